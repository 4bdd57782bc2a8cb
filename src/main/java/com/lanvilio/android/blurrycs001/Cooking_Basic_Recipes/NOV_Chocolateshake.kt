/*
 * Shows a chocolate shake recipe as a four-image slideshow in one ImageView, stepped by back and
 * next buttons that share a counter captured from onCreate. The home button finishes the screen,
 * showing a loaded interstitial ad first on about one tap in ten, and finishes only after that ad
 * closes. A toolbar-linked navigation drawer offers a home item leading to RecipesMainPage.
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
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView

import java.util.Random

class NOV_Chocolateshake : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView: AdView
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__chocolateshake)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Counter 1 is the title frame, and counters 2 to 4 are the three step images. The view is
        // asserted non-null with !! only when a button is tapped.
        val v1 = findViewById(R.id.imageDisplay) as ImageView?
        var counter: Int = 1

        // The ad starts loading at creation. If it is not ready by the time home is tapped, the
        // screen simply closes.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(com.google.android.gms.ads.AdRequest.Builder().build())

        val back = findViewById(R.id.back) as ImageView
        back.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // Keeps counter at 1 or more, so pressing back on the title leaves the title
                // shown.
                if (counter > 1){
                    counter--
                }
                // Counter n from 2 to 4 shows chocolateshake(n-1), so counter 3 shows
                // chocolateshake2. The next listener must keep the same mapping.
                if (counter == 1){
                    v1!!.setImageResource(R.drawable.chocolateshaketitle)
                }
                else if(counter==2){
                    v1!!.setImageResource(R.drawable.chocolateshake1)
                }
                else if(counter==3){
                    v1!!.setImageResource(R.drawable.chocolateshake2)
                }
                else if(counter==4){
                    v1!!.setImageResource(R.drawable.chocolateshake3)
                }
            }

        })

        val next = findViewById(R.id.next) as ImageView
        next.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // Caps counter at 4, the last step image.
                if (counter < 4){
                    counter++
                }
                if (counter == 1){
                    v1!!.setImageResource(R.drawable.chocolateshaketitle)
                }
                else if(counter==2){
                    v1!!.setImageResource(R.drawable.chocolateshake1)
                }
                else if(counter==3){
                    v1!!.setImageResource(R.drawable.chocolateshake2)
                }
                else if(counter==4){
                    v1!!.setImageResource(R.drawable.chocolateshake3)
                }

            }

        })

        val fabhome = findViewById(R.id.fabhome) as FloatingActionButton
        fabhome.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // Set before any show() so that dismissing the ad finishes the screen with the
                // fade transition.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // Produces 1 to 10, so only one value in ten, 3, takes the ad path.
                val numbnew = Random().nextInt(10) + 1
                if (numbnew == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        val drawerLayout: DrawerLayout  = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        // Ties the drawer to the toolbar's navigation icon, and syncState matches that icon to the
        // drawer's state.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint keeps the drawer icons in their own colours.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // An open drawer is closed instead of leaving the screen.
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
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // Settings is consumed with no action.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            // Opens the main recipes page and finishes this screen so it is not returned to.
            R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)

            }
        }

        // Closes the drawer after any item. Returning true reports the selection as handled.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }


}
