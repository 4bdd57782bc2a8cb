/*
 * Shows a chicken porridge recipe as a series of full-screen images that the user pages through
 * with back and next buttons. A single page counter is captured by both click listeners, so each
 * button changes the same value and then picks the image for that page. The interstitial ad is
 * created and starts loading in onCreate, so by the time the home button is pressed it may be
 * ready to show before the activity closes. A navigation drawer is tied to the toolbar. The back
 * key closes the drawer first, and the drawer's home entry opens RecipesMainPage in place of this
 * screen.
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

class ChickenPorridgeRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in onCreate before any listener is attached, so every click handler that reads it
     * sees an initialised value.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chicken_porridge_rm)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Ads must be initialised and the load started here because the home button only checks
        // isLoaded and never waits for a load to finish.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = InterstitialAd(this);
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000";
        mInterstitialAd.loadAd(AdRequest.Builder().build());

        // Current page: 1 is the title image, 2..10 are the recipe steps
        var c : Int = 1
        // The local counter is captured by both anonymous listeners, so a change made by one
        // button is seen by the other.
        val backButton1: ImageView = findViewById(R.id.back)
        backButton1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The counter never drops below 1, so pressing back on the title page keeps c at 1
                // and just redisplays the title image.
                if(c>1){
                    c-=1
                }
                // Page n shows drawable chickenporridge(n-1) and page 1 shows the title. For
                // example, c=4 and back gives c=3, which shows chickenporridge2.
                if(c==1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenporridgetitle)
                }
                else if(c==2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenporridge1)
                }
                else if(c==3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenporridge2)
                }
                else if(c==4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenporridge3)
                }
                else if(c==5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenporridge4)
                }
                else if(c==6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenporridge5)
                }
                else if(c==7){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenporridge6)
                }
                else if(c==8){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenporridge7)
                }
                else if(c==9){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenporridge8)
                }
                else if(c==10){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenporridge9)
                }
            }
        })
        val nextButton1: ImageView = findViewById(R.id.next)
        nextButton1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The counter never rises above 10, so next on the last page leaves c at 10 and
                // sets chickenporridge9 again.
                if(c<10){
                    c+=1
                }
                if(c==1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenporridgetitle)
                }
                else if(c==2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenporridge1)
                }
                else if(c==3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenporridge2)
                }
                else if(c==4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenporridge3)
                }
                else if(c==5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenporridge4)
                }
                else if(c==6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenporridge5)
                }
                else if(c==7){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenporridge6)
                }
                else if(c==8){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenporridge7)
                }
                else if(c==9){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenporridge8)
                }
                else if(c==10){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenporridge9)
                }
            }
        })
        val homeFab: FloatingActionButton = findViewById(R.id.fabhome)
        homeFab.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // The listener is set on every click, so the activity finishes only after the user
                // closes the ad rather than as soon as the ad opens.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // Show the interstitial roughly one time in ten
                var r=Random().nextInt(10)+1
                // nextInt(10) returns 0..9 and the +1 shifts it to 1..10, so only one of the ten
                // equally likely values leads to the ad branch.
                if(r==3){
                    // If the ad has not finished loading, the screen closes at once with the same
                    // fade transition instead of waiting for the ad.
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    }
                    else {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }

                }
                else {
                    // Most presses take this path and close the screen with the fade animation and
                    // no ad.
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
        })

        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)

        // The toggle links the toolbar's drawer icon to the DrawerLayout, and the two strings are
        // used as accessibility descriptions for the open and closed states.
        val toggle = ActionBarDrawerToggle(
            this,
            drawer,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)
        // syncState makes the toolbar icon match whether the drawer is currently open or closed.
        toggle.syncState()
        // A null tint list lets the menu icons keep their own drawable colours instead of being
        // tinted.
        navView.setItemIconTintList(null);
        navView.setNavigationItemSelectedListener(this)
    }

    //Open or close drawer on Back pressed
    override fun onBackPressed() {
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        // The drawer is looked up again here because the reference from onCreate was a local value
        // that no longer exists.
        if (drawer.isDrawerOpen(GravityCompat.START)) { //If NavBar Opened and you press back button Navbar will close
            drawer.closeDrawer(GravityCompat.START)
        } else { //If NavBar not opened and you will press back button it will simply perform its normal function
            this.finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.chicken_porridge_rm, menu)
        // Returning true makes the inflated menu appear in the action bar.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The settings item is reported as handled, but nothing happens when it is tapped.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only the home item has its own action. Every other item just closes the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            R.id.home -> {
                // RecipesMainPage is started and then this activity finishes, so pressing back
                // from the main page does not return to this recipe.
                startActivity(Intent(this, RecipesMainPage::class.java));
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        // The drawer is closed for every selection, including home, before the method reports the
        // item as handled.
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
