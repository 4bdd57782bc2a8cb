/*
 * Steps through a recipe as a five-image slideshow in one ImageView: a title image, then four step
 * images. The back and next buttons move a single counter that lives in onCreate, and each button
 * picks the image for that counter. The home button finishes the screen and, on a small share of
 * presses, first shows an interstitial ad that was requested during onCreate. A drawer tied to the
 * toolbar links to RecipesMainPage, and the back key closes the drawer before it leaves the
 * screen.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView

import java.util.Random

@Suppress("DEPRECATION")
class AirfriedDrumlets : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView: AdView
    /**
     * Built and loaded once per onCreate; nothing here requests a new ad after it is shown.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_airfried_drumlets)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The ads SDK is set up ahead of the interstitial's creation and load.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Both click listeners capture this local, so back and next change the same slide index; 1
        // is the title image and 2 to 5 are the four step images.
        var counter = 1
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The index never goes below 1, so back on the title just sets
                // airfrieddrumletstitle again.
                if(counter > 1){
                    counter--
                }

                // With the index kept in 1..5, one of these five branches always runs.
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfrieddrumletstitle)

                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfrieddrumlets1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfrieddrumlets2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfrieddrumlets3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfrieddrumlets4)
                }
            }
        })
        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The upper bound is 5, one lower than a six-image slideshow would need. From 4,
                // next moves to 5 and shows airfrieddrumlets4; further presses stay at 5.
                if(counter < 5){
                    counter++
                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfrieddrumletstitle)

                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfrieddrumlets1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfrieddrumlets2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfrieddrumlets3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfrieddrumlets4)
                }
            }
        })
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {


                // The listener is set before show, so that closing the ad finishes the activity
                // with the fade transition.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // Show the interstitial about one time in ten
                val random = Random()
                // The roll covers 1 to 10 with equal odds, and only a 3 tries to show the ad.
                val roll = random.nextInt(10) + 1
                if (roll == 3) {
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
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navView = findViewById<NavigationView>(R.id.nav_view)
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        // Sets the toolbar's drawer icon to the drawer's current state.
        toggle.syncState()
        // Clearing the tint keeps the drawer menu icons in their original colors.
        navView.itemIconTintList=null
        navView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // The back key first closes an open drawer and leaves the screen only on a later press.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        // Returning true lets the menu show.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // Settings is claimed as handled with no further action.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home starts RecipesMainPage and finishes this screen with the fade pair; other items
            // fall through and only close the drawer.
            R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.closeDrawer(Gravity.START)
        // Returning true reports the drawer item as handled so it shows as selected.
        return true
    }
}
