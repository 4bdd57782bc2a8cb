/*
 * Shows a recipe as nine images in one ImageView, stepped with back and next arrows, on a screen
 * with a toolbar and a navigation drawer. onCreate first starts loading an interstitial ad. It
 * then declares one local counter that both arrow listeners share, from 1 for the title image to 9
 * for the last step. Last, it wires up the home button and the drawer toggle. The home button
 * usually finishes the activity at once, but on a random one press in ten it shows the loaded
 * interstitial, whose close callback finishes instead. Back presses and drawer items either close
 * the drawer or leave the screen.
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

class OCT_CrispyPorkBelly : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView: AdView
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_c_t__crispy_pork_belly)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)




        // The ad load begins before any listener is set up, so isLoaded can be checked later
        // without waiting. If the load has not finished, the home press just skips the ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Declared after the ad setup but before both arrow listeners, which capture it and change
        // it together. Counter n from 2 to 9 shows image crispyporkbelly n minus 1, and 1 shows
        // the title.
        var counter = 1

        findViewById<ImageView>(R.id.back).setOnClickListener ( object: View.OnClickListener {
            override fun onClick(p0: View?) {
                // The lower bound of 1 keeps the title page as the first page. A back press there
                // only sets the same title image again. For example, counter 5 becomes 4 and shows
                // crispyporkbelly3.
                if (counter > 1) {
                    counter--}
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.crispyporkbellytitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.crispyporkbelly1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.crispyporkbelly2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.crispyporkbelly3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.crispyporkbelly4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.crispyporkbelly5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.crispyporkbelly6)
                } else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.crispyporkbelly7)
                } else if (counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.crispyporkbelly8)
                }
            }
        })
        findViewById<ImageView>(R.id.next).setOnClickListener ( object: View.OnClickListener {
            override fun onClick(p0: View?) {
                // The upper bound of 9 matches the last branch below. Pressing next on page 9
                // leaves the counter at 9 and shows crispyporkbelly8 again.
                if (counter < 9) {counter++}
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.crispyporkbellytitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.crispyporkbelly1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.crispyporkbelly2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.crispyporkbelly3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.crispyporkbelly4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.crispyporkbelly5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.crispyporkbelly6)
                } else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.crispyporkbelly7)
                } else if (counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.crispyporkbelly8)
                }
            }
        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object :View.OnClickListener {


            override fun onClick(p0: View?) {
                // The close callback is replaced on each press before show() can be called, so
                // dismissing the ad runs the same finish and fade as the paths that skip it.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }

                // Show the interstitial on about one press in ten
                val adTime  = Random().nextInt(10)+1
                // adTime ranges over 1 to 10 with equal chance, and only 3 picks the ad path. For
                // example, adTime 3 with a loaded ad shows it, and the activity ends later in
                // onAdClosed.
                if (adTime == 3){
                    // When the ad is not loaded, the press falls back to finishing at once rather
                    // than doing nothing.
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
        // The toggle ties the toolbar's drawer icon to the drawer. syncState matches the icon to
        // the drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list keeps each drawer icon's own colours.
        navView.itemIconTintList = null
        // Drawer item taps are sent to onNavigationItemSelected on this activity.
        navView.setNavigationItemSelectedListener(this)

    }

    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // Back first closes an open drawer. Only a back press with the drawer closed ends the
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
        // Returning true lets the inflated menu be shown in the action bar.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The settings item is treated as handled with no action. All other items fall through
            // to the default handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when(item.itemId){
            // Only the home item does anything. It opens RecipesMainPage and finishes this screen,
            // so this recipe is not kept behind the main page.
            R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        // Returning true marks the tapped item as handled, after the drawer has been closed for
        // any item.
        return true
    }
}
