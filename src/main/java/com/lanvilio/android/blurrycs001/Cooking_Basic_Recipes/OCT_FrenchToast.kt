/*
 * Shows a French toast recipe as a series of step images that the back and next buttons page
 * through, with a navigation drawer and a home button that can show an interstitial ad on exit.
 * All wiring happens in onCreate. A local counter, shared by the two arrow listeners, chooses
 * which drawable fills imageDisplay. The interstitial is requested early so the home button may
 * find it ready later. Every way out calls finish with a fade transition: directly, after the ad
 * closes, or from the drawer's home item, which first starts RecipesMainPage.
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

@Suppress("DEPRECATION")
class OCT_FrenchToast : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView : AdView
    /**
     * Created and loaded in onCreate. The home button checks isLoaded before show because loading
     * finishes asynchronously.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_c_t__french_toast)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Current page, from 1 for the title image to 6 for the last step. It is a local, but both
        // arrow listeners capture and update this same variable, so it persists across taps.
        var counter = 1

        // Mobile Ads is initialized and the interstitial is requested at creation, giving the load
        // time to finish before the user taps home.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

        mInterstitialAd.loadAd(AdRequest.Builder().build())

        findViewById<ImageView>(R.id.back).setOnClickListener {

            // The counter only decreases above 1. Tapping back on the title page keeps it at 1 and
            // sets the title image again.
            if(counter > 1) {
                counter -=1
            }
            if(counter == 1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.frenchtoasttitle)
            } else if (counter == 2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.frenchtoast1)
            } else if (counter == 3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.frenchtoast2)
            } else if (counter == 4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.frenchtoast3)
            } else if (counter == 5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.frenchtoast4)
            } else if (counter == 6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.frenchtoast5)
            }

        }

        findViewById<ImageView>(R.id.next).setOnClickListener {

            // The counter stops at 6. Another tap on page 6 keeps it at 6 and sets frenchtoast5
            // again, so the index never leaves the range the branches cover.
            if(counter < 6) {
                counter +=1
            }
            if(counter == 1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.frenchtoasttitle)
            } else if (counter == 2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.frenchtoast1)
            } else if (counter == 3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.frenchtoast2)
            } else if (counter == 4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.frenchtoast3)
            } else if (counter == 5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.frenchtoast4)
            } else if (counter == 6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.frenchtoast5)
            }

        }

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener {

            // The listener is attached on each tap before show, so closing the ad finishes the
            // activity. Without it, the user would land back on this page after the ad.
            mInterstitialAd.adListener = object: AdListener() {
                override fun onAdClosed() {

                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }

            // Show the interstitial on about one in ten exits
            val randomGenerator = Random()
            // nextInt(10) returns 0 to 9, so randomInt is 1 to 10 and equals 3 on about one tap in
            // ten.
            val randomInt = randomGenerator.nextInt(10) + 1

            if(randomInt == 3) {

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

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        // Once the toggle is attached, syncState makes the toolbar icon match the drawer's current
        // open or closed state.
        toggle.syncState()
        // A null tint list lets the menu icons keep their own colors instead of the default tint.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)

    }

    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // Back first closes an open drawer. The activity is left only when the drawer is already
        // closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The settings item is consumed with no action. Other items fall back to the default
            // handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {

            // Home starts RecipesMainPage and finishes this activity. Any other item only closes
            // the drawer below.
            R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }

        }
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        // Returning true marks the tapped item as handled.
        return true
    }
}
