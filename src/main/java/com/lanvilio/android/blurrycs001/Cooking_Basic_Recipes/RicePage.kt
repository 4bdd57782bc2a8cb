/*
 * Shows a page of rice recipe images, each opening its own recipe screen, together with a banner
 * ad and a full-screen ad that is shown now and then. onCreate loads one shared interstitial and
 * the banner, then gives every image a click listener. Each listener first points the
 * interstitial's close callback at that image's recipe screen, then draws a number to decide
 * between showing the ad and navigating at once. After the ad is dismissed, onAdClosed performs
 * the navigation, so the tap and the screen change are split across two callbacks. The floating
 * home button and the drawer's home entry open RecipesMainPage and finish this page, and Back
 * closes an open drawer before it leaves.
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
import com.google.android.gms.ads.MobileAds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import java.util.Random

/**
 * The activity is also the drawer's item listener; it registers itself at the end of onCreate
 * through setNavigationItemSelectedListener(this).
 */
class RicePage : AppCompatActivity() , NavigationView.OnNavigationItemSelectedListener{
    /**
     * A single interstitial shared by every click listener on the page; whichever listener ran
     * last owns its adListener. It is lateinit, so it must be assigned in onCreate before any
     * click can reach it.
     */
    private lateinit var mInterstitialAd: com.google.android.gms.ads.InterstitialAd
    /**
     * The banner view from the layout; it is loaded once in onCreate and not reloaded elsewhere in
     * this class.
     */
    lateinit var mAdView: com.google.android.gms.ads.AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById calls below, because a missing view
        // returns null and the non-null casts would then throw.
        setContentView(R.layout.activity_rice_page)
        val toolbar = findViewById(R.id.toolbar) as Toolbar
        // Making the toolbar the action bar lets onCreateOptionsMenu inflate into it and lets the
        // drawer toggle place its icon there.
        setSupportActionBar(toolbar)
        // The ads SDK is initialized before any ad request is built below.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID")
        //Interstitial
        mInterstitialAd = com.google.android.gms.ads.InterstitialAd(this)
        mInterstitialAd!!.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        // The ad is loaded ahead of any click so that isLoaded can already be true when a tap
        // draws the ad; if it is still loading, the tap just navigates.
        mInterstitialAd!!.loadAd(com.google.android.gms.ads.AdRequest.Builder().build())
        mAdView = findViewById(R.id.adView) as com.google.android.gms.ads.AdView
        val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()
        // The banner gets its own request, separate from the interstitial's.
        mAdView!!.loadAd(adRequest)
        // Each recipe opens directly, or about one time in fifteen after an interstitial ad
        findViewById<ImageView>(R.id.rice)
            .setOnClickListener( {
                    // The listener is replaced on every tap so that onAdClosed opens the recipe
                    // for the image just tapped, not the one from an earlier tap.
                    mInterstitialAd!!.adListener = object : com.google.android.gms.ads.AdListener() {
                        override fun onAdClosed() {
                            // An interstitial that has been shown cannot be shown again, so a
                            // fresh request starts before leaving, ready for a later draw when the
                            // user comes back.
                            mInterstitialAd.loadAd(com.google.android.gms.ads.AdRequest.Builder().build())
                            startActivity( Intent(this@RicePage, PlainRice::class.java))
                            this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }                            }
                    val random = Random()
                    // nextInt(15) returns 0 to 14, so num is 1 to 15; for example, a draw of 2
                    // gives num 3, the only value that reaches the ad, which is 1 chance in 15 per
                    // tap.
                    val num = random.nextInt(15) + 1
                    if (num == 3) {
                        // If the ad has not finished loading or has failed, the user is not kept
                        // waiting: the else branch navigates at once, and the listener set above
                        // does not fire for this tap.
                        if (mInterstitialAd!!.isLoaded) {
                            mInterstitialAd!!.show()
                        } else {
                            startActivity(
                                Intent(
                                    this@RicePage,
                                    PlainRice::class.java
                                )
                            )
                            // The fade pair replaces the default activity animation; it follows
                            // startActivity directly so it applies to that launch.
                            this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }
                    } else {
                        // The other 14 values skip the ad check entirely and open the recipe
                        // straight away.
                        startActivity( Intent(this@RicePage, PlainRice::class.java))
                        this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })
        // Same draw-then-navigate pattern as the rice image, with BakedRiceRM as the destination
        // in all three paths.
        findViewById<ImageView>(R.id.bakedrice)
            .setOnClickListener( { view ->
                mInterstitialAd!!.adListener = object : com.google.android.gms.ads.AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(com.google.android.gms.ads.AdRequest.Builder().build())
                        startActivity( Intent(this@RicePage, BakedRiceRM::class.java))
                        this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }                            }
                val random = Random()
                val num = random.nextInt(15) + 1
                if (num == 3) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    } else {
                        startActivity(
                            Intent(
                                this@RicePage,
                                BakedRiceRM::class.java
                            )
                        )
                        this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity( Intent(this@RicePage, BakedRiceRM::class.java))
                    this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            })
        // Same pattern, opening ChickenPorridgeRM either directly or from onAdClosed.
        findViewById<ImageView>(R.id.chickenporridge)
            .setOnClickListener( { view ->
                mInterstitialAd!!.adListener = object : com.google.android.gms.ads.AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(com.google.android.gms.ads.AdRequest.Builder().build())
                        startActivity( Intent(this@RicePage, ChickenPorridgeRM::class.java))
                        this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }                            }
                val random = Random()
                val num = random.nextInt(15) + 1
                if (num == 3) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    } else {
                        startActivity(
                            Intent(
                                this@RicePage,
                                ChickenPorridgeRM::class.java
                            )
                        )
                        this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity( Intent(this@RicePage, ChickenPorridgeRM::class.java))
                    this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            })
        // Same pattern, opening ParmasenRiceNew.
        findViewById<ImageView>(R.id.parmarice)
            .setOnClickListener( { view ->
                mInterstitialAd!!.adListener = object : com.google.android.gms.ads.AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(com.google.android.gms.ads.AdRequest.Builder().build())
                        startActivity( Intent(this@RicePage, ParmasenRiceNew::class.java))
                        this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }                            }
                val random = Random()
                val num = random.nextInt(15) + 1
                if (num == 3) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    } else {
                        startActivity(
                            Intent(
                                this@RicePage,
                                ParmasenRiceNew::class.java
                            )
                        )
                        this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity( Intent(this@RicePage, ParmasenRiceNew::class.java))
                    this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            })
        // Same pattern, opening MushroomRistRM.
        findViewById<ImageView>(R.id.mushroomrist)
            .setOnClickListener( { view ->
                mInterstitialAd!!.adListener = object : com.google.android.gms.ads.AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(com.google.android.gms.ads.AdRequest.Builder().build())
                        startActivity( Intent(this@RicePage, MushroomRistRM::class.java))
                        this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }                            }
                val random = Random()
                val num = random.nextInt(15) + 1
                if (num == 3) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    } else {
                        startActivity(
                            Intent(
                                this@RicePage,
                                MushroomRistRM::class.java
                            )
                        )
                        this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity( Intent(this@RicePage, MushroomRistRM::class.java))
                    this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            })
        // Same pattern, opening KimchiFriedriceRM.
        findViewById<ImageView>(R.id.kimchifriedrice)
            .setOnClickListener( { view ->
                mInterstitialAd!!.adListener = object : com.google.android.gms.ads.AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(com.google.android.gms.ads.AdRequest.Builder().build())
                        startActivity( Intent(this@RicePage, KimchiFriedriceRM::class.java))
                        this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }                            }
                val random = Random()
                val num = random.nextInt(15) + 1
                if (num == 3) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    } else {
                        startActivity(
                            Intent(
                                this@RicePage,
                                KimchiFriedriceRM::class.java
                            )
                        )
                        this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity( Intent(this@RicePage, KimchiFriedriceRM::class.java))
                    this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            })
        // Same pattern, opening ChickenChick.
        findViewById<ImageView>(R.id.chickennchic)
            .setOnClickListener( { view ->
                mInterstitialAd!!.adListener = object : com.google.android.gms.ads.AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(com.google.android.gms.ads.AdRequest.Builder().build())
                        startActivity( Intent(this@RicePage, ChickenChick::class.java))
                        this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }                            }
                val random = Random()
                val num = random.nextInt(15) + 1
                if (num == 3) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    } else {
                        startActivity(
                            Intent(
                                this@RicePage,
                                ChickenChick::class.java
                            )
                        )
                        this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity( Intent(this@RicePage, ChickenChick::class.java))
                    this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            })

        // Same pattern in trailing-lambda form, opening FriedRiceRM.
        findViewById<ImageView>(R.id.friedrice)
            .setOnClickListener { view ->
                mInterstitialAd!!.adListener = object : com.google.android.gms.ads.AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(com.google.android.gms.ads.AdRequest.Builder().build())
                        startActivity( Intent(this@RicePage, FriedRiceRM::class.java))
                        this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }                            }
                val random = Random()
                val num = random.nextInt(15) + 1
                if (num == 3) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    } else {
                        startActivity(
                            Intent(
                                this@RicePage,
                                FriedRiceRM::class.java
                            )
                        )
                        this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity( Intent(this@RicePage, FriedRiceRM::class.java))
                    this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        // The home button uses the same 1-in-15 odds but leaves this page: each path finishes the
        // activity, so Back from RecipesMainPage does not return here.
        findViewById<FloatingActionButton>(R.id.fabhome)
            .setOnClickListener { view ->
                mInterstitialAd!!.adListener = object : com.google.android.gms.ads.AdListener() {
                    // No new ad request is made on this path, because finish() right after ends
                    // this page along with its interstitial.
                    override fun onAdClosed() {
                        startActivity( Intent(this@RicePage, RecipesMainPage::class.java))
                        finish()
                    }                            }
                val random = Random()
                val num = random.nextInt(15) + 1
                if (num == 3) {
                    if (mInterstitialAd!!.isLoaded) {
                        mInterstitialAd!!.show()
                    } else {
                        startActivity(
                            Intent(
                                this@RicePage,
                                RecipesMainPage::class.java
                            )
                        )
                        // finish() removes this page from the back stack so that it does not
                        // remain underneath the newly opened RecipesMainPage.
                        this@RicePage.finish()
                        this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity( Intent(this@RicePage, RecipesMainPage::class.java))
                    this@RicePage.finish()
                    this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }

        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        val navigationView = findViewById(R.id.nav_view) as NavigationView
        // The toggle ties the toolbar's navigation icon to the drawer; the two strings are the
        // accessibility descriptions for the open and close actions.
        val toggle = ActionBarDrawerToggle(
            this, drawer, toolbar, R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        // Registering the toggle as a drawer listener lets its icon follow the drawer as it
        // slides.
        drawer.addDrawerListener(toggle)
        // syncState matches the icon to the drawer's current state; it runs after the listener is
        // added so the first icon drawn is correct.
        toggle.syncState()
        // Passing null removes the default tint, so the menu icons show in their own colors.
        navigationView.setItemIconTintList(null)
        navigationView.setNavigationItemSelectedListener(this)
    }
    /**
     * Back first closes the drawer if it is open at the START edge and stays on the page; only a
     * press with the drawer closed leaves.
     */
    override fun onBackPressed() {
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            // finish() is called before super.onBackPressed(), and the default handling of that
            // call also ends the activity.
            this@RicePage.finish()

            super.onBackPressed()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.rice_page, menu)
        // Returning true is what makes the inflated menu appear.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        return if (id == R.id.action_settings) {
            // The settings item is reported as handled, and any other id goes to the superclass.
            true
        } else super.onOptionsItemSelected(item)

    }

    /**
     * Only R.id.home starts a screen; every other item only closes the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId
        if (id == R.id.home) {
            startActivity( Intent(this@RicePage, RecipesMainPage::class.java))
            this@RicePage.finish()
            this@RicePage.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }

        // The drawer is closed for every item, including home, where finish() has already been
        // requested.
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        drawer.closeDrawer(GravityCompat.START)
        // Returning true marks the tapped item as the selected entry in the NavigationView.
        return true
    }

}
