/*
 * Shows a five-image microwave sunny-side-up recipe as a slideshow, stepped with back and next
 * arrows, on a screen with a toolbar and a navigation drawer. onCreate sets everything up. It
 * starts loading one interstitial ad, keeps a step counter that both arrow listeners share, and
 * wires the drawer toggle. The home button, the drawer's home item and the back key all leave the
 * screen through finish. The home button sometimes shows the loaded interstitial first and then
 * finishes only after the ad closes.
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

class Microwave_sunnysideup : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate before any click listener is registered, so the home button can always
     * reach it.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_microwave_sunnysideup)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Loading starts here so the ad may already report isLoaded when the home button is
        // pressed; no other load request is made on this screen.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())


        // Step index from 1 to 5, captured by both arrow listeners so they move one shared
        // position; 1 shows the title image and 2 to 5 show the steps.
        var counter = 1;
        val backImage = findViewById<ImageView>(R.id.back)
        backImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Decrements only above 1, so pressing back on the title keeps counter at 1 and
                // just redraws the title image.
                if (counter > 1) {
                    counter--
                }

                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesunnysideuptitle1)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesunnysideup1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesunnysideup2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesunnysideup3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesunnysideup4)
                }
            }
        })

        val nextImage = findViewById<ImageView>(R.id.next)
        nextImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Clamped at 5, so next on the last image keeps counter 5 and redraws
                // microwavesunnysideup4; from 2, next gives 3 and shows microwavesunnysideup2.
                if (counter < 5) {
                    counter++
                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesunnysideuptitle1)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesunnysideup1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesunnysideup2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesunnysideup3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesunnysideup4)
                }
            }
        })


        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The listener is set before show is called, so closing the ad finishes the
                // activity; reassigning it on each click leaves only one listener attached.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }


                // Show the interstitial on roughly one click in ten.
                val rnds = (Random().nextInt(10) + 1)
                // nextInt(10) + 1 yields 1 to 10, so matching any single fixed value gives the
                // same odds.
                val guessnumber = 3;


                if (rnds == guessnumber) {
                    // An ad that has not finished loading is skipped rather than awaited, so every
                    // branch of this click ends by leaving the screen.
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })


        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        val toggle = ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        // Matches the toolbar's drawer indicator to whether the drawer is currently open.
        toggle.syncState()
        // Clearing the tint lets the drawer icons draw in their own colors.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        // An open drawer consumes the back press; only a closed drawer lets the screen close.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Settings is consumed with no action; every other item goes to the default handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Only the home item navigates: it opens RecipesMainPage and finishes this screen so it
        // does not stay on the back stack; other items just close the drawer.
        if (item.itemId == R.id.home) {

            val i = Intent(this@Microwave_sunnysideup, RecipesMainPage::class.java)
            startActivity(i)
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)

        }

        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        // Returning true shows the tapped item as selected.
        return true

    }
}
