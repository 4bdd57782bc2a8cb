/*
 * Shows a page of bread recipe tiles and sends the user to a recipe page or back to
 * RecipesMainPage, sometimes by way of a full-screen interstitial ad. onCreate creates and starts
 * loading the interstitial, and onResume reloads it once it has been used up. Every click handler
 * shares that one ad. Each handler first installs its own close listener, which makes the ad's
 * close event do that handler's navigation, and then either shows the ad or navigates at once. The
 * back key, the home button and the drawer's home item all leave for RecipesMainPage and finish
 * this activity.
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
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView

import java.util.Random

/**
 * Lets the click listeners declare a view parameter that their bodies never read.
 */
@Suppress("UNUSED_ANONYMOUS_PARAMETER")

/**
 * @suppress BreadPage
 */
class BreadPage : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Banner ad view, assigned from the layout in onCreate.
     */
    lateinit var mAdView: com.google.android.gms.ads.AdView
    /**
     * The single interstitial shared by all five click handlers; lateinit, so reading it before
     * onCreate assigns it throws.
     */
    private lateinit var mInterstitialAd: InterstitialAd


    /**
     * @suppress
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bread_page)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        //setup AdMob
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX")
        // Loaded on activity creation, and again in onResume after it has been shown.
        mInterstitialAd = InterstitialAd(this)
        // The unit id has to be set before loadAd is called on the next line.
        mInterstitialAd.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        //setup banner
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        // The banner loads on its own and has no effect on navigation.
        mAdView.loadAd(adRequest)

        // The home button returns to RecipesMainPage and finishes this activity, so this page is
        // taken off the back stack.
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The listener is replaced on every click, so if the ad is shown, closing it
                // navigates to the destination of the latest click. Without this, the ad would
                // close and leave the user where they were.
                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        val Intent = Intent(this@BreadPage, RecipesMainPage::class.java)
                        startActivity(Intent)
                        finish()
                    }
                })
                //show an ad on roughly one in fifteen page switches
                var adRnd = Random().nextInt((15- 1) + 1) + 1
                // (15 - 1) + 1 is 15, so nextInt gives 0 to 14 and the +1 shifts that to 1 to 15.
                // Only 3 leads to an ad, which gives a chance of 1 in 15.
                if (adRnd == 3) {
                    // If no ad has finished loading, the user is sent on at once, so the click is
                    // never lost while waiting for an ad.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()
                    } else {
                        val Intent = Intent(this@BreadPage, RecipesMainPage::class.java)
                        startActivity(Intent)
                        finish()
                        // Called after startActivity and finish, so the fade applies to this
                        // switch of screens.
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val Intent = Intent(this@BreadPage, RecipesMainPage::class.java)
                    startActivity(Intent)
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Unlike the home button, recipe tiles do not call finish, so BreadPage stays on the back
        // stack under the recipe page.
        findViewById<ImageView>(R.id.grilledcheese).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        val Intent = Intent(this@BreadPage, NOV_GrilledCheese::class.java)
                        startActivity(Intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })
                //show an ad on roughly one in fifteen page switches
                var adRnd = Random().nextInt((15- 1) + 1) + 1
                if (adRnd == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()
                    } else {
                        val Intent = Intent(this@BreadPage, NOV_GrilledCheese::class.java)
                        startActivity(Intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val Intent = Intent(this@BreadPage, NOV_GrilledCheese::class.java)
                    startActivity(Intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Here the close listener starts NOV_Waffles without the fade transition, while both
        // direct paths below do apply it.
        findViewById<ImageView>(R.id.waffles).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        val Intent = Intent(this@BreadPage, NOV_Waffles::class.java)
                        startActivity(Intent)
                    }
                })
                //show an ad on roughly one in fifteen page switches
                var adRnd = Random().nextInt((15- 1) + 1) + 1
                if (adRnd == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()
                    } else {
                        val Intent = Intent(this@BreadPage, NOV_Waffles::class.java)
                        startActivity(Intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val Intent = Intent(this@BreadPage, NOV_Waffles::class.java)
                    startActivity(Intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Same pattern as the grilled cheese tile, with NOV_Pancakes as the destination.
        findViewById<ImageView>(R.id.pancakes).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        val Intent = Intent(this@BreadPage, NOV_Pancakes::class.java)
                        startActivity(Intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })
                //show an ad on roughly one in fifteen page switches
                var adRnd = Random().nextInt((15- 1) + 1) + 1
                if (adRnd == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()
                    } else {
                        val Intent = Intent(this@BreadPage, NOV_Pancakes::class.java)
                        startActivity(Intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val Intent = Intent(this@BreadPage, NOV_Pancakes::class.java)
                    startActivity(Intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Same pattern again, leading to OCT_FrenchToast, including the fade when the ad closes.
        findViewById<ImageView>(R.id.frenchtoast).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        val Intent = Intent(this@BreadPage, OCT_FrenchToast::class.java)
                        startActivity(Intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })
                //show an ad on roughly one in fifteen page switches
                var adRnd = Random().nextInt((15- 1) + 1) + 1
                if (adRnd == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()
                    } else {
                        val Intent = Intent(this@BreadPage, OCT_FrenchToast::class.java)
                        startActivity(Intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val Intent = Intent(this@BreadPage, OCT_FrenchToast::class.java)
                    startActivity(Intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        //side menu
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // Joins the drawer to the toolbar's navigation button, so tapping that button opens and
        // closes the drawer, with the two strings used as accessibility descriptions.
        val toggle = ActionBarDrawerToggle(
                this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        // Makes the toolbar indicator match whether the drawer is open right now; without it, the
        // icon can show the wrong state at startup.
        toggle.syncState()
        // Removing the tint makes the menu icons appear in their own colors rather than a uniform
        // tint.
        navigationView.itemIconTintList = null
        // Sends drawer item taps to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Once an interstitial has been shown it no longer reports as loaded, so coming back here
        // requests a fresh ad. The isLoading check prevents a second request while one is still
        // pending.
        if (!mInterstitialAd.isLoaded && !mInterstitialAd.isLoading) {
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * @suppress
     */
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // The first back press only closes an open drawer; the user stays on this page.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            val Intent = Intent(this@BreadPage, RecipesMainPage::class.java)
            startActivity(Intent)
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            // Called after the explicit finish, so the default back handling runs too, on an
            // activity that is already finishing.
            super.onBackPressed()
        }
    }

    /**
     * @suppress
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.chicken_page, menu)
        // Returning true makes the inflated menu appear in the action bar.
        return true
    }

    /**
     * @suppress
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.

        return when (item.itemId) {
            // The settings item is marked as handled but does nothing else.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * @suppress
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            // Matches AppCompat's home id, not an id from the app's own R. Any other drawer item
            // causes no navigation and only closes the drawer below.
            androidx.appcompat.R.id.home -> {
                val Intent = Intent(this@BreadPage, RecipesMainPage::class.java)
                startActivity(Intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }

        }
        // Runs for every drawer item, including after the home item has already called finish.
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        // Returning true shows the tapped item as selected in the navigation view.
        return true
    }

}
