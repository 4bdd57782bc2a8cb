/*
 * Shows an air-fried cauliflower recipe as eight images in one ImageView, stepped through with
 * back and next buttons that share a step counter. onCreate also starts loading an interstitial ad
 * and sets up the toolbar and navigation drawer. The home button usually finishes the activity at
 * once, but on about one press in ten it shows the loaded ad, and the ad listener finishes the
 * activity when the ad closes.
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

class Airfried_Cauliflower : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView: AdView

    private lateinit var mInterstitialAd: InterstitialAd


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_airfried__cauliflower)

        //INITIALIZE TOOLBAR
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val context = this

        MobileAds.initialize(context, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX")

        mInterstitialAd = InterstitialAd(context)
        mInterstitialAd.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        // Loading starts here so an ad may be ready when home is pressed; isLoaded is checked then
        // rather than waited for.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Current step: 1 is the title image and 8 the last step. Both click lambdas capture this
        // same variable, and because it is local, a recreated activity starts again at the title.
        var counter = 1

        val prev = findViewById<View>(R.id.back) as ImageView
        // The counter stops at 1, so back on the title re-sets the title image and leaves the
        // counter unchanged.
        prev.setOnClickListener {
            if (counter > 1) {
                counter -= 1
            }

            // Counter 1 shows the title, and n from 2 to 8 shows image n - 1; for example, counter
            // 4 shows airfriedcauliflower3. Adding a step means raising the bound in both handlers
            // and extending both chains.
            if (counter == 1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedcauliflowertitle)

            } else if (counter == 2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedcauliflower1)

            } else if (counter == 3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedcauliflower2)

            } else if (counter == 4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedcauliflower3)

            } else if (counter == 5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedcauliflower4)

            } else if (counter == 6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedcauliflower5)

            } else if (counter == 7) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedcauliflower6)

            } else if (counter == 8) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedcauliflower7)

            }

        }

        val next = findViewById<View>(R.id.next) as ImageView
        next.setOnClickListener {
            // The counter stops at 8, so from the last step another press keeps counter 8 and
            // redisplays airfriedcauliflower7.
            if (counter < 8) {
                counter += 1
            }

            if (counter == 1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedcauliflowertitle)

            } else if (counter == 2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedcauliflower1)

            } else if (counter == 3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedcauliflower2)

            } else if (counter == 4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedcauliflower3)

            } else if (counter == 5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedcauliflower4)

            } else if (counter == 6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedcauliflower5)

            } else if (counter == 7) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedcauliflower6)

            } else if (counter == 8) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedcauliflower7)

            }

        }


        val home = findViewById<View>(R.id.fabhome) as FloatingActionButton
        home.setOnClickListener {

            // The listener is set before any show(), so closing the ad finishes the activity with
            // the same fade as the direct path; each press replaces the previous listener.
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }

            // nextInt(10) gives 0 to 9, so backflow is 1 to 10 and the check below passes with a
            // chance of 1 in 10.
            val backflow = Random().nextInt(10) + 1

            if (backflow == 3) {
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

        //menu
        val drawerLayout = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        val navigationView = findViewById<View>(R.id.nav_view) as NavigationView

        // The toggle ties the drawer to the toolbar's navigation icon; syncState then makes the
        // icon match the drawer's current state.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)


    }

    /**
     * A back press first closes an open drawer and only ends the activity when the drawer is
     * already closed.
     */
    override fun onBackPressed() {
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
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

        val id = item.itemId

        // The settings item is consumed without any action; other items go to the default
        // handling.
        return if (id == R.id.action_settings) {
            true
        } else super.onOptionsItemSelected(item)

    }

    /**
     * Only an item whose id equals androidx.appcompat.R.id.home opens RecipesMainPage and finishes
     * this screen. Any other item just closes the drawer, and the method always returns true.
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
