/*
 * Shows a lemon garlic shrimp recipe as a slideshow of nine images, moved by back and next arrows,
 * inside a screen with a toolbar and a navigation drawer. onCreate sets everything up: it starts
 * the ad SDK, loads one interstitial ad, and wires the arrows, the home button and the drawer. The
 * two arrow listeners share one local counter that selects the image. The home button sometimes
 * shows the loaded interstitial before closing, and the close waits until the ad is dismissed.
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

class LemonGarlicShrimpNew : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate before any click listener can run, so the listeners may use it without
     * a lateinit check.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lemon_garlic_shrimp_new)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Initialization and the ad request happen at creation so the interstitial has time to
        // load before the user taps home.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)
        // set the ad unit ID
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // send a request using a new AdRequest object

        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Slide index shared by the back and next listeners, kept in the range 1 to 9; it starts
        // at 1 (the title image) each time onCreate runs.
        var counter = 1
        findViewById<ImageView>(R.id.back).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // Clamps at the first slide: pressing back on the title leaves counter at 1
                    // and just sets the title image again.
                    if (counter > 1){
                        counter -= 1
                    }

                    // Counter 1 maps to the title image, and counter n from 2 to 9 maps to
                    // lemonshrimp(n-1); for example, counter 4 shows lemonshrimp3.
                    if (counter == 1){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(
                            R.drawable.lemongarlicshrimptitle)
                    }else if (counter == 2){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(
                            R.drawable.lemonshrimp1)
                    }else if (counter == 3){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(
                            R.drawable.lemonshrimp2)
                    }else if (counter == 4){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(
                            R.drawable.lemonshrimp3)
                    }else if (counter == 5){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(
                            R.drawable.lemonshrimp4)
                    }else if (counter == 6){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(
                            R.drawable.lemonshrimp5)
                    }else if (counter == 7){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(
                            R.drawable.lemonshrimp6)
                    }else if (counter == 8){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(
                            R.drawable.lemonshrimp7)
                    }else if (counter == 9){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(
                            R.drawable.lemonshrimp8)
                    }
                }
            }
        )

        findViewById<ImageView>(R.id.next).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // Clamps at the last slide: at counter 9, next leaves it at 9 and lemonshrimp8
                    // stays shown.
                    if (counter < 9){
                        counter += 1
                    }

                    // Same counter-to-image mapping as the back listener; a change to the slide
                    // list must be made in both chains.
                    if (counter == 1){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(
                            R.drawable.lemongarlicshrimptitle)
                    }else if (counter == 2){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(
                            R.drawable.lemonshrimp1)
                    }else if (counter == 3){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(
                            R.drawable.lemonshrimp2)
                    }else if (counter == 4){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(
                            R.drawable.lemonshrimp3)
                    }else if (counter == 5){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(
                            R.drawable.lemonshrimp4)
                    }else if (counter == 6){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(
                            R.drawable.lemonshrimp5)
                    }else if (counter == 7){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(
                            R.drawable.lemonshrimp6)
                    }else if (counter == 8){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(
                            R.drawable.lemonshrimp7)
                    }else if (counter == 9){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(
                            R.drawable.lemonshrimp8)
                    }

                }
            }
        )



        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener (
            object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // The listener is set again on every tap, so closing the ad finishes this
                    // screen with the fade transition instead of returning to it.
                    mInterstitialAd.adListener = object : AdListener() {
                        override fun onAdClosed() {
                            finish()
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }
                    }


                    val r = Random()
                    // nextInt(10) gives 0 to 9, so adrand is 1 to 10 and only the value 3 leads to
                    // an ad, about one tap in ten.
                    val adrand = r.nextInt(10-1+1)+1

                    if (adrand == 3){
                        // If the ad has not finished loading, the screen closes at once rather
                        // than waiting for it.
                        if (mInterstitialAd.isLoaded()) {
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
        val navView = findViewById<NavigationView>(R.id.nav_view)
        // The toggle links the toolbar's navigation icon to the drawer; syncState sets the icon to
        // match whether the drawer is open.
        val toggle = ActionBarDrawerToggle(
            this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)
        toggle.syncState()

        // Passing null removes the tint, so the menu icons keep their own colors.
        navView.setItemIconTintList(null)
        navView.setNavigationItemSelectedListener(this)


    }

    /**
     * Back first closes an open drawer, and only leaves the screen when the drawer is already
     * closed.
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

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        // Returning true makes the inflated menu appear in the action bar.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The settings item is consumed with no action, so the base class gets no call for it.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            // Opens the recipes main page and finishes this screen so it is not left under it on
            // the back stack.
            R.id.home -> {
                val myIntent = Intent(this, RecipesMainPage::class.java)
                startActivity(myIntent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }

        }

        // The drawer is closed for every item, including ones with no case above, and returning
        // true marks the item as selected.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
