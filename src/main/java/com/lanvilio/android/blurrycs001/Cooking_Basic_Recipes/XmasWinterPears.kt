/*
 * Shows a pear recipe as a slideshow of ten images inside a screen with a toolbar, a side drawer
 * and a floating home button. onCreate wires everything: it starts loading an interstitial ad,
 * asks for an in-app review, and keeps the current slide in a local counter that the back and next
 * listeners share. The home button and the drawer's home item both close the screen with a fade,
 * and the home button sometimes shows the ad first, finishing only once the ad is closed.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.Intent
import android.os.Bundle
import android.util.Log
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
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Random

class XmasWinterPears : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Built and given its first request in onCreate, and never reloaded; the home button checks
     * isLoaded before calling show.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView : AdView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xmas_winter_pears)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The SDK is initialised before the interstitial is created and loaded, so a loaded ad may
        // be ready by the time the home button is pressed.
        MobileAds.initialize(this,
            "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = com.google.android.gms.ads.InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())


        //variable for slider
        var counter : Int = 1

        //after view is initiated
        inAppReview()


        //back
        val btnSlide = findViewById<ImageView>(R.id.back)
        // counter is a local captured by both slide listeners, so they move one shared position
        // within 1..10; it is not saved, so a recreated activity starts again at the title image.
        btnSlide.setOnClickListener {
            // Stops at 1; pressing back on the title image keeps counter at 1 and sets the title
            // image again.
            if (counter>1) {
                counter -= 1
            }
            // Slide 1 is the title image and slide n shows winterpears(n-1), so counter 4 shows
            // winterpears3.
            if (counter==1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.winterpearstitle)
            } else if (counter==2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.winterpears1)
            } else if (counter==3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.winterpears2)
            } else if (counter==4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.winterpears3)
            } else if (counter==5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.winterpears4)
            } else if (counter==6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.winterpears5)
            } else if (counter==7) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.winterpears6)
            } else if (counter==8) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.winterpears7)
            } else if (counter==9) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.winterpears8)
            } else if (counter==10) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.winterpears9)
            }
        }


        //slide
        val nextSlide = findViewById<ImageView>(R.id.next)
        nextSlide.setOnClickListener {
            // Stops at 10, so pressing next on winterpears9 leaves counter at 10 and redraws that
            // image.
            if (counter<10) {
                counter += 1
            }
            if (counter==1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.winterpearstitle)
            } else if (counter==2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.winterpears1)
            } else if (counter==3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.winterpears2)
            } else if (counter==4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.winterpears3)
            } else if (counter==5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.winterpears4)
            } else if (counter==6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.winterpears5)
            } else if (counter==7) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.winterpears6)
            } else if (counter==8) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.winterpears7)
            } else if (counter==9) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.winterpears8)
            } else if (counter==10) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.winterpears9)
            }
        }


        val fab = findViewById<FloatingActionButton>(R.id.fabhome)
        fab.setOnClickListener {
            // The listener is set again on every click, before show, so closing the ad finishes
            // the activity with the same fade as the paths below.
            mInterstitialAd.adListener = object: AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }

            val rand = Random()
            // nextInt(10) returns 0..9, and adding 1 gives 1..10, so randtest is 3 on about one
            // press in ten; e.g. nextInt returning 2 gives 3 and tries the ad.
            val randtest = rand.nextInt((10 - 1)+1)+1

            if (randtest == 3) {
                // If no ad has finished loading, the screen closes at once instead of waiting.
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

        //Start side drawer

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        // The toggle ties the toolbar's drawer icon to drawerLayout; syncState after adding the
        // listener makes the icon match whether the drawer is open.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // A null tint list makes the menu show its icons in their own colours instead of one tint.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }

    /**
     * Asks for ReviewInfo asynchronously and, only on success, launches the review flow on this
     * activity; on failure it just logs the exception, and the screen works the same either way.
     */
    fun inAppReview() {
        val manager = ReviewManagerFactory.create(this)

        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                }
            } else {
                // There was some problem, log or handle the error code.
                Log.d("Error: ", task.exception.toString())

            }
        }
    }

    //close open drawer if left open
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // A back press closes an open drawer first; only with the drawer shut does it leave the
        // screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            //screen exit
            finish()
            super.onBackPressed()
        }
    }


    /**
     * Inflates baked_broc_rm2 into the action bar; returning true makes the menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        return when (item.itemId) {
            // action_settings is consumed with no action; other ids go to the superclass.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        if (item.itemId == androidx.appcompat.R.id.home) {
            val intent0 = Intent(this, RecipesMainPage::class.java)
            startActivity(intent0)
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        // Runs for every item, including after finish, so the drawer is always told to close.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        // Returning true marks the item as handled, so the NavigationView shows it as the selected
        // item.
        return true
    }
}
