/*
 * Steps through six sautéed-kale images in one ImageView, using back and next arrows, a floating
 * home button that leaves the screen, and a drawer that can open RecipesMainPage. onCreate sets
 * everything up. A counter local to onCreate holds the page and is shared by both arrow listeners.
 * The interstitial is requested once, and the home button shows it only if it loaded and a random
 * draw selects it. Back presses close an open drawer before finishing.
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
 * The activity handles its own drawer item taps, so onCreate registers this with the
 * NavigationView.
 */
class NOV_Kalesaute : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__kalesaute)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // The only load request here, so a later click finds either this ad ready or not loaded
        // yet.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // 1 is the title image and 2 to 6 map to sauteedkale1 to sauteedkale5; it resets to 1
        // whenever onCreate runs again.
        var counter = 1
        findViewById<ImageView>(R.id.back).setOnClickListener {
            // Stops at page 1, so back there keeps the counter at 1 and redraws the title.
            if (counter > 1) {
                counter -= 1
            }
            if (counter == 1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedkaletitle)
            }
            else if (counter == 2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedkale1)
            }
            else if (counter == 3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedkale2)
            }
            else if (counter == 4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedkale3)
            }
            else if (counter == 5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedkale4)
            }

            else if (counter == 6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedkale5)
            }
        }
        findViewById<ImageView>(R.id.next).setOnClickListener {
            // Stops at 6. For example, from 5 the counter goes to 6 and sauteedkale5 is shown, and
            // more presses keep it there.
            if (counter < 6) {
                counter += 1
            }
            if (counter == 1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedkaletitle)
            }
            else if (counter == 2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedkale1)
            }
            else if (counter == 3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedkale2)
            }
            else if (counter == 4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedkale3)
            }
            else if (counter == 5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedkale4)
            }

            else if (counter == 6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedkale5)
            }
        }
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener {
            // Replaced on each click so that dismissing a shown ad finishes this screen with the
            // fade.
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val random = Random()
            // Show the interstitial on roughly one in ten clicks
            val randomAdNumber = (random.nextInt(10) + 1).toInt()
            // The draw is 1 to 10, and only 3 selects the ad; every other value exits directly.
            if(randomAdNumber == 3) {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                }
                else {
                    // The ad was picked but is not ready, so the activity exits without waiting
                    // for it.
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
        toggle.syncState()
        // Clearing the tint keeps the drawer icons in their drawable colors.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // Back closes an open drawer first and leaves the activity only when the drawer is already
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
            // Settings is consumed without doing anything; any other id uses the default handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            // Matches the home id from androidx.appcompat's R class, opens RecipesMainPage and
            // ends this screen; other items fall through to closing the drawer.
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
        // True tells the NavigationView to show the tapped item as selected.
        return true
    }
}
