/*
 * Shows a plain white rice recipe as a six-image slideshow in a screen with a navigation drawer.
 * onCreate loads an interstitial ad and gives the back and next arrows one shared local step
 * counter, kept between 1 and 6. It also sets a home button that finishes the screen, showing the
 * loaded ad first on a random one-in-fifteen press and finishing when that ad closes. The drawer
 * toggle is tied to the toolbar, this activity handles drawer item picks, and an open drawer takes
 * the back press before the screen is left.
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
 * Registered as its own drawer item listener at the end of onCreate.
 */
class PlainRice : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    //Interstitial Ad
    private lateinit var mInterstitialAd : InterstitialAd

    lateinit var mAdView : AdView

    /**
     * The layout is set and the toolbar installed as the action bar first, because the lookups and
     * the drawer toggle below depend on both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_rice)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        //Interstitial Ad
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
        val adRequestInit = AdRequest.Builder().build()
        // The request starts here so the ad may be ready by the time the home button checks
        // isLoaded.
        mInterstitialAd.loadAd(adRequestInit)
        //Ends here

        var counter = 1
        // Both arrow listeners capture the counter declared just above: 1 shows whiterice1 and 6
        // shows whiterice6. It resets to 1 whenever the activity is recreated.
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                // At step 1, back keeps counter at 1 and shows whiterice1 again.
                if (counter > 1) {
                    counter -= 1
                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.whiterice1)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.whiterice2)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.whiterice3)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.whiterice4)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.whiterice5)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.whiterice6)
                }
            }
        })

        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                // At step 6, next keeps counter at 6 and shows whiterice6 again; for example, from
                // step 5 two presses go to 6 and then stay at 6.
                if (counter < 6) {
                    counter += 1
                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.whiterice1)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.whiterice2)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.whiterice3)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.whiterice4)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.whiterice5)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.whiterice6)
                }
            }
        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                // Set before show so that closing the ad finishes the screen with the same fade as
                // the direct paths, instead of returning to the recipe.
                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })

                val r = Random()
                // nextInt(15) returns 0 to 14, so asked runs from 1 to 15 and hits 3 about once in
                // fifteen presses.
                val asked = r.nextInt(15) + 1

                if (asked == 3) {
                    // An ad that is not loaded yet, or failed to load, is skipped and the screen
                    // closes at once.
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
        // Draws the toolbar's drawer icon to match the drawer's current open or closed state.
        toggle.syncState()
        // A null tint leaves the menu icons in their own colours.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        // With the drawer open, back only closes it; a later press with the drawer shut leaves the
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
        menuInflater.inflate(R.menu.chicken_porridge_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // Settings is consumed without any action.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            // Only this id opens RecipesMainPage and finishes this screen so it is not left
            // beneath; any other item only closes the drawer.
            androidx.appcompat.R.id.home -> {
                // Handle the home action
                startActivity(
                    Intent(this@PlainRice,
                        RecipesMainPage::class.java)
                )
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }

        }

        // Every item closes the drawer, and returning true marks it as selected.
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
