/*
 * Shows a recipe as a series of nine images that the back and next arrows step through, inside an
 * activity with a navigation drawer, an options menu and a floating home button. All setup happens
 * in onCreate. It starts the ads library, begins loading an interstitial ad, and attaches the
 * click listeners, and the two arrow listeners share one local step counter. The home button
 * finishes the activity, sometimes after showing the interstitial, while the drawer's home item
 * opens RecipesMainPage instead. Back closes an open drawer before it leaves the screen.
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

class PoachedEggsRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView : AdView
    /**
     * Assigned and loaded in onCreate before any listener can read it; the home button listener is
     * its only user.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_poached_eggs_rm)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // 1-based index of the image on screen, kept within 1..9. Both arrow listeners capture
        // this local, so it lives only in their closures and a recreated activity starts again at
        // 1.
        var counter = 1

        // The ads library is initialised before the interstitial below is built and loaded.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000")

        //Interstitial Ad
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading starts at creation so the ad has time to become ready before the home button is
        // pressed; the home listener checks isLoaded before showing it.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        findViewById<ImageView>(R.id.back).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // Stepping back from 1 leaves counter at 1, so the chain below just redraws the
                // title image.
                if (counter > 1) {
                    counter -= 1
                }
                // Counter 1 maps to the title image and counter n (2 to 9) to step image n-1, so
                // counter 4 shows poachedeggs3; the next listener repeats this chain and the two
                // must change together.
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedeggstitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedeggs1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedeggs2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedeggs3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedeggs4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedeggs5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedeggs6)
                } else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedeggs7)
                } else if (counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedeggs8)
                }
            }
        })

        findViewById<ImageView>(R.id.next).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // Capped at 9, the last step image; pressing next at 9 redraws poachedeggs8.
                if (counter < 9) {
                    counter += 1
                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedeggstitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedeggs1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedeggs2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedeggs3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedeggs4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedeggs5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedeggs6)
                } else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedeggs7)
                } else if (counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedeggs8)
                }
            }
        })


        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // Set before the draw so that, if the ad is shown, closing it finishes the
                // activity with the same fade as the other exits.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        finish()
                        // Called right after finish() so the closing transition uses the fade
                        // animations rather than the default.
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // Show the interstitial roughly one time in ten
                var ad_or_not = 1 + Random().nextInt(10)
                // nextInt(10) yields 0 to 9, so ad_or_not runs from 1 to 10 and only the value 3
                // takes the ad path.
                if (ad_or_not == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        // An ad that has not finished loading is skipped rather than waited for.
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

        // Binds the drawer to the toolbar's navigation icon, with the two strings as accessibility
        // descriptions.
        val toggle = ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        // Makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState()

        // Null tint lets the drawer's menu icons show in their own colours.
        navView.itemIconTintList = null

        navView.setNavigationItemSelectedListener(this)
    }

    /**
     * An open drawer is closed first; only a second press leaves the activity.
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
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.poached_eggs_rm, menu)
        // True makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is consumed with no action.
            R.id.action_settings -> true
            else -> {
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Only the home item starts another screen, replacing this one with a fade. Every selection
     * closes the drawer and returns true so the item is treated as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
