/*
 * Shows a recipe as seven step images in one ImageView, paged with back and next buttons, and
 * returns to the recipe list through a home button or the drawer menu. onCreate wires everything:
 * it sets up the toolbar, starts loading an interstitial ad, and registers the two paging
 * listeners. Those listeners share a single local step counter. It also hooks the drawer to the
 * toolbar and to this activity's navigation callback. The home button either finishes at once or
 * first shows the ad, with the finish moved into the ad's close callback.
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

class OCT_SoySauceChicken : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView : AdView
    /**
     * Assigned and loaded in onCreate before any listener that reads it can run, so the home
     * button never touches it uninitialized.
     */
    lateinit var mInterstitialAd : InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_c_t__soy_sauce_chicken)
        // The layout must hold a Toolbar with this id or the cast fails; the same toolbar is later
        // handed to the drawer toggle.
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        // Current step, kept between 1 (title image) and 7 (last step image); both paging
        // listeners capture and update this one variable. Being local, it starts again at 1
        // whenever onCreate runs, for example after the activity is recreated.
        var Counter = 1

        //Ads
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading starts here so the ad may be ready by the time home is pressed; it is requested
        // once per onCreate.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        //Back Button on Click Action
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Decrements only above 1, so pressing back on the title leaves Counter at 1 and
                // just shows the title again.
                if (Counter > 1) {
                    Counter--
                }

                // Each value maps to one drawable: 1 to the title, 2 to soysaucechik1, and so on
                // up to 7 to soysaucechik6.
                if (Counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.soysaucechiktitle)

                } else if (Counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.soysaucechik1)

                } else if (Counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.soysaucechik2)

                } else if (Counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.soysaucechik3)

                } else if (Counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.soysaucechik4)

                } else if (Counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.soysaucechik5)

                } else if (Counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.soysaucechik6)

                }
            }
        })

        //Next Button on Click Action
        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Increments only below 7; from 6 it becomes 7 and shows soysaucechik6, and
                // further presses stay at 7 and repeat that image.
                if (Counter < 7) {
                    Counter++
                }

                if (Counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.soysaucechiktitle)

                } else if (Counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.soysaucechik1)

                } else if (Counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.soysaucechik2)

                } else if (Counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.soysaucechik3)

                } else if (Counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.soysaucechik4)

                } else if (Counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.soysaucechik5)

                } else if (Counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.soysaucechik6)

                }
            }
        })

        //Home Button Aka Back to Recipe Main Page Button
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Set before show() so that closing the ad finishes the activity rather than
                // leaving the user on this recipe; it is replaced on every click.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // the ad is shown on roughly one in ten home clicks
                val rand = Random()
                // nextInt(10) yields 0 to 9, so randomNumber runs from 1 to 10 and only the value
                // 3 takes the ad path.
                val randomNumber = rand.nextInt(10)+1
                if (randomNumber == 3){
                    // If the ad is not loaded yet, or failed to load, leave immediately instead of
                    // waiting for a close callback that would never fire.
                    if (mInterstitialAd.isLoaded == true) {
                        mInterstitialAd.show()
                    } else {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })

        //setting up the drawer aka slide out menu
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        val navigationView = findViewById(R.id.nav_view) as NavigationView
        val toggle = ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        navigationView.itemIconTintList = null //used to make the icons on the menu have the original color
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout

        // An open drawer absorbs the back press; only when it is closed does back leave the
        // activity.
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
        // Returning true lets the inflated menu be displayed.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId

        // The settings item is consumed without any action; every other item falls through to the
        // default handling.
        if (id == R.id.action_settings) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId

        // Only the home item opens the recipe main page and finishes this screen; any other item
        // just closes the drawer, and true is returned in all cases to mark the item handled.
        if (id == androidx.appcompat.R.id.home) {
            startActivity(Intent(this@OCT_SoySauceChicken, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }

        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
