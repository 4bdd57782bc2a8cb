/*
 * Displays a fixed sequence of fifteen drawable images that the user steps through with back and
 * next buttons, inside a screen with a toolbar and a navigation drawer. onCreate first requests an
 * interstitial ad, then wires both arrow buttons to one shared position counter, so each click
 * moves the position and redraws the image for it. The home button randomly decides whether to
 * show the loaded ad before finishing. Selecting the drawer's home item opens RecipesMainPage, and
 * the back key closes an open drawer before leaving the screen.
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
 * The activity registers itself as the drawer's item listener in onCreate, so drawer clicks arrive
 * in onNavigationItemSelected.
 */
class NOV_Carrotcakwe : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in onCreate before any click listener is registered, so the home button never reads
     * it uninitialized.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below, or those lookups have no
        // views to find.
        setContentView(R.layout.activity_n_o_v__carrotcakwe)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        /******************************************************************************
        Interstitial Ad Code Starts from here....
         ******************************************************************************/
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        // The load is requested once per onCreate and finishes asynchronously, so the ad may still
        // be unloaded when the home button is tapped.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
        val adRequest = AdRequest.Builder().build()
        mInterstitialAd.loadAd(adRequest)

        /******************************************************************************
        Interstitial Ad Code Ends Here ....
         ******************************************************************************/

        var counter = 1
        // counter is a local captured by both arrow listeners, so they share one position from 1
        // to 15; it is not saved in the Bundle, so a recreated activity starts again at 1.
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The decrement stops at 1: pressing back at position 1 leaves counter at 1 and
                // just sets the title image again.
                if (counter > 1) {
                    counter--
                }
                // Position 1 shows the title image and position n from 2 to 15 shows
                // carrotcake(n-1); for example, counter 5 shows carrotcake4.
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcaketitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake6)
                } else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake7)
                } else if (counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake8)
                } else if (counter == 10) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake9)
                } else if (counter == 11) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake10)
                } else if (counter == 12) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake11)
                } else if (counter == 13) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake12)
                } else if (counter == 14) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake13)
                }else if (counter == 15) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake14)
                }

            }
        })

        // Mirrors the back handler with the opposite direction, using the same position-to-image
        // chain.
        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The increment stops at 15: pressing next at 15 keeps counter at 15 and
                // redisplays carrotcake14. Adding an image means raising this bound and extending
                // both chains.
                if (counter < 15) {
                    counter++
                }

                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcaketitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake6)
                } else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake7)
                } else if (counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake8)
                } else if (counter == 10) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake9)
                } else if (counter == 11) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake10)
                } else if (counter == 12) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake11)
                } else if (counter == 13) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake12)
                } else if (counter == 14) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake13)
                }else if (counter == 15) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotcake14)
                }
            }
        })
        /******************************************************************************
        Home FAB Button Click Code....

         ******************************************************************************/
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(View: View) {
                // The listener is installed on every tap, replacing any earlier one, before show()
                // is called, so closing the ad finishes the activity.
                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        // Called right after finish so the exit uses the fade animations instead
                        // of the default transition.
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })

                // nextInt(10) returns 0 to 9, so selected ranges over 1 to 10 and equals 3 only
                // one time in ten; for example, rand 2 gives selected 3 and takes the ad path.
                val rand = Random().nextInt(10)
                val selected = rand+1
                if (selected == 3) {
                    // If the ad has not finished loading, the screen closes without it rather than
                    // waiting.
                    if (mInterstitialAd.isLoaded()) {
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
/******************************************************************************
Home FAB Button Click Code Ended....

 *****************************************************************************/

        //******************************************MENU SETUP*******************************************************************************************//
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)

        // The toggle links the toolbar's navigation icon to the drawer. syncState makes the icon
        // match the drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()

        // A null tint list makes the drawer menu icons draw in their own colors rather than a
        // single tint.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)

    }

    /**
     * The first back press closes an open drawer and keeps the activity; only a press with the
     * drawer closed leaves the screen.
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
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        // Returning true lets the inflated menu be shown in the action bar.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.itemId

        // The settings item is consumed without any action; every other id is passed to the
        // superclass.
        return if (id == R.id.action_settings) {
            true
        } else super.onOptionsItemSelected(item)

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId

        // The comparison uses the appcompat library's home id, so only a drawer item carrying that
        // id opens the main page.
        if (id == androidx.appcompat.R.id.home) {
            // The main page is started before this activity finishes, so this screen is not left
            // on the back stack under it.
            val myIntent = Intent(this@NOV_Carrotcakwe, RecipesMainPage::class.java)
            startActivity(myIntent)
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)

        }
        // The drawer is closed for every item, including the home case after finish has already
        // been requested.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        // Returning true marks the item as handled, so the drawer shows it as selected.
        return true
    }
}
