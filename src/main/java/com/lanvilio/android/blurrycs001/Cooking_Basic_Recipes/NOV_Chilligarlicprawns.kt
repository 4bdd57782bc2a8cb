/*
 * Presents the chilli garlic prawns recipe as an eight-image slideshow with a home button and a
 * navigation drawer. onCreate runs everything in order: it sets the layout and toolbar, starts the
 * ads SDK, requests one interstitial and then attaches the arrow, home and drawer listeners. The
 * two arrow listeners share a counter captured from onCreate, so paging state lives only in those
 * closures. The home button closes the activity directly or, on an occasional tap with a loaded
 * ad, through the ad's close callback. Drawer selection and the back key are the other ways out.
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

class NOV_Chilligarlicprawns : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView : AdView
    /**
     * Created and loaded in onCreate; nothing reloads it, so at most the one requested ad is
     * available to the home button.
     */
    private lateinit var mInterstitialAd : InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__chilligarlicprawns)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // The request completes in the background; the home listener checks isLoaded rather than
        // assuming it is ready.
        mInterstitialAd.loadAd(AdRequest.Builder().build())


        // Page number from 1 to 8, shared by the back and next closures; 1 shows the title image
        // and n from 2 to 8 shows chilligarlicprawns(n-1).
        var counter = 1
        // Steps down unless already on page 1, then redraws; going back from 3 to 2, for example,
        // shows chilligarlicprawns1.
        findViewById<ImageView>(R.id.back).setOnClickListener {
            if(counter>1){
                counter--
            }
            if(counter == 1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chilligarlicprawnstitle)
            }
            else if(counter==2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chilligarlicprawns1)

            }
            else if(counter==3){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chilligarlicprawns2)
            }
            else if(counter==4){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chilligarlicprawns3)
            }
            else if(counter==5){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chilligarlicprawns4)
            }
            else if(counter==6){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chilligarlicprawns5)
            }
            else if(counter==7){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chilligarlicprawns6)
            }
            else if(counter==8){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chilligarlicprawns7)
            }
        }
        // Steps up unless already on page 8, then redraws; tapping next on page 8 keeps counter at
        // 8 and shows chilligarlicprawns7 again.
        findViewById<ImageView>(R.id.next).setOnClickListener {
            if(counter<8){
                counter++
            }
            if(counter == 1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chilligarlicprawnstitle)
            }
            else if(counter==2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chilligarlicprawns1)
            }
            else if(counter==3){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chilligarlicprawns2)
            }
            else if(counter==4){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chilligarlicprawns3)
            }
            else if(counter==5){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chilligarlicprawns4)
            }
            else if(counter==6){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chilligarlicprawns5)
            }
            else if(counter==7){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chilligarlicprawns6)
            }
            else if(counter==8){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chilligarlicprawns7)
            }
        }
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener {
            // Set before any decision so that, if the ad is shown, dismissing it runs finish with
            // the fade transition.
            mInterstitialAd.adListener = object: AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)

                }
            }

            // Show the interstitial on roughly one in ten taps
            var random= Random()
            var ads = random.nextInt(10)
            // Only a nextInt result of 2 gives 3 here, one value out of ten; every other draw
            // takes the else branch and closes immediately.
            if(ads+1 == 3)
            {
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show()
                }
                else{
                    // The random draw chose an ad but none has loaded, so the screen closes
                    // without one.
                    finish()
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
            else{
                finish()
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        // Connects the toolbar's drawer button to the DrawerLayout; syncState sets the indicator
        // to the drawer's current state.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // Clearing the tint list shows each drawer icon in its own colours instead of a uniform
        // tint.
        navView.setItemIconTintList(null)
        navView.setNavigationItemSelectedListener(this)
    }

    /**
     * The first back press closes an open drawer; with the drawer shut, the activity finishes.
     */
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings entry is reported as handled but triggers no action; other items fall
            // through to the default handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The home entry opens the recipes main page and finishes this screen; for every item the
     * drawer is closed and true is returned, so the item shows as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.home) {
            val intent1 = Intent(this, RecipesMainPage::class.java)
            startActivity(intent1)
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }


}
