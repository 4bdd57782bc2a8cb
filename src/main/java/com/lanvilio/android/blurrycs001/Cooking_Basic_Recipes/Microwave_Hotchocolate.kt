/*
 * Shows a recipe as six pictures in one ImageView and adds an interstitial ad, a home button and a
 * navigation drawer around it. onCreate first loads the interstitial and then declares a counter
 * that both arrow listeners capture and change, so they step through the same six drawables. The
 * home button closes the screen, on roughly one press in ten after showing the loaded ad. The
 * drawer opens from the toolbar and is closed by the back key or by any item choice, with the home
 * item also returning to the recipes main page.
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

class Microwave_Hotchocolate : AppCompatActivity(),NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView: AdView
    /**
     * Assigned and loaded in onCreate before any listener is set, and read only by the floating
     * home button.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_microwave__hotchocolate)
        //to set the action bar
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Shared by the back and next listeners because both lambdas capture this one local
        // variable; its value is the picture position, 1 to 6.
        var counter=1
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v4: View?){
                // Stops at 1, so back on the title picture keeps the title and just sets it again.
                if(counter>1) {
                    counter--
                }
                // Position 1 shows the title drawable; positions 2 to 6 show the five numbered
                // pictures.
                if(counter==1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavhotchoctitle)
                }else if(counter==2) {
                   findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavehotchoc1)
                }else if(counter==3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavehotchoc2)
                }else if(counter==4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavehotchoc3)
                } else if(counter==5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavehotchoc4)
                }else if(counter==6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavehotchoc5)
                }
            }
        })
        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v4: View?){
                // Stops at 6: for example 6 stays 6 on another press, and the last picture is set
                // again.
                if(counter<6) {
                    counter++
                }
                if(counter==1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavhotchoctitle)
                }else if(counter==2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavehotchoc1)
                }else if(counter==3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavehotchoc2)
                }else if(counter==4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavehotchoc3)
                } else if(counter==5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavehotchoc4)
                }else if(counter==6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavehotchoc5)
                }
            }
        })

        //for home button


        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // x falls in 1..10 because nextInt(10) gives 0..9, so only x == 3, one value in
                // ten, tries to show the ad.
                val x = Random().nextInt(10) + 1
                // Set before any show() so the ad's close callback ends the screen with the same
                // fade used elsewhere.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                if(x==3){
                    // An ad that has not loaded yet is skipped and the screen closes straight
                    // away.
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        //to open the pop-up
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navView = findViewById<NavigationView>(R.id.nav_view)
        // Links the toolbar icon to the drawer using the open and close strings for accessibility.
        val toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        // Called after adding the listener so the icon reflects whether the drawer is open right
        // now.
        toggle.syncState()
        navView.itemIconTintList=null
        //a null icon tint lets each option keep its own icon colours
        navView.setNavigationItemSelectedListener(this)
    }
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // Back first closes an open drawer; the screen is left only when the drawer is already
        // closed.
        if(drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        else {
            finish()
            super.onBackPressed()
        }
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        // Returning true lets the inflated menu appear in the toolbar.
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        when(item.getItemId()) {
            // Selecting settings is consumed with no action; all other ids go to the superclass.
            R.id.action_settings -> return true
        }
        return super.onOptionsItemSelected(item)
    }

    //working for the pop-up
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        if (item.getItemId() == R.id.home) {
            // Choosing home starts the recipes main page and finishes this screen so back does not
            // return to it.
            startActivity(Intent(this@Microwave_Hotchocolate, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        var drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // Every item closes the drawer, and the true result marks the selection handled.
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
