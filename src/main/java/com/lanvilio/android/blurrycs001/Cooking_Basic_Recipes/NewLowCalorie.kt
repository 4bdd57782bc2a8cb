/*
 * Shows a grid of low-calorie recipe tiles with a navigation drawer, a banner ad and a shared
 * full-screen interstitial ad. onCreate sets up the ads and gives each of the fourteen tiles a
 * click handler that opens that tile's recipe screen. On about one tap in fifteen, the handler
 * shows the interstitial instead and opens the recipe when the ad closes. onResume requests a
 * fresh interstitial after one has been used. The back button and the drawer's home item both
 * return to RecipesMainPage and finish this screen.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.material.navigation.NavigationView

import java.util.Random

/**
 * Activity that is also its own drawer listener, so the selections registered in onCreate arrive
 * at onNavigationItemSelected.
 */
class NewLowCalorie : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {


    /**
     * The one interstitial shared by all fourteen tiles. It is assigned in onCreate before any
     * click handler or onResume reads it, which is what lets it be lateinit.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    /**
     * Bottom banner, requested once in onCreate and never reloaded by this class.
     */
    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before any findViewById below, or every lookup here would
        // fail.
        setContentView(R.layout.activity_new_low_calorie)

        // The view is found as a plain View and cast, so a layout whose toolbar id points at
        // another widget type fails with a cast exception here.
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)


        // The SDK is initialised before either ad object is built or loaded below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        // Constructed with this activity as its context; the ad unit must be set before the first
        // loadAd call.
        this.mInterstitialAd = InterstitialAd(this)
        this.mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"




        // Requested as the screen opens, so it may be ready by the first tap that draws a 3.
        // isLoaded() stays false until the ad arrives.
        this.mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Without this registration, drawer taps would never reach onNavigationItemSelected.
        findViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener(this)

        // The banner gets its own request object, separate from the interstitial's, and is loaded
        // straight away.
        this.mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        this.mAdView.loadAd(adRequest)


        // Tile for ChickenbreastRM. Every tile below repeats this handler and changes only the
        // target screen.
        val lowchickenbreast = findViewById<ImageView>(R.id.lowchickenbreast)
        lowchickenbreast.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener is replaced on every tap because the interstitial is shared.
                // Whichever tile was tapped last decides which recipe onAdClosed opens, so this
                // must be set before show() is called.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // This runs only after the user dismisses the ad, so the user still
                        // reaches the recipe they tapped.
                        val intent = Intent(this@NewLowCalorie, ChickenbreastRM::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // The interstitial is shown on roughly one click in fifteen; otherwise the recipe opens directly
                val intnum_rand = Random().nextInt(15) + 1

                // nextInt(15) returns 0 to 14, and adding 1 gives 1 to 15. Only a draw of 2
                // becomes 3 and takes this branch; for example, draws of 0 or 14 give 1 or 15 and
                // open the recipe directly.
                if (intnum_rand == 3) {
                    // If the draw hit but no ad has arrived yet, the code falls through to opening
                    // the recipe directly, so a tap is never swallowed.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()


                    } else {
                        // Same start and fade as the normal path, used when the lucky draw found
                        // no ad ready.
                        val intent = Intent(this@NewLowCalorie, ChickenbreastRM::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }

                } else {
                    // The common path for the other fourteen values out of fifteen; the listener
                    // set above stays attached but does nothing until an ad is shown.
                    val intent = Intent(this@NewLowCalorie, ChickenbreastRM::class.java)
                    startActivity(intent)

                    // The fade animations must be applied right after startActivity to affect this
                    // transition.
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })


        // Tile for BroccoliSoupRM.
        val lowbrocsoup = findViewById<ImageView>(R.id.lowbrocsoup)
        lowbrocsoup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // This overwrites the listener from any earlier tap, so an ad shown now leads to
                // BroccoliSoupRM when it closes.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@NewLowCalorie, BroccoliSoupRM::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // A new Random is created on every tap, so each tap gets an independent
                // one-in-fifteen draw.
                val intnum_rand = Random().nextInt(15) + 1

                if (intnum_rand == 3) {
                    // show() hands the screen to the ad. The recipe starts only from onAdClosed,
                    // not from this branch.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()

                    } else {
                        val intent = Intent(this@NewLowCalorie, BroccoliSoupRM::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }

                } else {
                    val intent = Intent(this@NewLowCalorie, BroccoliSoupRM::class.java)
                    startActivity(intent)

                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })


        // Tile for SautedSpinachNew.
        val lowsauteedspinach = findViewById<ImageView>(R.id.lowsauteedspinach)
        lowsauteedspinach.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@NewLowCalorie, SautedSpinachNew::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val intnum_rand = Random().nextInt(15) + 1

                // Taken only when the draw is 3, as in the first tile.
                if (intnum_rand == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()

                    } else {
                        val intent = Intent(this@NewLowCalorie, SautedSpinachNew::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }

                } else {
                    val intent = Intent(this@NewLowCalorie, SautedSpinachNew::class.java)
                    startActivity(intent)

                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // Tile for BakedHerbFishNew.
        val lowbakedherb= findViewById<ImageView>(R.id.lowbakedherb)
        lowbakedherb.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@NewLowCalorie, BakedHerbFishNew::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val intnum_rand = Random().nextInt(15) + 1

                if (intnum_rand == 3) {
                    // An ad that failed to load leaves isLoaded false, so this check also covers
                    // failed requests.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()

                    } else {
                        val intent = Intent(this@NewLowCalorie, BakedHerbFishNew::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }

                } else {
                    val intent = Intent(this@NewLowCalorie, BakedHerbFishNew::class.java)
                    startActivity(intent)

                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // Tile for BakedFishRM.
        val lowbakedfish = findViewById<ImageView>(R.id.lowbakedfish)
        lowbakedfish.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@NewLowCalorie, BakedFishRM::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val intnum_rand = Random().nextInt(15) + 1

                if (intnum_rand == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()

                    } else {
                        val intent = Intent(this@NewLowCalorie, BakedFishRM::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }

                } else {
                    val intent = Intent(this@NewLowCalorie, BakedFishRM::class.java)
                    startActivity(intent)

                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })


        // Tile for SauteedMushroomRM.
        val lowmushroomsaute = findViewById<ImageView>(R.id.lowmushroomsaute)
        lowmushroomsaute.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@NewLowCalorie, SauteedMushroomRM::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val intnum_rand = Random().nextInt(15) + 1

                if (intnum_rand == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()

                    } else {
                        val intent = Intent(this@NewLowCalorie, SauteedMushroomRM::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }

                } else {
                    val intent = Intent(this@NewLowCalorie, SauteedMushroomRM::class.java)
                    startActivity(intent)

                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })


        // Tile for PoachedEggsRM.
        val lowpoachedeggs = findViewById<ImageView>(R.id.lowpoachedeggs)
        lowpoachedeggs.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@NewLowCalorie, PoachedEggsRM::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val intnum_rand = Random().nextInt(15) + 1

                if (intnum_rand == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()

                    } else {
                        val intent = Intent(this@NewLowCalorie, PoachedEggsRM::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }

                } else {
                    val intent = Intent(this@NewLowCalorie, PoachedEggsRM::class.java)
                    startActivity(intent)

                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })


        // The view id lowbakedlila opens BakedtalipaNEW.
        val lowbakedlila = findViewById<ImageView>(R.id.lowbakedlila)
        lowbakedlila.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@NewLowCalorie, BakedtalipaNEW::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val intnum_rand = Random().nextInt(15) + 1

                if (intnum_rand == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()

                    } else {
                        val intent = Intent(this@NewLowCalorie, BakedtalipaNEW::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }

                } else {
                    val intent = Intent(this@NewLowCalorie, BakedtalipaNEW::class.java)
                    startActivity(intent)

                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })



        // Tile for RoastedVegeNew.
        val lowroastedvege = findViewById<ImageView>(R.id.lowroastedvege)
        lowroastedvege.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@NewLowCalorie, RoastedVegeNew::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val intnum_rand = Random().nextInt(15) + 1

                if (intnum_rand == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()

                    } else {
                        val intent = Intent(this@NewLowCalorie, RoastedVegeNew::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }

                } else {
                    val intent = Intent(this@NewLowCalorie, RoastedVegeNew::class.java)
                    startActivity(intent)

                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })






        // Tile for SautedBrocRM.
        val lowbrocsaute = findViewById<ImageView>(R.id.lowbrocsaute)
        lowbrocsaute.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@NewLowCalorie,SautedBrocRM::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val intnum_rand = Random().nextInt(15) + 1

                if (intnum_rand == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()

                    } else {
                        val intent = Intent(this@NewLowCalorie, SautedBrocRM::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }

                } else {
                    val intent = Intent(this@NewLowCalorie, SautedBrocRM::class.java)
                    startActivity(intent)

                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })



        // Tile for BakedCarrotsRM.
        val lowbakedcarrots= findViewById<ImageView>(R.id.lowbakedcarrots)
        lowbakedcarrots.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@NewLowCalorie, BakedCarrotsRM::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val intnum_rand = Random().nextInt(15) + 1

                if (intnum_rand == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()

                    } else {
                        val intent = Intent(this@NewLowCalorie, BakedCarrotsRM::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }

                } else {
                    val intent = Intent(this@NewLowCalorie, BakedCarrotsRM::class.java)
                    startActivity(intent)

                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })




        // Tile for SautedCarrotsRM.
        val lowcarrotsaute = findViewById<ImageView>(R.id.lowcarrotsaute)
        lowcarrotsaute.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@NewLowCalorie, SautedCarrotsRM::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val intnum_rand = Random().nextInt(15) + 1

                if (intnum_rand == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()

                    } else {
                        val intent = Intent(this@NewLowCalorie, SautedCarrotsRM::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }

                } else {
                    val intent = Intent(this@NewLowCalorie, SautedCarrotsRM::class.java)
                    startActivity(intent)

                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })



        // Tile for SunnysideupNEW.
        val lowsunny = findViewById<ImageView>(R.id.lowsunny)
        lowsunny.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@NewLowCalorie, SunnysideupNEW::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val intnum_rand = Random().nextInt(15) + 1

                if (intnum_rand == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()

                    } else {
                        val intent = Intent(this@NewLowCalorie, SunnysideupNEW::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }

                } else {
                    val intent = Intent(this@NewLowCalorie, SunnysideupNEW::class.java)
                    startActivity(intent)

                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })



        // Tile for PansearedsalmonRM, the last of the fourteen.
        val lowpansearedsalmon= findViewById<ImageView>(R.id.lowpansearedsalmon)
        lowpansearedsalmon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@NewLowCalorie,PansearedsalmonRM::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val intnum_rand = Random().nextInt(15) + 1

                if (intnum_rand == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()

                    } else {
                        // The direct fallback when the draw hit but the interstitial was not
                        // ready.
                        val intent = Intent(this@NewLowCalorie, PansearedsalmonRM::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }

                } else {
                    val intent = Intent(this@NewLowCalorie, PansearedsalmonRM::class.java)
                    startActivity(intent)

                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })




    }

    /**
     * Also runs right after onCreate. At that point the first request may still be loading, and
     * the isLoading check keeps it from being sent a second time.
     */
    override fun onResume() {
        super.onResume()
        // A shown interstitial is spent, so a new one is requested when the screen returns.
        if (!mInterstitialAd.isLoaded && !mInterstitialAd.isLoading) {
            // Starts a new request. The ad only becomes showable later, so a tap made before it
            // arrives takes the direct path.
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Back first closes an open drawer; only a second back, with the drawer closed, leaves the
     * screen.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {

            // Back always goes to RecipesMainPage explicitly, rather than to whatever screen came
            // before this one.
            val intent = Intent(this, RecipesMainPage::class.java)

            startActivity(intent)
            // finish() removes this screen from the back stack, so returning from RecipesMainPage
            // does not land here again.
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)


            super.onBackPressed()
        }
    }

    /**
     * Returning true makes the inflated menu appear in the action bar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.food_home, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //Respond to item selection
        when (item.itemId) {
            // The settings item is consumed here but triggers no action on this screen.
            R.id.action_settings -> {
                return true

            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returning true at the end marks the tapped item as selected in the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        val id = item.itemId

        // Only the home item navigates. Any other drawer item just closes the drawer and stays on
        // this screen.
        if (id == R.id.home) {
            val intent = Intent(this, RecipesMainPage::class.java)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }



        // This runs for every item, home included, after the navigation above has been started.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
