/*
 * Shows a recipe as six pictures in one ImageView and adds an interstitial ad, a home button and a
 * navigation drawer around it. onCreate wires everything: a local counter shared by the back and
 * next arrow listeners picks which of six drawables is shown, and the floating home button
 * sometimes shows the preloaded interstitial before closing the screen. The drawer is opened from
 * the toolbar toggle and closed by the back key or by picking an item. Leaving the screen always
 * goes through finish() with the same fade animations.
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

class Microwave_Boiledegg : AppCompatActivity(),NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView: AdView
    /**
     * Created and loaded once in onCreate, then read only by the home button, so it is always
     * assigned before any click can reach it.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_microwave__boiledegg)

        //to set the action bar
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Local var captured by both arrow listeners, so they share one position; it stays within
        // 1..6, one value per drawable.
        var counter=1
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading is asynchronous; the home button later checks isLoaded instead of waiting for
        // it.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
          override fun onClick(v4: View?){

              // Lower bound: pressing back on position 1 leaves it at 1 and simply re-sets the
              // first image.
              if(counter>1) {
                  counter--
              }
              // Position 1 is the title picture and positions 2..6 are the five step pictures, in
              // order.
              if(counter==1) {
                  findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveboiledeggtitle1)
              }else if(counter==2) {
                  findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveboiledeggs1)
            }else if(counter==3){
                  findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveboiledeggs2)
              }else if(counter==4){
                  findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveboiledeggs3)
              } else if(counter==5){
                  findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveboiledeggs4)
            }else if(counter==6){
              findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveboiledeggs5)
              }
      }
  })
        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v4: View?){

                // Upper bound: from 5 a press moves to 6, and further presses stay at 6 and re-set
                // the last image.
                if(counter<6) {
                    counter++
                }
                if(counter==1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveboiledeggtitle1)
                }else if(counter==2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveboiledeggs1)
                }else if(counter==3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveboiledeggs2)
                }else if(counter==4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveboiledeggs3)
                } else if(counter==5){
               findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveboiledeggs4)
                }else if(counter==6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveboiledeggs5)
                }
            }
        })

        //for home button


        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // nextInt(10) yields 0..9, so x is 1..10 and the x == 3 branch runs on about one
                // press in ten.
                val x = Random().nextInt(10) + 1
                // The listener is set before show() so that closing the ad finishes this screen
                // with the same fade as the direct paths.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                if(x==3){
                    // If the ad has not finished loading, the screen closes at once rather than
                    // waiting for it.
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
        // Ties the toolbar's navigation icon to the drawer so that tapping it opens and closes the
        // drawer.
        val toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open,R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        // Run after the listener is attached so the icon matches the drawer's current open or
        // closed state.
        toggle.syncState()
        navView.itemIconTintList=null
        //a null icon tint lets each option keep its own icon colours
        navView.setNavigationItemSelectedListener(this)
    }
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // An open drawer takes the first back press; only a press with the drawer closed leaves
        // the screen.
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
        // Returning true makes the inflated menu visible.
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        when(item.getItemId()) {
            // The settings item is consumed with no action; any other id is passed to the
            // superclass.
            R.id.action_settings -> return true
        }
        return super.onOptionsItemSelected(item)
    }

    //working for the pop-up
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        if (item.getItemId() == R.id.home) {
            // The home item opens the recipes main page and finishes this screen, so it does not
            // stay underneath on the back stack.
            startActivity(Intent(this@Microwave_Boiledegg, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        var drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // The drawer is closed for every item, and returning true marks the item as handled.
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
