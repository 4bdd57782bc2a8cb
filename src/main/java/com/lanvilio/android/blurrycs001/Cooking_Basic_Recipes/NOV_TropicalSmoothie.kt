/*
 * Shows a recipe as four images in one ImageView, stepped through with back and next buttons,
 * inside a toolbar and navigation drawer. A counter local to onCreate is shared by both buttons
 * and held within 1..4. Each tap adjusts it and then shows the drawable for its new value. Home
 * closes the screen, sometimes after an interstitial ad that finishes the activity when it is
 * closed. The drawer's home item opens RecipesMainPage, and back closes an open drawer before
 * leaving.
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

class NOV_TropicalSmoothie : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView: AdView
    /**
     * Must be set in onCreate before the home listener reads it; reading a lateinit property
     * before it is set throws.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__tropical_smoothie)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        // Captured by both button listeners. Value 1 is the title and 2..4 are
        // tropicalsmoothie1..tropicalsmoothie3. It is not kept in the Bundle, so recreation resets
        // it to 1.
        var counter = 1
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        // Loads in the background; a home tap before it completes sees isLoaded as false and skips
        // the ad.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // At 1 the counter stays put and the title image is set again; without this it
                // would reach 0 and no branch would match.
                if (counter > 1) {
                    counter--
                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.tropicalsmoothietitle)

                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.tropicalsmoothie1)

                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.tropicalsmoothie2)

                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.tropicalsmoothie3)

                }
            }
        })
        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The cap is 4 here: from 3 a tap shows tropicalsmoothie3, and further taps keep 4
                // and repeat that image.
                if (counter < 4) {
                    counter++
                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.tropicalsmoothietitle)

                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.tropicalsmoothie1)

                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.tropicalsmoothie2)

                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.tropicalsmoothie3)

                }
            }
        })
        val home = findViewById<View>(R.id.fabhome) as FloatingActionButton
        home.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Attached before show() on each tap, so the activity finishes and fades only once
                // the ad is dismissed.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // Show the interstitial about one time in ten before leaving
                val number = Random().nextInt(10) + 1
                // number is 1..10 from nextInt(10) + 1; the ad path needs exactly 3, for example a
                // raw draw of 2.
                if (number == 3) {
                    // An ad still loading falls back to finishing straight away with the fade.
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
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        val navigationView = findViewById<View>(R.id.nav_view) as NavigationView
        // Connects the toolbar icon to the drawer; syncState matches the icon to the drawer's
        // present state.
        val toggle = ActionBarDrawerToggle(this,drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // Clearing the tint list keeps the menu icons in their original colours.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        // The first back press while the drawer is open only closes it.
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    /**
     * Reuses the baked_chicken_rm menu; true makes it visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.itemId
        // Settings is consumed without doing anything; other items use the default handling.
        return if (id == R.id.action_settings) {
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId
        // Only the home item starts RecipesMainPage, and this activity finishes so it drops out of
        // the back stack.
        if (id == R.id.home) {

            val i=Intent(this,RecipesMainPage::class.java)
            startActivity(i)
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        // Closes the drawer for every selection and reports the item as handled.
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
