/*
 * Shows a screen of low-calorie recipe tiles, each an ImageView that opens one recipe activity
 * with a fade, plus a home button and a navigation drawer that lead back to RecipesMainPage.
 * onCreate loads one banner and one interstitial, and every tile shares that interstitial. Each
 * tap first points the interstitial's close callback at the tapped tile's page, then rolls a
 * number to decide whether to show the ad before navigating. When the ad is shown, navigation
 * waits until the user closes it; otherwise the page starts at once. onResume requests a new
 * interstitial after a shown one is used up, so the shared ad object's state carries from tap to
 * tap for the life of the page.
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
 * The activity is its own drawer item listener, so onCreate can pass this to the NavigationView
 * and drawer taps arrive in onNavigationItemSelected below.
 */
class LowCaloriePage : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener{
    /**
     * Banner view from the layout. It is lateinit, so nothing may read it before onCreate assigns
     * it, and it gets a single load request there with no listener attached.
     */
    lateinit var mAdView : AdView
    /**
     * There is one interstitial for the whole screen, loaded in onCreate and again in onResume once
     * shown. Each click handler replaces its adListener before it may call show(). That way the
     * close callback opens the page of the tile just tapped, not one tapped earlier.
     */
    private lateinit var mInterstitialAd: InterstitialAd

