/*
 * Shows a screen of fish and seafood recipe images, each opening its own recipe screen, plus a
 * home button, a navigation drawer and a banner ad. onCreate wires everything: it starts the ads
 * SDK, begins loading one shared interstitial and the banner, then attaches a click handler to
 * each image and to the floating button. Every handler takes the same steps: point the shared
 * interstitial's listener at its own destination, draw a random number, then either show the
 * interstitial, whose closing opens the destination, or open the destination at once. onResume
 * requests a new interstitial whenever none is ready or loading. The drawer, back key and home
 * button lead out of this screen.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import java.util.Random

/**
 * Implementing the navigation listener lets the drawer's menu report taps straight to this
 * activity through onNavigationItemSelected.
 */
class FishPage : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * One interstitial serves every tile and the home button, so its listener is reassigned on
     * each click. It is set in onCreate, which runs before onResume reads it.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Banner view found in the layout; it is loaded once and not touched again here.
     */
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below, or those lookups fail.
        setContentView(R.layout.activity_fish_page)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Making the toolbar the action bar is what lets the options menu inflated in
        // onCreateOptionsMenu and the drawer toggle below appear on it.
        setSupportActionBar(toolbar)

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this,
            "ca-app-pub-0000000000000000~0000000000")

        // Set up and preload the interstitial ad.
        mInterstitialAd = InterstitialAd(this)
        // The interstitial is loaded here, and again in onResume once it has been shown. It stays
        // not-loaded until a request completes, and draws of 3 before then take the direct path.
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())


        // loading the standard banner
        mAdView = findViewById(R.id.adView)
        // The banner gets its own request, separate from the interstitial's.
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Each recipe tile below repeats the same three steps: set the interstitial's close
        // listener, draw a number, then branch.
        val FishFingers = findViewById<ImageView>(R.id.fishfingers)
        FishFingers.setOnClickListener {


            // This assignment replaces the listener left by whichever tile was clicked before.
            // Because show() is only called after it within the same click, the listener that
            // fires on close is always the one for the tile just tapped.
            mInterstitialAd.adListener = object: AdListener() {

                override fun onAdClosed() {
                    // Inside the object expression, this is the AdListener, so the activity must
                    // be named as this@FishPage to build the Intent and start it.
                    val fishfinger = Intent(this@FishPage, OCT_FishFingers::class.java)
                    startActivity(fishfinger)
                    // Applies the fade animations to this transition; it has to come right after
                    // startActivity to take effect.
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

            // The interstitial is shown on roughly one click in fifteen; otherwise open the recipe directly.
            val random = Random()
            // nextInt(15) returns 0 to 14 and adding 1 shifts that to 1 to 15. Only a draw of 2
            // yields 3; a draw of 7 yields 8 and takes the else branch.
            val number = random.nextInt(15) + 1

            if (number == 3) {
                // isLoaded is false while a request is still running or after one failed, and an
                // ad that was shown has to be reloaded before it is ready again.
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    // In the click lambda, unlike inside the AdListener, this already refers to
                    // the activity.
                    val fishfinger = Intent(this, OCT_FishFingers::class.java)
                    startActivity(fishfinger)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
            else {
                // On this path the listener set above stays attached but never fires here, since
                // show() was not called.
                val fishfinger = Intent(this, OCT_FishFingers::class.java)
                startActivity(fishfinger)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }



        }

        val microwaveSalmon = findViewById<ImageView>(R.id.microwavesalmon)
        microwaveSalmon.setOnClickListener {

            // Same shared-listener swap as the fish fingers tile, now aimed at the microwave
            // salmon screen.
            mInterstitialAd.adListener = object: AdListener() {

                override fun onAdClosed() {
                    val microwave = Intent(this@FishPage, Microwave_salmon::class.java)
                    startActivity(microwave)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }


            val random = Random()
            // Another trace: a draw of 14 gives 15, which is not 3, so the screen opens directly.
            val number = random.nextInt(15) + 1

            // Only one of the fifteen possible values reaches the ad branch, and even then a
            // not-yet-loaded ad falls through to the direct path.
            if (number == 3) {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val microwave = Intent(this, Microwave_salmon::class.java)
                    startActivity(microwave)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
            else {
                val microwave = Intent(this, Microwave_salmon::class.java)
                startActivity(microwave)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }



        }


        val chilliPrawns = findViewById<ImageView>(R.id.chilligarlicprawns)
        chilliPrawns.setOnClickListener {
            // Reassigned before the draw so a shown ad returns the user to the prawns recipe and
            // not to a previously tapped tile.
            mInterstitialAd.adListener = object: AdListener() {

                override fun onAdClosed() {
                    val prawn = Intent(this@FishPage, NOV_Chilligarlicprawns::class.java)
                    startActivity(prawn)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }



            val random = Random()
            // A draw of 0 gives 1, the smallest value; the largest, 15, comes from a draw of 14.
            val number = random.nextInt(15) + 1

            if (number == 3) {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val prawn = Intent(this, NOV_Chilligarlicprawns::class.java)
                    startActivity(prawn)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
            else {
                val prawn = Intent(this, NOV_Chilligarlicprawns::class.java)
                startActivity(prawn)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }


        }

        val tunaSalad = findViewById<ImageView>(R.id.tunasalad)
        tunaSalad.setOnClickListener {
            // Same pattern; only the target class differs from the tiles above.
            mInterstitialAd.adListener = object: AdListener() {

                override fun onAdClosed() {
                    val tuna = Intent(this@FishPage, OCT_TunaSalad::class.java)
                    startActivity(tuna)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }


            val random = Random()
            val number = random.nextInt(15) + 1

            // When this is true and the ad is ready, nothing opens until the user closes the ad
            // and onAdClosed runs.
            if (number == 3) {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val tuna = Intent(this, OCT_TunaSalad::class.java)
                    startActivity(tuna)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
            else {
                val tuna = Intent(this, OCT_TunaSalad::class.java)
                startActivity(tuna)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }


        }


        val Scallops = findViewById<ImageView>(R.id.scallops)
        Scallops.setOnClickListener {
            // The listener must be in place before show(), since closing the ad is the only thing
            // that opens the recipe on that branch.
            mInterstitialAd.adListener = object: AdListener() {

                override fun onAdClosed() {
                    val scallopss = Intent(this@FishPage, OCT_Scallops::class.java)
                    startActivity(scallopss)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }



            val random = Random()
            val number = random.nextInt(15) + 1

            if (number == 3) {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val scallopss = Intent(this, OCT_Scallops::class.java)
                    startActivity(scallopss)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
            else {
                val scallopss = Intent(this, OCT_Scallops::class.java)
                startActivity(scallopss)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }


        }




        // From here on, the tiles reuse the variable name scallopss while opening other recipe
        // screens.
        val bakedfish = findViewById<ImageView>(R.id.bakedfish)
        bakedfish.setOnClickListener {


            mInterstitialAd.adListener = object: AdListener() {

                override fun onAdClosed() {
                    val scallopss = Intent(this@FishPage, BakedFishRM::class.java)
                    startActivity(scallopss)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

            val random = Random()
            val number = random.nextInt(15) + 1

            // Shown ad path; closing it calls onAdClosed above, which starts the baked fish screen
            // with the fade animations.
            if (number == 3) {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val scallopss = Intent(this, BakedFishRM::class.java)
                    startActivity(scallopss)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
            else {
                val scallopss = Intent(this, BakedFishRM::class.java)
                startActivity(scallopss)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }

        }






        // Same three-step handler, targeting the fish and chips screen.
        val fishandchips = findViewById<ImageView>(R.id.fishandchips)
        fishandchips.setOnClickListener {


            mInterstitialAd.adListener = object: AdListener() {

                override fun onAdClosed() {
                    val scallopss = Intent(this@FishPage, FishandchipsRM::class.java)
                    startActivity(scallopss)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

            val random = Random()
            val number = random.nextInt(15) + 1

            if (number == 3) {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val scallopss = Intent(this, FishandchipsRM::class.java)
                    startActivity(scallopss)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
            else {
                val scallopss = Intent(this, FishandchipsRM::class.java)
                startActivity(scallopss)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }


        }


        // The view id and the target class name are spelled differently from each other; both are
        // used exactly as declared.
        val bakedTalipa = findViewById<ImageView>(R.id.bakedtillapia)
        bakedTalipa.setOnClickListener {

            mInterstitialAd.adListener = object: AdListener() {

                override fun onAdClosed() {
                    val scallopss = Intent(this@FishPage, BakedtalipaNEW::class.java)
                    startActivity(scallopss)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

            val random = Random()
            val number = random.nextInt(15) + 1

            // Same one-in-fifteen gate; an ad still loading sends the user straight to the recipe.
            if (number == 3) {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val scallopss = Intent(this, BakedtalipaNEW::class.java)
                    startActivity(scallopss)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
            else {
                val scallopss = Intent(this, BakedtalipaNEW::class.java)
                startActivity(scallopss)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }


        }

        // Pan-seared salmon tile, wired like the others.
        val panseared = findViewById<ImageView>(R.id.pansearedsalmon)
        panseared.setOnClickListener {

            mInterstitialAd.adListener = object: AdListener() {

                override fun onAdClosed() {
                    val scallopss = Intent(this@FishPage, PansearedsalmonRM::class.java)
                    startActivity(scallopss)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

            val random = Random()
            val number = random.nextInt(15) + 1

            if (number == 3) {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val scallopss = Intent(this, PansearedsalmonRM::class.java)
                    startActivity(scallopss)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
            else {
                val scallopss = Intent(this, PansearedsalmonRM::class.java)
                startActivity(scallopss)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }


        }


        // Baked herb fish tile; its handler differs from the others only in the target class.
        val herbefish = findViewById<ImageView>(R.id.bakedherbfish)
        herbefish.setOnClickListener {



            mInterstitialAd.adListener = object: AdListener() {

                override fun onAdClosed() {
                    val scallopss = Intent(this@FishPage, BakedHerbFishNew::class.java)
                    startActivity(scallopss)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

            val random = Random()
            val number = random.nextInt(15) + 1

            if (number == 3) {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val scallopss = Intent(this, BakedHerbFishNew::class.java)
                    startActivity(scallopss)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
            else {
                val scallopss = Intent(this, BakedHerbFishNew::class.java)
                startActivity(scallopss)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }

        }




        // Salmon pasta tile, wired like the others.
        val salmonpasta = findViewById<ImageView>(R.id.salmonpasta)
        salmonpasta.setOnClickListener {


            mInterstitialAd.adListener = object: AdListener() {

                override fun onAdClosed() {
                    val scallopss = Intent(this@FishPage, SalmonPastaRM::class.java)
                    startActivity(scallopss)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

            val random = Random()
            val number = random.nextInt(15) + 1

            if (number == 3) {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val scallopss = Intent(this, SalmonPastaRM::class.java)
                    startActivity(scallopss)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
            else {
                val scallopss = Intent(this, SalmonPastaRM::class.java)
                startActivity(scallopss)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }


        }




        // Steamed mussels tile, same listener-then-draw order.
        val steam = findViewById<ImageView>(R.id.steammussels)
        steam.setOnClickListener {

            mInterstitialAd.adListener = object: AdListener() {

                override fun onAdClosed() {
                    val scallopss = Intent(this@FishPage, SteamMusselsNew::class.java)
                    startActivity(scallopss)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

            val random = Random()
            val number = random.nextInt(15) + 1

            if (number == 3) {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val scallopss = Intent(this, SteamMusselsNew::class.java)
                    startActivity(scallopss)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
            else {
                val scallopss = Intent(this, SteamMusselsNew::class.java)
                startActivity(scallopss)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }


        }



        // Lemon garlic shrimp tile, same pattern.
        val lemon = findViewById<ImageView>(R.id.lemongarlicshrimp)
        lemon.setOnClickListener {


            mInterstitialAd.adListener = object: AdListener() {

                override fun onAdClosed() {
                    val scallopss = Intent(this@FishPage, LemonGarlicShrimpNew::class.java)
                    startActivity(scallopss)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

            val random = Random()
            val number = random.nextInt(15) + 1

            if (number == 3) {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val scallopss = Intent(this, LemonGarlicShrimpNew::class.java)
                    startActivity(scallopss)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
            else {
                val scallopss = Intent(this, LemonGarlicShrimpNew::class.java)
                startActivity(scallopss)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }


        }


        // Prawn linguine tile, the last recipe tile.
        val prawn = findViewById<ImageView>(R.id.prawnlinguine)
        prawn.setOnClickListener {


            mInterstitialAd.adListener = object: AdListener() {

                override fun onAdClosed() {
                    val scallopss = Intent(this@FishPage, PrawnLinguineRM::class.java)
                    startActivity(scallopss)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

            val random = Random()
            val number = random.nextInt(15) + 1

            if (number == 3) {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val scallopss = Intent(this, PrawnLinguineRM::class.java)
                    startActivity(scallopss)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
            else {
                val scallopss = Intent(this, PrawnLinguineRM::class.java)
                startActivity(scallopss)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }




        }



        // The home button reuses the same ad gate but, unlike the tiles, finishes this activity so
        // it is not left under the main page.
        val fab : FloatingActionButton = findViewById(R.id.fabhome)
        fab.setOnClickListener {


            // Replaces any tile's listener, so an ad shown from here returns to the main page
            // instead of a recipe.
            mInterstitialAd.adListener = object: AdListener() {

                override fun onAdClosed() {
                    val beverages = Intent(this@FishPage, RecipesMainPage::class.java)
                    startActivity(beverages)
                    // This path finishes the activity after starting the main page and applies no
                    // custom transition, so the default animation is used.
                    finish()
                }

            }

            val random = Random()
            // Same draw as the tiles: only a raw value of 2 leads toward the interstitial.
            val number = random.nextInt(15) + 1

            if (number == 3) {
                if (mInterstitialAd.isLoaded) {

                    mInterstitialAd.show()
                } else {
                    val beverages = Intent(this, RecipesMainPage::class.java)
                    startActivity(beverages)
                    // Finishing before setting the transition still works, because
                    // overridePendingTransition may follow either startActivity or finish.
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
            else {
                val beverages = Intent(this, RecipesMainPage::class.java)
                startActivity(beverages)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }




        }



        // Drawer setup comes after the tiles; it reuses the toolbar found at the top of onCreate.
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navView : NavigationView = findViewById(R.id.nav_view)
        // The toggle joins the drawer to the toolbar's navigation icon; the two strings are the
        // descriptions for its open and closed states.
        val toggle = ActionBarDrawerToggle(this, drawerLayout,
            toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        // Registering the toggle as a drawer listener lets it animate the icon as the drawer
        // slides.
        drawerLayout.addDrawerListener(toggle)
        // Brings the icon in line with the drawer's current open or closed state, which the toggle
        // does not know before this call.
        toggle.syncState()
        // A null tint list makes the menu icons show their own colors instead of one theme tint.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }


    /**
     * Runs after onCreate and again whenever the user comes back from a recipe screen or a closed
     * ad.
     */
    override fun onResume() {
        super.onResume()
        // Checking both flags stops a second request from starting while one is in flight, or
        // while an ad is already waiting to be shown.
        if (!mInterstitialAd.isLoaded && !mInterstitialAd.isLoading) {
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * An open drawer takes the first back press, so the user closes the menu before leaving the
     * screen.
     */
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            // finish() is called first, then the default back handling runs, which by default also
            // ends the activity.
            this.finish()
            super.onBackPressed()
        }
    }

    /**
     * Fills the toolbar's menu from the fish_page resource; returning true makes it visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.fish_page, menu)
        return true
    }

    /**
     * The settings item is consumed and returns true without doing anything; other items go to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * Only the item whose id matches the appcompat home id leaves this screen; every other item
     * just closes the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == androidx.appcompat.R.id.home) {
            val home = Intent(this, RecipesMainPage::class.java)
            startActivity(home)
            // Finishing here keeps this screen out of the back stack once the main page opens.
            this.finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        // The drawer is looked up again and closed for every item, even after finish() on the home
        // path.
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        // Returning true marks the tapped item as handled and shows it as selected.
        return true
    }
}
