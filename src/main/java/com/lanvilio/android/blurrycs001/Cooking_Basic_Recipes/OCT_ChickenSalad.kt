/*
 * Runs a six-step picture slideshow for one recipe inside a screen with a toolbar, navigation
 * drawer and home button. Back and next taps move one shared step counter, captured by both click
 * listeners, and then redraw the single image view from it. An interstitial ad is requested in
 * onCreate so it can be ready by the time the home button is tapped. Leaving the screen goes
 * through finish() plus a fade transition, either straight away or once a shown ad is closed.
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
 * Serves as its own drawer listener, so drawer item taps arrive in onNavigationItemSelected below.
 */
class OCT_ChickenSalad : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView: AdView
    /**
     * Must be assigned in onCreate before any home tap, because the home listener reads it with no
     * null or initialization check.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_c_t__chicken_salad)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar);
        // Step index from 1 to 6, where 1 is the title picture and 2 to 6 are the numbered
        // pictures; it restarts at 1 whenever onCreate runs.
        var counter: Int = 1

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading starts here so the ad may already be loaded when the home button is checked
        // later.
        mInterstitialAd.loadAd(AdRequest.Builder().build())






        // Steps back one picture and never goes below step 1.
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // At step 1 the counter stays put, so the title picture is simply drawn again.
                if (counter == 1){

                }
                else{
                    counter -= 1
                }
                // Each step maps to one drawable; for example, a back tap at step 3 lowers the
                // counter to 2 and shows chickensalad1.
                if (counter == 1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickensaladtitle)
                }
                else if (counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickensalad1)
                }
                else if (counter == 3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickensalad2)
                }
                else if (counter == 4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickensalad3)
                }
                else if (counter == 5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickensalad4)
                }
                else if (counter == 6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickensalad5)
                }


            }
        })
        // Steps forward one picture and never goes past step 6.
        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // At step 6 the counter stays at its top value, so a further tap redraws
                // chickensalad5.
                if (counter == 6){

                }
                else{
                    counter += 1
                }
                if (counter == 1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickensaladtitle)
                }
                else if (counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickensalad1)
                }
                else if (counter == 3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickensalad2)
                }
                else if (counter == 4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickensalad3)
                }
                else if (counter == 5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickensalad4)
                }
                else if (counter == 6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickensalad5)
                }


            }
        })




        // Closes this screen, sometimes showing the interstitial ad first.
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Set on every tap before any show, so closing a shown ad is what finishes the
                // screen.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // Show the interstitial on roughly one in ten taps
                val random = Random()
                // Gives a value from 1 to 10, and only the single value 3 leads to an ad.
                var randomNumber = random.nextInt(10) + 1
                if (randomNumber == 3) {
                    // If the ad has not finished loading, the screen closes right away rather than
                    // waiting.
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
        // Links the drawer to the toolbar's navigation icon using the open and close description
        // strings.
        val toggle = ActionBarDrawerToggle(
            this,drawerLayout,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        // Makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState()
        // Clearing the tint lets the menu icons keep their own colours.
        navView.setItemIconTintList(null);
        navView.setNavigationItemSelectedListener(this)



    }
    /**
     * An open drawer takes the back press first; only a closed drawer lets back leave the screen.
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
            // The settings item is consumed here and does nothing else.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only the home item does anything: it opens the recipe main page and closes this screen.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.home-> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        // The drawer is closed for every item, not just home, and returning true marks the item as
        // handled.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true



    }

}
