/*
 * Shows a recipe as seven images that the user steps through in a single ImageView, on a screen
 * with a toolbar and a navigation drawer. onCreate starts loading an interstitial ad and wires up
 * the back and next arrows. Both arrows share one local page counter, running from 1 for the title
 * image to 7 for the last step. It also sets up the home button and the drawer toggle. The home
 * button ends the activity, sometimes showing the interstitial first, and the ad's close callback
 * ends it the same way. The drawer's home item opens RecipesMainPage instead.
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

class OCT_ChineseSoyChicken : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView: AdView
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_c_t__chinese_soy_chicken)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Both arrow listeners capture and change this local, so it always holds the page on
        // screen. Value 1 is the title image, and a value n from 2 to 7 shows step image n minus
        // 1.
        var counter = 1

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        // Loading starts as soon as the screen is created, so the ad may be ready by the time the
        // home button is pressed. If it is not ready, that press simply leaves without an ad.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        findViewById<ImageView>(R.id.back).setOnClickListener ( object: View.OnClickListener {
            override fun onClick(p0: View?) {
                // The decrement stops at 1. Pressing back on the title page sets the title image
                // again and stays there. For example, counter 3 becomes 2 and shows
                // chinesesoychik1.
                if (counter > 1) {
                    counter--}
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesesoychiktitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesesoychik1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesesoychik2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesesoychik3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesesoychik4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesesoychik5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesesoychik6)
                }
            }
        })
        findViewById<ImageView>(R.id.next).setOnClickListener ( object: View.OnClickListener {
            override fun onClick(p0: View?) {
                // The increment stops at 7. Further presses on the last page keep showing
                // chinesesoychik6 rather than moving past the last step.
                if (counter < 7) {counter++}
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesesoychiktitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesesoychik1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesesoychik2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesesoychik3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesesoychik4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesesoychik5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesesoychik6)
                }
            }
        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object :View.OnClickListener {


            override fun onClick(p0: View?) {
                // The listener is attached before show() can run, so closing the ad finishes the
                // activity with the same fade as the paths that skip the ad.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }

                // Show the interstitial on about one press in ten
                val adTime  = Random().nextInt(10)+1
                // nextInt(10)+1 is evenly spread over 1 to 10, and only the value 3 leads to the
                // ad. For example, an adTime of 7 finishes straight away.
                if (adTime == 3){
                    // An ad that has not loaded yet never delays leaving; the press finishes at
                    // once instead.
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    }else {
                        finish()
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }}else{
                    finish()
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
        })



        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)

        val navView: NavigationView = findViewById(R.id.nav_view)
        // The toggle ties the toolbar's drawer icon to the drawer. syncState makes the icon match
        // whether the drawer is currently open or closed.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list lets each drawer menu icon keep its own colours instead of one shared
        // tint.
        navView.itemIconTintList = null
        // Drawer item taps are routed to onNavigationItemSelected on this activity.
        navView.setNavigationItemSelectedListener(this)

    }

    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // An open drawer takes the back press. Only when the drawer is closed does back end the
        // activity.
        if(drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START)
        }else
        {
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
            // The settings item is reported as handled but does nothing. Every other item goes to
            // the default handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when(item.itemId){
            // Only the home item acts. It opens RecipesMainPage and finishes this screen, so going
            // back from the main page does not return here.
            R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        // The drawer is closed for every item, including ones with no action.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
