/*
 * Shows a baked potato recipe as eight images swapped in one ImageView, stepped through by back
 * and next buttons, inside an activity with a toolbar, options menu and navigation drawer.
 * onCreate sets the layout and toolbar, starts the ad SDK and begins loading an interstitial,
 * wires the buttons, then hooks the drawer to the toolbar. The back and next listeners share one
 * local counter that selects the image. The home button finishes the activity with a fade,
 * sometimes showing the loaded interstitial first and finishing only once it is closed.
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
 * Implements the navigation listener so that onCreate can register the activity itself with the
 * NavigationView.
 */
class BakedPotatoRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView: AdView
    /**
     * Created and loaded in onCreate; only the home button's listener shows it.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_baked_potato_rm)
        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)


        // The SDK is initialized before the interstitial below is created and loaded.
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading starts at creation so the ad may be ready by the time the home button is
        // pressed; readiness is checked there with isLoaded.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Captured by both the back and next listeners, so each press sees the other's changes; it
        // stays in 1..8, where 1 is the title image and n from 2 to 8 shows bakedpotato(n-1).
        var counter = 1;
        val backButton= findViewById(R.id.back) as ImageView
        backButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {

                // Decrements only above 1, so pressing back on the title keeps counter at 1 and
                // sets the title image again; from 2 it drops to 1 and shows the title.
                if (counter > 1) {
                    counter--
                }
                if (counter == 1) {
                    val imageViewbakedpotatotitle = findViewById(R.id.imageDisplay) as ImageView
                    imageViewbakedpotatotitle.setImageResource(R.drawable.bakedpotatotitle)
                } else if (counter == 2) {
                    val imageViewbakedpotato1 = findViewById(R.id.imageDisplay) as ImageView
                    imageViewbakedpotato1.setImageResource(R.drawable.bakedpotato1)
                } else if (counter == 3) {
                    val imageViewbakedpotato2 = findViewById(R.id.imageDisplay) as ImageView
                    imageViewbakedpotato2.setImageResource(R.drawable.bakedpotato2)
                } else if (counter == 4) {
                    val imageViewbakedpotato3 = findViewById(R.id.imageDisplay) as ImageView
                    imageViewbakedpotato3.setImageResource(R.drawable.bakedpotato3)
                } else if (counter == 5) {
                    val imageViewbakedpotato4 = findViewById(R.id.imageDisplay) as ImageView
                    imageViewbakedpotato4.setImageResource(R.drawable.bakedpotato4)
                } else if (counter == 6) {
                    val imageViewbakedpotato5 = findViewById(R.id.imageDisplay) as ImageView
                    imageViewbakedpotato5.setImageResource(R.drawable.bakedpotato5)
                } else if (counter == 7) {
                    val imageViewbakedpotato6 = findViewById(R.id.imageDisplay) as ImageView
                    imageViewbakedpotato6.setImageResource(R.drawable.bakedpotato6)
                } else if (counter == 8) {
                    val imageViewbakedpotato7 = findViewById(R.id.imageDisplay) as ImageView
                    imageViewbakedpotato7.setImageResource(R.drawable.bakedpotato7)
                }
            }
        })

        val nextButton= findViewById(R.id.next) as ImageView
        nextButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {

                // Increments only below 8, so at 8 a press keeps counter at 8 and redisplays
                // bakedpotato7; from 1 it becomes 2 and shows bakedpotato1.
                if (counter < 8) {
                    counter++
                }
                if (counter == 1) {
                    val imageViewbakedpotatotitle = findViewById(R.id.imageDisplay) as ImageView
                    imageViewbakedpotatotitle.setImageResource(R.drawable.bakedpotatotitle)
                } else if (counter == 2) {
                    val imageViewbakedpotato1 = findViewById(R.id.imageDisplay) as ImageView
                    imageViewbakedpotato1.setImageResource(R.drawable.bakedpotato1)
                } else if (counter == 3) {
                    val imageViewbakedpotato2 = findViewById(R.id.imageDisplay) as ImageView
                    imageViewbakedpotato2.setImageResource(R.drawable.bakedpotato2)
                } else if (counter == 4) {
                    val imageViewbakedpotato3 = findViewById(R.id.imageDisplay) as ImageView
                    imageViewbakedpotato3.setImageResource(R.drawable.bakedpotato3)
                } else if (counter == 5) {
                    val imageViewbakedpotato4 = findViewById(R.id.imageDisplay) as ImageView
                    imageViewbakedpotato4.setImageResource(R.drawable.bakedpotato4)
                } else if (counter == 6) {
                    val imageViewbakedpotato5 = findViewById(R.id.imageDisplay) as ImageView
                    imageViewbakedpotato5.setImageResource(R.drawable.bakedpotato5)
                } else if (counter == 7) {
                    val imageViewbakedpotato6 = findViewById(R.id.imageDisplay) as ImageView
                    imageViewbakedpotato6.setImageResource(R.drawable.bakedpotato6)
                } else if (counter == 8) {
                    val imageViewbakedpotato7 = findViewById(R.id.imageDisplay) as ImageView
                    imageViewbakedpotato7.setImageResource(R.drawable.bakedpotato7)
                }
            }
        })

        val fabhome= findViewById(R.id.fabhome) as FloatingActionButton
        fabhome.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {

                // Set before any show call so that closing the ad finishes the activity; each
                // press replaces the previous listener.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // nextInt(10) gives 0..9, so rand is 1..10 and equals 3 on about one press in ten;
                // every other value leaves straight away.
                val rand = (Random().nextInt(10) + 1)
                if (rand == 3) {

                    // If the ad has not finished loading, the activity finishes at once, so the
                    // press is never ignored.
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


        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        val navigationView = findViewById(R.id.nav_view) as NavigationView

        // The toggle ties the drawer to the toolbar's navigation button; syncState makes the
        // indicator match the drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list leaves the menu icons in their own colours.
        navigationView.setItemIconTintList(null)
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        // An open drawer is closed first, so the back press does not leave the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
			finish()
            super.onBackPressed()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_potato_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId


        // The settings item is reported as handled but does nothing.
        if (id == R.id.action_settings) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }



    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId

        // The home item opens RecipesMainPage and finishes this activity, so it is not kept on the
        // back stack, using the same fade as the home button.
        if (id == R.id.home) {
            val i = Intent(this, RecipesMainPage::class.java)
            startActivity(i)
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }

        // The drawer is closed for every item, and returning true marks the item as selected.
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
