/*
 * Shows a recipe as a series of pictures in one ImageView, which the back and next arrows page
 * through across fourteen drawables. The screen also has a navigation drawer, and an interstitial
 * ad may appear when the user leaves. onCreate does all the wiring: it starts the ad load, creates
 * a local page counter shared by the two arrow listeners, sets up the home button, and attaches
 * the drawer toggle. The back key and the drawer's home item are handled in their own overrides,
 * and both lead to this activity finishing.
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

class ZucchiniSpagNew : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView : AdView
    /**
     * Loaded once in onCreate; the home button shows it only if that load has finished by the time
     * it is tapped.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zucchini_spag_new)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX")
        // The ad request starts at creation so it has the whole time the user spends on the page
        // to finish loading before the home button is tapped.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Local variable captured by both arrow listeners, so each listener sees the other's
        // changes; it stays in the range 1 to 14, and 1 means the title image.
        var counter = 1

        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clamped at 1, so tapping back on the title page leaves counter at 1 and simply
                // sets the title image again.
                if (counter > 1) counter = counter - 1
                if (counter == 1) {
                    // Each counter value n from 2 to 14 maps to drawable zuchspag(n-1); for
                    // example, counter 5 shows zuchspag4.
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspagtitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag6)
                } else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag7)
                } else if (counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag8)
                } else if (counter == 10) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag9)
                } else if (counter == 11) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag10)
                } else if (counter == 12) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag11)
                } else if (counter == 13) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag12)
                } else if (counter == 14) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag13)
                }
            }
        })

        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clamped at 14: from 13 a tap moves to 14 and shows zuchspag13, and any further
                // tap keeps counter at 14 and redraws the same image.
                if (counter < 14) counter = counter + 1
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspagtitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag6)
                } else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag7)
                } else if (counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag8)
                } else if (counter == 10) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag9)
                } else if (counter == 11) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag10)
                } else if (counter == 12) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag11)
                } else if (counter == 13) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag12)
                } else if (counter == 14) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.zuchspag13)
                }
            }
        })

        // The home button closes this screen with a fade, sometimes showing the interstitial ad
        // first.
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener is set before any show, so closing the ad finishes the activity
                // instead of returning the user to the recipe.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                // nextInt(10) gives 0 to 9, so random runs 1 to 10, and only the value 3 tries the
                // ad, which is roughly one tap in ten.
                val random = Random().nextInt(10) + 1
                if (random == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        // If the ad has not loaded, the screen closes at once, so the home button
                        // never waits on the ad.
                        finish()
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                } else {
                    finish()
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
        })

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        // The toggle listens to the drawer so the toolbar icon follows its open and closed state;
        // syncState sets the icon to match the current state.
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list keeps each menu icon in its own colours rather than a single theme
        // tint.
        navView.setItemIconTintList(null)
        navView.setNavigationItemSelectedListener(this)
    }

    /**
     * An open drawer takes the back press; only when the drawer is closed does the press leave the
     * screen.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    /**
     * Returning true makes the inflated menu appear in the action bar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is consumed with no action, and any other item goes to the default
            // handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only this item has behaviour of its own: it opens RecipesMainPage and finishes this
            // screen, so back does not return here. Any other item only closes the drawer.
            androidx.appcompat.R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        // The drawer closes after every selection, and returning true marks the item as handled.
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        return true
    }

}
