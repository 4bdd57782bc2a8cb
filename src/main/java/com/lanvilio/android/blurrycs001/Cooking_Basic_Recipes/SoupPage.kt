/*
 * Shows a screen of soup recipe image tiles, each opening its own recipe activity with a fade
 * transition, plus a floating home button and a navigation drawer that lead back to
 * RecipesMainPage. onCreate loads a banner ad and one shared interstitial, then gives every tile
 * and the home button the same click routine. Each click first installs an AdListener on the
 * shared interstitial that names its own destination, then draws a number from 1 to 15. Only a 3,
 * with an ad already loaded, shows the interstitial, and navigation then waits for onAdClosed,
 * which requests a fresh ad before moving on. Every other click navigates at once.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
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
 * The activity is also the drawer's item listener, so onNavigationItemSelected below receives
 * drawer taps once onCreate registers it.
 */
class SoupPage : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Banner view taken from the layout in onCreate; reading it before that assignment would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdView : AdView
    /**
     * The one interstitial behind every button. Its adListener is replaced on each click, so the
     * button tapped last decides where onAdClosed navigates.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_soup_page)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Initializes the Mobile Ads SDK with the app ID before any ad request below is made.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        // A single interstitial serves every button on this screen. loadAd is called on it here
        // and again each time the ad is closed.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"

        // First interstitial request. isLoaded stays false until it completes, so clicks made
        // before then take the direct-navigation branch even when the roll hits.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // The banner gets its own request, separate from the interstitial, and is loaded only this
        // once in this class.
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Recipe tile. Each tile below repeats the same click routine and differs only in the
        // activity class it opens.
        val abcsoup = findViewById<ImageView>(R.id.abcsoup)

        abcsoup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Set before the roll so that, if show() runs below, the closing callback already
                // points at this tile's recipe and not at a tile tapped earlier.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Requests the next interstitial before leaving, so an ad can be ready
                        // again for a later roll on this screen.
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        var b1: Intent = Intent(this@SoupPage, OCT_ABCSOUP::class.java)
                        startActivity(b1)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // A new Random for every click. nextInt(15) yields 0 to 14, so adding 1 puts
                // number in the range 1 to 15.
                var ob = Random()
                var number: Int = ob.nextInt(15) + 1

                // Only one of the fifteen values tries the ad, a 1-in-15 chance. For example,
                // nextInt returning 2 gives 3 and reaches the ad check, while 14 gives 15 and goes
                // straight to the recipe.
                if(number == 3) {
                    // show() is reached only when an ad has finished loading. Navigation then
                    // happens only in onAdClosed, after the user dismisses the ad.
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        // The roll hit but no ad is ready, so the tap opens the recipe directly.
                        // An unloaded ad never leaves the click without effect.
                        var b1: Intent = Intent(this@SoupPage, OCT_ABCSOUP::class.java)
                        startActivity(b1)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else
                {
                    // The path for 14 of the 15 rolls. finish() is not called, so this screen
                    // stays on the back stack beneath the recipe.
                    var b1: Intent = Intent(this@SoupPage, OCT_ABCSOUP::class.java)
                    startActivity(b1)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Same routine as the tile above. NOV_Butternutsquash is the destination in the ad-closed
        // path and in both direct paths.
        val buttnutsquashoup = findViewById<ImageView>(R.id.butternutsquashsoup)

        buttnutsquashoup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        var b2: Intent = Intent(this@SoupPage, NOV_Butternutsquash::class.java)
                        startActivity(b2)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                var ob = Random()
                var number: Int = ob.nextInt(15) + 1

                if(number == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        var b1: Intent = Intent(this@SoupPage, NOV_Butternutsquash::class.java)
                        startActivity(b1)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else
                {
                    var b1: Intent = Intent(this@SoupPage, NOV_Butternutsquash::class.java)
                    startActivity(b1)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Same routine again, with ChickenSoupRM as the destination in all three navigation paths.
        val chickenrmoup = findViewById<ImageView>(R.id.chickensoup)

        chickenrmoup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        var b3: Intent = Intent(this@SoupPage, ChickenSoupRM::class.java)
                        startActivity(b3)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                var ob = Random()
                var number: Int = ob.nextInt(15) + 1

                if(number == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        var b1: Intent = Intent(this@SoupPage, ChickenSoupRM::class.java)
                        startActivity(b1)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else
                {
                    var b1: Intent = Intent(this@SoupPage, ChickenSoupRM::class.java)
                    startActivity(b1)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Same routine, opening CarrotsoupRM in all three paths.
        val carrotsoup = findViewById<ImageView>(R.id.carrotsoup)

        carrotsoup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        var b3: Intent = Intent(this@SoupPage, CarrotsoupRM::class.java)
                        startActivity(b3)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                var ob = Random()
                var number: Int = ob.nextInt(15) + 1

                if(number == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        var b1: Intent = Intent(this@SoupPage, CarrotsoupRM::class.java)
                        startActivity(b1)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else
                {
                    var b1: Intent = Intent(this@SoupPage, CarrotsoupRM::class.java)
                    startActivity(b1)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Same routine, opening CaulisoupNEW in all three paths.
        val cauliflowermsoup = findViewById<ImageView>(R.id.cauliflowersoup)

        cauliflowermsoup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        var b0: Intent = Intent(this@SoupPage, CaulisoupNEW::class.java)
                        startActivity(b0)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                var ob = Random()
                var number: Int = ob.nextInt(15) + 1

                if(number == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        var b1: Intent = Intent(this@SoupPage, CaulisoupNEW::class.java)
                        startActivity(b1)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else
                {
                    var b1: Intent = Intent(this@SoupPage, CaulisoupNEW::class.java)
                    startActivity(b1)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Same routine, opening MushroomSoupRM in all three paths.
        val mushroomrmoup = findViewById<ImageView>(R.id.mushroomsoup)

        mushroomrmoup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        var b4: Intent = Intent(this@SoupPage, MushroomSoupRM::class.java)
                        startActivity(b4)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                var ob = Random()
                var number: Int = ob.nextInt(15) + 1

                if(number == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        var b1: Intent = Intent(this@SoupPage, MushroomSoupRM::class.java)
                        startActivity(b1)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else
                {
                    var b1: Intent = Intent(this@SoupPage, MushroomSoupRM::class.java)
                    startActivity(b1)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Same routine, opening TomatoSoupRM in all three paths.
        val tometrmoup = findViewById<ImageView>(R.id.tomatosoup)

        tometrmoup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        var b5: Intent = Intent(this@SoupPage, TomatoSoupRM::class.java)
                        startActivity(b5)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                var ob = Random()
                var number: Int = ob.nextInt(15) + 1

                if(number == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        var b1: Intent = Intent(this@SoupPage, TomatoSoupRM::class.java)
                        startActivity(b1)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else
                {
                    var b1: Intent = Intent(this@SoupPage, TomatoSoupRM::class.java)
                    startActivity(b1)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Same routine, opening BroccoliSoupRM in all three paths.
        val broccolirmoup = findViewById<ImageView>(R.id.broccolisoup)

        broccolirmoup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        var b6: Intent = Intent(this@SoupPage, BroccoliSoupRM::class.java)
                        startActivity(b6)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                var ob = Random()
                var number: Int = ob.nextInt(15) + 1

                if(number == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        var b1: Intent = Intent(this@SoupPage, BroccoliSoupRM::class.java)
                        startActivity(b1)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else
                {
                    var b1: Intent = Intent(this@SoupPage, BroccoliSoupRM::class.java)
                    startActivity(b1)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Same routine, opening PotatoSoupRM in all three paths.
        val potatoersmoup = findViewById<ImageView>(R.id.potatosoup)

        potatoersmoup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        var b7: Intent = Intent(this@SoupPage, PotatoSoupRM::class.java)
                        startActivity(b7)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                var ob = Random()
                var number: Int = ob.nextInt(15) + 1

                if(number == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        var b1: Intent = Intent(this@SoupPage, PotatoSoupRM::class.java)
                        startActivity(b1)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else
                {
                    var b1: Intent = Intent(this@SoupPage, PotatoSoupRM::class.java)
                    startActivity(b1)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Same routine, opening ChickenPotatoChowRM in all three paths.
        val chickenpotatorm = findViewById<ImageView>(R.id.chickennpota)

        chickenpotatorm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        var b8: Intent = Intent(this@SoupPage, ChickenPotatoChowRM::class.java)
                        startActivity(b8)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                var ob = Random()
                var number: Int = ob.nextInt(15) + 1

                if(number == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        var b1: Intent = Intent(this@SoupPage, ChickenPotatoChowRM::class.java)
                        startActivity(b1)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else
                {
                    var b1: Intent = Intent(this@SoupPage, ChickenPotatoChowRM::class.java)
                    startActivity(b1)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Home button. Unlike the tiles, each of its paths calls finish() after starting
        // RecipesMainPage, so this screen leaves the back stack.
        val fab = findViewById<FloatingActionButton>(R.id.fabhome)

        fab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Overwrites whatever listener a tile installed earlier, so a closed ad now
                // returns to RecipesMainPage.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        // This ad-closed path starts the main page and finishes without
                        // overridePendingTransition, so the system's default transition is used
                        // here.
                        var up: Intent = Intent(this@SoupPage, RecipesMainPage::class.java)
                        startActivity(up)
                        finish()
                    }
                }

                var ob = Random()
                var number: Int = ob.nextInt(15) + 1

                // Same 1-in-15 roll as the tiles. A 3 with a loaded ad shows the interstitial;
                // otherwise the main page opens directly.
                if(number == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        var b1: Intent = Intent(this@SoupPage, RecipesMainPage::class.java)
                        startActivity(b1)
                        finish()
                        // Called right after startActivity and finish(), so the fade applies to
                        // the switch to RecipesMainPage.
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else
                {
                    var b1: Intent = Intent(this@SoupPage, RecipesMainPage::class.java)
                    startActivity(b1)
                    // The common path, taken on 14 of 15 rolls: the main page opens, this activity
                    // finishes, and the same fade runs.
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // The drawer is looked up here for the toggle; onBackPressed and onNavigationItemSelected
        // look it up again by id rather than keeping it in a field.
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navView = findViewById<NavigationView>(R.id.nav_view)
        // The toggle makes the toolbar's navigation icon open and close the drawer. The two string
        // resources are the accessibility descriptions for those two actions.
        val toggle = ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        // Registered as a drawer listener so the toggle can update its icon as the drawer slides
        // open or shut.
        drawerLayout.addDrawerListener(toggle)
        // Matches the icon to the drawer's current open or closed state right after setup.
        toggle.syncState()

        // A null tint list lets the drawer menu icons draw in their own colours instead of the
        // view's default tint.
        navView.itemIconTintList = null

        // Routes drawer item taps to onNavigationItemSelected in this class; without it, taps on
        // drawer items reach no handler here.
        navView.setNavigationItemSelectedListener(this)
    }
    /**
     * Back first closes an open start-side drawer and stays on this screen. Only when the drawer
     * is already shut does back leave the activity.
     */
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    /**
     * Inflates the soup_page menu into the toolbar. Returning true makes the menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.soup_page, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is consumed and does nothing more. Every other id goes to the
            // superclass handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }
    override
    /**
     * Only the home item navigates, opening RecipesMainPage with a fade and finishing this screen.
     * The drawer is closed for every item, and returning true each time tells NavigationView to
     * show the tapped item as selected.
     */
    fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId
        if (id == R.id.home) {
            startActivity(Intent(this, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        // Runs for all items, including right after home has called finish(), so the drawer is
        // never left open on this screen.
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
