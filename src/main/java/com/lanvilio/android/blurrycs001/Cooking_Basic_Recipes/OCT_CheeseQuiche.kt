/*
 * Presents a cheese quiche recipe as seven images swapped in one ImageView. Back and next arrows
 * move through the images using one counter captured by both click listeners. The floating home
 * button finishes the activity, sometimes after a preloaded interstitial ad that is requested in
 * onCreate, and the exit waits for that ad to close. A toolbar-linked navigation drawer offers a
 * home entry to RecipesMainPage, and the back key closes an open drawer before leaving.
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

class OCT_CheeseQuiche : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView: AdView
    /**
     * Assigned and loaded in onCreate, then read by the floating button handler, which calls
     * show() only when isLoaded is true.
     */
    private lateinit var mInterstitialAd: InterstitialAd


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_c_t__cheese_quiche)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Slide position, from 1 for the title up to 7. The back and next listeners mutate this
        // same captured variable, so each sees the other's changes; for example, counter 5 shows
        // cheesequiche4.
        var counter = 1
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        // The ad is requested at startup so it has time to load before the home button is pressed.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        var goBack: ImageView = findViewById(R.id.back)
        goBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The decrement stops at 1, so a back press on the title slide re-applies the
                // title image and nothing else changes.
                if (counter > 1) {
                    counter--
                }
                // Counter n above 1 selects cheesequiche(n-1), so counter 7 shows cheesequiche6.
                // The next handler repeats this mapping and must be kept identical.
                if (counter == 1) {
                    var image: ImageView = findViewById(R.id.imageDisplay)
                    image.setImageResource(R.drawable.cheesequichetitle)
                } else if (counter == 2) {
                    var image: ImageView = findViewById(R.id.imageDisplay)
                    image.setImageResource(R.drawable.cheesequiche1)
                } else if (counter == 3) {
                    var image: ImageView = findViewById(R.id.imageDisplay)
                    image.setImageResource(R.drawable.cheesequiche2)
                } else if (counter == 4) {
                    var image: ImageView = findViewById(R.id.imageDisplay)
                    image.setImageResource(R.drawable.cheesequiche3)
                } else if (counter == 5) {
                    var image: ImageView = findViewById(R.id.imageDisplay)
                    image.setImageResource(R.drawable.cheesequiche4)
                } else if (counter == 6) {
                    var image: ImageView = findViewById(R.id.imageDisplay)
                    image.setImageResource(R.drawable.cheesequiche5)
                } else if (counter == 7) {
                    var image: ImageView = findViewById(R.id.imageDisplay)
                    image.setImageResource(R.drawable.cheesequiche6)
                }
            }

        })
        var goForward: ImageView = findViewById(R.id.next)
        goForward.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The upper bound is 7 here, matching the last branch. If a slide is added, this
                // limit and both branch chains must grow together, or the new image is never
                // reached.
                if (counter < 7) {
                    counter++
                }
                if (counter == 1) {
                    var image: ImageView = findViewById(R.id.imageDisplay)
                    image.setImageResource(R.drawable.cheesequichetitle)
                } else if (counter == 2) {
                    var image: ImageView = findViewById(R.id.imageDisplay)
                    image.setImageResource(R.drawable.cheesequiche1)
                } else if (counter == 3) {
                    var image: ImageView = findViewById(R.id.imageDisplay)
                    image.setImageResource(R.drawable.cheesequiche2)
                } else if (counter == 4) {
                    var image: ImageView = findViewById(R.id.imageDisplay)
                    image.setImageResource(R.drawable.cheesequiche3)
                } else if (counter == 5) {
                    var image: ImageView = findViewById(R.id.imageDisplay)
                    image.setImageResource(R.drawable.cheesequiche4)
                } else if (counter == 6) {
                    var image: ImageView = findViewById(R.id.imageDisplay)
                    image.setImageResource(R.drawable.cheesequiche5)
                } else if (counter == 7) {
                    var image: ImageView = findViewById(R.id.imageDisplay)
                    image.setImageResource(R.drawable.cheesequiche6)
                }
            }

        })
        var floatButton: FloatingActionButton = findViewById(R.id.fabhome)
        floatButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener is set before show() so that dismissing the ad finishes this screen
                // with the fade transition instead of returning to the recipe.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {

                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                // Show the interstitial on roughly one in ten exits
                val r = (Random().nextInt(10) + 1)
                // Random().nextInt(10) + 1 gives 1 to 10, and only r == 3 tries the ad. For
                // example, r = 10 goes straight to the else branch and exits.
                if (r == 3) {
                    // If the ad has not loaded yet, the activity exits immediately instead of
                    // waiting for it.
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
        val navigationView: NavigationView = findViewById(R.id.nav_view)
        // Connects the drawer to the toolbar's navigation icon. syncState updates that icon to
        // reflect the drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list shows the drawer icons in their original colours.
        navigationView.setItemIconTintList(null)
        navigationView.setNavigationItemSelectedListener(this)
    }

    /**
     * The first back press closes an open drawer. Only when the drawer is already closed does the
     * activity finish.
     */
    override fun onBackPressed() {
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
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
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The settings item is consumed with no effect, and every other id goes to the
            // superclass.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only the home item starts RecipesMainPage and finishes this activity. Every other
            // selection just closes the drawer below.
            androidx.appcompat.R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)

            }
        }
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)

        // True tells the NavigationView to show the tapped item as selected.
        return true
    }
}
