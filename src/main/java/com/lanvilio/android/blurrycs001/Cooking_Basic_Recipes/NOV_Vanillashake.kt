/*
 * Shows a vanilla shake recipe as a slideshow of four images. Back and next arrows move one shared
 * counter through a title image and three step images. A home button closes the screen. On about
 * one click in ten it first shows an interstitial ad that was requested in onCreate, and closing
 * that ad closes the screen. A navigation drawer tied to the toolbar offers a home entry that
 * opens RecipesMainPage, and the back key closes an open drawer before it leaves the screen.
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

class NOV_Vanillashake : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {


    lateinit var mAdView : AdView
    /**
     * This is created and asked to load in onCreate, so it may or may not be ready when home is
     * pressed; isLoaded is checked before show.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__vanillashake)
        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        // Starts the Mobile Ads SDK before the interstitial is built and its only ad request is
        // made.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = com.google.android.gms.ads.InterstitialAd(this)
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000")

        // The load finishes in the background, so a home click that comes before it is ready falls
        // through to a plain close.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Both arrow listeners capture this one local. Value 1 is the title image, and 2 to 4 are
        // the three step images.
        var counter=1

        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                // The counter never drops below 1, so back on the title keeps it at 1 and sets the
                // title image again.
                if(counter > 1){
                    counter -= 1
                }
                // Maps the counter to its drawable. For example, back from step 3 lowers the
                // counter to 2 and shows vanillashake1.
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.vanillashaketitle)
                }
                else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.vanillashake1)
                }
                else if (counter == 3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.vanillashake2)
                }
                else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.vanillashake3)
                }

            }

        })
        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener{

            override fun onClick(v: View?) {

                // The counter never rises past 4, so next on the last step keeps showing
                // vanillashake3. For example, next from the title raises it to 2.
                if(counter<4){
                    counter+=1

                }
                if (counter == 1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.vanillashaketitle)
                }
                else if(counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.vanillashake1)
                }
                else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.vanillashake2)
                }
                else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.vanillashake3)
                }
            }
        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener{

            override fun onClick(v: View?) {
                // The listener is set on every click before show is called, so closing the ad
                // finishes the screen with the same fade as the paths without an ad.
                mInterstitialAd.setAdListener(object : AdListener(){

                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })

                // nextInt(10) yields 0 to 9, so nm runs from 1 to 10 and equals 3 one time in ten.
                val nm=Random().nextInt(10) + 1
                if(nm == 3){

                    // If the ad has not finished loading, the screen closes at once instead of
                    // waiting.
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }
                    else{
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
        // The toggle links the drawer to the toolbar's drawer icon; syncState then matches the
        // icon to whether the drawer is open.
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list keeps the drawer's menu icons in their own colors instead of the
        // default tint.
        navView.setItemIconTintList(null)
        navView.setNavigationItemSelectedListener(this)

    }

    override fun onBackPressed() {

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // An open drawer takes the back press and is only closed; back leaves the screen only when
        // the drawer is shut.
        if(drawerLayout.isDrawerOpen(GravityCompat.START)) {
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
        // The settings item is consumed and does nothing; any other id goes to the default
        // handling.
        when (item.itemId) {
            R.id.action_settings -> return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the home item has an action: it starts RecipesMainPage and finishes this screen. Every
     * selection then closes the drawer and returns true, so the item shows as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.home-> {
                startActivity(Intent( this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

}
