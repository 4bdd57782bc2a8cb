/*
 * Shows a recipe as a sequence of eleven images (a title image, then ten pages) that the user
 * steps through with back and next buttons, alongside a navigation drawer and a home button. Both
 * button listeners are created in onCreate and share one captured counter, which always stays
 * between 1 and 11 and picks the image shown. The interstitial ad is created and starts loading in
 * onCreate, before any click can reach it. The home button finishes the activity, sometimes after
 * showing that ad, and the drawer's home item opens RecipesMainPage instead.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.view.Menu
import android.view.MenuItem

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

class ChickenChick : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    // The layout's views, looked up by id where they are used.
    private val back get() = findViewById<ImageView>(R.id.back)
    private val next get() = findViewById<ImageView>(R.id.next)
    private val imageDisplay get() = findViewById<ImageView>(R.id.imageDisplay)
    private val fabhome get() = findViewById<FloatingActionButton>(R.id.fabhome)
    private val drawer_layout get() = findViewById<DrawerLayout>(R.id.drawer_layout)

    lateinit var mAdView: AdView
    /**
     * Created and loaded once in onCreate; the home button reads its loaded state and sets its
     * listener just before it may be shown.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chicken_chick)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Local captured by both click listeners, so back and next move the same position. It is
        // not saved in savedInstanceState, so a fresh onCreate starts at 1 again.
        var counter = 1
        // Steps down but never below 1, then redraws; pressing back on the title just sets the
        // title image again.
        back.setOnClickListener {
            if (counter > 1) {
                counter--
            }
            // Counter 1 maps to the title image and each n from 2 to 11 maps to
            // chickenandchic(n-1). For example, counter 3 shows chickenandchic2.
            if (counter == 1) {
                imageDisplay.setImageResource(R.drawable.chickenandchictitle)
            } else if (counter == 2) {
                imageDisplay.setImageResource(R.drawable.chickenandchic1)
            } else if (counter == 3) {
                imageDisplay.setImageResource(R.drawable.chickenandchic2)
            } else if (counter == 4) {
                imageDisplay.setImageResource(R.drawable.chickenandchic3)
            } else if (counter == 5) {
                imageDisplay.setImageResource(R.drawable.chickenandchic4)
            } else if (counter == 6) {
                imageDisplay.setImageResource(R.drawable.chickenandchic5)
            } else if (counter == 7) {
                imageDisplay.setImageResource(R.drawable.chickenandchic6)
            } else if (counter == 8) {
                imageDisplay.setImageResource(R.drawable.chickenandchic7)
            } else if (counter == 9) {
                imageDisplay.setImageResource(R.drawable.chickenandchic8)
            } else if (counter == 10) {
                imageDisplay.setImageResource(R.drawable.chickenandchic9)
            } else if (counter == 11) {
                imageDisplay.setImageResource(R.drawable.chickenandchic10)
            }
        }
        // Steps up but never past 11, so at the last page the same image is set again. For
        // example, counter 10 becomes 11 and shows chickenandchic10.
        next.setOnClickListener {
            if (counter < 11) {
                counter++
            }
            if (counter == 1) {
                imageDisplay.setImageResource(R.drawable.chickenandchictitle)
            } else if (counter == 2) {
                imageDisplay.setImageResource(R.drawable.chickenandchic1)
            } else if (counter == 3) {
                imageDisplay.setImageResource(R.drawable.chickenandchic2)
            } else if (counter == 4) {
                imageDisplay.setImageResource(R.drawable.chickenandchic3)
            } else if (counter == 5) {
                imageDisplay.setImageResource(R.drawable.chickenandchic4)
            } else if (counter == 6) {
                imageDisplay.setImageResource(R.drawable.chickenandchic5)
            } else if (counter == 7) {
                imageDisplay.setImageResource(R.drawable.chickenandchic6)
            } else if (counter == 8) {
                imageDisplay.setImageResource(R.drawable.chickenandchic7)
            } else if (counter == 9) {
                imageDisplay.setImageResource(R.drawable.chickenandchic8)
            } else if (counter == 10) {
                imageDisplay.setImageResource(R.drawable.chickenandchic9)
            } else if (counter == 11) {
                imageDisplay.setImageResource(R.drawable.chickenandchic10)
            }
        }
        fabhome.setOnClickListener() {

            // Set on every click, before the ad can be shown, so closing the ad finishes the
            // activity just as the no-ad branches do.
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            // Show the interstitial roughly one time in ten
            var diceValue = Random().nextInt(10)
            // nextInt(10) yields 0 to 9, and adding 1 gives 1 to 10, so matching 3 is one outcome
            // in ten equally likely ones.
            diceValue += 1
            if (diceValue == 3) {
                // If loading has not completed yet, the activity finishes without the ad rather
                // than waiting for it.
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
        // Same view as the drawer_layout property, looked up again here for the toggle.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)

        val navView: NavigationView = findViewById(R.id.nav_view)
        val toggle = ActionBarDrawerToggle(
            this, drawer, toolbar, R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        // The toggle must be registered as a listener and synced so the toolbar's drawer icon
        // matches the drawer's open or closed state.
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list makes the drawer menu show icons in their own colours instead of a
        // single tint.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }

    /**
     * An open drawer takes the back press first; only when it is closed does back leave the
     * activity.
     */
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {

            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.chicken_chick, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is reported as handled but performs no action.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only the home item has an action; every selection still closes the drawer and returns true,
     * so the item is shown as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> {
                // This activity finishes after starting the main page, so it is not left on the
                // back stack behind it.
                val intent = Intent(this, RecipesMainPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }

        }
        drawer_layout.closeDrawer(GravityCompat.START)
        return true
    }
}
