/*
 * Lets the user choose among four image buttons that each open a separate activity, a floating
 * button that returns to RecipesMainPage, and a navigation drawer with a home item. onCreate sets
 * up the ads first, loading one interstitial and a banner, and only then wires the click handlers,
 * so every handler depends on onCreate having run. Each click points the shared interstitial's
 * close listener at its own destination and then draws a random number. About one click in fifteen
 * shows the ad if it has finished loading, and the destination opens only once the ad is closed.
 * All other clicks, and clicks made while no ad is loaded, navigate at once with a fade
 * transition.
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

class SlowcookerPage : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Loaded in onCreate, loaded again when an ad closes, and shared by all five buttons. It is
     * lateinit, so it must be assigned before any click handler runs.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Banner ad view, taken from the layout in onCreate and sent a single request there; nothing
     * else in this class touches it.
     */
    lateinit var mAdView : AdView

    /**
     * Ads are set up before any click listener is attached, because every handler reads
     * mInterstitialAd; the drawer is wired last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_slowcooker_page)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)


        // The Mobile Ads SDK is initialized before the interstitial is created and before the
        // first requests are made.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        // Loading is asynchronous, so isLoaded stays false until the request completes; a click
        // that draws the ad before then skips it and navigates directly.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)




        findViewById<ImageView>(R.id.lemonchicken).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {


                // The listener is replaced on every click because all five buttons share one
                // interstitial; setting it before show() makes the close event open this button's
                // page rather than the page of whichever button was clicked last.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        // A new request is made as soon as this ad closes, so that a later click
                        // can find isLoaded true again.
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val intent = Intent(this@SlowcookerPage, OCT_LemonChicken::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // Roughly one click in fifteen tries to show the interstitial ad
                val rand = Random().nextInt(15) + 1

                // nextInt(15) returns 0 to 14, so rand runs from 1 to 15 and equals 3 only when
                // the draw is 2, which is one chance in fifteen.
                if (rand == 3)
                {
                    // Once the ad is shown, navigation is left to onAdClosed; nothing is started
                    // here.
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        // The ad was drawn but none is ready, so the page opens at once with the
                        // same fade as the normal path.
                        startActivity(Intent(this@SlowcookerPage, OCT_LemonChicken::class.java))
                        this@SlowcookerPage.overridePendingTransition( R.anim.fadein, R.anim.fadeout)
                    }
                }

                else
                {
                    // This is the path for the other fourteen values of rand.
                    startActivity(Intent(this@SlowcookerPage, OCT_LemonChicken::class.java))
                    this@SlowcookerPage.overridePendingTransition( R.anim.fadein, R.anim.fadeout)

                }





            }
        })



        // Same ad-or-navigate flow as the first button, aimed at OCT_PorkRib.
        findViewById<ImageView>(R.id.porkrib).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {


                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val intent = Intent(this@SlowcookerPage, OCT_PorkRib::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // Roughly one click in fifteen tries to show the interstitial ad
                val rand = Random().nextInt(15) + 1

                if (rand == 3)
                {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@SlowcookerPage, OCT_PorkRib::class.java))
                        this@SlowcookerPage.overridePendingTransition( R.anim.fadein, R.anim.fadeout)
                    }
                }

                else
                {
                    startActivity(Intent(this@SlowcookerPage, OCT_PorkRib::class.java))
                    this@SlowcookerPage.overridePendingTransition( R.anim.fadein, R.anim.fadeout)

                }




            }
        })



        // Same flow, aimed at NOV_BeefRoast.
        findViewById<ImageView>(R.id.beefroast).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val intent = Intent(this@SlowcookerPage, NOV_BeefRoast::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // Roughly one click in fifteen tries to show the interstitial ad
                val rand = Random().nextInt(15) + 1

                if (rand == 3)
                {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@SlowcookerPage, NOV_BeefRoast::class.java))
                        this@SlowcookerPage.overridePendingTransition( R.anim.fadein, R.anim.fadeout)
                    }
                }

                else
                {
                    startActivity(Intent(this@SlowcookerPage, NOV_BeefRoast::class.java))
                    this@SlowcookerPage.overridePendingTransition( R.anim.fadein, R.anim.fadeout)

                }




            }
        })



        // Same flow, aimed at OCT_BeefStew.
        findViewById<ImageView>(R.id.beefstew).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {


                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val intent = Intent(this@SlowcookerPage, OCT_BeefStew::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // Roughly one click in fifteen tries to show the interstitial ad
                val rand = Random().nextInt(15) + 1

                if (rand == 3)
                {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@SlowcookerPage, OCT_BeefStew::class.java))
                        this@SlowcookerPage.overridePendingTransition( R.anim.fadein, R.anim.fadeout)
                    }
                }

                else
                {
                    startActivity(Intent(this@SlowcookerPage, OCT_BeefStew::class.java))
                    this@SlowcookerPage.overridePendingTransition( R.anim.fadein, R.anim.fadeout)

                }





            }
        })

        // The floating button uses the same odds but leaves this page: it opens RecipesMainPage
        // and calls finish(), so Back will not return here.
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {



                // On close, this listener goes to RecipesMainPage and finishes, without requesting
                // a new ad or setting a transition.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@SlowcookerPage, RecipesMainPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                // Roughly one click in fifteen tries to show the interstitial ad
                val rand = Random().nextInt(15) + 1

                if (rand == 3)
                {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@SlowcookerPage, RecipesMainPage::class.java))
                        finish()
                        this@SlowcookerPage.overridePendingTransition( R.anim.fadein, R.anim.fadeout)
                    }
                }

                else
                {
                    startActivity(Intent(this@SlowcookerPage, RecipesMainPage::class.java))
                    finish()
                    this@SlowcookerPage.overridePendingTransition( R.anim.fadein, R.anim.fadeout)

                }




            }
        })



        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navView = findViewById<NavigationView>(R.id.nav_view)
        // The toggle links the toolbar's navigation icon to the drawer; the two string ids are its
        // accessibility descriptions for opening and closing.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        // syncState makes the toolbar icon match whether the drawer is currently open or closed.
        toggle.syncState()
        // A null tint list shows the drawer menu icons in their own colors instead of a single
        // tint.
        navView.itemIconTintList = null
        // Drawer item taps arrive in onNavigationItemSelected below.
        navView.setNavigationItemSelectedListener(this)
    }

    /**
     * Back first closes an open drawer and keeps the page; only when the drawer is closed does it
     * leave the activity.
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

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.vegetables_page, menu)
        return true
    }

    /**
     * action_settings is consumed with no action; any other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only the home item navigates, opening RecipesMainPage and finishing this page; every item,
     * handled or not, closes the drawer and returns true, so the tap counts as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            R.id.home -> {
                val intent = Intent(this, RecipesMainPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition( R.anim.fadein, R.anim.fadeout)
            }
        }
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
