/*
 * Lists pan-fried recipe tiles; tapping one opens that recipe's page, and about one tap in fifteen
 * first shows a full-screen interstitial ad. onCreate loads a banner and a single shared
 * interstitial. It then gives every tile and the home button the same handler: point the
 * interstitial's close listener at the tapped destination, roll a number, then either show the ad
 * (navigation then waits for onAdClosed) or navigate at once. onResume requests a fresh
 * interstitial whenever the shared one is neither loaded nor loading, so a shown ad gets replaced.
 * A navigation drawer and toolbar menu complete the page, and both the drawer's home item and the
 * home button return to RecipesMainPage and finish this page.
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
 * The activity registers itself as the drawer's item listener, so drawer selections arrive in
 * onNavigationItemSelected further down.
 */
class PanfriedPage : AppCompatActivity(),NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in onCreate after setContentView; being lateinit, reading it before that assignment
     * throws.
     */
    lateinit var mAdView: AdView
    /**
     * Read by every click handler and by onResume; onCreate always runs before onResume, so the
     * lateinit value is set by the time onResume checks isLoaded.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before any findViewById below, otherwise the lookups return
        // null and the setOnClickListener calls on them throw during onCreate.
        setContentView(R.layout.activity_panfried_page)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Installing the toolbar as the action bar lets onCreateOptionsMenu place its items there,
        // and gives the drawer toggle a place to draw its icon.
        setSupportActionBar(toolbar)
        // Mobile Ads setup comes before the first ad request made just below.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID")
        // One interstitial instance serves every tile and the home button. It is requested
        // here, when the page is created, and again in onResume once it has been shown.
        mInterstitialAd = InterstitialAd(this)
        // The unit id must be set before loadAd is called on this instance.
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID")
        // Loading is asynchronous, and isLoaded stays false until it completes, so taps made right
        // after the page opens take the direct-navigation branch even on a roll of 3.
        mInterstitialAd!!.loadAd(AdRequest.Builder().build())


        // The banner is independent of the interstitial and never affects navigation.
        mAdView = findViewById(R.id.adView)
        // The banner gets its own request object, separate from the one built for the
        // interstitial.
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)



        // Each recipe tile uses the same three-way handler. Its destination class appears three
        // times: in onAdClosed, in the not-loaded fallback, and in the common branch. Changing
        // where a tile leads therefore means editing all three.
        findViewById<ImageView>(R.id.chilligarlicprawns).setOnClickListener(object : View.OnClickListener {
                // Inside the anonymous listener, plain this is the listener object, which is why
                // the Intents below use this@PanfriedPage as their context.
                override fun onClick(view: View) {
                    // The shared interstitial's listener is replaced on every tap, before the
                    // roll, so the most recently tapped tile decides where onAdClosed navigates.
                    // Setting it only after show() would leave the previous tap's destination in
                    // place.
                    mInterstitialAd.setAdListener(object : AdListener() {

                        // Runs only after a shown ad is dismissed, so the recipe page opens once
                        // the ad is gone rather than underneath it.
                        override fun onAdClosed() {

                            val intent = Intent(this@PanfriedPage, NOV_Chilligarlicprawns::class.java)
                            startActivity(intent)
                            // The fade pair replaces the default animation for this switch. This
                            // page is not finished, so Back from the recipe page returns here.
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout) }})
                    // Show the interstitial on roughly one click in fifteen
                    val randomGenerator = Random()
                    // This value is the exclusive bound given to nextInt, so nextInt yields 0 to
                    // 14.
                    val min: Int = 15
                    // Adding 1 shifts the range to 1..15. Example: nextInt returns 2, randomNumber
                    // becomes 3 and the ad branch is tried; each of the other 14 values navigates
                    // directly.
                    val randomNumber  = (randomGenerator.nextInt(min)) + 1
                    // The target is a fixed 3, so only the roll matters, not which tile was tapped
                    // or how many taps came before.
                    val randomNumber2 = 3


                    // Only one of fifteen equally likely values enters this branch, so over 30
                    // taps about two ad attempts are expected.
                    if (randomNumber == randomNumber2) {
                        // Even a roll of 3 navigates immediately when no ad is ready, so a tap is
                        // never lost while the ad is still loading or has failed to load.
                        if (mInterstitialAd!!.isLoaded) {
                            // show() returns at once and starts no Intent itself; the destination
                            // is opened later by the onAdClosed listener set above.
                            mInterstitialAd!!.show()
                        }
                        else{

                            // The fallback uses the same destination and transition as onAdClosed,
                            // so the user sees no difference from a normal tap.
                            val intent = Intent(this@PanfriedPage, NOV_Chilligarlicprawns::class.java)
                            startActivity(intent)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }
                        }
                    else {

                        // The common path, taken on fourteen of every fifteen rolls.
                        val intent = Intent(this@PanfriedPage, NOV_Chilligarlicprawns::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }


                }
            })

        // The greenbeans tile opens NOV_Greenbeans on all three paths.
        findViewById<ImageView>(R.id.greenbeans).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Because this replaces whatever listener an earlier tap set, an ad that was
                // loaded but not shown then cannot send the user to that earlier tile's page.
                mInterstitialAd.setAdListener(object : AdListener() {

                    override fun onAdClosed() {

                        val intent = Intent(this@PanfriedPage, NOV_Greenbeans::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout) }})
                // Nothing counts taps between ads; each roll is independent, so two ads can appear
                // close together once a new ad has loaded.
                val randomGenerator = Random()
                val min: Int = 15
                val randomNumber  = (randomGenerator.nextInt(min)) + 1
                val randomNumber2 = 3


                if (randomNumber == randomNumber2) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    }
                    else{

                        // Taken when the roll hit 3 but the shared ad has not finished loading.
                        val intent = Intent(this@PanfriedPage, NOV_Greenbeans::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else {

                    val intent = Intent(this@PanfriedPage, NOV_Greenbeans::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })


        // The veggiestirfry tile opens OCT_VeggieStirfry.
        findViewById<ImageView>(R.id.veggiestirfry).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The Intent carries no extras; the recipe page receives nothing but its class.
                mInterstitialAd.setAdListener(object : AdListener() {

                    override fun onAdClosed() {

                        // Runs in the ad listener, and this@PanfriedPage keeps a reference to this
                        // activity for as long as the ad holds the listener.
                        val intent = Intent(this@PanfriedPage, OCT_VeggieStirfry::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout) }})
                val randomGenerator = Random()
                val min: Int = 15
                val randomNumber  = (randomGenerator.nextInt(min)) + 1
                val randomNumber2 = 3


                if (randomNumber == randomNumber2) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    }
                    else{

                        val intent = Intent(this@PanfriedPage, OCT_VeggieStirfry::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                    }
                else {

                    val intent = Intent(this@PanfriedPage, OCT_VeggieStirfry::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })



        // The frenchtoast tile opens OCT_FrenchToast.
        findViewById<ImageView>(R.id.frenchtoast).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {

                    override fun onAdClosed() {

                        val intent = Intent(this@PanfriedPage, OCT_FrenchToast::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout) }})
                val randomGenerator = Random()
                val min: Int = 15
                val randomNumber  = (randomGenerator.nextInt(min)) + 1
                val randomNumber2 = 3


                // As in every handler, an unlucky roll and a missing ad lead to the same outcome:
                // direct navigation.
                if (randomNumber == randomNumber2) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    }
                    else{

                        val intent = Intent(this@PanfriedPage, OCT_FrenchToast::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                    }
                else {

                    val intent = Intent(this@PanfriedPage, OCT_FrenchToast::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // The scallops tile opens OCT_Scallops.
        findViewById<ImageView>(R.id.scallops).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {

                    override fun onAdClosed() {

                        val intent = Intent(this@PanfriedPage, OCT_Scallops::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout) }})
                val randomGenerator = Random()
                val min: Int = 15
                val randomNumber  = (randomGenerator.nextInt(min)) + 1
                val randomNumber2 = 3


                // Like the other tiles, only a value of 3 from the 1..15 range can show an ad
                // here.
                if (randomNumber == randomNumber2) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    }
                    else{

                        val intent = Intent(this@PanfriedPage, OCT_Scallops::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                    }
                else {

                    val intent = Intent(this@PanfriedPage, OCT_Scallops::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })



        // The mushroomrist tile opens MushroomRistRM.
        findViewById<ImageView>(R.id.mushroomrist).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {

                    override fun onAdClosed() {

                        // overridePendingTransition is called directly after startActivity, the
                        // point at which it applies to the transition just requested.
                        val intent = Intent(this@PanfriedPage, MushroomRistRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout) }})
                val randomGenerator = Random()
                val min: Int = 15
                val randomNumber  = (randomGenerator.nextInt(min)) + 1
                val randomNumber2 = 3


                if (randomNumber == randomNumber2) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    }
                    else{

                        val intent = Intent(this@PanfriedPage, MushroomRistRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                    }
                else {

                    val intent = Intent(this@PanfriedPage, MushroomRistRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // The herbomelette tile opens OCT_HerbOmelette.
        findViewById<ImageView>(R.id.herbomelette).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {

                    override fun onAdClosed() {

                        val intent = Intent(this@PanfriedPage, OCT_HerbOmelette::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout) }})
                val randomGenerator = Random()
                val min: Int = 15
                val randomNumber  = (randomGenerator.nextInt(min)) + 1
                val randomNumber2 = 3


                // For this tile, as for the others, the chance of an ad attempt is 1/15, and that
                // attempt succeeds only if isLoaded is true.
                if (randomNumber == randomNumber2) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    }
                    else{

                        val intent = Intent(this@PanfriedPage, OCT_HerbOmelette::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                    }
                else {

                    val intent = Intent(this@PanfriedPage, OCT_HerbOmelette::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // The kalesaute tile opens NOV_Kalesaute.
        findViewById<ImageView>(R.id.kalesaute).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {

                    override fun onAdClosed() {

                        // The fade animations here match the other two paths, so the transition
                        // looks the same with or without an ad.
                        val intent = Intent(this@PanfriedPage, NOV_Kalesaute::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout) }})
                val randomGenerator = Random()
                val min: Int = 15
                val randomNumber  = (randomGenerator.nextInt(min)) + 1
                val randomNumber2 = 3


                if (randomNumber == randomNumber2) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    }
                    else{

                        val intent = Intent(this@PanfriedPage, NOV_Kalesaute::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                    }
                else {

                    val intent = Intent(this@PanfriedPage, NOV_Kalesaute::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // The lambsteak tile opens OCT_Lambsteak.
        findViewById<ImageView>(R.id.lambsteak).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {

                    override fun onAdClosed() {

                        val intent = Intent(this@PanfriedPage, OCT_Lambsteak::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout) }})
                val randomGenerator = Random()
                val min: Int = 15
                val randomNumber  = (randomGenerator.nextInt(min)) + 1
                val randomNumber2 = 3


                // A roll of 3 with the ad ready shows it, and navigation then waits for the user
                // to dismiss it.
                if (randomNumber == randomNumber2) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    }
                    else{

                        val intent = Intent(this@PanfriedPage, OCT_Lambsteak::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                    }
                else {

                    val intent = Intent(this@PanfriedPage, OCT_Lambsteak::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // The lambchops tile opens OCT_Lambchop.
        findViewById<ImageView>(R.id.lambchops).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {

                    override fun onAdClosed() {

                        val intent = Intent(this@PanfriedPage, OCT_Lambchop::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout) }})
                val randomGenerator = Random()
                val min: Int = 15
                val randomNumber  = (randomGenerator.nextInt(min)) + 1
                val randomNumber2 = 3


                if (randomNumber == randomNumber2) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    }
                    else{

                        // Fallback path, identical to the common branch below.
                        val intent = Intent(this@PanfriedPage, OCT_Lambchop::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                    }
                else {

                    val intent = Intent(this@PanfriedPage, OCT_Lambchop::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // The porkchops tile opens OCT_PorkChop.
        findViewById<ImageView>(R.id.porkchops).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {

                    override fun onAdClosed() {

                        // This page stays on the back stack beneath the recipe page, whichever
                        // path led here.
                        val intent = Intent(this@PanfriedPage, OCT_PorkChop::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout) }})
                val randomGenerator = Random()
                val min: Int = 15
                val randomNumber  = (randomGenerator.nextInt(min)) + 1
                val randomNumber2 = 3


                if (randomNumber == randomNumber2) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    }
                    else{

                        val intent = Intent(this@PanfriedPage, OCT_PorkChop::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                    }
                else {

                    val intent = Intent(this@PanfriedPage, OCT_PorkChop::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // The omelette tile opens OmelleteRM.
        findViewById<ImageView>(R.id.omelette).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {

                    override fun onAdClosed() {

                        val intent = Intent(this@PanfriedPage, OmelleteRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout) }})
                val randomGenerator = Random()
                val min: Int = 15
                val randomNumber  = (randomGenerator.nextInt(min)) + 1
                val randomNumber2 = 3


                // The roll is made again for each tap, including repeated taps on the same tile.
                if (randomNumber == randomNumber2) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    }
                    else{

                        val intent = Intent(this@PanfriedPage, OmelleteRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                    }
                else {

                    val intent = Intent(this@PanfriedPage, OmelleteRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })



        findViewById<ImageView>(R.id.scallops).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {

                    override fun onAdClosed() {

                        // The destination for the scallops id is OCT_Scallops on every path.
                        val intent = Intent(this@PanfriedPage, OCT_Scallops::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout) }})
                val randomGenerator = Random()
                val min: Int = 15
                val randomNumber  = (randomGenerator.nextInt(min)) + 1
                val randomNumber2 = 3


                // A roll of 3 leads either to show() or to the immediate fallback, depending on
                // whether a load has finished.
                if (randomNumber == randomNumber2) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    }
                    else{

                        val intent = Intent(this@PanfriedPage, OCT_Scallops::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                    }
                else {

                    val intent = Intent(this@PanfriedPage, OCT_Scallops::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // The chinesefriedegg tile opens OCT_ChineseFriedEgg.
        findViewById<ImageView>(R.id.chinesefriedegg).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {

                    override fun onAdClosed() {

                        // The destination is started only once the ad closes, because show() alone
                        // never navigates.
                        val intent = Intent(this@PanfriedPage, OCT_ChineseFriedEgg::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout) }})
                val randomGenerator = Random()
                val min: Int = 15
                val randomNumber  = (randomGenerator.nextInt(min)) + 1
                val randomNumber2 = 3


                if (randomNumber == randomNumber2) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    }
                    else{

                        val intent = Intent(this@PanfriedPage, OCT_ChineseFriedEgg::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                    }
                else {

                    val intent = Intent(this@PanfriedPage, OCT_ChineseFriedEgg::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // The fishandchips tile opens FishandchipsRM.
        findViewById<ImageView>(R.id.fishandchips).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {

                    override fun onAdClosed() {

                        val intent = Intent(this@PanfriedPage, FishandchipsRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout) }})
                val randomGenerator = Random()
                val min: Int = 15
                val randomNumber  = (randomGenerator.nextInt(min)) + 1
                val randomNumber2 = 3


                // The same one-in-fifteen gate guards this tile's ad attempt.
                if (randomNumber == randomNumber2) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    }
                    else{

                        val intent = Intent(this@PanfriedPage, FishandchipsRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                    }
                else {

                    val intent = Intent(this@PanfriedPage, FishandchipsRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // The steak tile opens OCT_steak.
        findViewById<ImageView>(R.id.steak).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {

                    override fun onAdClosed() {

                        val intent = Intent(this@PanfriedPage, OCT_steak::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout) }})
                val randomGenerator = Random()
                val min: Int = 15
                val randomNumber  = (randomGenerator.nextInt(min)) + 1
                val randomNumber2 = 3


                // With no ad ready, a roll of 3 behaves like any other roll.
                if (randomNumber == randomNumber2) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    }
                    else{

                        val intent = Intent(this@PanfriedPage, OCT_steak::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                    }
                else {

                    val intent = Intent(this@PanfriedPage, OCT_steak::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // The sunnysideup tile opens SunnysideupNEW.
        findViewById<ImageView>(R.id.sunnysideup).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {

                    override fun onAdClosed() {

                        val intent = Intent(this@PanfriedPage, SunnysideupNEW::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout) }})
                val randomGenerator = Random()
                val min: Int = 15
                val randomNumber  = (randomGenerator.nextInt(min)) + 1
                val randomNumber2 = 3


                // The destination is the same in all three branches, so the roll changes only
                // whether an ad appears first.
                if (randomNumber == randomNumber2) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    }
                    else{

                        val intent = Intent(this@PanfriedPage, SunnysideupNEW::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                    }
                else {

                    val intent = Intent(this@PanfriedPage, SunnysideupNEW::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // The pansearedsalmon tile opens PansearedsalmonRM.
        findViewById<ImageView>(R.id.pansearedsalmon).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {

                    override fun onAdClosed() {

                        val intent = Intent(this@PanfriedPage, PansearedsalmonRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout) }})
                val randomGenerator = Random()
                val min: Int = 15
                val randomNumber  = (randomGenerator.nextInt(min)) + 1
                val randomNumber2 = 3


                // A shown ad is consumed; it cannot be shown again until onResume's reload
                // completes, so until then isLoaded is false and a roll of 3 navigates directly.
                if (randomNumber == randomNumber2) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    }
                    else{

                        val intent = Intent(this@PanfriedPage, PansearedsalmonRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                    }
                else {

                    val intent = Intent(this@PanfriedPage, PansearedsalmonRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // The sauteedspinach id opens SautedSpinachNew.
        findViewById<ImageView>(R.id.sauteedspinach).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {

                    override fun onAdClosed() {

                        val intent = Intent(this@PanfriedPage, SautedSpinachNew::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout) }})


                // The roll happens after the listener is set, so the listener is already in place
                // if show() runs below.
                val randomGenerator = Random()
                val min: Int = 15
                val randomNumber  = (randomGenerator.nextInt(min)) + 1
                val randomNumber2 = 3


                if (randomNumber == randomNumber2) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    }
                    else{

                        val intent = Intent(this@PanfriedPage, SautedSpinachNew::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                    }
                else {

                    val intent = Intent(this@PanfriedPage, SautedSpinachNew::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // The sautedmushrooms id opens SauteedMushroomRM.
        findViewById<ImageView>(R.id.sautedmushrooms).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {

                    override fun onAdClosed() {

                        val intent = Intent(this@PanfriedPage, SauteedMushroomRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout) }})


                val randomGenerator = Random()
                val min: Int = 15
                val randomNumber  = (randomGenerator.nextInt(min)) + 1
                val randomNumber2 = 3


                // Same gate as the other tiles: only a value of 3 from the 1..15 range, together
                // with a loaded ad, shows the interstitial.
                if (randomNumber == randomNumber2) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    }
                    else{

                        val intent = Intent(this@PanfriedPage, SauteedMushroomRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                    }
                else {

                    val intent = Intent(this@PanfriedPage, SauteedMushroomRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // The nuggets tile opens NuggetsRM.
        findViewById<ImageView>(R.id.nuggets).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {

                    override fun onAdClosed() {

                        val intent = Intent(this@PanfriedPage, NuggetsRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout) }})
                val randomGenerator = Random()
                val min: Int = 15
                val randomNumber  = (randomGenerator.nextInt(min)) + 1
                val randomNumber2 = 3


                // Taps on this tile share the single interstitial with all other tiles, so an ad
                // shown from any tile leaves none ready here until the reload finishes.
                if (randomNumber == randomNumber2) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    }
                    else{

                        val intent = Intent(this@PanfriedPage, NuggetsRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                    }
                else {

                    val intent = Intent(this@PanfriedPage, NuggetsRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // The friedrice tile opens FriedRiceRM.
        findViewById<ImageView>(R.id.friedrice).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {

                    override fun onAdClosed() {

                        val intent = Intent(this@PanfriedPage, FriedRiceRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout) }})
                val randomGenerator = Random()
                val min: Int = 15
                val randomNumber  = (randomGenerator.nextInt(min)) + 1
                val randomNumber2 = 3


                // The outcome depends only on the roll and on isLoaded, not on the tile.
                if (randomNumber == randomNumber2) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    }
                    else{

                        val intent = Intent(this@PanfriedPage, FriedRiceRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                    }
                else {

                    val intent = Intent(this@PanfriedPage, FriedRiceRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // The sautedcarrots tile opens SautedCarrotsRM; it is the last recipe tile given a
        // handler.
        findViewById<ImageView>(R.id.sautedcarrots).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {

                    override fun onAdClosed() {

                        val intent = Intent(this@PanfriedPage, SautedCarrotsRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout) }})
                val randomGenerator = Random()
                val min: Int = 15
                val randomNumber  = (randomGenerator.nextInt(min)) + 1
                val randomNumber2 = 3


                // Same one-in-fifteen ad gate as every tile above.
                if (randomNumber == randomNumber2) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    }
                    else{

                        val intent = Intent(this@PanfriedPage, SautedCarrotsRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                    }
                else {

                    val intent = Intent(this@PanfriedPage, SautedCarrotsRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // The home button uses the same roll and shared ad, but its destination is
        // RecipesMainPage, and every path finishes this page, so Back from the main page does not
        // return here.
        val fabhome : FloatingActionButton = findViewById(R.id.fabhome)
        fabhome.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Replacing the listener here means that an ad shown from this button leads home,
                // not to the last tapped recipe.
                mInterstitialAd.setAdListener(object : AdListener() {

                    // On this path the page is finished right after the main page starts, and no
                    // transition override follows, so the default animation is used.
                    override fun onAdClosed() {

                        val intent = Intent(this@PanfriedPage, RecipesMainPage::class.java)
                        startActivity(intent)
                        finish() }})
                val randomGenerator = Random()
                val min: Int = 15
                val randomNumber  = (randomGenerator.nextInt(min)) + 1
                val randomNumber2 = 3


                if (randomNumber == randomNumber2) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    }
                    else{

                        // Fallback when the roll hit 3 but no ad is ready; it matches the common
                        // branch.
                        val intent = Intent(this@PanfriedPage, RecipesMainPage::class.java)
                        startActivity(intent)
                        // Finishing removes this page from the back stack; the override that
                        // follows is placed right after startActivity and finish, where it applies
                        // to this switch.
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                    }
                else {

                    // Common path on fourteen of fifteen rolls: go home with the fade pair and
                    // close this page.
                    val intent = Intent(this@PanfriedPage, RecipesMainPage::class.java)
                    startActivity(intent)
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        //------------------Navigation Drawer----------------------

        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        // Drawer items are defined by this view; its selections go to onNavigationItemSelected
        // through the registration below.
        val navView = findViewById<NavigationView>(R.id.nav_view)
        // Binding the toggle to the toolbar gives the toolbar a hamburger icon that opens and
        // closes the drawer; the two strings are accessibility descriptions for those actions.
        val toggle = ActionBarDrawerToggle(
            this,
            drawer,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        // As a drawer listener, the toggle animates its icon while the drawer slides.
        drawer.addDrawerListener(toggle)
        // Aligns the icon with the drawer's current open or closed state; without it the icon can
        // show the wrong state after creation.
        toggle.syncState()

        // A null tint list makes drawer icons draw in their own colours instead of the default
        // tint.
        navView.setItemIconTintList(null)

        // Routes drawer item taps to this activity's onNavigationItemSelected.
        navView.setNavigationItemSelectedListener(this)
        //------------------Navigation Drawer----------------------

    }

    /**
     * Also runs after onCreate on first start and whenever the user returns from a recipe page or
     * an ad.
     */
    override fun onResume() {
        super.onResume()
        // Both checks are needed: isLoaded is false after the ad has been shown, and the isLoading
        // check avoids a second request while one is in flight, for example the request made in
        // onCreate on first start.
        if (!mInterstitialAd.isLoaded && !mInterstitialAd.isLoading) {
            // After a shown ad has been consumed, this request prepares the next one for later
            // taps.
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Back first closes an open drawer and leaves the page in place; only a second Back leaves
     * this page.
     */
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // GravityCompat.START is the leading edge, the side the drawer opens from in this layout.
        if(drawerLayout.isDrawerOpen(GravityCompat.START))
        {
            // Closes the drawer and consumes the Back press.
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        else {
            // With the drawer closed, Back ends this page.
            finish()
            super.onBackPressed()
        }
    }

    /**
     * Runs once the toolbar is the action bar, and fills it with items from the vegetables_page
     * menu resource.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.vegetables_page, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    /**
     * Called for toolbar menu taps; the drawer toggle handles its own icon through the toolbar, so
     * it needs no branch here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The settings item is consumed with no action; any other id goes to the superclass,
            // which returns false for items it does not handle.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }




    /**
     * Receives taps from the drawer because the activity registered itself in onCreate.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {

        // Handle navigation view item clicks here.

        when (menuItem.getItemId()) {

            // Only the home id is handled: it opens RecipesMainPage and finishes this page, like
            // the home button without an ad. Any other item just closes the drawer.
            R.id.home -> {

                val intent = Intent(this@PanfriedPage, RecipesMainPage::class.java)

                startActivity(intent)
                // Finishing here means Back from the main page does not return to this page.
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)

            }

        }

        // The drawer is found again by id rather than kept in a field; the lookup is typed as
        // View, so it is cast to DrawerLayout.
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout

        // Closes the drawer for every item, handled or not.
        drawer.closeDrawer(GravityCompat.START)

        // Returning true marks the tapped item as selected in the drawer.
        return true
    }
}
