/*
 * Shows a kimchi fried rice recipe as a series of images that the user steps through with back and
 * next buttons, inside a screen with a toolbar and a navigation drawer. One counter, local to
 * onCreate, is shared by both button listeners and picks which image is shown. An interstitial ad
 * is requested when the screen opens. The home button may show that ad before closing the screen,
 * and the drawer's home item opens the recipes main page.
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
 * Acts as its own drawer item listener, so drawer taps arrive in onNavigationItemSelected.
 */
class KimchiFriedriceRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Declared but never assigned here, so reading it would throw because it is still
     * uninitialized.
     */
    lateinit var mAdView : AdView
    /**
     * Assigned and loading in onCreate, and read later by the home button, which shows it only if
     * isLoaded is true.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kimchi_friedrice_rm)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        // Loading starts as the screen opens, so the ad has the whole visit to be ready before the
        // home button checks isLoaded.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Both listeners capture and change this one variable, kept within 1 to 10. A value of 1
        // shows the title image, and any n from 2 to 10 shows kimchifriedrice(n-1). For example, 4
        // shows kimchifriedrice3.
        var counter = 1

        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Stops at 1, so tapping back on the title image only sets the title image again.
                if(counter > 1){
                    counter--
                }
                if(counter == 1){
                    findViewById<ImageView>(R.id.imageDisplayKim).setImageResource(R.drawable.kimchifriedricetitle)
                } else if (counter == 2){
                    findViewById<ImageView>(R.id.imageDisplayKim).setImageResource(R.drawable.kimchifriedrice1)
                } else if (counter == 3){
                    findViewById<ImageView>(R.id.imageDisplayKim).setImageResource(R.drawable.kimchifriedrice2)
                } else if (counter == 4){
                    findViewById<ImageView>(R.id.imageDisplayKim).setImageResource(R.drawable.kimchifriedrice3)
                } else if (counter == 5){
                    findViewById<ImageView>(R.id.imageDisplayKim).setImageResource(R.drawable.kimchifriedrice4)
                } else if (counter == 6){
                    findViewById<ImageView>(R.id.imageDisplayKim).setImageResource(R.drawable.kimchifriedrice5)
                } else if (counter == 7){
                    findViewById<ImageView>(R.id.imageDisplayKim).setImageResource(R.drawable.kimchifriedrice6)
                } else if (counter == 8){
                    findViewById<ImageView>(R.id.imageDisplayKim).setImageResource(R.drawable.kimchifriedrice7)
                } else if (counter == 9){
                    findViewById<ImageView>(R.id.imageDisplayKim).setImageResource(R.drawable.kimchifriedrice8)
                } else if (counter == 10){
                    findViewById<ImageView>(R.id.imageDisplayKim).setImageResource(R.drawable.kimchifriedrice9)
                }
            }
        })

        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Stops at 10, so tapping next on the last image (kimchifriedrice9) sets that same
                // image again.
                if (counter < 10){
                    counter++
                }
                if(counter == 1){
                    findViewById<ImageView>(R.id.imageDisplayKim).setImageResource(R.drawable.kimchifriedricetitle)
                } else if (counter == 2){
                    findViewById<ImageView>(R.id.imageDisplayKim).setImageResource(R.drawable.kimchifriedrice1)
                } else if (counter == 3){
                    findViewById<ImageView>(R.id.imageDisplayKim).setImageResource(R.drawable.kimchifriedrice2)
                } else if (counter == 4){
                    findViewById<ImageView>(R.id.imageDisplayKim).setImageResource(R.drawable.kimchifriedrice3)
                } else if (counter == 5){
                    findViewById<ImageView>(R.id.imageDisplayKim).setImageResource(R.drawable.kimchifriedrice4)
                } else if (counter == 6){
                    findViewById<ImageView>(R.id.imageDisplayKim).setImageResource(R.drawable.kimchifriedrice5)
                } else if (counter == 7){
                    findViewById<ImageView>(R.id.imageDisplayKim).setImageResource(R.drawable.kimchifriedrice6)
                } else if (counter == 8){
                    findViewById<ImageView>(R.id.imageDisplayKim).setImageResource(R.drawable.kimchifriedrice7)
                } else if (counter == 9){
                    findViewById<ImageView>(R.id.imageDisplayKim).setImageResource(R.drawable.kimchifriedrice8)
                } else if (counter == 10){
                    findViewById<ImageView>(R.id.imageDisplayKim).setImageResource(R.drawable.kimchifriedrice9)
                }
            }
        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Set before any show() call, so closing the ad ends the screen with the same fade
                // as the other exits.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val start = 1
                val end = 10
                // nextInt(10) returns 0 to 9, and adding 1 gives 1 to 10. Only 3 leads to the ad,
                // so about one tap in ten tries to show it. For example, nextInt returning 2 gives
                // 3, which shows the ad.
                val random = Random().nextInt(end - start + 1) + start
                if (random == 3) {
                    // If the ad has not loaded yet, the screen closes at once rather than waiting
                    // for it.
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        finish()
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                } else {
                    finish()
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
        })

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        // The toggle puts the drawer button on the toolbar and animates it. syncState matches the
        // icon to whether the drawer is open.
        val toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // Passing null removes the default tint, so drawer icons keep their own colors.
        navView.setItemIconTintList(null)
        navView.setNavigationItemSelectedListener(this)
    }

    /**
     * If the drawer is open, Back only closes it. Otherwise the screen finishes.
     */
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.kimchi_friedrice_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            // Settings is consumed here but does nothing. Other ids go to the default handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId
        // Compares against the AppCompat home id. On a match, it opens RecipesMainPage and
        // finishes this screen, so Back will not return here.
        if (id == androidx.appcompat.R.id.home) {
            startActivity(Intent(this, com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes.RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein,R.anim.fadeout)
        }
        // Runs for every drawer item, including after the screen has finished. Returning true
        // marks the tapped item as handled.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

}
