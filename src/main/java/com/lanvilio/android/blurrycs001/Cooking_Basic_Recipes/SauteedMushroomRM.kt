/*
 * Shows a sauteed-mushroom recipe as an eight-step picture slideshow with back and next arrows,
 * plus a navigation drawer, a floating home button and an interstitial ad. onCreate wires
 * everything: it starts loading the ad, sets click listeners that share one local step counter,
 * then hooks the drawer toggle and makes this activity the drawer's item listener. The home button
 * and the drawer's home entry both leave with the same fade transition, and the button sometimes
 * shows the ad first. The back key closes an open drawer before it leaves the screen.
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

class SauteedMushroomRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Created and loaded once in onCreate. Its listener is set again on each home-button tap so
     * that closing the ad finishes the activity.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sauteed_mushroom_rm)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The ad starts loading here so it has time to finish before the home button can show it.
        // The button checks isLoaded before showing.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Step index shared by the back and next listeners, from 1 (title image) to 8 (seventh
        // picture). It is a local of onCreate, so it starts at 1 each time the activity is
        // created.
        var counter = 1

    findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View?) {
            // Clamped at 1, so tapping back on the title leaves counter at 1 and just redraws the
            // title image.
            if(counter>1)
            {
                counter = counter - 1
            }
            // Each step maps to one drawable, and a step n above 1 shows picture n-1. For example,
            // counter 4 shows sauteedmushrooms3.
            if(counter==1){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedmushroomstitle)}
            else if(counter==2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedmushrooms1)}
            else if(counter==3){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedmushrooms2)}
            else if(counter==4){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedmushrooms3)}
            else if(counter==5){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedmushrooms4)}
            else if(counter==6){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedmushrooms5)}
            else if(counter==7){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedmushrooms6)}
            else if(counter==8){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedmushrooms7)}

        }
    })
        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Clamped at 8, so at the last picture a tap on next redraws sauteedmushrooms7
                // without advancing.
                if(counter<8)
                {
                    counter = counter + 1
                }
                // Same step-to-drawable mapping as the back listener. Both chains must change
                // together when steps are added or removed.
                if(counter==1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedmushroomstitle)}
                else if(counter==2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedmushrooms1)}
                else if(counter==3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedmushrooms2)}
                else if(counter==4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedmushrooms3)}
                else if(counter==5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedmushrooms4)}
                else if(counter==6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedmushrooms5)}
                else if(counter==7){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedmushrooms6)}
                else if(counter==8){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedmushrooms7)}

            }
        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Set before the roll so that, if the ad is shown, closing it finishes the screen
                // with the same fade as the other exit paths.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // Show the interstitial about one time in ten before leaving
                val rnd = Random()
                // nextInt(10) + 1 gives a value from 1 to 10, so only answer 3 shows the ad, a
                // one-in-ten chance.
                val answer: Int = rnd.nextInt(10) + 1
                if(answer==3){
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
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)

        // The toggle ties the toolbar's drawer icon to the drawer. syncState makes the icon match
        // whether the drawer is currently open or closed.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // Setting this to null removes the default tint, so the menu icons keep their own colors.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // A back press while the drawer is open only closes the drawer. The screen closes on a
        // later press.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }



    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.sauteed_mushroom_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            // Settings is consumed with no action, so the superclass never handles it.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home opens the recipes main page and finishes this screen so it is not left on the
            // back stack. Any other item only closes the drawer.
            R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        // Returning true marks the item as handled, so the drawer shows it as selected.
        return true
    }
}
