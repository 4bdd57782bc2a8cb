/*
 * Shows a page of quick-meal recipe tiles and opens the chosen recipe screen, sometimes after a
 * full-screen interstitial ad. Each tile click first points the one shared interstitial's close
 * listener at that tile's destination. It then draws a number from 1 to 15 and, only on 3, shows
 * the ad if one is loaded; otherwise it navigates at once. Navigation therefore happens either
 * straight from the click or later from onAdClosed, and both paths use the same fade transition.
 * onResume requests a fresh interstitial once a shown ad has been used, while the banner is loaded
 * once in onCreate. A navigation drawer tied to the toolbar offers a route home, and back closes
 * an open drawer before leaving the page.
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
 * The activity is also the drawer's item listener, which is why it passes itself to
 * setNavigationItemSelectedListener at the end of onCreate.
 */
class QuickMealsPage : AppCompatActivity(),
    NavigationView.OnNavigationItemSelectedListener {

 /**
  * One interstitial is shared by every tile and by the home button. It is created in onCreate,
  * reloaded in onResume and read by all click handlers, so it must exist before any of them runs.
  * Its adListener is overwritten on each click, so only the most recent click decides where
  * closing the ad leads.
  */
 private lateinit var mInterstitialAd: InterstitialAd
 /**
  * The banner view taken from the layout. It is requested once in onCreate and is not touched
  * again by this class.
  */
 lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The layout must be set first, because every findViewById call below looks up its views
        // in this layout.
        setContentView(R.layout.activity_quick_meals_page)

        val mtoolbar = findViewById<Toolbar>(R.id.toolbar)
        // With the toolbar installed as the action bar, the menu from onCreateOptionsMenu and the
        // drawer toggle built below both attach to it.
        setSupportActionBar(mtoolbar)


        // The ads SDK is initialised with the app id before any ad object in this activity is
        // created or loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // Built with this activity as its context. The same object is reused for every show, and
        // later loads request a new ad into it rather than building a new one.
        mInterstitialAd = InterstitialAd(this)
        // The unit id has to be assigned before the first loadAd call that follows.
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000" // unit id
        // This is the first load request for the interstitial in this activity; onResume requests
        // a new one once a shown ad has been used.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // The cast throws a ClassCastException if the view with this id is not an AdView.
        mAdView = findViewById<View>(R.id.adView) as AdView
        val adRequest = AdRequest.Builder().build()
        // The banner gets a single request here with no listener attached, so nothing in this
        // class reacts to whether it loads.
        mAdView.loadAd(adRequest)

        // This is the first recipe tile. Every tile after it repeats the same three steps: bind
        // the ad's close listener to its own recipe, draw a random number, then navigate either
        // now or after the ad.
        var grilledcheese = findViewById<ImageView>(R.id.grilledcheese)

        grilledcheese.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                // The listener is replaced on every click, before show() can be reached, so
                // closing the ad opens this tile's recipe. Without this reassignment, closing the
                // ad would open whatever destination an earlier click had set. On the ad path,
                // navigation happens only inside this callback.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {

                        val intent = Intent(this@QuickMealsPage, NOV_GrilledCheese::class.java)
                        startActivity(intent)
                        // Calling overridePendingTransition right after startActivity replaces the
                        // default window animation with the fade-in and fade-out pair.
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // the interstitial is shown on about one click in fifteen
                val kickme = Random()
                var valkickme = 0
                // nextInt(15) returns 0 to 14, so valkickme ends up between 1 and 15. If nextInt
                // returns 2, valkickme is 3 and the ad branch runs. If it returns 14, valkickme is
                // 15 and the recipe opens directly.
                valkickme = kickme.nextInt(15) + 1

                // The ad branch shows the interstitial only when an ad is ready to display.
                if(valkickme == 3) {
                    if (mInterstitialAd.isLoaded) {
                        // After show() this handler does nothing more; opening the recipe is left
                        // to onAdClosed above.
                        mInterstitialAd.show()
                    }
                    else {
                        // If no ad has loaded yet, the recipe opens at once, so a tap that hits
                        // the ad branch still leads somewhere.
                        val intent = Intent(this@QuickMealsPage, NOV_GrilledCheese::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                else
                {
                    // This is the common path, taken for 14 of the 15 possible values: the recipe
                    // opens directly with the same fade transition.
                    val intent = Intent(this@QuickMealsPage, NOV_GrilledCheese::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })

        // This tile follows the same flow as the grilled cheese tile, with NOV_Kalesaute as the
        // destination in all three places.
        var kaleSaute = findViewById<ImageView>(R.id.kalesaute)

        kaleSaute.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Assigning the listener here drops whichever listener an earlier tile click left
                // on the shared interstitial.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {


                        val intent = Intent(this@QuickMealsPage, NOV_Kalesaute::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }

                val kickme = Random()
                var valkickme = 0
                // A new Random is built on each click, so every tap is an independent 1-in-15 draw
                // that is unaffected by earlier taps.
                valkickme = kickme.nextInt(15) + 1

                if(valkickme == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    }
                    else {
                        val intent = Intent(this@QuickMealsPage, NOV_Kalesaute::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                else
                {

                    val intent = Intent(this@QuickMealsPage, NOV_Kalesaute::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })


        // All three branches open NOV_Kalesalad, so the only thing that varies from tap to tap is
        // whether an ad comes first.
        var kaleSalad = findViewById<ImageView>(R.id.kalesalad)

        kaleSalad.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {


                        val intent = Intent(this@QuickMealsPage, NOV_Kalesalad::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }

                val kickme = Random()
                var valkickme = 0
                valkickme = kickme.nextInt(15) + 1

                // Only the value 3 selects the ad branch; 1, 2 and 4 through 15 all fall through
                // to the else branch.
                if(valkickme == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    }
                    else {
                        val intent = Intent(this@QuickMealsPage, NOV_Kalesalad::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                else
                {
                    val intent = Intent(this@QuickMealsPage, NOV_Kalesalad::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })

        // This tile uses the same pattern, with OCT_CucumberSalad as the target in the listener
        // and in both direct branches.
        var cucumberSalad = findViewById<ImageView>(R.id.cucumbersalad)

        cucumberSalad.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {


                        val intent = Intent(this@QuickMealsPage, OCT_CucumberSalad::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }

                val kickme = Random()
                var valkickme = 0
                valkickme = kickme.nextInt(15) + 1

                if(valkickme == 3) {
                    // isLoaded is also false while a request started in onCreate or onResume is
                    // still in flight, so a draw of 3 at that moment goes straight to the recipe.
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    }
                    else {
                        val intent = Intent(this@QuickMealsPage, OCT_CucumberSalad::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                else
                {
                    val intent = Intent(this@QuickMealsPage, OCT_CucumberSalad::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })



        // This tile uses the same pattern, opening OCT_TunaSalad.
        var tunaSalad = findViewById<ImageView>(R.id.tunasalad)

        tunaSalad.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {



                        // Inside the anonymous listener, this@QuickMealsPage is needed because a
                        // bare this would refer to the AdListener object, not the activity.
                        val intent = Intent(this@QuickMealsPage, OCT_TunaSalad::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }

                val kickme = Random()
                var valkickme = 0
                valkickme = kickme.nextInt(15) + 1

                if(valkickme == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    }
                    else {
                        val intent = Intent(this@QuickMealsPage, OCT_TunaSalad::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                else
                {
                    val intent = Intent(this@QuickMealsPage, OCT_TunaSalad::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })




        // This tile uses the same pattern, opening PansearedsalmonRM.
        var pansearedSalmon = findViewById<ImageView>(R.id.pansearedsalmon)

        pansearedSalmon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {


                        val intent = Intent(this@QuickMealsPage, PansearedsalmonRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }

                val kickme = Random()
                var valkickme = 0
                valkickme = kickme.nextInt(15) + 1

                if(valkickme == 3) {
                    if (mInterstitialAd.isLoaded) {
                        // Once shown, the ad is used up; onResume requests the next one when the
                        // user comes back to this page.
                        mInterstitialAd.show()
                    }
                    else {
                        val intent = Intent(this@QuickMealsPage, PansearedsalmonRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                else
                {
                    val intent = Intent(this@QuickMealsPage, PansearedsalmonRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })


        // This tile uses the same pattern, opening OCT_ChickenSalad.
        var chickenSalad = findViewById<ImageView>(R.id.chickensalad)

        chickenSalad.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {



                        val intent = Intent(this@QuickMealsPage, OCT_ChickenSalad::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }

                val kickme = Random()
                var valkickme = 0
                valkickme = kickme.nextInt(15) + 1

                if(valkickme == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    }
                    else {
                        val intent = Intent(this@QuickMealsPage, OCT_ChickenSalad::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                else
                {
                    val intent = Intent(this@QuickMealsPage, OCT_ChickenSalad::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })


        // This tile uses the same pattern, opening SautedBrocRM.
        var broccolisaute = findViewById<ImageView>(R.id.broccolisaute)

        broccolisaute.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {

                        val intent = Intent(this@QuickMealsPage, SautedBrocRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }

                val kickme = Random()
                var valkickme = 0
                valkickme = kickme.nextInt(15) + 1

                if(valkickme == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    }
                    else {
                        val intent = Intent(this@QuickMealsPage, SautedBrocRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                else
                {
                    val intent = Intent(this@QuickMealsPage, SautedBrocRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })





        // This tile uses the same pattern, opening BroccoliSoupRM.
        var brocoliSoup = findViewById<ImageView>(R.id.broccolisoup)

        brocoliSoup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {

                        val intent = Intent(this@QuickMealsPage, BroccoliSoupRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val kickme = Random()
                var valkickme = 0
                valkickme = kickme.nextInt(15) + 1

                if(valkickme == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    }
                    else {
                        val intent = Intent(this@QuickMealsPage, BroccoliSoupRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                else
                {
                    val intent = Intent(this@QuickMealsPage, BroccoliSoupRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })


        // This tile uses the same pattern, opening SautedSpinachNew.
        var sauteeSpinach = findViewById<ImageView>(R.id.sauteedspinach)

        sauteeSpinach.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@QuickMealsPage, SautedSpinachNew::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val kickme = Random()
                var valkickme = 0
                valkickme = kickme.nextInt(15) + 1

                if(valkickme == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    }
                    else {
                        val intent = Intent(this@QuickMealsPage, SautedSpinachNew::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                else
                {
                    val intent = Intent(this@QuickMealsPage, SautedSpinachNew::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })


        // This tile uses the same pattern, opening SunnysideupNEW.
        var sunnySide = findViewById<ImageView>(R.id.sunnysideup)

        sunnySide.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {

                        val intent = Intent(this@QuickMealsPage, SunnysideupNEW::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }

                val kickme = Random()
                var valkickme = 0
                valkickme = kickme.nextInt(15) + 1

                if(valkickme == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    }
                    else {
                        val intent = Intent(this@QuickMealsPage, SunnysideupNEW::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                else
                {
                    val intent = Intent(this@QuickMealsPage, SunnysideupNEW::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })

        // This tile uses the same pattern, opening OCT_BoiledEgg.
        var boiledEgg = findViewById<ImageView>(R.id.boiledegg)

        boiledEgg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {


                        val intent = Intent(this@QuickMealsPage, OCT_BoiledEgg::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }

                val kickme = Random()
                var valkickme = 0
                valkickme = kickme.nextInt(15) + 1

                if(valkickme == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    }
                    else {
                        val intent = Intent(this@QuickMealsPage, OCT_BoiledEgg::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                else
                {
                    val intent = Intent(this@QuickMealsPage, OCT_BoiledEgg::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })


        // This tile uses the same pattern, opening PoachedEggsRM.
        var poachedEggs = findViewById<ImageView>(R.id.poachedeggs)

        poachedEggs.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {

                        val intent = Intent(this@QuickMealsPage, PoachedEggsRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }

                val kickme = Random()
                var valkickme = 0
                valkickme = kickme.nextInt(15) + 1

                if(valkickme == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    }
                    else {
                        val intent = Intent(this@QuickMealsPage, PoachedEggsRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                else
                {
                    val intent = Intent(this@QuickMealsPage, PoachedEggsRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })


        // This tile uses the same pattern, opening FriedRiceRM.
        var friedRice = findViewById<ImageView>(R.id.friedrice)

        friedRice.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {

                        val intent = Intent(this@QuickMealsPage,FriedRiceRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }

                val kickme = Random()
                var valkickme = 0
                valkickme = kickme.nextInt(15) + 1

                if(valkickme == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    }
                    else {
                        val intent = Intent(this@QuickMealsPage,FriedRiceRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                else
                {
                    val intent = Intent(this@QuickMealsPage,FriedRiceRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })

        // This tile uses the same pattern, opening TomatoSoupRM.
        var tomatoSoup = findViewById<ImageView>(R.id.tomatosoup)

        tomatoSoup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {

                        val intent = Intent(this@QuickMealsPage,TomatoSoupRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }

                val kickme = Random()
                var valkickme = 0
                valkickme = kickme.nextInt(15) + 1

                if(valkickme == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    }
                    else {
                        val intent = Intent(this@QuickMealsPage,TomatoSoupRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else
                {
                    val intent = Intent(this@QuickMealsPage,TomatoSoupRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })

        // The home button draws the same 1-in-15 ad chance as the tiles. Unlike the tiles, though,
        // every path here ends with finish(), so this page leaves the back stack and pressing back
        // on the main page does not return here.
        var homepage = findViewById<FloatingActionButton>(R.id.fabhome)

        homepage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {

                        // On the ad-close path, the main page is started and this page is finished
                        // without an overridePendingTransition call, so the system's default
                        // animation applies.
                        val intent = Intent(this@QuickMealsPage, RecipesMainPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                val kickme = Random()
                var valkickme = 0
                valkickme = kickme.nextInt(15) + 1

                if(valkickme == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    }
                    else {
                        val intent = Intent(this@QuickMealsPage, RecipesMainPage::class.java)
                        startActivity(intent)
                        finish()
                        // Calling overridePendingTransition after finish() still applies the fade
                        // to this activity switch, because it is issued in the same pass as
                        // startActivity.
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                else
                {
                    val intent = Intent(this@QuickMealsPage, RecipesMainPage::class.java)
                    startActivity(intent)
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })

        // Drawer setup comes after all the click wiring. The drawer is looked up again by id in
        // onBackPressed and onNavigationItemSelected rather than kept in a field.
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)

        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // The toggle draws the drawer indicator on mtoolbar and uses the two string resources as
        // the descriptions announced when the drawer opens and closes.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, mtoolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        // Registering the toggle as a drawer listener lets it follow the drawer's slide and update
        // its indicator.
        drawerLayout.addDrawerListener(toggle)
        // syncState makes the indicator match the drawer's current open or closed state. It is
        // called after the listener is added so that the first frame is already correct.
        toggle.syncState()


        // Clearing the tint list shows the navigation menu icons in their own colours instead of
        // the view's default tint.
        navigationView.itemIconTintList = null
        // Routes taps on drawer items to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onCreate and again each time the user returns from a recipe screen.
        // On first start, the request made in onCreate is usually still loading, so this check
        // skips a second parallel request. After an ad has been shown, isLoaded is false again, so
        // a new ad is fetched for the next draw of 3.
        if (!mInterstitialAd.isLoaded && !mInterstitialAd.isLoading) {
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
    }

    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)

        // When the drawer is open, back only closes it and the user stays on this page.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            // When the drawer is already closed, this page is finished, so it ends instead of
            // being kept under another screen.
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.vegetables_page, menu)
        // Returning true makes the inflated menu appear in the action bar.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The settings item is consumed here without doing anything; every other id goes to
            // the default handling in the superclass.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            // Only an item whose id equals androidx.appcompat.R.id.home opens the main page and
            // finishes this one; any other drawer item just falls through to closing the drawer.
            androidx.appcompat.R.id.home-> {
                val intent = Intent(this@QuickMealsPage, RecipesMainPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // The drawer is closed after every selection, including selections that trigger no
        // navigation.
        drawerLayout.closeDrawer(GravityCompat.START)
        // Returning true tells the NavigationView to show the tapped item as the selected one.
        return true
    }
}
