/*
 * Shows a recipe as a series of full-screen images, one per page, with back and next arrows, a
 * home button that sometimes shows an interstitial ad before closing, and a navigation drawer. All
 * wiring happens in onCreate: the page counter is a local variable captured by both arrow
 * listeners, so they share it and it starts again at 1 whenever the activity is created. The ad is
 * requested in onCreate so that the home button can later check whether it has loaded. The back
 * key and drawer items close the drawer first and only then leave.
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

class BakedtalipaNEW : AppCompatActivity(),
        NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in onCreate before any click listener exists, so the home button can always read
     * it.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView( R.layout.activity_bakedtalipa_n_e_w)
        val toolbar: Toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        // The load starts as soon as the page opens so that the ad may be ready by the time home
        // is pressed; the home button never waits for it.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Current page of the recipe, 1 (title) to 9
        var counter = 1
        // Both arrow listeners share counter, which stays between 1 and 9; page 1 is the title
        // image and page n shows bakedtilapia(n-1).
        val backClick = findViewById<ImageView>(R.id.back)
        backClick.setOnClickListener {
            // At page 1 the counter stays at 1 and the title image is set again. For example, from
            // page 3 a press moves to 2 and shows bakedtilapia1.
            if (counter > 1) {
                counter--
            }
            if (counter == 1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedtilapiatitle)
            } else if (counter == 2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedtilapia1)
            } else if (counter == 3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedtilapia2)
            } else if (counter == 4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedtilapia3)
            } else if (counter == 5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedtilapia4)
            } else if (counter == 6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedtilapia5)
            } else if (counter == 7) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedtilapia6)
            } else if (counter == 8) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedtilapia7)
            } else if (counter == 9) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedtilapia8)
            }
        }
        val nextClick = findViewById<ImageView>(R.id.next)
        nextClick.setOnClickListener {
            // Stops at 9, so pressing next on the last page sets bakedtilapia8 again instead of
            // moving past it.
            if (counter < 9) {
                counter++
            }
            if (counter == 1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedtilapiatitle)
            } else if (counter == 2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedtilapia1)
            } else if (counter == 3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedtilapia2)
            } else if (counter == 4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedtilapia3)
            } else if (counter == 5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedtilapia4)
            } else if (counter == 6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedtilapia5)
            } else if (counter == 7) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedtilapia6)
            } else if (counter == 8) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedtilapia7)
            } else if (counter == 9) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedtilapia8)
            }
        }
        val fabClick5 = findViewById<FloatingActionButton>(R.id.fabhome)
        fabClick5.setOnClickListener {
            // The listener is replaced on every press, and when the ad is closed it finishes the
            // activity with the same fade, so the page closes after the ad and not before it.
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            // Show the ad with a chance of 1 in 10
            val r = Random()
            // nextInt(10) gives 0 to 9, so int runs from 1 to 10 and only the value 3 shows the
            // ad.
            val int = r.nextInt(10) + 1
            if (int == 3) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show()
                } else {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }else {
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // Links the toolbar's drawer icon to the drawer; syncState makes the icon match whether
        // the drawer is currently open.
        val toggle = ActionBarDrawerToggle(this,
                drawer,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint keeps the menu icons in their own colours.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        // While the drawer is open, the back key only closes it and the activity stays.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
// Handle item selection
        val id = item.getItemId()
//noinspection SimplifiableIfStatement
        return if (id == R.id.action_settings) {
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId
        // The id is checked against androidx.appcompat.R.id.home, not an id from the app's own R.
        // Only that item opens RecipesMainPage and closes this page.
        if (id == androidx.appcompat.R.id.home) {
            val intent = Intent(this, RecipesMainPage::class.java)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        // The drawer is closed for every item, and returning true marks the item as handled.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
