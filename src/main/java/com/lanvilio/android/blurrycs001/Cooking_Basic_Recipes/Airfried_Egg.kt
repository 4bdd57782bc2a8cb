/*
 * Shows an air-fried egg recipe as six images, a title and five steps, in one ImageView, moved
 * through by back and next buttons that share a counter. onCreate loads an interstitial ad and
 * wires the toolbar, the drawer and the floating home button. Home finishes the activity with a
 * fade, and on about one press in ten it first shows the ad if it has loaded. The finish then
 * happens in the ad's close callback.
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

class Airfried_Egg : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView: AdView

    /**
     * This is assigned and loaded in onCreate and read only by the home handler. Being lateinit,
     * it must not be used before onCreate runs.
     */
    private lateinit var mInterstitialAd: InterstitialAd


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_airfried__egg)

        //INITIALIZE TOOLBAR
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val context = this

        MobileAds.initialize(context, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX")

        mInterstitialAd = InterstitialAd(context)
        mInterstitialAd.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // This is the shared step index, from 1 (title) to 6 (airfriedeggs5). The prev and next
        // lambdas both capture it, so each press moves from where the other left it.
        var counter = 1

        val prev = findViewById<View>(R.id.back) as ImageView
        prev.setOnClickListener {
            // Clamping happens before the image lookup, so pressing back at step 1 just re-applies
            // the title image.
            if (counter > 1) {
                counter -= 1
            }

            // Counter n from 2 to 6 shows airfriedeggs(n - 1); for example, counter 3 shows
            // airfriedeggs2. Values outside 1 to 6 cannot occur because of the clamps.
            if (counter == 1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedeggstitle)

            } else if (counter == 2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedeggs1)

            } else if (counter == 3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedeggs2)

            } else if (counter == 4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedeggs3)

            } else if (counter == 5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedeggs4)

            } else if (counter == 6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedeggs5)

            }

        }

        val next = findViewById<View>(R.id.next) as ImageView
        next.setOnClickListener {
            // The upper bound of 6 matches the last branch below; at step 6, next leaves the
            // counter at 6.
            if (counter < 6) {
                counter += 1
            }

            if (counter == 1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedeggstitle)

            } else if (counter == 2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedeggs1)

            } else if (counter == 3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedeggs2)

            } else if (counter == 4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedeggs3)

            } else if (counter == 5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedeggs4)

            } else if (counter == 6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedeggs5)

            }

        }


        val home = findViewById<View>(R.id.fabhome) as FloatingActionButton
        home.setOnClickListener {

            // Setting the listener on every press means a shown ad always ends by finishing the
            // activity with the fade transition.
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }

            // backflow lies between 1 and 10, so only the value 3, one case in ten, tries the ad.
            val backflow = Random().nextInt(10) + 1

            if (backflow == 3) {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    // If no ad has loaded, the screen closes straight away without waiting.
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            } else {
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }


        }

        //menu
        val drawerLayout = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        val navigationView = findViewById<View>(R.id.nav_view) as NavigationView

        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // A null tint list keeps the drawer menu icons in their own colours.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)


    }

    override fun onBackPressed() {
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            // This runs only when the drawer is closed; an open drawer is closed instead and the
            // activity stays.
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

        val id = item.itemId

        return if (id == R.id.action_settings) {
            true
        } else super.onOptionsItemSelected(item)

    }

    /**
     * Every selection closes the drawer and returns true. Only the item with id
     * androidx.appcompat.R.id.home also starts RecipesMainPage and finishes this activity.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId

        if (id == androidx.appcompat.R.id.home) {
            startActivity(Intent(this, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }

        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        drawer.closeDrawer(GravityCompat.START)
        return true
    }

}
