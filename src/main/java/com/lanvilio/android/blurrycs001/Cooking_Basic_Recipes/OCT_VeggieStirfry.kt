/*
 * Shows a recipe as eleven images in one ImageView, which the back and next buttons step through,
 * on a screen that also has a toolbar, a navigation drawer and an interstitial ad. onCreate does
 * all the wiring: it starts the ads SDK, requests an interstitial, and shares one local counter
 * between both arrow listeners. It also sets up a home button that closes the screen, sometimes
 * after the ad, and a drawer toggle. Back closes an open drawer before leaving, and the drawer's
 * home item opens RecipesMainPage and finishes this screen.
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

class OCT_VeggieStirfry : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView: AdView
    /**
     * Loaded once in onCreate; the home button sets its listener and shows it only if loading has
     * finished by then.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_c_t__veggie_stirfry)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading runs asynchronously, so the ad may not be ready when the home button is tapped;
        // isLoaded guards that case.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Slide position from 1 to 11, where 1 is the title image and n shows step image n-1. Both
        // listeners capture this same variable, so a tap on either moves the shared position. It
        // is not saved, so a recreated activity starts at the title again.
        var counter = 1
        val back = findViewById<View>(R.id.back) as ImageView
        back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Clamps at 1, so tapping back on the title just redraws the title.
                if (counter > 1) {
                    counter--
                }
                // Maps the position to a drawable, e.g. counter 4 shows veggiestirfry3. The next
                // listener repeats this chain, so both chains and the bounds 1 and 11 must change
                // together.
                if (counter == 1) {
                    (findViewById<View>(R.id.imageDisplay) as ImageView)
                            .setImageResource(R.drawable.veggiestirfrytitle)
                } else if (counter == 2) {
                    (findViewById<View>(R.id.imageDisplay) as ImageView)
                            .setImageResource(R.drawable.veggiestirfry1)
                } else if (counter == 3) {
                    (findViewById<View>(R.id.imageDisplay) as ImageView)
                            .setImageResource(R.drawable.veggiestirfry2)
                } else if (counter == 4) {
                    (findViewById<View>(R.id.imageDisplay) as ImageView)
                            .setImageResource(R.drawable.veggiestirfry3)
                } else if (counter == 5) {
                    (findViewById<View>(R.id.imageDisplay) as ImageView)
                            .setImageResource(R.drawable.veggiestirfry4)
                } else if (counter == 6) {
                    (findViewById<View>(R.id.imageDisplay) as ImageView)
                            .setImageResource(R.drawable.veggiestirfry5)
                } else if (counter == 7) {
                    (findViewById<View>(R.id.imageDisplay) as ImageView)
                            .setImageResource(R.drawable.veggiestirfry6)
                } else if (counter == 8) {
                    (findViewById<View>(R.id.imageDisplay) as ImageView)
                            .setImageResource(R.drawable.veggiestirfry7)
                } else if (counter == 9) {
                    (findViewById<View>(R.id.imageDisplay) as ImageView)
                            .setImageResource(R.drawable.veggiestirfry8)
                } else if (counter == 10) {
                    (findViewById<View>(R.id.imageDisplay) as ImageView)
                            .setImageResource(R.drawable.veggiestirfry9)
                } else if (counter == 11) {
                    (findViewById<View>(R.id.imageDisplay) as ImageView)
                            .setImageResource(R.drawable.veggiestirfry10)
                }
            }
        })
        val next = findViewById<View>(R.id.next) as ImageView
        next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Clamps at 11, so tapping next on the last slide keeps showing veggiestirfry10.
                if (counter < 11) {
                    counter++
                }
                if (counter == 1) {
                    (findViewById<View>(R.id.imageDisplay) as ImageView)
                            .setImageResource(R.drawable.veggiestirfrytitle)
                } else if (counter == 2) {
                    (findViewById<View>(R.id.imageDisplay) as ImageView)
                            .setImageResource(R.drawable.veggiestirfry1)
                } else if (counter == 3) {
                    (findViewById<View>(R.id.imageDisplay) as ImageView)
                            .setImageResource(R.drawable.veggiestirfry2)
                } else if (counter == 4) {
                    (findViewById<View>(R.id.imageDisplay) as ImageView)
                            .setImageResource(R.drawable.veggiestirfry3)
                } else if (counter == 5) {
                    (findViewById<View>(R.id.imageDisplay) as ImageView)
                            .setImageResource(R.drawable.veggiestirfry4)
                } else if (counter == 6) {
                    (findViewById<View>(R.id.imageDisplay) as ImageView)
                            .setImageResource(R.drawable.veggiestirfry5)
                } else if (counter == 7) {
                    (findViewById<View>(R.id.imageDisplay) as ImageView)
                            .setImageResource(R.drawable.veggiestirfry6)
                } else if (counter == 8) {
                    (findViewById<View>(R.id.imageDisplay) as ImageView)
                            .setImageResource(R.drawable.veggiestirfry7)
                } else if (counter == 9) {
                    (findViewById<View>(R.id.imageDisplay) as ImageView)
                            .setImageResource(R.drawable.veggiestirfry8)
                } else if (counter == 10) {
                    (findViewById<View>(R.id.imageDisplay) as ImageView)
                            .setImageResource(R.drawable.veggiestirfry9)
                } else if (counter == 11) {
                    (findViewById<View>(R.id.imageDisplay) as ImageView)
                            .setImageResource(R.drawable.veggiestirfry10)
                }
            }
        })
        val back3 = findViewById<View>(R.id.fabhome) as FloatingActionButton
        back3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The listener is set again on every tap, so closing the ad always finishes this
                // screen with the fade.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        // Called after finish so the fade replaces the default exit animation.
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // Show the interstitial on roughly one in ten taps.
                val ad: Int = Random().nextInt(10) + 1
                // The draw is uniform over 1 to 10, so matching any single value gives the same
                // one-in-ten odds.
                if (ad == 3) {
                    // If the ad has not loaded, the screen closes at once instead, so a tap never
                    // does nothing.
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
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        val navigationView = findViewById<View>(R.id.nav_view) as NavigationView
        // Links the toolbar's drawer icon to the drawer; syncState makes the icon match the
        // drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list keeps the menu icons in their own colours instead of the default tint.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
    }

    /**
     * Back first closes an open drawer; only a second press leaves the screen.
     */
    override fun onBackPressed() {
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            // finish is called before the default back handling, which also finishes the activity.
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        // Returning true makes the inflated menu appear.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        return if (id == R.id.action_settings) {
            // The settings item is consumed with no action; all other items fall through to the
            // default handling.
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId
        // Only the home item navigates; any other item just closes the drawer below.
        if (id == R.id.home) {
            val i = Intent(this@OCT_VeggieStirfry, RecipesMainPage::class.java)
            startActivity(i)
            // Finishing removes this recipe screen from the back stack, so back from the main page
            // does not return here.
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        // The drawer is closed for every item, and returning true marks the tapped item as
        // handled.
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
