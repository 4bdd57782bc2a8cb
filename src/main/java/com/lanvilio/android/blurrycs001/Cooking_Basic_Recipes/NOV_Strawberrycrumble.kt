/*
 * Shows a strawberry crumble recipe as a series of images in one ImageView. Back and next arrows
 * move a page counter, and a floating home button closes the activity, sometimes after an
 * interstitial ad. All wiring happens in onCreate: the ad starts loading, both arrow listeners
 * share one captured counter, and the drawer toggle and navigation listener are attached. Back
 * presses and drawer selections close the open drawer first or leave the screen.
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
import com.google.android.material.navigation.NavigationView

import java.util.Random

class NOV_Strawberrycrumble : AppCompatActivity(),
    NavigationView.OnNavigationItemSelectedListener {
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__strawberrycrumble)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        MobileAds.initialize(this,
                "YOUR_ADMOB_APP_ID")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Page position shared by both arrow listeners through the closure and kept between 1 and
        // 7. Page 1 is the title image and page n shows strawberrycrumble(n-1). Because it is a
        // local, it starts again at 1 whenever onCreate runs.
        var counter = 1

        findViewById<ImageView>(R.id.back).setOnClickListener(object :
                View.OnClickListener {
            override fun onClick(p0: View?) {
                // The decrement stops at 1. A tap on the first page keeps counter at 1 and sets
                // the title image again; from 4, a tap gives 3 and shows strawberrycrumble2.
                if (counter > 1) counter--
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.strawberrycrumbletitle)
                }
                else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.strawberrycrumble1)
                }
                else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.strawberrycrumble2)
                }
                else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.strawberrycrumble3)
                }
                else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.strawberrycrumble4)
                }
                else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.strawberrycrumble5)
                }
                else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.strawberrycrumble6)
                }
            }
        })

        findViewById<ImageView>(R.id.next).setOnClickListener(object :
                View.OnClickListener {
            override fun onClick(p0: View?) {
                // The increment stops at 7. From 6, a tap gives 7 and shows strawberrycrumble6;
                // further taps keep 7 and set the same image again.
                if (counter < 7) counter++
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.strawberrycrumbletitle)
                }
                else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.strawberrycrumble1)
                }
                else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.strawberrycrumble2)
                }
                else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.strawberrycrumble3)
                }
                else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.strawberrycrumble4)
                }
                else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.strawberrycrumble5)
                }
                else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.strawberrycrumble6)
                }
            }
        })

        findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.fabhome).setOnClickListener(object :
                View.OnClickListener {
            override fun onClick(p0: View?) {
                // The listener is assigned before show() so that closing the ad finishes the
                // activity with the same fade as the direct path. It is replaced on every tap, and
                // each copy does the same thing.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // Show the interstitial on roughly one in ten taps
                val rand_int1 = Random().nextInt(10) + 1
                // nextInt(10) returns 0 to 9, so rand_int1 runs from 1 to 10 and only the value 3
                // takes the ad path.
                if (rand_int1 == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        // If the ad has not loaded, the tap still leaves the screen at once rather
                        // than waiting for it.
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val toggle = ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        // Aligns the toolbar's drawer indicator with the drawer's current state, now that the
        // toggle is registered to follow later opens and closes.
        toggle.syncState()

        // A null tint list makes the navigation menu draw its icons in their own colours.
        navView.setItemIconTintList(null);
        navView.setNavigationItemSelectedListener(this)

    }

    override fun onBackPressed() {
        // An open start drawer is closed and the page stays. Only when the drawer is already
        // closed does back leave the activity.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Always returns true, so the tapped item shows as selected. Only the home item starts
     * RecipesMainPage and finishes this activity with a fade; every item closes the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem) = true.also {
        when(item.itemId){
            R.id.home ->  startActivity(Intent(this, RecipesMainPage::class.java))
                .also { finish(); overridePendingTransition(R.anim.fadein, R.anim.fadeout) }
        }
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
    }
}
