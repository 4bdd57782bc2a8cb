/*
 * Presents a recipe as six images, a title followed by five steps, which the back and next arrows
 * page through within a toolbar and navigation drawer screen. All setup happens in onCreate: an
 * interstitial ad begins loading, and a counter local to onCreate, shared by both arrow listeners,
 * selects the drawable for imageDisplay. Tapping the home button finishes the activity,
 * occasionally after showing the interstitial, whose close callback finishes it instead. The
 * system back button closes an open drawer before leaving, and the drawer's home entry starts
 * RecipesMainPage and then finishes this screen.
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

class NOV_Hotchocolate : AppCompatActivity(),NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView: AdView
    /**
     * Assigned and loaded in onCreate, then consulted only by the home button listener; as a
     * lateinit property it must not be read before onCreate.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__hotchocolate)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)


        MobileAds.initialize(this,
            "YOUR_ADMOB_APP_ID")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        // The request completes in the background, so by the time the user reaches the home button
        // the ad may already be loaded.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // One variable captured by both arrow lambdas, which keeps them in step; valid values are
        // 1..6, with 1 the title image and 2..6 the five steps.
        var counter=1
        findViewById<ImageView>(R.id.back).setOnClickListener{
            // Stops at 1: a back tap on the title keeps the counter at 1 and shows the title
            // again.
            if(counter>1)
            {
                counter -= 1;
            }

            // The drawable suffix is one less than the counter above 1; for example, counter 6
            // selects hotchocolate5.
            if(counter == 1){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hotchocolatetitle)
            }
            else if(counter == 2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hotchocolate1)
            }
            else if(counter == 3){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hotchocolate2)
            }
            else if(counter == 4){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hotchocolate3)
            }
            else if(counter == 5){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hotchocolate4)
            }
            else if(counter == 6){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hotchocolate5)
            }

        }
        findViewById<ImageView>(R.id.next).setOnClickListener{
            // The bound of 6 must equal the highest branch; a seventh image would need both this
            // bound and a new branch in each listener.
            if(counter<6)
            {
                counter += 1;
            }

            if(counter == 1){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hotchocolatetitle)
            }
            else if(counter == 2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hotchocolate1)
            }
            else if(counter == 3){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hotchocolate2)
            }
            else if(counter == 4){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hotchocolate3)
            }
            else if(counter == 5){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hotchocolate4)
            }
            else if(counter == 6){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hotchocolate5)
            }

        }

        // Leaves the page, showing an interstitial about one time in ten
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener{

            // Installed before show() can run, so dismissing the ad finishes the activity as well;
            // every tap overwrites the listener set by the last one.
            mInterstitialAd.adListener = object: AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            // The sum lies in 1..10 and hits 3 only when nextInt returns 2, so about one tap in
            // ten takes the ad path.
            if(Random().nextInt(10)+1 == 3){
                // If the ad is still loading, the screen closes immediately instead of waiting, so
                // the tap is never ignored.
                if(mInterstitialAd.isLoaded)
                {
                    mInterstitialAd.show()
                }
                else

                {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }else{
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }


        }

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val toggle = ActionBarDrawerToggle(this,drawerLayout,toolbar, R.string.navigation_drawer_open,R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        // Aligns the hamburger icon with the drawer's current open or closed state.
        toggle.syncState()
        // Clearing the tint list lets each menu icon show its own colours.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)

    }
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // An open drawer absorbs the back press and is only closed; a second press leaves the
        // recipe.
        if(drawerLayout.isDrawerOpen(GravityCompat.START))
        {
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        else{


            finish()
            super.onBackPressed()


        }
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {


            // The settings entry is consumed with no action.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when(item.itemId)
        {
            // Only the home entry does anything; every selection, handled or not, ends by closing
            // the drawer, and true marks the entry as selected.
            R.id.home -> {

                val i = Intent(this, RecipesMainPage::class.java)
                startActivity(i)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }

        }
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
