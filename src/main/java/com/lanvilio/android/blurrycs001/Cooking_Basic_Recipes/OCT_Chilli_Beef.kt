/*
 * Pages through a title image and five step images for a chilli beef recipe, driven by back and
 * next arrows and one counter that both arrow listeners share. Each tap first moves the counter
 * within 1 to 6 and then looks up which drawable to show. A floating home button leaves the
 * screen, and now and then it first shows an interstitial ad that was requested in onCreate. The
 * toolbar, navigation drawer and back key work together so that back closes an open drawer before
 * it closes the screen.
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
 * Registers itself with the navigation view, so drawer selections are handled by this class.
 */
class OCT_Chilli_Beef : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {



    lateinit var mAdView: AdView
    /**
     * Assigned in onCreate, which has to run before the home button listener reads it.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_c_t__chilli__beef)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar);
        // Current picture, from 1 for the title image up to 6 for chillibeef5; both arrow
        // listeners read and change this same variable.
        var counter: Int = 1

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Requested ahead of time, since the home button only shows the ad if loading has
        // finished.
        mInterstitialAd.loadAd(AdRequest.Builder().build())






        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Stops at 1, so tapping back on the title picture leaves it showing.
                if (counter > 1){
                    counter-=1
                }

                // Example: from step 2 a back tap gives 1, and the title image chillibeeftttitle
                // is shown.
                if (counter == 1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chillibeeftttitle)
                }
                else if (counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chillibeef1)
                }
                else if (counter == 3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chillibeef2)
                }
                else if (counter == 4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chillibeef3)
                }
                else if (counter == 5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chillibeef4)
                }
                else if (counter == 6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chillibeef5)
                }


            }
        })

        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Stops at 6; from step 5 a next tap gives 6 and shows chillibeef5, and further
                // taps keep it there.
                if (counter < 6){
                    counter+=1
                }

                if (counter == 1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chillibeeftttitle)
                }
                else if (counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chillibeef1)
                }
                else if (counter == 3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chillibeef2)
                }
                else if (counter == 4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chillibeef3)
                }
                else if (counter == 5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chillibeef4)
                }
                else if (counter == 6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chillibeef5)
                }


            }
        })




        // Finishes the screen, putting an interstitial ad in front of it on some taps.
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Replaced on each tap, so a shown ad finishes the screen once the user closes it.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // Show the interstitial on roughly one in ten taps
                val random = Random()
                // Ranges over 1 to 10; matching 3 is one outcome in ten.
                var randomNumber = random.nextInt(10) + 1
                if (randomNumber == 3) {
                    // An ad that has not loaded is skipped and the screen closes at once.
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val toggle = ActionBarDrawerToggle(
            this,drawerLayout,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        // Brings the toolbar's drawer icon into line with whether the drawer is open.
        toggle.syncState()
        // Null tint keeps each menu icon in its own colours.
        navView.setItemIconTintList(null);
        navView.setNavigationItemSelectedListener(this)

    }
    /**
     * Back first closes an open drawer; it only leaves the screen when the drawer is already
     * closed.
     */
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        if(drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START)
        }else{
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
        return when (item.itemId) {
            // Settings is claimed as handled but triggers nothing.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // Home opens the recipe main page, then finishes this screen with a fade.
            R.id.home-> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        // Runs for any drawer item, and returning true marks the selection as handled.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true



    }

}
