/*
 * Shows a chocolate chip cookie recipe as a slideshow of thirteen images in one ImageView, stepped
 * by back and next buttons. Both button listeners capture the same counter local to onCreate and
 * map it to a drawable. The home button closes the screen, but on about one tap in ten it first
 * shows a loaded interstitial ad and closes only when that ad is dismissed. A navigation drawer
 * attached to the toolbar offers a home item that opens RecipesMainPage, and a back press closes
 * the drawer first if it is open.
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

class NOV_Chocolatechipcookies : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView: AdView
    /**
     * Assigned in onCreate before the home button listener is attached, so that listener never
     * reads it uninitialized.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__chocolatechipcookies)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The interstitial starts loading as soon as the screen is created so it has time to be
        // ready before home is tapped. Loading is asynchronous, so isLoaded can still be false
        // later.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(com.google.android.gms.ads.AdRequest.Builder().build())

        // The view is cast as nullable and every branch below asserts it with !!, so a layout
        // without imageDisplay fails only when a button is tapped. The counter below starts at 1,
        // which is the title image.
        val v1 = findViewById(R.id.imageDisplay) as ImageView?
        var counter: Int = 1

        val back = findViewById(R.id.back) as ImageView
        back.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // Keeps counter at 1 or more, so pressing back on the title just sets the title
                // image again.
                if (counter > 1){
                    counter--
                }
                // For counter values 2 to 13, counter n shows chocchip(n-1), so counter 5 shows
                // chocchip4. Counter 1 shows the title image. The next listener repeats this same
                // mapping, and the two chains must stay identical.
                if (counter == 1){
                    v1!!.setImageResource(R.drawable.chocolatechiptitle)
                }
                else if(counter==2){
                    v1!!.setImageResource(R.drawable.chocchip1)
                }
                else if(counter==3){
                    v1!!.setImageResource(R.drawable.chocchip2)
                }
                else if(counter==4){
                    v1!!.setImageResource(R.drawable.chocchip3)
                }
                else if(counter==5){
                    v1!!.setImageResource(R.drawable.chocchip4)
                }
                else if(counter==6){
                    v1!!.setImageResource(R.drawable.chocchip5)
                }
                else if(counter==7){
                    v1!!.setImageResource(R.drawable.chocchip6)
                }
                else if(counter==8){
                    v1!!.setImageResource(R.drawable.chocchip7)
                }
                else if(counter==9){
                    v1!!.setImageResource(R.drawable.chocchip8)
                }
                else if(counter==10){
                    v1!!.setImageResource(R.drawable.chocchip9)
                }
                else if(counter==11){
                    v1!!.setImageResource(R.drawable.chocchip10)
                }
                else if(counter==12){
                    v1!!.setImageResource(R.drawable.chocchip11)
                }
                else if(counter==13){
                    v1!!.setImageResource(R.drawable.chocchip12)
                }
            }

        })

        val next = findViewById(R.id.next) as ImageView
        next.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // Caps counter at 13, so pressing next on the last step keeps showing chocchip12.
                if (counter < 13){
                    counter++
                }
                if (counter == 1){
                    v1!!.setImageResource(R.drawable.chocolatechiptitle)
                }
                else if(counter==2){
                    v1!!.setImageResource(R.drawable.chocchip1)
                }
                else if(counter==3){
                    v1!!.setImageResource(R.drawable.chocchip2)
                }
                else if(counter==4){
                    v1!!.setImageResource(R.drawable.chocchip3)
                }
                else if(counter==5){
                    v1!!.setImageResource(R.drawable.chocchip4)
                }
                else if(counter==6){
                    v1!!.setImageResource(R.drawable.chocchip5)
                }
                else if(counter==7){
                    v1!!.setImageResource(R.drawable.chocchip6)
                }
                else if(counter==8){
                    v1!!.setImageResource(R.drawable.chocchip7)
                }
                else if(counter==9){
                    v1!!.setImageResource(R.drawable.chocchip8)
                }
                else if(counter==10){
                    v1!!.setImageResource(R.drawable.chocchip9)
                }
                else if(counter==11){
                    v1!!.setImageResource(R.drawable.chocchip10)
                }
                else if(counter==12){
                    v1!!.setImageResource(R.drawable.chocchip11)
                }
                else if(counter==13){
                    v1!!.setImageResource(R.drawable.chocchip12)
                }
            }

        })

        val fabhome = findViewById(R.id.fabhome) as FloatingActionButton
        fabhome.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // The listener is set on every tap, before any show(). Closing the ad then
                // finishes the screen with the same fade as the other paths.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        // Called right after finish() so the fade animations apply to this
                        // screen's exit.
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // nextInt(10) returns 0 to 9, and adding 1 gives 1 to 10. Only a roll of 2 becomes
                // 3, so the ad path is taken in one case of ten.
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
        // Links the drawer to the toolbar's navigation icon, and syncState matches that icon to
        // the drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list shows the drawer's menu icons in their own colours.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // A back press while the drawer is open only closes the drawer and keeps this screen.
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
            // The settings item is consumed without doing anything.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            // Opens the recipes main page and finishes this screen, so it does not stay on the
            // back stack.
            R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)

            }
        }

        // The drawer closes for every item, including those with no branch above. Returning true
        // marks the item as handled.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }


}
