/*
 * Shows a sunny-side-up egg recipe as six images in one ImageView, paged by back and next buttons,
 * in a toolbar and navigation-drawer screen. onCreate starts the ad load, attaches two page
 * listeners that share one captured counter, adds a home button that sometimes shows an
 * interstitial before closing, and then sets up the drawer toggle. The back key and the navigation
 * menu close either the drawer or the activity.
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
import com.google.android.material.navigation.NavigationView
import java.util.Random

class SunnysideupNEW : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Requested once in onCreate; the home button shows it only when it reports loaded.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sunnysideup_n_e_w)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The ad request starts before the listeners exist, but it loads in the background, so
        // isLoaded can still be false on an early press.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Current step of the recipe shown in imageDisplay (1 = title)
        var i=1
        val back = findViewById<ImageView>(R.id.back)
        // Moves back one page and stops at 1, where the title image is set again; i is shared with
        // the next listener through the closure.
        back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(i>1)
                {
                    i--
                }

                if(i==1)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sunnysidetitle)

                }
                else if(i==2)
                {
                    // For i from 2 to 6 the drawable is sunnyside(i-1), so i=3 shows sunnyside2.
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sunnyside1)
                }
                else if(i==3)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sunnyside2)
                }
                else if(i==4)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sunnyside3)
                }
                else if(i==5)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sunnyside4)
                }
                else if(i==6)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sunnyside5)
                }


            }
        })
        val next = findViewById<ImageView>(R.id.next)
        // Moves forward one page with a cap of 6, so pressing next on the last page sets
        // sunnyside5 again.
        next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(i<6)
                {
                    i++
                }

                // Mirrors the back listener's mapping; adding a page means changing both chains
                // and the limit of 6.
                if(i==1)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sunnysidetitle)

                }
                else if(i==2)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sunnyside1)
                }
                else if(i==3)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sunnyside2)
                }
                else if(i==4)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sunnyside3)
                }
                else if(i==5)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sunnyside4)
                }
                else if(i==6)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sunnyside5)
                }


            }
        })

        val fabhome = findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.fabhome)
        fabhome.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                // Replaced on every press so that closing the shown ad also finishes the screen
                // with the fade animation.
                mInterstitialAd.adListener = object : AdListener(){
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // Show the interstitial on roughly one in ten presses
                val rand = Random()
                // num falls in 1..10, and only 3 triggers the ad path, which is one value in ten.
                val num : Int = rand.nextInt(10) + 1


                if(num == 3){
                    // With no loaded ad, the screen closes straight away rather than waiting.
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }
                    else {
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

        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        val toggle = ActionBarDrawerToggle(
            this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        // Calling syncState() after adding the toggle makes the toolbar icon reflect whether the
        // drawer is open or closed.
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint lets the menu icons keep their own colours.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
    }

    /**
     * An open drawer is closed first; only when the drawer is closed does the back key finish the
     * screen.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // Settings is consumed without any action; other items fall through to the default
            // handler.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Home opens RecipesMainPage and finishes this screen; the drawer is closed for every item,
     * and returning true marks the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.home) {
            startActivity(Intent(this, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
