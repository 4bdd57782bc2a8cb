/*
 * Shows a recipe as a sequence of eight images, a title followed by seven steps, which the user
 * pages through with back and next arrows, inside a screen that also has a toolbar, a navigation
 * drawer and a home button. onCreate does all the wiring. It starts the ads SDK and begins loading
 * an interstitial, then keeps the current step in a local counter that the arrow listeners change
 * and redraw through the local Current function. The home button leaves the screen, sometimes
 * through the interstitial, whose close callback finishes the activity. The drawer's home entry
 * opens RecipesMainPage instead.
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

class AirfriedFries : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView : AdView
    /**
     * Because this is lateinit, any use before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_airfried_fries)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading starts here so the ad may be ready by the time home is pressed; the home button
        // checks isLoaded before calling show.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // The step index runs from 1 (the title) to 8. It is a local captured by the listeners, so
        // it starts again at 1 whenever onCreate runs again, for example after a configuration
        // change.
        var counter = 1

        val back = findViewById<ImageView>(R.id.back)
        val next = findViewById<ImageView>(R.id.next)

        // Maps counter to a drawable: 1 gives the title image and 2 to 8 give step images 1 to 7,
        // so the image is always one behind the counter. Any other value leaves the current image
        // in place.
        fun Current() {
            if (counter == 1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedfriestitle)

            } else if (counter == 2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedfries1)

            } else if (counter == 3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedfries2)

            } else if (counter == 4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedfries3)

            } else if (counter == 5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedfries4)

            } else if (counter == 6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedfries5)

            } else if (counter == 7) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedfries6)

            } else if (counter == 8) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedfries7)

            }
        }


        back.setOnClickListener {
            // Back is clamped at 1, so pressing it on the title leaves counter at 1 and just
            // redraws the title.
            if (counter > 1) {
                counter--
            }

            Current()
        }
        next.setOnClickListener {
            // Next is clamped at 8: from 7 it moves to 8, which shows airfriedfries7, and further
            // presses stay on 8.
            if (counter < 8) {
                counter++
            }

            Current()


        }

        val fabhome = findViewById<FloatingActionButton>(R.id.fabhome)


        fabhome.setOnClickListener {

            // The listener is attached before any show call, so closing the ad leads to the same
            // finish and fade as leaving without an ad.
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }

            // Show the interstitial on roughly one press in ten
            var rand = Random().nextInt(10)+1
            // nextInt(10)+1 yields 1 to 10, and only the value 3 is accepted.
            if (rand==3){
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                }
                else{
                    // If the ad has not finished loading, the screen closes at once rather than
                    // waiting for it.
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
            else{
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)

            }
        }

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        // This matches the toolbar's drawer icon to whether the drawer is currently open or
        // closed.
        toggle.syncState()
        // Clearing the tint lets the drawer's menu icons keep their own colours.
        navView.itemIconTintList = null

        navView.setNavigationItemSelectedListener(this)

    }
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)

        // When the drawer is open, back only closes it, so a second press is needed to leave the
        // screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        // Returning true makes the inflated menu appear in the toolbar.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Settings is consumed here with no action.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> {
                startActivity(
                    Intent(
                        this,
                        RecipesMainPage::class.java
                    )
                )
                // Finishing after startActivity keeps this screen off the back stack beneath the
                // main page.
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // The drawer is closed for every item, including items with no case above, and true marks
        // the item as handled.
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
