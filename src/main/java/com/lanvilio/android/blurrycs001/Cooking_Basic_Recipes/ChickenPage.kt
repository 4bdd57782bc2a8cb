/*
 * Shows a grid of chicken recipe tiles; each tile opens its own recipe activity, a floating button
 * returns to RecipesMainPage, and a side drawer offers the same way home. All tile clicks share
 * one interstitial ad: each click installs a listener naming its own destination, then shows the
 * ad on a 1-in-15 roll if it is loaded. Otherwise, or when the ad is closed, the destination
 * activity starts with a fade transition. A banner ad is loaded once in onCreate, and the drawer
 * toggle and the back button are wired to the drawer_layout view.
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
 * Implements the navigation listener so that taps on drawer items reach onNavigationItemSelected,
 * which is registered at the end of onCreate.
 */
class ChickenPage : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Banner ad view, bound in onCreate; as a lateinit it throws
     * UninitializedPropertyAccessException if it is read before onCreate assigns it.
     */
    lateinit var mAdView : AdView

    /**
     * Single interstitial shared by every click handler below; it holds one adListener at a time,
     * so whichever handler ran last decides what happens when the ad closes.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    /**
     * Order matters: the layout must be set before any findViewById, and the interstitial must
     * exist before the click listeners capture it; its load starts early so that isLoaded may
     * already be true by the first tap.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chicken_page)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Initializes the ads SDK with the app id before the interstitial and banner requests are
        // made.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading is asynchronous; until it completes, isLoaded stays false and the click handlers
        // fall through to direct navigation.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        //banner Ad
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        // The banner gets its own request, separate from the interstitial's.
        mAdView.loadAd(adRequest)

        // Tile pattern used by every recipe tile: replace the shared adListener so its close
        // callback reloads the ad and opens this tile's recipe, then roll for whether to show the
        // ad at all.
        findViewById<ImageView>(R.id.abcsoup).setOnClickListener{
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    mInterstitialAd.loadAd(AdRequest.Builder().build())
                    // The ad is reloaded before navigating because a shown interstitial is not
                    // shown again; without the reload, later rolls would see isLoaded false and
                    // never show an ad.
                    startActivity(Intent(this@ChickenPage, OCT_ABCSOUP::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
            // nextInt(15) returns 0 to 14, so the sum is 1 to 15; only 3 (when nextInt returned 2)
            // takes the ad branch, a 1-in-15 chance per tap, e.g. a return of 7 gives 8 and
            // navigates at once.
            val randomNumber = Random().nextInt(15) +1
            if (randomNumber==3){
                // Even on a winning roll the ad shows only if it finished loading; otherwise the
                // user goes straight to the recipe so the tap is never lost.
                if (mInterstitialAd.isLoaded) {
                    // Navigation then waits for onAdClosed above; nothing starts here.
                    mInterstitialAd.show()
                } else {
                    // Roll won but no ad is ready: opens OCT_ABCSOUP directly with the same fade
                    // used elsewhere.
                    startActivity(Intent(this@ChickenPage, OCT_ABCSOUP::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            } else {
                // Usual path for 14 of 15 rolls: open the recipe immediately.
                startActivity(Intent(this@ChickenPage, OCT_ABCSOUP::class.java))
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        // Same ad-roll flow as the soup tile, with AirfriedDrumlets as the destination in all
        // three branches.
        findViewById<ImageView>(R.id.airfrieddrumlets).setOnClickListener{
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    mInterstitialAd.loadAd(AdRequest.Builder().build())
                    // Reload first, then open AirfriedDrumlets once the ad is dismissed.
                    startActivity(Intent(this@ChickenPage, AirfriedDrumlets::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
            // Same 1-in-15 roll; only a result of 3 attempts the ad.
            val randomNumber = Random().nextInt(15) +1
            if (randomNumber==3){
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    startActivity(Intent(this@ChickenPage, AirfriedDrumlets::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            } else {
                startActivity(Intent(this@ChickenPage, AirfriedDrumlets::class.java))
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        // Same flow, targeting Microwave_chickenbreast.
        findViewById<ImageView>(R.id.microwavechickenbreast).setOnClickListener{
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    mInterstitialAd.loadAd(AdRequest.Builder().build())
                    startActivity(Intent(this@ChickenPage, Microwave_chickenbreast::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
            // Roll range 1 to 15, ad attempted only on 3.
            val randomNumber = Random().nextInt(15) +1
            if (randomNumber==3){
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    startActivity(Intent(this@ChickenPage, Microwave_chickenbreast::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            } else {
                startActivity(Intent(this@ChickenPage, Microwave_chickenbreast::class.java))
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        // Same flow, targeting OCT_ChickenSalad.
        findViewById<ImageView>(R.id.chickensalad).setOnClickListener{
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    mInterstitialAd.loadAd(AdRequest.Builder().build())
                    startActivity(Intent(this@ChickenPage, OCT_ChickenSalad::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
            // Roll range 1 to 15, ad attempted only on 3.
            val randomNumber = Random().nextInt(15) +1
            if (randomNumber==3){
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    startActivity(Intent(this@ChickenPage, OCT_ChickenSalad::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            } else {
                startActivity(Intent(this@ChickenPage, OCT_ChickenSalad::class.java))
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        // Same flow, targeting OCT_GarlicParmChik.
        findViewById<ImageView>(R.id.garlicparmchicken).setOnClickListener{
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    mInterstitialAd.loadAd(AdRequest.Builder().build())
                    startActivity(Intent(this@ChickenPage, OCT_GarlicParmChik::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
            // Roll range 1 to 15, ad attempted only on 3.
            val randomNumber = Random().nextInt(15) +1
            if (randomNumber==3){
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    startActivity(Intent(this@ChickenPage, OCT_GarlicParmChik::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            } else {
                startActivity(Intent(this@ChickenPage, OCT_GarlicParmChik::class.java))
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        // Same flow, targeting OCT_LemonChicken.
        findViewById<ImageView>(R.id.lemonchicken).setOnClickListener{
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    mInterstitialAd.loadAd(AdRequest.Builder().build())
                    startActivity(Intent(this@ChickenPage, OCT_LemonChicken::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
            // Roll range 1 to 15, ad attempted only on 3.
            val randomNumber = Random().nextInt(15) +1
            if (randomNumber==3){
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    startActivity(Intent(this@ChickenPage, OCT_LemonChicken::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            } else {
                startActivity(Intent(this@ChickenPage, OCT_LemonChicken::class.java))
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        // Same flow, targeting OCT_ChineseSoyChicken.
        findViewById<ImageView>(R.id.chinesesoychicken).setOnClickListener{
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    mInterstitialAd.loadAd(AdRequest.Builder().build())
                    startActivity(Intent(this@ChickenPage, OCT_ChineseSoyChicken::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
            // Roll range 1 to 15, ad attempted only on 3.
            val randomNumber = Random().nextInt(15) +1
            if (randomNumber==3){
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    startActivity(Intent(this@ChickenPage, OCT_ChineseSoyChicken::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            } else {
                startActivity(Intent(this@ChickenPage, OCT_ChineseSoyChicken::class.java))
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        // Same flow, targeting ChickenPorridgeRM.
        findViewById<ImageView>(R.id.chickenporridge).setOnClickListener{
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    mInterstitialAd.loadAd(AdRequest.Builder().build())
                    startActivity(Intent(this@ChickenPage, ChickenPorridgeRM::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
            // Roll range 1 to 15, ad attempted only on 3.
            val randomNumber = Random().nextInt(15) +1
            if (randomNumber==3){
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    startActivity(Intent(this@ChickenPage, ChickenPorridgeRM::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            } else {
                startActivity(Intent(this@ChickenPage, ChickenPorridgeRM::class.java))
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        // Same flow, targeting ChickenSoupRM.
        findViewById<ImageView>(R.id.chickensoupy).setOnClickListener{
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    mInterstitialAd.loadAd(AdRequest.Builder().build())
                    startActivity(Intent(this@ChickenPage, ChickenSoupRM::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
            // Roll range 1 to 15, ad attempted only on 3.
            val randomNumber = Random().nextInt(15) +1
            if (randomNumber==3){
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    startActivity(Intent(this@ChickenPage, ChickenSoupRM::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            } else {
                startActivity(Intent(this@ChickenPage, ChickenSoupRM::class.java))
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        // Same flow, targeting ChickenbreastRM.
        findViewById<ImageView>(R.id.chickenbreast).setOnClickListener{
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    mInterstitialAd.loadAd(AdRequest.Builder().build())
                    startActivity(Intent(this@ChickenPage, ChickenbreastRM::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
            // Roll range 1 to 15, ad attempted only on 3.
            val randomNumber = Random().nextInt(15) +1
            if (randomNumber==3){
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    startActivity(Intent(this@ChickenPage, ChickenbreastRM::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            } else {
                startActivity(Intent(this@ChickenPage, ChickenbreastRM::class.java))
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        // Same flow, targeting NuggetsRM.
        findViewById<ImageView>(R.id.nuggets).setOnClickListener{
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    mInterstitialAd.loadAd(AdRequest.Builder().build())
                    startActivity(Intent(this@ChickenPage, NuggetsRM::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
            // Roll range 1 to 15, ad attempted only on 3.
            val randomNumber = Random().nextInt(15) +1
            if (randomNumber==3){
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    startActivity(Intent(this@ChickenPage, NuggetsRM::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            } else {
                startActivity(Intent(this@ChickenPage, NuggetsRM::class.java))
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        // Same flow, targeting BakedChickenRM.
        findViewById<ImageView>(R.id.bakedchicken).setOnClickListener{
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    mInterstitialAd.loadAd(AdRequest.Builder().build())
                    startActivity(Intent(this@ChickenPage, BakedChickenRM::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
            // Roll range 1 to 15, ad attempted only on 3.
            val randomNumber = Random().nextInt(15) +1
            if (randomNumber==3){
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    startActivity(Intent(this@ChickenPage, BakedChickenRM::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            } else {
                startActivity(Intent(this@ChickenPage, BakedChickenRM::class.java))
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        // Same flow, targeting ChickenChick.
        findViewById<ImageView>(R.id.chickennchic).setOnClickListener{
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    mInterstitialAd.loadAd(AdRequest.Builder().build())
                    startActivity(Intent(this@ChickenPage, ChickenChick::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
            // Roll range 1 to 15, ad attempted only on 3.
            val randomNumber = Random().nextInt(15) +1
            if (randomNumber==3){
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    startActivity(Intent(this@ChickenPage, ChickenChick::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            } else {
                startActivity(Intent(this@ChickenPage, ChickenChick::class.java))
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        // Same flow, targeting ChickenPotatoChowRM.
        findViewById<ImageView>(R.id.chickennpota).setOnClickListener{
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    mInterstitialAd.loadAd(AdRequest.Builder().build())
                    startActivity(Intent(this@ChickenPage, ChickenPotatoChowRM::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
            // Roll range 1 to 15, ad attempted only on 3.
            val randomNumber = Random().nextInt(15) +1
            if (randomNumber==3){
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    startActivity(Intent(this@ChickenPage, ChickenPotatoChowRM::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            } else {
                startActivity(Intent(this@ChickenPage, ChickenPotatoChowRM::class.java))
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }

        // Same flow, targeting FriedRiceRM.
        findViewById<ImageView>(R.id.friedrice).setOnClickListener{
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    mInterstitialAd.loadAd(AdRequest.Builder().build())
                    startActivity(Intent(this@ChickenPage, FriedRiceRM::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
            // Roll range 1 to 15, ad attempted only on 3.
            val randomNumber = Random().nextInt(15) +1
            if (randomNumber==3){
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    startActivity(Intent(this@ChickenPage, FriedRiceRM::class.java))
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            } else {
                startActivity(Intent(this@ChickenPage, FriedRiceRM::class.java))
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        // Home button: same roll as the tiles, but every branch opens RecipesMainPage and finishes
        // this page, so Back from the main page will not return here.
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener{
            mInterstitialAd.adListener = object : AdListener() {
                // Unlike the tile callbacks, this one issues no new loadAd and applies no fade
                // transition.
                override fun onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    startActivity(Intent(this@ChickenPage, RecipesMainPage::class.java))
                    // Removes this activity from the back stack once the main page has been
                    // launched.
                    finish()
                }
            }
            // Roll range 1 to 15, ad attempted only on 3.
            val randomNumber = Random().nextInt(15) +1
            if (randomNumber==3){
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    startActivity(Intent(this@ChickenPage, RecipesMainPage::class.java))
                    finish()
                    // The transition is applied after finish so the fade covers both the closing
                    // and the opening activity.
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            } else {
                startActivity(Intent(this@ChickenPage, RecipesMainPage::class.java))
                finish()
                // Direct path for 14 of 15 rolls, with the same start, finish and fade order as
                // the fallback above.
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }

        }

        // Drawer setup runs after the click listeners; it needs the toolbar that was set as the
        // action bar at the start of onCreate.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        // Links the toolbar's navigation icon to the drawer; the two strings are its open and
        // close accessibility descriptions.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout,toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        // As a drawer listener, the toggle animates its icon while the drawer slides.
        drawerLayout.addDrawerListener(toggle)
        // Aligns the icon with the drawer's current open or closed state, which matters after
        // recreation when the drawer may already be open.
        toggle.syncState()

        // Show the menu icons in their own colors
        navView.itemIconTintList = null

        //Handling Events on NavigationView
        navView.setNavigationItemSelectedListener(this)

    }

    /**
     * Back closes an open start-side drawer first; only when it is closed does Back leave the
     * page.
     */
    override fun onBackPressed() {
        // Looked up again here because onCreate keeps the drawer only in a local variable.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            // Finishes the activity before calling the default handler, so the page is closed
            // either way.
            finish()
            super.onBackPressed()
        }

    }

    /**
     * Fills the action bar overflow from the chicken_page menu resource; returning true makes the
     * menu visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.chicken_page, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The settings item is consumed with no action; any other id goes to the default
            // handling, such as the home/up button.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Handles drawer taps: only the home item navigates, to RecipesMainPage with this page
     * finished; any other item only closes the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.home){
            startActivity(Intent(this, RecipesMainPage::class.java))
            finish()
            // Same fade as the tiles, applied after finish so it covers the closing and the
            // opening activity.
            overridePendingTransition(R.anim.fadein,R.anim.fadeout)
        }
        // Runs for every item, including home after finish, so the drawer is never left open on
        // the way out.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        // Returning true marks the tapped item as selected in the navigation view.
        return true
    }
}
