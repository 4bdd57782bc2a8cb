/*
 * Shows a lasagna recipe as a sequence of twelve images that the user steps through with back and
 * next buttons, inside a screen with a toolbar and a navigation drawer. onCreate wires everything
 * up. It starts loading an interstitial ad, sets up the step buttons around a single counter they
 * share, and hooks the home button so that leaving the screen sometimes shows that ad first. The
 * drawer's home entry opens RecipesMainPage and closes this screen, while the back key closes an
 * open drawer before it closes the screen.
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

class LasagnaRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Created and loaded in onCreate, then read only by the home button's handler, which shows it
     * only if it has finished loading by then.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lasagna_rm)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Initializes the Mobile Ads SDK before the interstitial below is created and asked to
        // load.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading starts as soon as the screen opens, so the ad can arrive while the recipe is
        // being read; if it still has not loaded when home is tapped, the handler just finishes
        // instead.
        mInterstitialAd.loadAd(AdRequest.Builder().build())


        // Current step, shared by the back and next listeners and kept in 1..12. Step 1 is the
        // title image and step n shows lasagna(n-1), so 5 shows lasagna4. Because it is a local, a
        // recreated activity runs onCreate again and starts from 1.
        var counter = 1
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The decrement stops at 1, so tapping back on the title leaves counter at 1 and
                // simply sets the title image again.
                if (counter > 1) {
                    counter--
                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagnatitle)
                }
                else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagna1)
                }
                else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagna2)
                }
                else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagna3)
                }
                else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagna4)
                }
                else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagna5)
                }
                else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagna6)
                }
                else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagna7)
                }
                else if (counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagna8)
                }
                else if (counter == 10) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagna9)
                }
                else if (counter == 11) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagna10)
                }
                else if (counter == 12) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagna11)
                }
            }
        })
        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The increment stops at 12, so from step 12 next keeps showing lasagna11 rather
                // than running past the last image.
                if (counter < 12) {
                    counter++
                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagnatitle)
                }
                else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagna1)
                }
                else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagna2)
                }
                else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagna3)
                }
                else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagna4)
                }
                else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagna5)
                }
                else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagna6)
                }
                else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagna7)
                }
                else if (counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagna8)
                }
                else if (counter == 10) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagna9)
                }
                else if (counter == 11) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagna10)
                }
                else if (counter == 12) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lasagna11)
                }
            }
        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The listener is set on every tap, before deciding whether to show the ad, so
                // closing the ad finishes the screen with the same fade used on the other exit
                // paths.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // Show the interstitial on roughly one in ten taps.
                val xyz = Random().nextInt(10) + 1
                // nextInt(10) + 1 spans 1 to 10 and only 3 shows the ad; a roll of 7, for example,
                // goes straight to finish.
                if (xyz == 3) {
                    // An ad that is still loading is not waited for; the screen finishes at once.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()
                    } else {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // DRAWER
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        // The toggle drives the toolbar's drawer icon and supplies the open and close strings used
        // as accessibility descriptions.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )

        drawerLayout.addDrawerListener(toggle)
        // syncState is called after registering the listener so the icon matches whether the
        // drawer starts open or closed.
        toggle.syncState()
        // Removing icon tint from navigation drawer menu.
        navView.itemIconTintList = null

        // Taps on drawer items are routed to onNavigationItemSelected below.
        navView.setNavigationItemSelectedListener(this)
        // END DRAWER
    }

    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // An open drawer consumes the first back press; only a press made while it is closed
        // leaves the screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.lasagna_rm, menu)
        // Returning true lets the inflated menu be displayed.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The settings item is consumed with no action; any other id goes to the default
            // handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            // Only this id triggers navigation. It starts RecipesMainPage and finishes this
            // screen, so this screen is not left behind it on the back stack.
            androidx.appcompat.R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        // Runs for every item, matched or not, so the drawer always closes after a tap; returning
        // true marks the tapped item as selected.
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        return true
    }

}
