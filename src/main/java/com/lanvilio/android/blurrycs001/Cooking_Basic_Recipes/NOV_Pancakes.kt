/*
 * Shows a pancake recipe as a run of seven images that the back and next arrows step through. It
 * also sets up a navigation drawer and a home button that leaves the screen. All wiring happens in
 * onCreate. There, one counter local to onCreate is captured by both arrow listeners, so they move
 * the same position. The home button finishes the activity, now and then after showing an
 * interstitial ad, whose listener finishes it when the ad is closed. The back key and the drawer
 * menu either close the drawer or leave with a fade transition.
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

class NOV_Pancakes : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView: AdView
    /**
     * Loaded in onCreate and read only by the home button; being lateinit, any access before
     * onCreate assigns it throws.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__pancakes)
        val toolbar: Toolbar = findViewById<View>(R.id.toolbar) as Toolbar

        setSupportActionBar(toolbar)

        // Current page, 1 for the title image up to 7 for the last step; both arrow listeners
        // change this one variable and keep it within 1 to 7.
        var counter =  1
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading starts here so the ad may be ready by the time the home button is pressed; if it
        // is not, the button simply leaves.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        findViewById<ImageView>(R.id.back).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                // The decrement stops at 1, so pressing back on the title keeps counter at 1 and
                // just sets the title image again.
                if(counter > 1) {
                    counter--}

                // Each counter value picks one drawable: 1 is the title, and 2 to 7 show pancakes1
                // to pancakes6, one below the counter.
                if(counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pancakestitle)
                }
                else if(counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pancakes1)                }
                else if(counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pancakes2)                }
                else if(counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pancakes3)                }
                else if(counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pancakes4)                }
                else if(counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pancakes5)                }
                else if(counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pancakes6)                }

            }
        })
        findViewById<ImageView>(R.id.next).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                // The increment stops at 7; from 6 one press gives 7 and pancakes6, and a further
                // press keeps 7 and sets the same image again.
                if(counter < 7) {
                    counter++}

                if(counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pancakestitle)
                }
                else if(counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pancakes1)                }
                else if(counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pancakes2)                }
                else if(counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pancakes3)                }
                else if(counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pancakes4)                }
                else if(counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pancakes5)                }
                else if(counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pancakes6)                }

            }
        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?){
                // The listener is attached before show() so that closing the ad ends the activity;
                // each press replaces it with a new one.
                mInterstitialAd.setAdListener ( object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })
                // Show the interstitial about one time in ten before leaving
                val randomplug = Random()
                // nextInt(10) returns 0 to 9, so plugoffer runs from 1 to 10 and only the value 3
                // leads toward the ad.
                val plugoffer=1+randomplug.nextInt(10)
                if(plugoffer == 3){
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    }
                    else{
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }}
                else{
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                } }  }
        )

        val drawer: DrawerLayout = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        val navigationView: NavigationView = findViewById<View>(R.id.nav_view) as NavigationView

        // The toggle ties the toolbar's drawer icon to the drawer; syncState makes the icon match
        // the drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list lets the menu icons keep their own colors.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawer: DrawerLayout = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        // An open drawer absorbs the back press; the activity ends only when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START))
            drawer.closeDrawer(GravityCompat.START)
        else {finish()
            super.onBackPressed()} }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The settings item is reported as handled but does nothing; every other item goes to the
        // default handling.
        return if (id == R.id.action_settings) true else super.onOptionsItemSelected(item)

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Only an item whose id equals appcompat's home id opens RecipesMainPage and finishes this
        // screen; any other item just closes the drawer.
        if(id == androidx.appcompat.R.id.home) {
            val go = Intent(this,
                RecipesMainPage::class.java)
            startActivity(go)
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        val drawer: DrawerLayout = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        // The drawer closes for every item, and returning true marks the item as selected.
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
