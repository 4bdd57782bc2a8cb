/*
 * Shows a potato salad recipe as a run of thirteen images that the user pages through with back
 * and next buttons, inside a screen with a toolbar and a navigation drawer. Both buttons share one
 * counter held in onCreate and captured by their click listeners, so the page position lasts only
 * as long as those listeners. The home button closes the screen, and now and then shows an
 * interstitial ad that was loaded when the screen was created. The drawer's home entry opens
 * RecipesMainPage instead and then closes this screen.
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
 * Implements the drawer item listener so that onCreate can register the activity itself with the
 * navigation view.
 */
class PotatoSaladNew : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned and loaded in onCreate before any click listener exists, so the home button never
     * reads it uninitialised.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_potato_salad_new)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Page index: 1 is the title image and 2 to 13 are potatosalad1 to potatosalad12. It is a
        // local, so a recreated activity starts again at the title.
        var counter = 1

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        // The ad starts loading as soon as the screen opens, which gives it time to be ready
        // before the home button checks isLoaded.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Steps back one page but never below 1, then redraws the page for the new value. For
        // example, 3 becomes 2 and shows potatosalad1, while a press at 1 just redraws the title.
        findViewById<ImageView>(R.id.back).setOnClickListener {
            if (counter > 1) {
                counter--
            }
            if (counter == 1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosaladtitle)

            } else if (counter == 2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad1)

            } else if (counter == 3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad2)

            } else if (counter == 4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad3)

            } else if (counter == 5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad4)

            } else if (counter == 6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad5)

            } else if (counter == 7) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad6)

            } else if (counter == 8) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad7)

            } else if (counter == 9) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad8)

            } else if (counter == 10) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad9)

            } else if (counter == 11) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad10)

            } else if (counter == 12) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad11)

            } else if (counter == 13) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad12)

            }
        }
        // Steps forward but stops at 13, so pressing next at 13 keeps showing potatosalad12.
        findViewById<ImageView>(R.id.next).setOnClickListener {
            if (counter < 13) {
                counter++
            }
            if (counter == 1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosaladtitle)

            } else if (counter == 2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad1)

            } else if (counter == 3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad2)

            } else if (counter == 4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad3)

            } else if (counter == 5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad4)

            } else if (counter == 6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad5)

            } else if (counter == 7) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad6)

            } else if (counter == 8) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad7)

            } else if (counter == 9) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad8)

            } else if (counter == 10) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad9)

            } else if (counter == 11) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad10)

            } else if (counter == 12) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad11)

            } else if (counter == 13) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatosalad12)
            }
        }
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener {
            // This listener is set again on every press and replaces the previous one. When an ad
            // is shown, the screen closes only after the user dismisses the ad.
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }

            // Show the interstitial on roughly one in ten presses
            val rand = Random()
            // Gives a value from 1 to 10, so the comparison with 3 matches on one press in ten.
            val value = rand.nextInt(10) + 1
            if (value == 3) {
                // If the ad has not finished loading, the press still leaves the screen, so the
                // button never does nothing.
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

        // Links the toolbar's drawer icon to the drawer. syncState after adding the listener makes
        // the icon match the drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )

        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // Clearing the tint keeps each menu icon in its own colours.
        navView.itemIconTintList = null
        // Sends drawer item taps to onNavigationItemSelected below.
        navView.setNavigationItemSelectedListener(this)
    }

    /**
     * An open drawer takes the back press first, so back closes the drawer before it leaves the
     * screen.
     */
    override fun onBackPressed() {

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    /**
     * Returning true makes the inflated menu show in the action bar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The settings item is consumed here without doing anything.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only the home entry triggers navigation, but every selection closes the drawer and returns
     * true, which marks the item as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Matches the home id from the appcompat library's R, not this app's R.
            androidx.appcompat.R.id.home -> {
                val intent = Intent(this@PotatoSaladNew, RecipesMainPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
