/*
 * Shows a pound cake recipe as a sequence of images in one ImageView, stepped through with back
 * and next buttons, alongside a navigation drawer, an options menu and a home button that closes
 * the screen. onCreate sets everything up. It creates an interstitial ad and starts loading it,
 * then registers back and next listeners that share one local page counter. The home button reads
 * the interstitial's loaded state at click time, so an ad can appear only once the load begun in
 * onCreate has finished. Both the back key and drawer selections close an open drawer.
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

class NOV_PoundCake : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Created and loaded in onCreate; the home button's listener reassigns its adListener on every
     * press and shows it only when already loaded.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__pound_cake)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Current page, from 1 (title image) to 15; a local captured by both arrow listeners, so
        // it lives only as long as this activity instance and starts again at 1 on each onCreate.
        var counter = 1

//Admob
        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        // Loading runs asynchronously; isLoaded stays false until it completes, which is what the
        // home button checks.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Decrements only above 1, so pressing back on the title page keeps counter at 1
                // and just redraws the title image.
                if (counter > 1){
                    counter = counter - 1
                }
                // Page 1 shows the title image and page n above 1 shows poundcake(n-1), e.g.
                // counter 5 shows poundcake4; values outside 1..15 cannot reach here because both
                // listeners clamp the counter.
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcaketitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake6)
                } else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake7)
                } else if (counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake8)
                } else if (counter == 10) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake9)
                } else if (counter == 11) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake10)
                } else if (counter == 12) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake11)
                } else if (counter == 13) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake12)
                } else if (counter == 14) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake13)
                } else if (counter == 15) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake14)
                }
            }
        })


        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Increments only below 15, so on the last page (poundcake14) further presses
                // leave counter at 15 and redraw the same image.
                if (counter < 15){
                    counter = counter + 1
                }
                // Same mapping as the back listener; adding or removing a page means changing both
                // chains and the limit of 15.
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcaketitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake6)
                } else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake7)
                } else if (counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake8)
                } else if (counter == 10) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake9)
                } else if (counter == 11) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake10)
                } else if (counter == 12) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake11)
                } else if (counter == 13) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake12)
                } else if (counter == 14) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake13)
                } else if (counter == 15) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.poundcake14)
                }
            }
        })

//Close this recipe when pressed, sometimes showing an interstitial ad first
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The listener is set before show() so that closing the ad finishes the activity;
                // it is replaced on each press and only runs if the ad is actually shown.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val r = Random()
                // nextInt(10) yields 0..9, so x ranges over 1..10 and equals 3 with chance 1 in
                // 10; e.g. nextInt returning 2 gives x = 3 and tries the ad.
                val x = r.nextInt(10) + 1

                if (x == 3) {
                    // If the ad has not finished loading, the screen closes immediately rather
                    // than waiting, so the press always leaves the recipe.
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        finish()

                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    // Nine presses in ten close the screen with the fade transition and no ad.
                    finish()

                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })


        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // Links the toolbar's drawer icon to the drawer; syncState after adding the listener makes
        // the icon match the drawer's current open state.
        val toggle = ActionBarDrawerToggle(
            this, drawer, toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)
        toggle.syncState()

        // A null tint list keeps the drawer item icons in their own colors instead of a uniform
        // tint.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
    }

    /**
     * With the left drawer open, back only closes it; otherwise the activity finishes.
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

    /**
     * Inflates the baked_chicken_rm menu into the action bar; returning true makes it display.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        return if (id == R.id.action_settings) {
            // The settings item is consumed with no action; any other item goes to the default
            // handling.
            true
        } else super.onOptionsItemSelected(item)

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId

        // Only the home item opens RecipesMainPage and finishes this screen with a fade; every
        // selection, home or not, then closes the drawer.
        if (id == androidx.appcompat.R.id.home) {
            val intent = Intent(this, RecipesMainPage::class.java)
            startActivity(intent)

            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)

        }
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        // Returning true marks the item as handled, whichever item it was.
        return true
    }

}
