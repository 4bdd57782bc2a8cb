/*
 * Shows an orange smoothie recipe as a sequence of images, where back and next arrows step through
 * three pages in one image view. Both arrow listeners share one local page counter created in
 * onCreate. The home button either leaves right away or, on a random one-in-ten press, first shows
 * an interstitial ad that was loaded during onCreate. A navigation drawer, a toolbar menu and the
 * back key make up the rest of the screen's navigation.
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

class NOV_OrangeSmoothie : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView: AdView
    /**
     * Assigned and loaded in onCreate before any listener can run, so the home button handler can
     * always read it; it is only shown from that handler.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__orange_smoothie)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        // Loading starts at creation, so the ad has time to finish before the home button is
        // pressed; the handler checks isLoaded rather than assuming this.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Page index captured by both arrow listeners, kept within 1..3; page n shows drawable
        // orangesmoothie(n-1), with page 1 as the title image, and it restarts at 1 whenever
        // onCreate runs again.
        var counter: Int = 1
        findViewById<ImageView>(R.id.back).setOnClickListener {
            // Clamped at 1: pressing back on the title page leaves counter at 1 and just redraws
            // the title image.
            if (counter > 1) {
                counter--
            }
            if (counter == 1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.orangesmoothietitle)
            }else if (counter == 2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.orangesmoothie1)
            }else if (counter == 3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.orangesmoothie2)
            }
        }

        findViewById<ImageView>(R.id.next).setOnClickListener {
            // Clamped at 3: pressing next on page 3 keeps counter at 3 and redraws
            // orangesmoothie2.
            if (counter < 3) {
                counter++
            }
            if (counter == 1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.orangesmoothietitle)
            }else if (counter == 2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.orangesmoothie1)
            }else if (counter == 3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.orangesmoothie2)
            }
        }

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener {
            // The listener is set before show() so that closing the ad finishes this activity with
            // the same fade as the direct path; it is reassigned on every press.
            mInterstitialAd.adListener = object: AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(
                        R.anim.fadein,
                        R.anim.fadeout
                    )
                }
            }
            // nextInt(10) + 1 yields 1..10, and only the value 3 takes the ad branch, so about one
            // press in ten tries to show the ad.
            var makingInt: Int = (Random().nextInt(10) + 1)
            if (makingInt == 3) {
                // If the ad has not loaded yet, the press falls back to finishing immediately
                // instead of waiting.
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    finish()
                    overridePendingTransition(
                        R.anim.fadein,
                        R.anim.fadeout
                    )
                }
            }else {
                finish()
                overridePendingTransition(
                    R.anim.fadein,
                    R.anim.fadeout
                )
            }
        }

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        // The toggle links the drawer to the toolbar's navigation button, and syncState makes that
        // indicator match whether the drawer is currently open.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list makes the drawer draw its menu icons in their own colors.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // When the drawer is open, back only closes it; the activity ends only on a press made
        // while the drawer is closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): kotlin.Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): kotlin.Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The settings item is reported as handled but triggers nothing.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): kotlin.Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            // Opens the recipes main page and finishes this screen so it does not stay underneath
            // in the back stack.
            R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(
                    R.anim.fadein,
                    R.anim.fadeout
                )}
            else -> {
                // No action
            }
        }

        // The drawer is closed after any item, and returning true marks the selection as handled.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

}
