/*
 * Shows the cashew milk recipe as a five-image slideshow in one ImageView, with a home button that
 * closes the screen and a navigation drawer. onCreate starts the ads SDK, begins loading one
 * interstitial and binds every click listener. The back and next arrows both capture one local
 * counter rather than a field. The home button sometimes shows the interstitial first and closes
 * when it is dismissed; otherwise it closes at once. The back key and the drawer's home entry also
 * end the activity, the latter after opening the main recipes page.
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

class NOV_Cashewmilk : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView : AdView
    /**
     * Loaded once in onCreate; the home button shows it only if loading has finished by the time
     * of the tap.
     */
    private lateinit var mInterstitialAd : InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__cashewmilk)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading is asynchronous, so isLoaded may still be false when the home button is tapped.
        mInterstitialAd.loadAd(AdRequest.Builder().build())


        // Page index shared by both arrow listeners and kept in 1..5; 1 is the title image and 2
        // to 5 map to cashewmilk1 to cashewmilk4.
        var counter = 1
        // Decrements only above 1, then redraws; on page 1 a tap leaves counter at 1 and sets the
        // title image again.
        findViewById<ImageView>(R.id.back).setOnClickListener {
            if(counter>1){
                counter--
            }
            if(counter == 1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cashewmilktitle)
            }
            else if(counter==2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cashewmilk1)
            }
            else if(counter==3){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cashewmilk2)
            }
            else if(counter==4){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cashewmilk3)
            }
            else if(counter==5){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cashewmilk4)
            }
        }
        // Increments only below 5; on page 5 a tap leaves counter at 5 and reloads cashewmilk4, so
        // the slideshow stops instead of wrapping.
        findViewById<ImageView>(R.id.next).setOnClickListener {
            if(counter<5){
                counter++
            }
            if(counter == 1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cashewmilktitle)
            }
            else if(counter==2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cashewmilk1)
            }
            else if(counter==3){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cashewmilk2)
            }
            else if(counter==4){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cashewmilk3)
            }
            else if(counter==5){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cashewmilk4)
            }
        }
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener {
            // Reassigned on every tap. When a shown interstitial is dismissed, this callback
            // closes the activity, because show() returns without finishing.
            mInterstitialAd.adListener = object: AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)

                }
            }

            // Show the interstitial on roughly one in ten taps
            var random= Random()
            var ads = random.nextInt(10)
            // nextInt(10) yields 0 to 9 and only 2 passes this test; a draw of 7, for example,
            // goes straight to the else branch.
            if(ads+1 == 3)
            {
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show()
                }
                else{
                    // An ad that hasn't loaded never blocks leaving; the screen closes with the
                    // fade transition.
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
        // The toggle ties the toolbar's drawer button to the drawer, and syncState matches its
        // icon to whether the drawer is currently open.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // A null tint list lets the menu icons keep their own colours.
        navView.setItemIconTintList(null)
        navView.setNavigationItemSelectedListener(this)
    }

    /**
     * An open drawer is closed first; only a press with the drawer shut leaves the screen.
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
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is consumed without doing anything.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only the home entry navigates: it starts the recipes main page and finishes this one. Any
     * item then closes the drawer, and returning true marks it as selected.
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