        /**
         * Builds the whole screen in one pass: the content view and toolbar first, then the ad SDK
         * and both ads, then one click listener per tile and the home button, and last the drawer
         * wiring. Nothing here waits for the ads to finish loading; each tile checks readiness
         * only when it is tapped.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before every findViewById below, since those lookups search this layout.
        // Each unchecked as-cast throws if an id is absent or names a view of another type.
        setContentView(R.layout.activity_low_calorie_page)

        // The import ties this to the appcompat Toolbar, which is the type setSupportActionBar
        // accepts.
        val toolbar = findViewById(R.id.toolbar) as Toolbar
        // Making the toolbar the action bar lets onCreateOptionsMenu inflate into it and gives the
        // drawer toggle a place to draw its icon.
        setSupportActionBar(toolbar)

        // Initializes the Mobile Ads SDK with the app id before either ad below sends a request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        // The interstitial is built against this activity, so a later show() presents it over this
        // page.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // The tiles only check isLoaded; onResume requests another once a shown ad has used it up.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // The banner gets no listener and no reload logic, so it works apart from the tile and
        // interstitial flow.
        mAdView = findViewById<View>(R.id.adView) as AdView
        val adRequest = AdRequest.Builder().build()
        // This is a separate request object from the interstitial's. Each AdRequest here is built
        // for one load call.
        mAdView.loadAd(adRequest)

        // Every tile below follows the same pattern and differs only in its destination class. A
        // change to the odds, the fade or the ad handling must be made in each handler alike.
        val greenbeans = findViewById<View>(R.id.greenbeans) as ImageView

        // Runs on every tap, so the shared interstitial's listener is overwritten each time any
        // tile is pressed.
        greenbeans.setOnClickListener(object: View.OnClickListener {
            public override fun onClick(arg0: View?) {

                // This is set before the roll so that, if show() is reached, the callback already
                // names this tile. If the ad is not shown, the listener simply stays in place
                // until the next tap replaces it.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val myIntent = Intent(this@LowCaloriePage, NOV_Greenbeans::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        // Called right after startActivity so this fade pair replaces the default
                        // window animation for this one transition.
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // The interstitial is only offered when the roll of 1..15 lands on 3
                val r = Random()
                // (15-1)+1 is 15, so nextInt returns 0..14 and the +1 shifts the result to 1..15.
                // For example, nextInt returning 2 gives n = 3 and takes the ad path, while 0
                // gives 1 and 14 gives 15, both plain navigation. A new Random is created on each
                // tap.
                val n = r.nextInt((15-1)+1) +1

                // Taken on about one tap in fifteen; the other fourteen outcomes fall to the else
                // branch below.
                if (n == 3)
                {
                    // isLoaded is false while the first request is still in flight, and also after
                    // a shown ad has been used up until onResume's reload completes. A roll of 3
                    // in either window falls through to direct navigation.
                    if (mInterstitialAd.isLoaded) {
                        // Does not navigate by itself. NOV_Greenbeans opens only from the
                        // onAdClosed set above, once the user dismisses the ad.
                        mInterstitialAd.show()

                    } else {
                        // Same destination and fade as the close callback, so a roll of 3 with no
                        // ad ready looks to the user like any other tap.
                        val myIntent = Intent(this@LowCaloriePage, NOV_Greenbeans::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }



                }
                else
                {
                    // The common path, any n in 1..15 other than 3: the page opens at once and
                    // this activity stays on the back stack beneath it.
                    val myIntent = Intent(this@LowCaloriePage, NOV_Greenbeans::class.java)
                    this@LowCaloriePage.startActivity(myIntent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }



            }
        })

        // Same tap flow as the green beans tile. NOV_Kalesalad is the destination at all three of
        // its navigation points.
        val kalesala = findViewById<View>(R.id.kalesalad) as ImageView

        kalesala.setOnClickListener(object: View.OnClickListener {
            public override fun onClick(arg0: View?) {

                // Replacing the listener here also drops any callback a tile set on an earlier tap
                // that did not show the ad.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val myIntent = Intent(this@LowCaloriePage, NOV_Kalesalad::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }



                val r = Random()
                // The roll is per tap, not per tile, so each tap has the same one-in-fifteen
                // chance whatever was tapped before.
                val n = r.nextInt((15-1)+1) +1

                if (n == 3)
                {
                    if (mInterstitialAd.isLoaded) {
                        // With a roll of 3 and an ad ready, the handler shows the ad and returns;
                        // NOV_Kalesalad opens later from the close callback.
                        mInterstitialAd.show()

                    } else {
                        val myIntent = Intent(this@LowCaloriePage, NOV_Kalesalad::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }

                }
                else
                {
                    // Direct navigation for every roll except 3.
                    val myIntent = Intent(this@LowCaloriePage, NOV_Kalesalad::class.java)
                    this@LowCaloriePage.startActivity(myIntent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })


        // Opens NOV_Kalesaute through the shared flow. The kaleslaut local is used only inside
        // this block.
        val kaleslaut = findViewById<View>(R.id.kalesaute) as ImageView
        kaleslaut.setOnClickListener(object: View.OnClickListener {
            public override fun onClick(arg0: View?) {

                // The anonymous listener captures the activity through this@LowCaloriePage, so the
                // interstitial holds a reference to this page for as long as it keeps this
                // listener.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val myIntent = Intent(this@LowCaloriePage, NOV_Kalesaute::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val r = Random()
                val n = r.nextInt((15-1)+1) +1

                if (n == 3)
                {
                    if (mInterstitialAd.isLoaded) {
                        // show() uses up the loaded ad, so isLoaded reads false until onResume
                        // requests another.
                        mInterstitialAd.show()

                    } else {
                        val myIntent = Intent(this@LowCaloriePage, NOV_Kalesaute::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }


                }
                else
                {
                    // Plain navigation to NOV_Kalesaute with the fade, leaving this page on the
                    // back stack.
                    val myIntent = Intent(this@LowCaloriePage, NOV_Kalesaute::class.java)
                    this@LowCaloriePage.startActivity(myIntent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }




            }
        })

        // NOV_RoastedCauliflower is started from the close callback, the not-loaded branch and the
        // else branch alike. Changing this tile's destination means editing all three places.
        val rostedcauli = findViewById<View>(R.id.roastedcauliflower) as ImageView
        rostedcauli.setOnClickListener(object: View.OnClickListener {
            public override fun onClick(arg0: View?) {

                // Any earlier tile's callback is overwritten here, so the ad can only lead to the
                // roasted cauliflower page after this tap.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val myIntent = Intent(this@LowCaloriePage, NOV_RoastedCauliflower::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }



                val r = Random()
                val n = r.nextInt((15-1)+1) +1

                if (n == 3)
                {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()

                    } else {
                        // Fallback when the roll hit 3 but no ad is ready yet.
                        val myIntent = Intent(this@LowCaloriePage, NOV_RoastedCauliflower::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }



                }
                else
                {
                    val myIntent = Intent(this@LowCaloriePage, NOV_RoastedCauliflower::class.java)
                    this@LowCaloriePage.startActivity(myIntent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }



            }
        })

        // Opens ChickenSoupRM. Aside from that class, this handler is the same as the tiles above.
        val chickensoup = findViewById<View>(R.id.chickensoup) as ImageView
        chickensoup.setOnClickListener(object: View.OnClickListener {
            public override fun onClick(arg0: View?) {

                // If a later tap on another tile rewrites the listener before this ad is
                // dismissed, that tile's page opens instead. This is why each tap assigns its own
                // listener before any show() call.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val myIntent = Intent(this@LowCaloriePage, ChickenSoupRM::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val r = Random()
                val n = r.nextInt((15-1)+1) +1

                if (n == 3)
                {
                    if (mInterstitialAd.isLoaded) {
                        // The ad path for this tile; ChickenSoupRM opens only after the ad closes.
                        mInterstitialAd.show()

                    } else {
                        val myIntent = Intent(this@LowCaloriePage, ChickenSoupRM::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }


                }
                else
                {
                    // Direct start of ChickenSoupRM for the fourteen rolls other than 3.
                    val myIntent = Intent(this@LowCaloriePage, ChickenSoupRM::class.java)
                    this@LowCaloriePage.startActivity(myIntent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })

        // Opens SautedBrocRM through the shared roll and ad check.
        val brocolisaute = findViewById<View>(R.id.broccolisaute) as ImageView
        brocolisaute.setOnClickListener(object: View.OnClickListener {
            public override fun onClick(arg0: View?) {

                // The callback starts SautedBrocRM without finishing this page, so back from the
                // recipe returns here.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val myIntent = Intent(this@LowCaloriePage, SautedBrocRM::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }



                val r = Random()
                val n = r.nextInt((15-1)+1) +1

                // Only 3 leads to the ad check; values 1, 2 and 4..15 navigate immediately.
                if (n == 3)
                {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()

                    } else {
                        val myIntent = Intent(this@LowCaloriePage, SautedBrocRM::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }


                }
                else
                {
                    // Immediate navigation to SautedBrocRM.
                    val myIntent = Intent(this@LowCaloriePage, SautedBrocRM::class.java)
                    this@LowCaloriePage.startActivity(myIntent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }




            }
        })

        // Opens OCT_ABCSOUP through the shared flow.
        val abcsoup = findViewById<View>(R.id.abcsoup) as ImageView
        abcsoup.setOnClickListener(object: View.OnClickListener {
            public override fun onClick(arg0: View?) {

                // The close callback for this tile. It runs only if show() is reached on this tap
                // and no other tap replaces it first.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val myIntent = Intent(this@LowCaloriePage, OCT_ABCSOUP::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val r = Random()
                val n = r.nextInt((15-1)+1) +1

                // For instance, nextInt(15) returning 2 gives 3 here and moves on to the isLoaded
                // check; returning 3 gives 4 and goes straight to OCT_ABCSOUP.
                if (n == 3)
                {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()

                    } else {
                        val myIntent = Intent(this@LowCaloriePage, OCT_ABCSOUP::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }


                }
                else
                {
                    // Direct start of OCT_ABCSOUP with the fade pair.
                    val myIntent = Intent(this@LowCaloriePage, OCT_ABCSOUP::class.java)
                    this@LowCaloriePage.startActivity(myIntent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }



            }
        })

        // Opens BakedFishRM. Its destination is distinct from BakedHerbFishNew further down, which
        // has its own tile.
        val bakedfish = findViewById<View>(R.id.bakedfish) as ImageView
        bakedfish.setOnClickListener(object: View.OnClickListener {
            public override fun onClick(arg0: View?) {

                // Sets this tile's close callback before any possible show().
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val myIntent = Intent(this@LowCaloriePage, BakedFishRM::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }


                val r = Random()
                val n = r.nextInt((15-1)+1) +1

                if (n == 3)
                {
                    if (mInterstitialAd.isLoaded) {
                        // Ad path; BakedFishRM opens from onAdClosed after the ad is dismissed.
                        mInterstitialAd.show()

                    } else {
                        val myIntent = Intent(this@LowCaloriePage, BakedFishRM::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }


                }
                else
                {
                    // Immediate navigation when the roll is not 3.
                    val myIntent = Intent(this@LowCaloriePage, BakedFishRM::class.java)
                    this@LowCaloriePage.startActivity(myIntent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }



            }
        })


        // Opens TomatoSoupRM with the same per-tap roll and ad check.
        val tomatsoup = findViewById<View>(R.id.tomatosoup) as ImageView
        tomatsoup.setOnClickListener(object: View.OnClickListener {
            public override fun onClick(arg0: View?) {

                // The callback reuses the same fade pair as the direct paths, so both routes end
                // in the same transition.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val myIntent = Intent(this@LowCaloriePage, TomatoSoupRM::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val r = Random()
                val n = r.nextInt((15-1)+1) +1

                if (n == 3)
                {
                    if (mInterstitialAd.isLoaded) {
                        // The interstitial covers this page until it is dismissed; only then does
                        // TomatoSoupRM start.
                        mInterstitialAd.show()

                    } else {
                        val myIntent = Intent(this@LowCaloriePage, TomatoSoupRM::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }


                }
                else
                {
                    // Direct start of TomatoSoupRM.
                    val myIntent = Intent(this@LowCaloriePage, TomatoSoupRM::class.java)
                    this@LowCaloriePage.startActivity(myIntent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }



            }
        })


            // The tiles from here to chicken salad are indented one level deeper, but they are
            // still plain statements inside onCreate and are registered in the same pass.
            val bakedcarrots = findViewById<View>(R.id.bakedcarrots) as ImageView

            bakedcarrots.setOnClickListener(object: View.OnClickListener {
                public override fun onClick(arg0: View?) {


                    // Opens BakedCarrotsRM once the ad closes, if the ad is shown on this tap.
                    mInterstitialAd.adListener = object : AdListener() {
                        override fun onAdClosed() {
                            val myIntent = Intent(this@LowCaloriePage, BakedCarrotsRM::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }
                    }


                    val r = Random()
                    val n = r.nextInt((15-1)+1) +1

                    if (n == 3)
                    {
                        if (mInterstitialAd.isLoaded) {
                            // show() with the BakedCarrotsRM callback in place.
                            mInterstitialAd.show()

                        } else {
                            val myIntent = Intent(this@LowCaloriePage, BakedCarrotsRM::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }



                    }
                    else
                    {
                        // Immediate navigation to BakedCarrotsRM.
                        val myIntent = Intent(this@LowCaloriePage, BakedCarrotsRM::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }


                }
            })


            // Opens OCT_BoiledEgg through the shared flow.
            val boileegg = findViewById<View>(R.id.boiledegg) as ImageView
            boileegg.setOnClickListener(object: View.OnClickListener {
                public override fun onClick(arg0: View?) {

                    // This tap's listener replaces whatever listener the previous tap set.
                    mInterstitialAd.adListener = object : AdListener() {
                        override fun onAdClosed() {
                            val myIntent = Intent(this@LowCaloriePage, OCT_BoiledEgg::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }
                    }


                    val r = Random()
                    val n = r.nextInt((15-1)+1) +1

                    if (n == 3)
                    {
                        if (mInterstitialAd.isLoaded) {
                            // Ad path; OCT_BoiledEgg opens only from the close callback.
                            mInterstitialAd.show()

                        } else {
                            val myIntent = Intent(this@LowCaloriePage, OCT_BoiledEgg::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }


                    }
                    else
                    {
                        // Direct start of OCT_BoiledEgg for rolls other than 3.
                        val myIntent = Intent(this@LowCaloriePage, OCT_BoiledEgg::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }


                }
            })


            // Opens SautedCarrotsRM through the shared flow.
            val sautedcarrots = findViewById<View>(R.id.sautedcarrots) as ImageView
            sautedcarrots.setOnClickListener(object: View.OnClickListener {
                public override fun onClick(arg0: View?) {

                    // Callback for SautedCarrotsRM, set before the roll as in every tile.
                    mInterstitialAd.adListener = object : AdListener() {
                        override fun onAdClosed() {
                            val myIntent = Intent(this@LowCaloriePage, SautedCarrotsRM::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }
                    }


                    val r = Random()
                    val n = r.nextInt((15-1)+1) +1

                    if (n == 3)
                    {
                        if (mInterstitialAd.isLoaded) {
                            // A loaded ad is shown and then used up; the next tap that rolls 3
                            // falls back to direct navigation until a reload finishes.
                            mInterstitialAd.show()

                        } else {
                            val myIntent = Intent(this@LowCaloriePage, SautedCarrotsRM::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }


                    }
                    else
                    {
                        // Direct navigation to SautedCarrotsRM.
                        val myIntent = Intent(this@LowCaloriePage, SautedCarrotsRM::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }



                }
            })


            // Looked up without an explicit type argument; the as-cast still throws if the id is
            // missing or names a view of another type.
            val cucumbersalad = findViewById(R.id.cucumbersalad) as ImageView
            cucumbersalad.setOnClickListener(object: View.OnClickListener {
                public override fun onClick(arg0: View?) {

                    // Opens OCT_CucumberSalad after the ad closes, if this tap shows it.
                    mInterstitialAd.adListener = object : AdListener() {
                        override fun onAdClosed() {
                            val myIntent = Intent(this@LowCaloriePage, OCT_CucumberSalad::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }
                    }



                    val r = Random()
                    val n = r.nextInt((15-1)+1) +1

                    if (n == 3)
                    {
                        if (mInterstitialAd.isLoaded) {
                            // Ad path for the cucumber salad tile.
                            mInterstitialAd.show()

                        } else {
                            val myIntent = Intent(this@LowCaloriePage, OCT_CucumberSalad::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }


                    }
                    else
                    {
                        // Immediate start of OCT_CucumberSalad.
                        val myIntent = Intent(this@LowCaloriePage, OCT_CucumberSalad::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }



                }
            })


            // Opens OCT_TunaSalad through the shared flow.
            val tunasalad = findViewById(R.id.tunasalad) as ImageView
            tunasalad.setOnClickListener(object: View.OnClickListener {
                public override fun onClick(arg0: View?) {

                    // The tuna salad callback replaces any listener left from an earlier tap.
                    mInterstitialAd.adListener = object : AdListener() {
                        override fun onAdClosed() {
                            val myIntent = Intent(this@LowCaloriePage, OCT_TunaSalad::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }
                    }


                    val r = Random()
                    val n = r.nextInt((15-1)+1) +1

                    if (n == 3)
                    {
                        if (mInterstitialAd.isLoaded) {
                            // Ad path; navigation is deferred to onAdClosed.
                            mInterstitialAd.show()

                        } else {
                            val myIntent = Intent(this@LowCaloriePage, OCT_TunaSalad::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }


                    }
                    else
                    {
                        // Direct navigation to OCT_TunaSalad.
                        val myIntent = Intent(this@LowCaloriePage, OCT_TunaSalad::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }



                }
            })


            // Opens SautedSpinachNew through the shared flow.
            val sauteedspinach = findViewById<View>(R.id.sauteedspinach) as ImageView
            sauteedspinach.setOnClickListener(object: View.OnClickListener {
                public override fun onClick(arg0: View?) {

                    // Only this callback's class decides where a shown ad leads after this tap.
                    mInterstitialAd.adListener = object : AdListener() {
                        override fun onAdClosed() {
                            val myIntent = Intent(this@LowCaloriePage, SautedSpinachNew::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }
                    }



                    val r = Random()
                    val n = r.nextInt((15-1)+1) +1

                    if (n == 3)
                    {
                        if (mInterstitialAd.isLoaded) {
                            // Ad path for SautedSpinachNew.
                            mInterstitialAd.show()

                        } else {
                            val myIntent = Intent(this@LowCaloriePage, SautedSpinachNew::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }


                    }
                    else
                    {
                        // Immediate start of SautedSpinachNew.
                        val myIntent = Intent(this@LowCaloriePage, SautedSpinachNew::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }




                }
            })

            // Opens SauteedMushroomRM through the shared flow.
            val sautedmush = findViewById<View>(R.id.sautedmushrooms) as ImageView
            sautedmush.setOnClickListener(object: View.OnClickListener {
                public override fun onClick(arg0: View?) {

                    // Callback set before the roll so a shown ad returns to the right recipe.
                    mInterstitialAd.adListener = object : AdListener() {
                        override fun onAdClosed() {
                            val myIntent = Intent(this@LowCaloriePage, SauteedMushroomRM::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }
                    }



                    val r = Random()
                    val n = r.nextInt((15-1)+1) +1

                    if (n == 3)
                    {
                        if (mInterstitialAd.isLoaded) {
                            // Ad path for the mushroom tile.
                            mInterstitialAd.show()

                        } else {
                            val myIntent = Intent(this@LowCaloriePage, SauteedMushroomRM::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }


                    }
                    else
                    {
                        // Direct navigation to SauteedMushroomRM.
                        val myIntent = Intent(this@LowCaloriePage, SauteedMushroomRM::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }



                }
            })


            // Opens BroccoliSoupRM. Its destination is separate from the SautedBrocRM tile above.
            val brocsoup = findViewById<View>(R.id.broccolisoup) as ImageView
            brocsoup.setOnClickListener(object: View.OnClickListener {
                public override fun onClick(arg0: View?) {

                    // The close callback for BroccoliSoupRM.
                    mInterstitialAd.adListener = object : AdListener() {
                        override fun onAdClosed() {
                            val myIntent = Intent(this@LowCaloriePage, BroccoliSoupRM::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }
                    }


                    val r = Random()
                    val n = r.nextInt((15-1)+1) +1

                    if (n == 3)
                    {
                        if (mInterstitialAd.isLoaded) {
                            // Ad path; BroccoliSoupRM waits for the ad to be dismissed.
                            mInterstitialAd.show()

                        } else {
                            val myIntent = Intent(this@LowCaloriePage, BroccoliSoupRM::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }


                    }
                    else
                    {
                        // Immediate start of BroccoliSoupRM.
                        val myIntent = Intent(this@LowCaloriePage, BroccoliSoupRM::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }



                }
            })



            // Opens PansearedsalmonRM through the shared flow.
            val pansearedsalmon = findViewById<View>(R.id.pansearedsalmon) as ImageView
            pansearedsalmon.setOnClickListener(object: View.OnClickListener {
                public override fun onClick(arg0: View?) {


                    // Sets the salmon callback, discarding any earlier tile's listener.
                    mInterstitialAd.adListener = object : AdListener() {
                        override fun onAdClosed() {
                            val myIntent = Intent(this@LowCaloriePage, PansearedsalmonRM::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }
                    }


                    val r = Random()
                    val n = r.nextInt((15-1)+1) +1

                    if (n == 3)
                    {
                        if (mInterstitialAd.isLoaded) {
                            // Ad path for PansearedsalmonRM.
                            mInterstitialAd.show()

                        } else {
                            val myIntent = Intent(this@LowCaloriePage, PansearedsalmonRM::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }

                    }
                    else
                    {
                        // Direct navigation for any roll other than 3.
                        val myIntent = Intent(this@LowCaloriePage, PansearedsalmonRM::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }



                }
            })


            // Opens BakedHerbFishNew through the shared flow.
            val bakedherbfish = findViewById<View>(R.id.bakedherbfish) as ImageView
            bakedherbfish.setOnClickListener(object: View.OnClickListener {
                public override fun onClick(arg0: View?) {

                    // The callback for this tile; it is used only if show() runs on this tap.
                    mInterstitialAd.adListener = object : AdListener() {
                        override fun onAdClosed() {
                            val myIntent = Intent(this@LowCaloriePage, BakedHerbFishNew::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }
                    }



                    val r = Random()
                    val n = r.nextInt((15-1)+1) +1

                    if (n == 3)
                    {
                        if (mInterstitialAd.isLoaded) {
                            // Ad path for BakedHerbFishNew.
                            mInterstitialAd.show()

                        } else {
                            val myIntent = Intent(this@LowCaloriePage, BakedHerbFishNew::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }


                    }
                    else
                    {
                        // Immediate start of BakedHerbFishNew.
                        val myIntent = Intent(this@LowCaloriePage, BakedHerbFishNew::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }



                }
            })

            // Opens ChickenbreastRM through the shared flow.
            val chickenbreast = findViewById<View>(R.id.chickenbreast) as ImageView
            chickenbreast.setOnClickListener(object: View.OnClickListener {
                public override fun onClick(arg0: View?) {

                    // Callback for ChickenbreastRM, assigned before the roll.
                    mInterstitialAd.adListener = object : AdListener() {
                        override fun onAdClosed() {
                            val myIntent = Intent(this@LowCaloriePage, ChickenbreastRM::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }
                    }




                    val r = Random()
                    val n = r.nextInt((15-1)+1) +1

                    if (n == 3)
                    {
                        if (mInterstitialAd.isLoaded) {
                            // Ad path; ChickenbreastRM opens after dismissal.
                            mInterstitialAd.show()

                        } else {
                            val myIntent = Intent(this@LowCaloriePage, ChickenbreastRM::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }


                    }
                    else
                    {
                        // Direct navigation to ChickenbreastRM.
                        val myIntent = Intent(this@LowCaloriePage, ChickenbreastRM::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }



                }
            })

            // Last recipe tile; it opens OCT_ChickenSalad.
            val chickensalad = findViewById<View>(R.id.chickensalad) as ImageView
            chickensalad.setOnClickListener(object: View.OnClickListener {
                public override fun onClick(arg0: View?) {

                    // Callback for OCT_ChickenSalad.
                    mInterstitialAd.adListener = object : AdListener() {
                        override fun onAdClosed() {
                            val myIntent = Intent(this@LowCaloriePage, OCT_ChickenSalad::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }
                    }



                    val r = Random()
                    val n = r.nextInt((15-1)+1) +1

                    if (n == 3)
                    {
                        if (mInterstitialAd.isLoaded) {
                            // Ad path for the chicken salad tile.
                            mInterstitialAd.show()

                        } else {
                            val myIntent = Intent(this@LowCaloriePage, OCT_ChickenSalad::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }


                    }
                    else
                    {
                        // Immediate start of OCT_ChickenSalad.
                        val myIntent = Intent(this@LowCaloriePage, OCT_ChickenSalad::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }

                }
            })

            // Unlike the tiles, the home button leaves this page: each of its paths starts
            // RecipesMainPage and finishes this activity. It uses the same one-in-fifteen ad roll.
            val fabhom = findViewById<View>(R.id.fabhome) as FloatingActionButton
            fabhom.setOnClickListener(object: View.OnClickListener {
                public override fun onClick(arg0: View?) {

                    // The home callback also rewrites the shared listener, so a shown ad leads
                    // back to the main page rather than to a recipe.
                    mInterstitialAd.adListener = object : AdListener() {
                        override fun onAdClosed() {
                            val myIntent = Intent(this@LowCaloriePage, RecipesMainPage::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            // finish() removes this page from the back stack, so back from
                            // RecipesMainPage does not return here. This path sets no fade
                            // override, unlike the two direct paths below.
                            finish()

                        }
                    }

                    val r = Random()
                    val n = r.nextInt((15-1)+1) +1

                    if (n == 3)
                    {
                        if (mInterstitialAd.isLoaded) {
                            mInterstitialAd.show()

                        } else {
                            val myIntent = Intent(this@LowCaloriePage, RecipesMainPage::class.java)
                            this@LowCaloriePage.startActivity(myIntent)
                            finish()
                            // The fade is applied after finish(), so it covers both the main page
                            // opening and this page closing.
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }

                    }
                    else
                    {
                        val myIntent = Intent(this@LowCaloriePage, RecipesMainPage::class.java)
                        this@LowCaloriePage.startActivity(myIntent)
                        finish()
                        // The usual home path: start the main page, close this one, fade.
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }




                }
            })


        // The drawer and its toggle are wired last, after all the tile listeners.
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        val navigationView = findViewById(R.id.nav_view) as NavigationView
        // The toggle turns the toolbar's navigation icon into the drawer's open and close control,
        // using the two strings as accessibility descriptions.
        val toggle = ActionBarDrawerToggle(
            this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        // Registered as a listener first and then synced, so the icon starts in step with the
        // drawer's current state.
        toggle.syncState()
        // Clearing the tint list shows each drawer icon in its own colours instead of a single
        // tint.
        navigationView.itemIconTintList = null
        // Drawer item taps go to onNavigationItemSelected on this activity.
        navigationView.setNavigationItemSelectedListener(this)


        }


    /**
     * Keeps the shared interstitial ready for later taps. It runs each time the page returns to
     * the foreground, for example after the user backs out of a recipe opened following a shown
     * ad.
     */
    override fun onResume() {
        super.onResume()
        // On the first resume right after onCreate, the request made there is usually still
        // loading, so the isLoading check prevents a second request. A loaded ad is also left
        // alone.
        if (!mInterstitialAd.isLoaded && !mInterstitialAd.isLoading) {
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Back first closes an open drawer; only a second back leaves the page.
     */
    override fun onBackPressed() {
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        // The drawer is attached at the START edge, so START is the side checked and closed here.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            // finish() runs before super.onBackPressed(), whose default also finishes the
            // activity. Either way the page closes and the activity beneath it reappears.
            finish()
            super.onBackPressed()

        }



    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.vegetables_page, menu)
        // Returning true makes the inflated menu visible in the toolbar.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.itemId

        // action_settings is reported as handled but triggers no action; every other item goes to
        // the default handling.
        return if (id == R.id.action_settings) {
            true
        } else super.onOptionsItemSelected(item)

    }

    /**
     * Always returns true, so every drawer item counts as handled, even items that match no
     * branch.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId

        // Only the item whose id is appcompat's home id navigates. Any other item just closes the
        // drawer.
        if (id == androidx.appcompat.R.id.home) {
            val myIntent = Intent(this@LowCaloriePage, RecipesMainPage::class.java)
            this@LowCaloriePage.startActivity(myIntent)
            // Finishing here means the main page replaces this one rather than stacking on top of
            // it.
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)


        }



        // The drawer is closed after every selection, including after navigating away, so it is
        // not left open.
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
