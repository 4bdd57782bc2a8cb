/*
 * Shows a baked chicken recipe as a series of full-screen images that the user steps through with
 * back and next buttons, inside a screen with a toolbar and a navigation drawer. Both button
 * listeners share one local counter captured in onCreate, and each press redraws the image for the
 * counter's new value. The home button leaves the screen, and now and then it first shows an
 * interstitial ad that was requested at startup. Choosing the drawer's home item opens
 * RecipesMainPage and closes this screen; any other drawer item only closes the drawer.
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

class BakedChickenRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {


    lateinit var mAdView: AdView
    /**
     * Created and asked to load in onCreate; if the home button is pressed before loading is done,
     * isLoaded is false and the screen closes without the ad.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_baked_chicken_rm)
        val getToolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(getToolbar)

        // The SDK is initialised before the interstitial is built and loaded, and these calls run
        // in that order each time onCreate runs.
        MobileAds.initialize(
            this,
            "ca-app-pub-0000000000000000~0000000000"
        )

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Page index from 1 (title image) to 7, read and changed by both arrow listeners. Because
        // it is a local, it starts again at 1 whenever onCreate runs again, for example after the
        // activity is recreated.
        var counter = 1

        val getBack = findViewById<ImageView>(R.id.back)
        getBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The decrement stops at 1, so pressing back on the title leaves the counter at 1
                // and sets the title image again.
                if (counter > 1) {
                    counter--
                }
                // For counter n from 2 to 7 the image is bakedchic(n - 1); for example, counter 4
                // shows bakedchic3.
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedchickentitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedchic1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedchic2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedchic3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedchic4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedchic5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedchic6)
                }
            }
        })

        val getNext = findViewById<ImageView>(R.id.next)
        getNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Stops at 7: pressing next on the last page keeps the counter at 7 and sets
                // bakedchic6 again.
                if (counter < 7) {
                    counter++
                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedchickentitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedchic1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedchic2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedchic3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedchic4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedchic5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedchic6)
                }
            }
        })

        val getHome = findViewById<FloatingActionButton>(R.id.fabhome)
        getHome.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener is set on every press before deciding whether to show the ad. When
                // the ad is shown, the screen stays open until the ad is closed and then finishes
                // with the same fade as the other exits.
                mInterstitialAd.adListener = object : AdListener() {

                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // The interstitial is shown on roughly one in ten presses
                val rnds = Random().nextInt(10) + 1

                // If the draw hits 3 but the ad has not loaded yet, the else branch closes the
                // screen right away, so a press always leads to leaving.
                if (rnds == 3) {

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

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)

        // Links the toolbar's navigation icon to the drawer; syncState makes the icon match
        // whether the drawer is open or closed.
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            getToolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // A null tint list keeps the drawer icons in their own colours instead of a theme tint.
        navView.setItemIconTintList(null)
        navView.setNavigationItemSelectedListener(this)

    }

    /**
     * Back first closes an open drawer; only when the drawer is already closed does it leave the
     * screen.
     */
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) drawerLayout.closeDrawer(GravityCompat.START)
        else {
            finish()
            super.onBackPressed()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The settings item is consumed without doing anything; other items go to the superclass.
        return if (id == R.id.action_settings) true else super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Only this item id starts RecipesMainPage. Every item, this one included, then closes the
        // drawer and is reported as handled by returning true.
        if (item.itemId == androidx.appcompat.R.id.home) {
            this.startActivity(Intent(this, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)

        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
