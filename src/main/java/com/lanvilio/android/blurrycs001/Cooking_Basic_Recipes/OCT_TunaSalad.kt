/*
 * Presents a recipe as a title image plus six step images in a single ImageView, stepped through
 * with back and next buttons. onCreate sets up the toolbar, begins loading an interstitial ad and
 * attaches the paging listeners, which read and change one shared local counter. It then connects
 * the drawer toggle and routes menu selections to this activity. Leaving through the home button
 * sometimes shows the loaded ad first and finishes only once it closes; otherwise the screen
 * finishes at once with a fade.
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

class OCT_TunaSalad : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView : AdView
    /**
     * Created and loaded in onCreate ahead of the listeners that use it, so the home button always
     * finds it initialized.
     */
    lateinit var mInterstitialAd : InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_c_t__tuna_salad)
        // Requires a Toolbar with this id in the layout; it is reused below for the drawer toggle.
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        //Ads
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Requested once per onCreate, early, so it has time to load before the user heads home.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Step index from 1 (title) to 7 (tunasalad6), captured by both paging listeners so each
        // sees the other's changes. As a local variable it resets to 1 on every onCreate.
        var Counter = 1

        //Back Button on Click Action
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Stops at 1: a back press on the title keeps Counter at 1 and re-sets the title
                // image.
                if (Counter > 1) {
                    Counter--
                }

                // Value n from 2 to 7 shows tunasalad(n-1); for example Counter 4 shows
                // tunasalad3, and 1 shows the title.
                if (Counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.tunasaladtitle)

                } else if (Counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.tunasalad1)

                } else if (Counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.tunasalad2)

                } else if (Counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.tunasalad3)

                } else if (Counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.tunasalad4)

                } else if (Counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.tunasalad5)

                } else if (Counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.tunasalad6)

                }
            }
        })

        //Next Button on Click Action
        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                // Stops at 7: from 6 one press shows tunasalad6, and later presses keep showing
                // it.
                if (Counter < 7) {
                    Counter++
                }

                if (Counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.tunasaladtitle)

                } else if (Counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.tunasalad1)

                } else if (Counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.tunasalad2)

                } else if (Counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.tunasalad3)

                } else if (Counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.tunasalad4)

                } else if (Counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.tunasalad5)

                } else if (Counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.tunasalad6)

                }
            }
        })

        //Home Button Aka Back to Recipe Main Page Button
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Installed before show() so the activity finishes when the ad is dismissed;
                // without it the user would return to this recipe after the ad.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // the ad is shown on roughly one in ten home clicks
                val rand = Random()
                // nextInt(10) returns 0 to 9, giving 1 to 10 after the +1; only 3 leads to the ad.
                val randomNumber = rand.nextInt(10)+1
                if (randomNumber == 3){
                    // When the ad is not ready, finishing right away avoids waiting on an
                    // onAdClosed that cannot happen.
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

        // With the drawer open, back only closes it; a second press then finishes the activity.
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
        // True is needed for the inflated menu to be shown.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId

        // The settings item is swallowed with no effect; all other items go to the superclass.
        if (id == R.id.action_settings) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId

        // Only the home item starts the recipe main page and finishes this activity; every
        // selection, home or not, closes the drawer and returns true as handled.
        if (id == androidx.appcompat.R.id.home) {
            startActivity(Intent(this@OCT_TunaSalad, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }

        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
