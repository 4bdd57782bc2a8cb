/*
 * Shows a raspberry punch recipe as four images in one ImageView, stepped through with back and
 * next buttons, alongside a navigation drawer, an options menu and a home button that closes the
 * screen. onCreate builds all of it. It starts loading an interstitial ad and registers back and
 * next listeners that share one local counter running from 1 to 4. The home button consults the
 * interstitial's load state when pressed, so an ad can appear only after the load begun in
 * onCreate completes.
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

class NOV_RaspberryPunch : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Loaded in onCreate and shown, at most, from the home button when the random draw hits and
     * loading has finished.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__raspberry_punch)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Current page 1..4, shared by both arrow listeners; 1 is the title image and n above 1
        // shows rasppunch(n-1), e.g. 3 shows rasppunch2.
        var counter = 1

//Admob
        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Back stops at 1, so on the title page it only redraws the title image.
                if (counter > 1){
                    counter = counter - 1
                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.raspberrypunchtitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.rasppunch1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.rasppunch2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.rasppunch3)

                }
            }
        })


        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Next stops at 4, the last image rasppunch3; this bound and both image chains
                // must change together if pages are added.
                if (counter < 4){
                    counter = counter + 1
                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.raspberrypunchtitle)

                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.rasppunch1)

                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.rasppunch2)

                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.rasppunch3)

                }
            }
        })

//Close this recipe when pressed, sometimes showing an interstitial ad first
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Set before any show() so that dismissing the ad closes the activity with the
                // fade animation.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val r = Random()
                // x is uniform over 1..10, so the ad is attempted on one press in ten, only when x
                // is 3.
                val x = r.nextInt(10) + 1

                if (x == 3) {
                    // An ad that has not loaded yet is skipped and the screen closes right away.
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
        // The toggle is built after the toolbar becomes the action bar, then registered and synced
        // so its icon reflects the drawer state.
        val toggle = ActionBarDrawerToggle(
            this, drawer, toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)
        toggle.syncState()

        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        // Back first closes an open left drawer; only with the drawer closed does the activity
        // finish.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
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
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        return if (id == R.id.action_settings) {
            // Settings is consumed without doing anything; other items fall through to the default
            // handling.
            true
        } else super.onOptionsItemSelected(item)

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId

        // Only the home item starts RecipesMainPage and finishes this screen; every selection then
        // closes the drawer and is reported as handled.
        if (id == androidx.appcompat.R.id.home) {
            val intent = Intent(this, RecipesMainPage::class.java)
            startActivity(intent)

            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)

        }
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }

}
