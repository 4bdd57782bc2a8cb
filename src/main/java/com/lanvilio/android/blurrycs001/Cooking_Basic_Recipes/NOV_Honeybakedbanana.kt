/*
 * Shows one recipe as a series of five images that the user pages through with back and next
 * arrows, inside a toolbar and navigation drawer layout. onCreate does all the wiring: it starts
 * loading an interstitial ad, and both arrow listeners share one local counter that picks the
 * drawable shown in imageDisplay. The home button closes the screen, sometimes behind that
 * interstitial. Back presses and the drawer's home item also leave the activity, and the drawer
 * item opens RecipesMainPage first.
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

class NOV_Honeybakedbanana : AppCompatActivity(),NavigationView.OnNavigationItemSelectedListener  {

    lateinit var mAdView: AdView
    /**
     * Created and loaded once in onCreate and read only by the home button listener; being
     * lateinit, it must not be touched before onCreate runs.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__honeybakedbanana)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)


        MobileAds.initialize(this,
            "YOUR_ADMOB_APP_ID")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        // Loading is asynchronous, so starting it here gives the ad the reading time before the
        // home button checks isLoaded.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Both click lambdas capture this one variable, so each sees the other's changes; it stays
        // within 1..5, where 1 is the title image and 2..5 are the steps.
        var counter=1
        findViewById<ImageView>(R.id.back).setOnClickListener{
            // Lower clamp: at position 1 a back tap leaves counter at 1 and just sets the title
            // image again.
            if(counter>1)
            {
                counter -= 1;
            }

            // Any position n above 1 shows honeybakedbanana(n-1); for example, counter 3 shows
            // honeybakedbanana2.
            if(counter == 1){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.honeybakedbananastitle)
            }
            else if(counter == 2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.honeybakedbanana1)
            }
            else if(counter == 3){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.honeybakedbanana2)
            }
            else if(counter == 4){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.honeybakedbanana3)
            }
            else if(counter == 5){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.honeybakedbanana4)
            }


        }
        findViewById<ImageView>(R.id.next).setOnClickListener{
            // The upper clamp of 5 matches the last branch below, so adding an image means raising
            // this bound and adding a branch in both listeners.
            if(counter<5)
            {
                counter += 1;
            }

            if(counter == 1){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.honeybakedbananastitle)
            }
            else if(counter == 2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.honeybakedbanana1)
            }
            else if(counter == 3){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.honeybakedbanana2)
            }
            else if(counter == 4){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.honeybakedbanana3)
            }
            else if(counter == 5){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.honeybakedbanana4)
            }

        }

        // Leaves the page, showing an interstitial about one time in ten
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener{

            // Set before any show() so that closing the ad also ends the activity; each tap
            // replaces the previous listener.
            mInterstitialAd.adListener = object: AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            // nextInt(10) gives 0..9, so the sum ranges over 1..10 and equals 3 only when nextInt
            // returns 2.
            if(Random().nextInt(10)+1 == 3){
                // An ad that has not finished loading is skipped and the screen closes at once, so
                // the tap always leaves.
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
        // syncState makes the toolbar's drawer icon match whether the drawer is open right now.
        toggle.syncState()
        // With no tint list, the menu icons keep their own colours.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)

    }
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // An open drawer is closed first, so back leaves the recipe only when the drawer is shut.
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


            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when(item.itemId)
        {
            // Only the home item is handled; other items just close the drawer below, and
            // returning true marks the tapped item as selected.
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
