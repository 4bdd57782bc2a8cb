/*
 * Runs a step-by-step recipe viewer that pages one ImageView through a title image and thirteen
 * step images, with a navigation drawer and an interstitial ad. A counter local to onCreate holds
 * the current page, and the back and next listeners both capture and change it, so they stay in
 * step with each other. The home button finishes the activity, and on some presses it first shows
 * the interstitial that onCreate started loading. The drawer sends this activity's item selections
 * to onNavigationItemSelected, and back presses close an open drawer before they close the screen.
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

class ChickenPotatoChowRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {


    lateinit var mAdView: AdView

    /**
     * Loaded once in onCreate and read later only by the home button, which checks isLoaded before
     * showing it so a press never waits on the network.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chicken_potato_chow_rm)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Current page from 1 to 14, shared by the back and next listeners. It is a local, so it
        // starts again at 1 each time onCreate runs.
        var counter=1

        // The SDK is initialized before the interstitial is built and loaded, and loading starts
        // here so the ad has time to arrive before the user presses home.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())


        val imageBack = findViewById<ImageView>(R.id.back)
        // Steps one page back, then redraws the image for the new page.
        imageBack.setOnClickListener {
            // Clamps at page 1: a press on the title page leaves counter at 1 and redraws the
            // title.
            if(counter>1){
                counter-=1
            }
            // Page 1 shows the title image, and page n from 2 to 14 shows step image n minus 1.
            // For example, counter 5 shows chickenpotatochowder4.
            if(counter==1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickennpotatotitle)
            }else if(counter==2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder1)
            }else if(counter==3){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder2)
            }else if(counter==4){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder3)
            }else if(counter==5){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder4)
            }else if(counter==6){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder5)
            }else if(counter==7){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder6)
            }else if(counter==8){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder7)
            }else if(counter==9){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder8)
            }else if(counter==10){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder9)
            }else if(counter==11){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder10)
            }else if(counter==12){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder11)
            }else if(counter==13){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder12)
            }else if(counter==14){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder13)
            }
        }

        val imageNext = findViewById<ImageView>(R.id.next)
        // Steps one page forward, using the same page-to-image mapping as the back listener.
        imageNext.setOnClickListener {
            // Clamps at page 14: at counter 14 the counter does not change, so
            // chickenpotatochowder13 is drawn again.
            if(counter<14){
                counter+=1
            }
            if(counter==1){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickennpotatotitle)
            }else if(counter==2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder1)
            }else if(counter==3){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder2)
            }else if(counter==4){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder3)
            }else if(counter==5){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder4)
            }else if(counter==6){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder5)
            }else if(counter==7){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder6)
            }else if(counter==8){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder7)
            }else if(counter==9){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder8)
            }else if(counter==10){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder9)
            }else if(counter==11){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder10)
            }else if(counter==12){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder11)
            }else if(counter==13){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder12)
            }else if(counter==14){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenpotatochowder13)
            }
        }
        val fabhome = findViewById<FloatingActionButton>(R.id.fabhome)
        fabhome.setOnClickListener {
            // The listener is set before show() so that closing the ad is what finishes the
            // activity. Without it the user would come back to this screen after the ad.
            mInterstitialAd.adListener = object: AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }


            // Show the interstitial on roughly one in ten presses
            val r=Random()
            // nextInt(10) returns 0 to 9, so the sum runs from 1 to 10 and only a roll of 2
            // matches 3.
            if(r.nextInt(10)+1==3){
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }else{
                // The same finish and fade as the ad-closed path, so every way out of this button
                // looks the same to the user.
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }



        //Code for NAVBAR
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navView = findViewById<NavigationView>(R.id.nav_view)
        // The toggle links the drawer to the toolbar's hamburger icon and gives the open and close
        // descriptions for accessibility.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )

        drawerLayout.addDrawerListener(toggle)
        // Sets the icon to match whether the drawer is open or closed at creation.
        toggle.syncState()
        // A null tint list shows the menu icons in their own colors instead of a single tint.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }

    /**
     * The first back press closes an open drawer, and only a press with the drawer closed leaves
     * the activity.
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
     * Returning true shows the inflated menu in the action bar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.chicken_potato_chow_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Consumes the settings item without taking any action.
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Handles drawer item taps for this activity, which registers itself as the listener in
     * onCreate.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // On the home item it starts RecipesMainPage and finishes this activity, so back will not
        // return to the recipe.
        if (id == androidx.appcompat.R.id.home) {
            startActivity(Intent(this, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }

        // The drawer is closed for every item, and returning true marks the tap as handled whether
        // or not it matched home.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
