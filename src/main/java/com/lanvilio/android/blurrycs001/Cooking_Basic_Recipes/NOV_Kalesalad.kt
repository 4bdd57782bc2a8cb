/*
 * Pages through eight recipe images in one ImageView, with back and next arrows, a floating home
 * button that leaves the screen, and a navigation drawer that can open RecipesMainPage. All wiring
 * happens in onCreate. A local counter, captured by both arrow listeners, is the only page state
 * and picks the drawable for imageDisplay. The interstitial is asked to load once at startup, and
 * the home button later checks whether it has loaded. Back presses and drawer taps close an open
 * drawer before anything else.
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
 * The activity is its own drawer item listener, which is why onCreate passes this to the
 * NavigationView.
 */
class NOV_Kalesalad : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Built and asked to load in onCreate; the home button can show it only if loading has
     * finished by the time of the click.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__kalesalad)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Sets up the Mobile Ads SDK before the interstitial below is built and asked to load.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loaded once per activity instance; nothing here requests another ad, and the activity
        // finishes after a shown ad closes.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Shared by both arrow listeners: 1 is the title image, and 2 to 8 map to kalesalad1 to
        // kalesalad7. It starts again at 1 whenever onCreate runs.
        var counter = 1
        findViewById<ImageView>(R.id.back).setOnClickListener {
            // Clamps at the first page, so back on page 1 leaves the counter at 1 and sets the
            // title image again.
            if (counter > 1) {
                counter -= 1
            }
            if (counter == 1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.kalesaladtitle)
            }
            else if (counter == 2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.kalesalad1)
            }
            else if (counter == 3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.kalesalad2)
            }
            else if (counter == 4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.kalesalad3)
            }
            else if (counter == 5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.kalesalad4)
            }
            else if (counter == 6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.kalesalad5)
            }
            else if (counter == 7) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.kalesalad6)
            }

            else if (counter == 8) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.kalesalad7)
            }
        }
        findViewById<ImageView>(R.id.next).setOnClickListener {
            // Clamps at 8. For example, from 7 the counter becomes 8 and kalesalad7 is shown, and
            // further next presses keep showing kalesalad7.
            if (counter < 8) {
                counter += 1
            }
            if (counter == 1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.kalesaladtitle)
            }
            else if (counter == 2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.kalesalad1)
            }
            else if (counter == 3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.kalesalad2)
            }
            else if (counter == 4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.kalesalad3)
            }
            else if (counter == 5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.kalesalad4)
            }
            else if (counter == 6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.kalesalad5)
            }
            else if (counter == 7) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.kalesalad6)
            }

            else if (counter == 8) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.kalesalad7)
            }
        }
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener {
            // Set on every click so that, when a shown ad is dismissed, the activity finishes with
            // the same fade as the other exit paths.
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val random = Random()
            // Show the interstitial on roughly one in ten clicks
            val randomAdNumber = (random.nextInt(10) + 1).toInt()
            // nextInt(10) gives 0 to 9, so adding 1 gives 1 to 10, and only the value 3 leads to
            // the ad.
            if(randomAdNumber == 3) {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                }
                else {
                    // The ad was picked but has not loaded yet, so the activity leaves at once
                    // instead of waiting.
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else {
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        // Makes the toolbar's drawer indicator match the drawer's current open or closed state.
        toggle.syncState()
        // A null tint lets the drawer icons keep their own drawable colors.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // An open drawer is closed first; only when the drawer is closed does back leave the
        // activity.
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
            // Settings is consumed without any action; other ids go to the default handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            // Only this id is handled. It starts RecipesMainPage and ends this screen with a fade,
            // while any other item only closes the drawer.
            androidx.appcompat.R.id.home -> {
                // Go back to the recipe list
                val intent = Intent(this, RecipesMainPage ::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }

        }
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        // Returning true marks the tapped item as selected in the drawer.
        return true
    }
}
