/*
 * Builds the recipe app's category hub: a drawer screen whose floating buttons either swap which
 * button table is shown or open a category page, with an ad shown first on some openings. onCreate
 * does all the wiring. It loads one interstitial ad and a banner, asks for an in-app review, sets
 * up the drawer toggle, sets the starting table visibility and attaches a click listener to every
 * button. The category buttons share the single interstitial field and each one opens its page and
 * finishes this activity. Drawer items go to pages directly with no ad draw, and the "support"
 * item opens the store listing through rateApp.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TableLayout
import android.widget.Toast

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
import com.google.android.play.core.review.ReviewManagerFactory

import java.util.Random

@Suppress("DEPRECATION")
class RecipesMainPage : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * One interstitial shared by every category button; it is created and loaded once per activity
     * instance in onCreate, and each click replaces its adListener, so the listener in place when
     * the ad closes is the one from the most recent tap.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Banner view bound and loaded in onCreate; lateinit, so it must not be read before onCreate
     * reaches the adView2 lookup.
     */
    lateinit var mAdView : AdView
    /**
     * The order matters: the layout must be set before any findViewById, and the interstitial must
     * be created before the click listeners can run, because they dereference the lateinit field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every id looked up below must exist in this layout; findViewById into a non-null Kotlin
        // type throws at startup if one is missing.
        setContentView(R.layout.recipedrawer)
        // The toolbar becomes the action bar before the drawer toggle is built, so the toggle's
        // hamburger icon and the menu from onCreateOptionsMenu both attach to it.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))


        // SDK initialisation comes before the first ad request built just below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading is asynchronous; isLoaded stays false until it finishes, so taps made right
        // after the screen opens take the direct-navigation branch even when the draw picks an ad.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // The review request runs on every open of this screen.
        inAppReview()

        // The drawer and its menu view; the same drawer_layout id is looked up again in
        // onBackPressed and onNavigationItemSelected rather than kept in a field.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navigationView: NavigationView = findViewById(R.id.nav_view)
        // Ties the toolbar's navigation icon to the drawer, with the two strings used as
        // accessibility descriptions for the open and closed states.
        val toggle = ActionBarDrawerToggle(this, drawerLayout, findViewById<Toolbar>(R.id.toolbar),R.string.navigation_drawer_open,R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        // Aligns the icon with the drawer's current open or closed state; without it the icon can
        // show the wrong state after creation.
        toggle.syncState()
        // Clearing the tint makes the menu icons draw in their own colours instead of a single
        // theme tint.
        navigationView.itemIconTintList = null
        // Routes drawer item taps to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this)

        //banner ads
        mAdView = findViewById(R.id.adView2)
        // A separate request from the interstitial one; the banner loads independently and is not
        // tied to any button.
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)


        //foodgroups container views

        findTableLayout(R.id.typesTable).visibility = View.INVISIBLE
        // Starting state: both type tables are hidden and only choicesTable shows. INVISIBLE keeps
        // each table's layout space, so the tables can overlap in the same area without the layout
        // shifting when they swap.
        findTableLayout(R.id.typesTable).setEnabled(false)
        findTableLayout(R.id.typesTable2).visibility = View.INVISIBLE
        findTableLayout(R.id.typesTable2).setEnabled(false)
        findTableLayout(R.id.choicesTable).visibility = View.VISIBLE
        findTableLayout(R.id.choicesTable).setEnabled(true)
        // Moves from the first page of types to the second; choicesTable is left as it is, which
        // is already hidden once fabfoodgroup has been used.
        findViewById<FloatingActionButton>(R.id.nextfab).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
               findTableLayout(R.id.typesTable).visibility = View.INVISIBLE
               findTableLayout(R.id.typesTable).setEnabled(false)
                findTableLayout(R.id.typesTable2).visibility = View.VISIBLE
                findTableLayout(R.id.typesTable2).setEnabled(true)

            }
        })
        // Category button pattern, repeated for every page button below: point the shared ad's
        // close callback at the target page, draw a number, and either show the ad or navigate at
        // once. Only the class named in the three Intents differs between copies, so changing a
        // target means editing all three.
        findViewById<FloatingActionButton>(R.id.potfab).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                // Must be set before show(); navigation on the ad path happens only when the user
                // closes the ad, and if the listener were left from another button the ad would
                // open that button's page instead.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Starts the page and finishes this activity, but without
                        // overridePendingTransition, so this path uses the default animation
                        // rather than the fade used on the direct path.
                        val intent = Intent(this@RecipesMainPage, PotPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                // nextInt(15) returns 0 to 14, so this gives 1 to 15; the check below passes only
                // when nextInt returns 2, about 1 tap in 15 (roughly 6.7 percent).
                val adsFrequencyFinder = 1 + Random().nextInt(15)

                // A fresh Random is drawn on each tap, so each click has the same independent
                // chance and earlier taps do not change it.
                if(adsFrequencyFinder == 3){
                    // When the draw picks an ad but loading has not finished or failed, the user
                    // is not held back; the draw is simply spent on direct navigation.
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {
                        // Same navigation as the common path; finish() removes this screen from
                        // the back stack, so Back from PotPage does not return here.
                        startActivity(Intent(this@RecipesMainPage,PotPage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    // The usual outcome, 14 draws in 15: open the page at once with the fade
                    // animation.
                    startActivity(Intent(this@RecipesMainPage,PotPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })
        // Same ad gate as potfab, sending the user to SlowcookerPage.
        findViewById<FloatingActionButton>(R.id.fabslowcooker).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@RecipesMainPage, SlowcookerPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                // Independent 1-in-15 draw for this button; the result is not stored, so nothing
                // limits how often ads appear across visits.
                val adsFrequencyFinder = 1 + Random().nextInt(15)

                if(adsFrequencyFinder == 3){
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {
                        startActivity(Intent(this@RecipesMainPage,SlowcookerPage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@RecipesMainPage,SlowcookerPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })
        // Same ad gate, sending the user to AirfryerPage.
        findViewById<FloatingActionButton>(R.id.fabairfryer).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                // Replacing adListener here discards the one set by any earlier tap, so an ad
                // already on screen when this runs would lead to AirfryerPage when closed.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@RecipesMainPage, AirfryerPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                val adsFrequencyFinder = 1 + Random().nextInt(15)

                if(adsFrequencyFinder == 3){
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {
                        // Draw hit but no ad is ready: go straight to AirfryerPage with the fade;
                        // no retry or reload is attempted.
                        startActivity(Intent(this@RecipesMainPage,AirfryerPage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@RecipesMainPage,AirfryerPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })
        // Same ad gate, sending the user to MicrowavePage.
        findViewById<FloatingActionButton>(R.id.fabmicrowave).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@RecipesMainPage, MicrowavePage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                val adsFrequencyFinder = 1 + Random().nextInt(15)

                if(adsFrequencyFinder == 3){
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {
                        startActivity(Intent(this@RecipesMainPage,MicrowavePage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@RecipesMainPage,MicrowavePage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

        // Same ad gate, sending the user to DrinksPage.
        findViewById<FloatingActionButton>(R.id.drinksfab).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@RecipesMainPage, DrinksPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                val adsFrequencyFinder = 1 + Random().nextInt(15)

                if(adsFrequencyFinder == 3){
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {
                        startActivity(Intent(this@RecipesMainPage,DrinksPage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@RecipesMainPage,DrinksPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

        // Reverse of nextfab: brings back the first types table and hides the second.
        findViewById<FloatingActionButton>(R.id.previousfab).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                findTableLayout(R.id.typesTable).visibility = View.VISIBLE
                findTableLayout(R.id.typesTable).setEnabled(true)
                findTableLayout(R.id.typesTable2).visibility = View.INVISIBLE
                findTableLayout(R.id.typesTable2).setEnabled(false)
            }

        })
        // Same ad gate, sending the user to BreadPage.
        findViewById<FloatingActionButton>(R.id.breadFab).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@RecipesMainPage, BreadPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                val adsFrequencyFinder = 1 + Random().nextInt(15)

                if(adsFrequencyFinder == 3){
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {
                        startActivity(Intent(this@RecipesMainPage,BreadPage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@RecipesMainPage,BreadPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })
        // Same ad gate, sending the user to DessertsPage.
        findViewById<FloatingActionButton>(R.id.dessertsfab).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@RecipesMainPage, DessertsPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                val adsFrequencyFinder = 1 + Random().nextInt(15)

                if(adsFrequencyFinder == 3){
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {
                        startActivity(Intent(this@RecipesMainPage,DessertsPage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@RecipesMainPage,DessertsPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })
        // Goes home with no ad draw; finishing here means Back from Homepage2 does not return to
        // this screen.
        findViewById<FloatingActionButton>(R.id.homefab).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                startActivity(Intent(this@RecipesMainPage,Homepage2::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)

            }

        })
        // Restarts this same activity, which resets the tables to their starting state; onCreate
        // runs again, so a new interstitial and banner are loaded and the review request is made
        // again.
        findViewById<FloatingActionButton>(R.id.undoFab).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                startActivity(Intent(this@RecipesMainPage,RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)

            }

        })
        // Leaves the choices view for the first types table; nextfab and previousfab then page
        // between the two type tables.
        findViewById<FloatingActionButton>(R.id.fabfoodgroup).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                findTableLayout(R.id.typesTable).visibility =View.VISIBLE
                findTableLayout(R.id.typesTable).setEnabled(true)
                findTableLayout(R.id.choicesTable).visibility =View.INVISIBLE
                findTableLayout(R.id.choicesTable).setEnabled(false)

            }

        })

        // Same ad gate, sending the user to VegetablesPage; the drawer's vege item reaches the
        // same page with no ad draw.
        findViewById<FloatingActionButton>(R.id.vegefab).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@RecipesMainPage, VegetablesPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                val adsFrequencyFinder = 1 + Random().nextInt(15)

                if(adsFrequencyFinder == 3){
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {
                        startActivity(Intent(this@RecipesMainPage,VegetablesPage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@RecipesMainPage,VegetablesPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })
        // Same ad gate, sending the user to ChickenPage; the drawer's chic item opens it directly.
        findViewById<FloatingActionButton>(R.id.chickenFab).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@RecipesMainPage, ChickenPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                val adsFrequencyFinder = 1 + Random().nextInt(15)

                if(adsFrequencyFinder == 3){
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {
                        startActivity(Intent(this@RecipesMainPage,ChickenPage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@RecipesMainPage,ChickenPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })
        // Same ad gate, sending the user to PotatoPage; also reachable through the drawer's pota
        // item without an ad.
        findViewById<FloatingActionButton>(R.id.potatofab).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@RecipesMainPage, PotatoPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                val adsFrequencyFinder = 1 + Random().nextInt(15)

                if(adsFrequencyFinder == 3){
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {
                        startActivity(Intent(this@RecipesMainPage,PotatoPage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@RecipesMainPage,PotatoPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })
        // Same ad gate, sending the user to PastaPage; the drawer's pasta item bypasses the draw.
        findViewById<FloatingActionButton>(R.id.pastafab).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@RecipesMainPage, PastaPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                val adsFrequencyFinder = 1 + Random().nextInt(15)

                if(adsFrequencyFinder == 3){
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {
                        startActivity(Intent(this@RecipesMainPage,PastaPage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@RecipesMainPage,PastaPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })
        // Same ad gate, sending the user to SoupPage; the drawer's soup item bypasses the draw.
        findViewById<FloatingActionButton>(R.id.soupFab).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@RecipesMainPage, SoupPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                val adsFrequencyFinder = 1 + Random().nextInt(15)

                if(adsFrequencyFinder == 3){
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {
                        startActivity(Intent(this@RecipesMainPage,SoupPage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@RecipesMainPage,SoupPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })
        // Same ad gate, sending the user to EggPage; the drawer's egg item bypasses the draw.
        findViewById<FloatingActionButton>(R.id.eggfab).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@RecipesMainPage, EggPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                val adsFrequencyFinder = 1 + Random().nextInt(15)

                if(adsFrequencyFinder == 3){
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {
                        startActivity(Intent(this@RecipesMainPage,EggPage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@RecipesMainPage,EggPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })
        // Same ad gate, sending the user to RicePage; the drawer's rice item bypasses the draw.
        findViewById<FloatingActionButton>(R.id.riceFab).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {



                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@RecipesMainPage, RicePage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                val adsFrequencyFinder = 1 + Random().nextInt(15)

                if(adsFrequencyFinder == 3){
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {
                        startActivity(Intent(this@RecipesMainPage,RicePage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@RecipesMainPage,RicePage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })
        // Same ad gate, sending the user to FishPage; the drawer's fish item bypasses the draw.
        findViewById<FloatingActionButton>(R.id.fishfab).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@RecipesMainPage, FishPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                val adsFrequencyFinder = 1 + Random().nextInt(15)

                if(adsFrequencyFinder == 3){
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {
                        startActivity(Intent(this@RecipesMainPage,FishPage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@RecipesMainPage,FishPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })
        // Same ad gate, sending the user to MeatPage; the drawer's meat item bypasses the draw.
        findViewById<FloatingActionButton>(R.id.meatfab).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@RecipesMainPage, MeatPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                val adsFrequencyFinder = 1 + Random().nextInt(15)

                if(adsFrequencyFinder == 3){
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {
                        startActivity(Intent(this@RecipesMainPage,MeatPage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@RecipesMainPage,MeatPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })




        //mealsfabbutton
        findViewById<FloatingActionButton>(R.id.fabeasyrecipes).setOnClickListener(object : View.OnClickListener{
            // Meal-type button with the same ad gate, opening EasyRecipePage.
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@RecipesMainPage, EasyRecipePage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                val adsFrequencyFinder = 1 + Random().nextInt(15)

                if(adsFrequencyFinder == 3){
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {
                        startActivity(Intent(this@RecipesMainPage,EasyRecipePage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@RecipesMainPage,EasyRecipePage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

        // Same ad gate, opening LowCaloriePage.
        findViewById<FloatingActionButton>(R.id.fablowcalories).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@RecipesMainPage, LowCaloriePage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                val adsFrequencyFinder = 1 + Random().nextInt(15)

                if(adsFrequencyFinder == 3){
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {
                        startActivity(Intent(this@RecipesMainPage,LowCaloriePage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@RecipesMainPage,LowCaloriePage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

        // Same ad gate, opening QuickMealsPage.
        findViewById<FloatingActionButton>(R.id.fabquickmeals).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@RecipesMainPage, QuickMealsPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                val adsFrequencyFinder = 1 + Random().nextInt(15)

                if(adsFrequencyFinder == 3){
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {
                        startActivity(Intent(this@RecipesMainPage,QuickMealsPage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@RecipesMainPage,QuickMealsPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })
        // Same ad gate, opening HealthyPage.
        findViewById<FloatingActionButton>(R.id.fabhealthyoptions).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@RecipesMainPage, HealthyPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                val adsFrequencyFinder = 1 + Random().nextInt(15)

                if(adsFrequencyFinder == 3){
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {
                        startActivity(Intent(this@RecipesMainPage,HealthyPage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@RecipesMainPage,HealthyPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })
        // Same ad gate, opening OvenPage.
        findViewById<FloatingActionButton>(R.id.faboven).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@RecipesMainPage, OvenPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                val adsFrequencyFinder = 1 + Random().nextInt(15)

                if(adsFrequencyFinder == 3){
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {
                        startActivity(Intent(this@RecipesMainPage,OvenPage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@RecipesMainPage,OvenPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })
        // Same ad gate, opening PanfriedPage.
        findViewById<FloatingActionButton>(R.id.fabpanfried).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@RecipesMainPage, PanfriedPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                val adsFrequencyFinder = 1 + Random().nextInt(15)

                if(adsFrequencyFinder == 3){
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {
                        startActivity(Intent(this@RecipesMainPage,PanfriedPage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@RecipesMainPage,PanfriedPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })
        // Same ad gate, opening PamperPage.
        findViewById<FloatingActionButton>(R.id.fabpamperyourself).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@RecipesMainPage, PamperPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                val adsFrequencyFinder = 1 + Random().nextInt(15)

                if(adsFrequencyFinder == 3){
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {
                        startActivity(Intent(this@RecipesMainPage,PamperPage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@RecipesMainPage,PamperPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

    }

    /**
     * Two-step Play review request. requestReviewFlow runs asynchronously, and only when it
     * succeeds is its ReviewInfo passed to launchReviewFlow with this activity as host. Whether a
     * dialog actually appears is decided by the Play library, not here. The launch's completion
     * listener does nothing, so the app continues the same way either way.
     */
    fun inAppReview() {
        val reviewManager = ReviewManagerFactory.create(this)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {

                // The ReviewInfo is only valid in this success branch; reading task.result on a
                // failed task would throw instead.
                val reviewInfo = task.result
                val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener { _ ->

                }
            } else {
                // A failed request is only logged under the tag "Error: "; the user sees nothing
                // and the screen works as normal.
                Log.d("Error: ", task.exception.toString())

            }
        }
    }

    /**
     * Typed wrapper so callers get a TableLayout without repeating the generic; it looks the view
     * up again on every call instead of caching it.
     */
    private fun findTableLayout(id: Int): TableLayout = findViewById(id)

    /**
     * Back first closes an open drawer and stays on this screen; only with the drawer closed does
     * it leave the activity.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            this.finish()
            super.onBackPressed()
        }
    }

    /**
     * Opens the app's store listing through a market: URI, which needs an installed app that
     * handles that scheme.
     */
    fun rateApp(){
        val uri = Uri.parse("market://details?id=com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes")
        val goMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goMarket)
        } catch (e: ActivityNotFoundException) {
            // With no handler for market: URIs, startActivity throws ActivityNotFoundException; it
            // is caught and a short "Error" toast is shown instead of crashing.
            Toast.makeText(this, "Error", Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Adds the food_home menu items to the toolbar; returning true makes the menu visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.food_home, menu)
        return true
    }

    /**
     * action_settings is consumed without doing anything; other items fall through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_settings -> return true
        }

        return super.onOptionsItemSelected(item)

    }
    /**
     * Each page item starts its page, finishes this activity and fades between screens, with no ad
     * draw. The drawer is closed afterwards in every case.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            R.id.chic -> {
                startActivity(Intent(this@RecipesMainPage,ChickenPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
            // mydishes leads to MainActivity, a screen outside this category set.
            R.id.mydishes -> {
                startActivity(Intent(this@RecipesMainPage,MainActivity::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
            R.id.vege -> {
                startActivity(Intent(this@RecipesMainPage,VegetablesPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
            R.id.pota -> {
                startActivity(Intent(this@RecipesMainPage,PotatoPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
            R.id.meat -> {
                startActivity(Intent(this@RecipesMainPage,MeatPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
            // Opens SurpriseActivity, which has no matching floating button here.
            R.id.surprise -> {
                startActivity(Intent(this@RecipesMainPage,SurpriseActivity::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
            R.id.fish -> {
                startActivity(Intent(this@RecipesMainPage,FishPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
            R.id.egg -> {
                startActivity(Intent(this@RecipesMainPage,EggPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
            R.id.soup -> {
                startActivity(Intent(this@RecipesMainPage,SoupPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
            R.id.pasta -> {
                startActivity(Intent(this@RecipesMainPage,PastaPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
            R.id.rice -> {
                startActivity(Intent(this@RecipesMainPage,RicePage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
            R.id.credits -> {
                startActivity(Intent(this@RecipesMainPage,CreditsPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
            // Unlike the other items, support does not finish this activity, so the user returns
            // here after the store page or the error toast.
            R.id.support -> {


                rateApp()

            }

        }

        // Runs for every item, including ids not matched above; returning true marks the item as
        // handled and selected.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

}
