/*
 * Shows a pasta puttanesca recipe as a twelve-image slideshow inside a screen with a navigation
 * drawer. Back and next arrows step through the images, and a home button leaves the screen.
 * onCreate starts loading an interstitial ad, installs the two arrow listeners that share one
 * local step counter, sets up the home button, and hooks the drawer toggle and this activity in as
 * the drawer's item listener. The home button usually finishes at once, but on a random one-in-ten
 * press it shows the preloaded ad and finishes only when that ad is closed. Back presses and
 * drawer item picks close an open drawer first.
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

/**
 * The activity also receives drawer item clicks, which is why it passes itself to
 * setNavigationItemSelectedListener at the end of onCreate.
 */
class PastaPuttanNew : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    //Interstitial Ad
    private lateinit var mInterstitialAd : InterstitialAd

    lateinit var mAdView : AdView
    
    /**
     * Order matters here: the layout must be set before any findViewById call, and the toolbar
     * must become the support action bar before the drawer toggle is built from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pasta_puttan_new)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Step number of the slide on screen, from 1 for the title image up to 12 for pastaputt11.
        // Both arrow listeners capture and change this same local, so it lives as long as they do
        // and starts again at 1 whenever the activity is recreated.
        var counter = 1

        //Interstitial Ad
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        // The ad is requested here so it has time to load before the home button is pressed; the
        // home handler shows it only if isLoaded is already true.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
        val adRequestInit = AdRequest.Builder().build()
        mInterstitialAd.loadAd(adRequestInit)
        //Ends here

        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                // Clamps at the first slide: pressing back on step 1 leaves counter at 1, and the
                // chain below just shows the title image again.
                if (counter > 1) {
                    counter -= 1
                }
                // Each step maps to one drawable, offset by one after the title; for example,
                // counter 5 shows pastaputt4.
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputttitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputt1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputt2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputt3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputt4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputt5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputt6)
                } else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputt7)
                } else if (counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputt8)
                } else if (counter == 10) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputt9)
                } else if (counter == 11) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputt10)
                } else if (counter == 12) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputt11)
                }
            }
        })

        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                // Clamps at the last slide: on step 12, next leaves counter at 12 and sets
                // pastaputt11 again, so the arrow never runs past the end.
                if (counter < 12) {
                    counter += 1
                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputttitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputt1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputt2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputt3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputt4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputt5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputt6)
                } else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputt7)
                } else if (counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputt8)
                } else if (counter == 10) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputt9)
                } else if (counter == 11) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputt10)
                } else if (counter == 12) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pastaputt11)
                }
            }
        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                // The listener is set before show so that closing the ad finishes the screen with
                // the same fade as the other paths, rather than returning the user to the recipe.
                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })

                val r = Random()
                // nextInt(10) returns 0 to 9, so asked runs from 1 to 10 and equals 3 on about one
                // press in ten.
                val asked = r.nextInt(10) + 1

                if (asked == 3) {
                    // If the ad has not finished loading, or failed to load, the press skips it
                    // and leaves the screen directly instead of waiting.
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

        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        val navigationView: NavigationView = findViewById(R.id.nav_view)
        val toggle = ActionBarDrawerToggle(
            this,
            drawer,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)
        // Makes the toolbar's drawer icon match whether the drawer is currently open.
        toggle.syncState()
        // A null tint list keeps the menu icons in their own colours instead of the view's default
        // tint.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        // An open drawer takes the back press; only a press with the drawer closed leaves the
        // screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The settings item is reported as handled but does nothing.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            // Only this item id is acted on: it opens RecipesMainPage and finishes this screen so
            // it is not left beneath on the back stack. Any other item just closes the drawer.
            androidx.appcompat.R.id.home -> {
                // Handle the home action
                startActivity(
                    Intent(this@PastaPuttanNew,
                        RecipesMainPage::class.java)
                )
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }

        }

        // Runs for every item, and returning true marks the item as selected.
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
