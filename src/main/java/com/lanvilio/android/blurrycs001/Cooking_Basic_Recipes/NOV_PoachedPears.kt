/*
 * Shows the poached pears recipe as nine images in one ImageView, the title image followed by
 * poachedpears1 to poachedpears8, paged by back and next buttons that share a counter local to
 * onCreate. onCreate also loads an interstitial ad. The home floating button shows that ad about
 * once in ten taps, but only if it has loaded, and otherwise finishes the activity with a fade.
 * The toolbar drawer's home item opens RecipesMainPage, and the back key closes an open drawer
 * before it leaves.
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
 * Registers itself as the drawer's item listener at the end of onCreate.
 */
class NOV_PoachedPears : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView : AdView
    /**
     * Must be assigned in onCreate before the home button can be tapped, since its click handler
     * uses it.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__poached_pears)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Current slide, 1 for the title and n+1 for poachedpearsn; both arrow listeners capture
        // and change this one variable.
        var counter = 1
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // The request completes later, so an early tap on home finds it not loaded and skips the
        // ad.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        findViewById<ImageView>(R.id.back).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View) {
                // Lower bound of 1: pressing back on the title re-shows the title without moving.
                if(counter  > 1) {
                    counter--
                }
                // Picks the drawable for the position; e.g. from counter 9, back gives 8 and shows
                // poachedpears7. The next listener holds an identical table, so both must change
                // together.
                if(counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedpearstitle)
                }
                else if(counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedpears1)
                }
                else if(counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedpears2)
                }
                else if(counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedpears3)
                }
                else if(counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedpears4)
                }
                else if(counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedpears5)
                }
                else if(counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedpears6)
                }
                else if(counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedpears7)
                }
                else if(counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedpears8)
                }

            }
        })

        findViewById<ImageView>(R.id.next).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                // Upper bound of 9 matches the last branch, poachedpears8; next on the last slide
                // re-shows it.
                if(counter < 9) {
                    counter++
                }
                if(counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedpearstitle)
                }
                else if(counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedpears1)
                }
                else if(counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedpears2)
                }
                else if(counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedpears3)
                }
                else if(counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedpears4)
                }
                else if(counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedpears5)
                }
                else if(counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedpears6)
                }
                else if(counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedpears7)
                }
                else if(counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poachedpears8)
                }

            }
        })
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view:View) {
                // Replaced on every tap, before any show(), so the activity finishes with the fade
                // when the user closes the ad.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val ran = Random()
                // Random values 0..9 plus one give 1..10; only 3 leads to the ad, so about one tap
                // in ten.
                val chance = ran.nextInt(10) + 1

                if(chance == 3) {
                    // An ad still loading is not awaited; the activity finishes straight away
                    // instead.
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        finish()
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                else {
                    finish()
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
        })

        var drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        var navView = findViewById<NavigationView>(R.id.nav_view)
        // The toggle drives the toolbar's drawer icon; syncState aligns it with the drawer's state
        // right after setup.
        val toggle =ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // Clearing the tint lets the drawer menu icons keep their original colours.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)

    }
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // A back press with the drawer open only closes it; the next press leaves the screen.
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
        // True is required for the inflated menu to be shown.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The settings item is handled here with no effect; other items go to the superclass.
        if (id == R.id.action_settings) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The home item opens RecipesMainPage and closes this screen; the drawer is closed for
        // every item, home or not.
        if(id == R.id.home){
            startActivity(Intent(this, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein,R.anim.fadeout)
        }
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        // Reports the selection as handled so the drawer item is shown as selected.
        return true
    }
}
