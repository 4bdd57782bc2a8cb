/*
 * Shows a meatball recipe as a five-page slideshow in one ImageView, stepped with back and next
 * arrows, plus a navigation drawer, an options menu and a home button. Both arrow listeners share
 * the local counter from onCreate, which always holds the current page from 1 (title image) to 5
 * (meatballs4). They clamp it and then pick the drawable from it. An interstitial ad starts
 * loading in onCreate, and the home button may show it before the activity closes. Back first
 * closes an open drawer before it leaves the screen.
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

class OCT_Meatballs : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView: AdView

    /**
     * Assigned in onCreate before any listener is attached, so the home button's use of it never
     * meets an uninitialized property.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_c_t__meatballs)
        val toolbar: androidx.appcompat.widget.Toolbar = findViewById(R.id.toolbar)
        super.setSupportActionBar(toolbar)
        // Sets up the ads SDK before the interstitial is created and loaded, so an ad can be ready
        // by the time the home button is pressed.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading runs in the background, which is why the home button checks isLoaded rather than
        // assuming an ad is ready.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Shared by both arrow listeners and rebuilt at 1 whenever onCreate runs again. Page 1 is
        // the title, and pages 2 to 5 are meatballs1 to meatballs4, so adding a page means
        // changing the upper bound and both if-chains.
        var counter = 1
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Lowers the counter only above 1. From page 3, back goes to 2 and shows
                // meatballs1. On page 1 it stays 1 and sets the title image again.
                if (counter > 1)
                    counter--
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.meatballstitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.meatballs1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.meatballs2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.meatballs3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.meatballs4)
                }
            }
        })
        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The empty branch caps the counter at 5. From page 4, next goes to 5 and shows
                // meatballs4. Pressing next again keeps 5 and sets the same image again.
                if (counter >= 5) {
                } else
                    counter++
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.meatballstitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.meatballs1)
                } else if (counter == 3) {

                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.meatballs2)
                } else if (counter == 4) {

                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.meatballs3)
                } else if (counter == 5) {

                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.meatballs4)
                }

            }
        })
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The listener is set before the chance check, so closing a shown ad still
                // finishes the activity with the same fade as the other paths.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {

                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }

                }
                // nextInt(10) + 1 ranges from 1 to 10, so this branch is taken in roughly one
                // press out of ten.
                if (Random().nextInt(10) + 1 == 3) {

                    // When no ad has loaded yet, this falls back to finishing at once, so the
                    // button never does nothing.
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
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)

        val navigationView: NavigationView = findViewById(R.id.nav_view)

        // Ties the drawer to the toolbar's navigation icon. syncState makes that icon match
        // whether the drawer is currently open.
        val abdt = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(abdt)
        abdt.syncState()
        // A null tint list leaves the drawer's menu icons in their own colors.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this)
    }

    /**
     * Back first closes an open drawer. Only with the drawer closed does it leave the activity.
     */
    override fun onBackPressed() {
        var drawerlayout: DrawerLayout = findViewById(R.id.drawer_layout)
        if (drawerlayout.isDrawerOpen(GravityCompat.START)) {

            //close navigation drawer
            drawerlayout.closeDrawer(GravityCompat.START)


        } else {


            finish()
            super.onBackPressed()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.baked_chicken_rm, menu)
        // Returning true shows the menu inflated from baked_chicken_rm.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.getItemId()

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here without any further action.
            return true
        }



        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.getItemId()

        // Starts the recipes main page and finishes this one, so it is not left underneath. Any
        // other item only closes the drawer.
        if (id == R.id.home) {
            startActivity(Intent(this, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        val drawers = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawers.closeDrawer(GravityCompat.START)
        return true
    }
}
