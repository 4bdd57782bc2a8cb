/*
 * Shows a recipe as a twelve-image slideshow that the user steps through with back and next
 * arrows, inside a toolbar and navigation drawer with a home button. onCreate wires everything: it
 * starts the ads, requests one interstitial and attaches click listeners that share one captured
 * counter for the current slide. The home button and the drawer's home entry both leave the
 * activity with a fade transition, the button sometimes by way of the interstitial. Back closes an
 * open drawer before it finishes the activity.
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

class BakedHerbFishNew : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in onCreate before any listener can run; the home button shows it and finishes the
     * activity when it closes.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView: AdView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_baked_herb_fish_new)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        // The request starts here so the ad has time to load before a home click; if it is not
        // ready by then, the home button just finishes.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Current slide, 1 to 12, where 1 is the title image and n shows bakedherbfish(n-1); both
        // arrow listeners capture and change this same local variable.
        var counter = 1
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Clamp at the first slide: at counter 1 a back click keeps 1 and redraws the
                // title image.
                if (counter > 1) {
                    counter--
                }
                val imageDisplay = findViewById<ImageView>(R.id.imageDisplay)
                if (counter == 1) {
                    imageDisplay.setImageResource(R.drawable.bakedherbfishtitle)
                } else if (counter == 2) {
                    imageDisplay.setImageResource(R.drawable.bakedherbfish1)
                } else if (counter == 3) {
                    imageDisplay.setImageResource(R.drawable.bakedherbfish2)
                } else if (counter == 4) {
                    imageDisplay.setImageResource(R.drawable.bakedherbfish3)
                } else if (counter == 5) {
                    imageDisplay.setImageResource(R.drawable.bakedherbfish4)
                } else if (counter == 6) {
                    imageDisplay.setImageResource(R.drawable.bakedherbfish5)
                } else if (counter == 7) {
                    imageDisplay.setImageResource(R.drawable.bakedherbfish6)
                } else if (counter == 8) {
                    imageDisplay.setImageResource(R.drawable.bakedherbfish7)
                } else if (counter == 9) {
                    imageDisplay.setImageResource(R.drawable.bakedherbfish8)
                } else if (counter == 10) {
                    imageDisplay.setImageResource(R.drawable.bakedherbfish9)
                } else if (counter == 11) {
                    imageDisplay.setImageResource(R.drawable.bakedherbfish10)
                } else if (counter == 12) {
                    imageDisplay.setImageResource(R.drawable.bakedherbfish11)
                }
            }
        })

        //NEXT CLICK

        findViewById<ImageView>(R.id.next).setOnClickListener {
            // Clamp at the last slide: at 12 a next click keeps 12 and shows bakedherbfish11
            // again.
            if (counter < 12) {
                counter++
            }
            val imageDisplay = findViewById<ImageView>(R.id.imageDisplay)
            if (counter == 1) {
                imageDisplay.setImageResource(R.drawable.bakedherbfishtitle)
            } else if (counter == 2) {
                imageDisplay.setImageResource(R.drawable.bakedherbfish1)
            } else if (counter == 3) {
                imageDisplay.setImageResource(R.drawable.bakedherbfish2)
            } else if (counter == 4) {
                imageDisplay.setImageResource(R.drawable.bakedherbfish3)
            } else if (counter == 5) {
                imageDisplay.setImageResource(R.drawable.bakedherbfish4)
            } else if (counter == 6) {
                imageDisplay.setImageResource(R.drawable.bakedherbfish5)
            } else if (counter == 7) {
                imageDisplay.setImageResource(R.drawable.bakedherbfish6)
            } else if (counter == 8) {
                imageDisplay.setImageResource(R.drawable.bakedherbfish7)
            } else if (counter == 9) {
                imageDisplay.setImageResource(R.drawable.bakedherbfish8)
            } else if (counter == 10) {
                imageDisplay.setImageResource(R.drawable.bakedherbfish9)
            } else if (counter == 11) {
                imageDisplay.setImageResource(R.drawable.bakedherbfish10)
            } else if (counter == 12) {
                imageDisplay.setImageResource(R.drawable.bakedherbfish11)
            }
        }

        //HOME

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Set on each click before show(), so closing the ad finishes the activity instead
                // of returning to the recipe.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // Show the interstitial on roughly one in ten home clicks
                val random = Random()
                // nextInt(10) gives 0 to 9, so number is 1 to 10 and equals 3 with odds of 1 in
                // 10; any other single value would give the same odds.
                val number = random.nextInt(10) + 1
                if (number == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        // No ad is ready, so the activity leaves at once rather than waiting.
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
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        // Draws the drawer indicator in the state that matches the drawer, once the toggle is
        // attached as a listener.
        toggle.syncState()
        // A null tint lets the menu icons keep their own colors.
        navView.itemIconTintList = null
        // Routes drawer item clicks to onNavigationItemSelected below.
        navView.setNavigationItemSelectedListener(this)

    }

    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // An open drawer takes the first back press; only a closed drawer lets back leave the
        // activity.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        // Returning true makes the inflated menu show.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        return if (id == R.id.action_settings) {
            // The settings item is consumed with no action; other items get the default handling.
            true
        } else super.onOptionsItemSelected(item)

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId
        // Only the home entry navigates: it opens RecipesMainPage and finishes this activity so it
        // is not left on the back stack.
        if (id == R.id.home) {
            val intent = Intent(this, RecipesMainPage::class.java)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        // Runs for every item, the home entry included.
        drawer.closeDrawer(GravityCompat.START)
        // Returning true marks the item as selected.
        return true
    }
}
