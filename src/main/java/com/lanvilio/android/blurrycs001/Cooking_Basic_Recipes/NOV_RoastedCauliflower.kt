/*
 * Shows a recipe as a series of step images in one ImageView, paged with back and next arrows, on
 * a screen with a toolbar and a navigation drawer. onCreate builds and loads one interstitial ad.
 * It then gives both arrow listeners a single counter that lives in onCreate, so the position
 * persists between clicks but starts again at 1 whenever the activity is created anew. The
 * floating home button leaves the screen, occasionally through the interstitial. The drawer's home
 * item opens RecipesMainPage before finishing, and back closes an open drawer before it leaves.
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

class NOV_RoastedCauliflower : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Built and loaded once per onCreate; the home button shows it only if loading has finished by
     * the time of the click, and its listener is reassigned on every home click.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__roasted_cauliflower)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Initializes the Mobile Ads SDK with the app ID before the interstitial below is created
        // and loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)

        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"

        // Loading is asynchronous, so isLoaded stays false until the request completes; a home
        // click before then finishes without an ad.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Step index shared by the back and next listeners through closure capture: 1 shows the
        // title image and 2 to 7 show roastedcauli1 to roastedcauli6, so the drawable number is
        // counter minus 1.
        var counter = 1

        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                // Clamped at 1: pressing back on the title leaves counter at 1 and just sets the
                // title image again.
                if(counter > 1){
                    counter -= 1
                }

                // Same mapping as the next listener; the clamps keep counter within 1 to 7, so one
                // branch always matches.
                if(counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedcauliflowertitle)
                } else if(counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedcauli1)
                } else if(counter == 3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedcauli2)
                } else if(counter == 4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedcauli3)
                } else if(counter == 5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedcauli4)
                } else if(counter == 6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedcauli5)
                }else if(counter == 7){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedcauli6)
                }

            }

        })

        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                // Clamped at 7: from 6 a click moves to 7 and shows roastedcauli6, and later
                // clicks keep 7 and set that image again.
                if(counter < 7){
                    counter += 1
                }

                if(counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedcauliflowertitle)
                } else if(counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedcauli1)
                } else if(counter == 3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedcauli2)
                } else if(counter == 4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedcauli3)
                } else if(counter == 5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedcauli4)
                } else if(counter == 6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedcauli5)
                }else if(counter == 7){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedcauli6)
                }

            }

        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                // Set before deciding whether to show the ad, so closing a shown interstitial
                // still finishes this screen with the fade transition.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // Show the interstitial roughly one time in ten
                val ran = Random().nextInt(10) + 1

                // ran falls in 1 to 10, so only one of ten equally likely values shows the ad; the
                // other nine, and an unloaded ad, finish at once.
                if (ran == 3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    } else{
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else{
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })


        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        // Ties the toolbar's navigation icon to the drawer so tapping it opens or closes the
        // drawer, using the two strings as accessibility descriptions.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )

        drawerLayout.addDrawerListener(toggle)
        // Brings the toggle's icon in line with the drawer's current open or closed state.
        toggle.syncState()

        // A null tint list makes the drawer show item icons in their own colors rather than one
        // shared tint.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)

    }

    /**
     * An open drawer consumes the back press; only with the drawer closed does the activity
     * finish.
     */
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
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
            // The settings item is reported as handled but does nothing.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        // Only the home item has an action; any other item just closes the drawer.
        when (item.itemId) {
            R.id.home -> {
                // Opens RecipesMainPage and finishes this activity so it does not remain beneath
                // it, fading between the two.
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }

        }
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        // Returning true marks the tapped item as selected in the navigation view.
        return true
    }

}
