/*
 * Shows a potato soup recipe as a run of eleven images in one ImageView, paged by back and next
 * arrows. Both arrow listeners share one local counter captured in onCreate, so they move through
 * the same position, which stays within 1..11. The floating home button closes the screen,
 * sometimes first showing an interstitial ad that was requested once in onCreate. When such an ad
 * is shown, its close listener finishes the activity. A navigation drawer is tied to the toolbar,
 * and its home item returns to RecipesMainPage.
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
 * The activity is also its own drawer item listener, registered through
 * setNavigationItemSelectedListener(this) at the end of onCreate.
 */
class PotatoSoupRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView: AdView
    /**
     * Created and given a load request in onCreate. The home button handler uses it, and that
     * handler can only run after onCreate has set it.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_potato_soup_rm)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Runs before the interstitial is built, so the load request below comes after the SDK has
        // been set up.
        MobileAds.initialize(
            this,
            "ca-app-pub-0000000000000000~0000000000"
        )
        mInterstitialAd =
            InterstitialAd(this)
        mInterstitialAd.adUnitId =
            "ca-app-pub-0000000000000000/0000000000"
        // The load finishes asynchronously, so the ad may not be ready when the home button is
        // tapped; the click handler checks isLoaded for that reason.
        mInterstitialAd.loadAd(
            AdRequest
                .Builder().build()
        )
        // Slideshow position: 1 is the title image, and 2..11 are potatosoup1..potatosoup10. It is
        // a local var captured by both arrow listeners, so a step made by one is seen by the
        // other. A recreated activity runs onCreate again and starts back at 1.
        var counter = 1
        findViewById<ImageView>(R.id.back)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The counter only decrements above 1. Pressing back on the title leaves it at
                    // 1 and shows the title image again.
                    if (counter > 1) {
                        counter--
                    }
                    // From 2 upward the drawable number is one less than the counter, so counter 4
                    // shows potatosoup3. Adding a step means extending this chain and the one in
                    // the next listener, and raising the bound of 11 there.
                    if (counter == 1) {
                        findViewById<ImageView>(R.id.imageDisplay)
                            .setImageResource(R.drawable.potatosouptitle)
                    } else if (counter == 2) {
                        findViewById<ImageView>(R.id.imageDisplay)
                            .setImageResource(R.drawable.potatosoup1)
                    } else if (counter == 3) {
                        findViewById<ImageView>(R.id.imageDisplay)
                            .setImageResource(R.drawable.potatosoup2)
                    } else if (counter == 4) {
                        findViewById<ImageView>(R.id.imageDisplay)
                            .setImageResource(R.drawable.potatosoup3)
                    } else if (counter == 5) {
                        findViewById<ImageView>(R.id.imageDisplay)
                            .setImageResource(R.drawable.potatosoup4)
                    } else if (counter == 6) {
                        findViewById<ImageView>(R.id.imageDisplay)
                            .setImageResource(R.drawable.potatosoup5)
                    } else if (counter == 7) {
                        findViewById<ImageView>(R.id.imageDisplay)
                            .setImageResource(R.drawable.potatosoup6)
                    } else if (counter == 8) {
                        findViewById<ImageView>(R.id.imageDisplay)
                            .setImageResource(R.drawable.potatosoup7)
                    } else if (counter == 9) {
                        findViewById<ImageView>(R.id.imageDisplay)
                            .setImageResource(R.drawable.potatosoup8)
                    } else if (counter == 10) {
                        findViewById<ImageView>(R.id.imageDisplay)
                            .setImageResource(R.drawable.potatosoup9)
                    } else if (counter == 11) {
                        findViewById<ImageView>(R.id.imageDisplay)
                            .setImageResource(R.drawable.potatosoup10)
                    }
                }
            })
        findViewById<ImageView>(R.id.next)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Capped at 11: at counter 11, next leaves it at 11 and shows potatosoup10
                    // again.
                    if (counter < 11) {
                        counter++
                    }
                    if (counter == 1) {
                        findViewById<ImageView>(R.id.imageDisplay)
                            .setImageResource(R.drawable.potatosouptitle)
                    } else if (counter == 2) {
                        findViewById<ImageView>(R.id.imageDisplay)
                            .setImageResource(R.drawable.potatosoup1)
                    } else if (counter == 3) {
                        findViewById<ImageView>(R.id.imageDisplay)
                            .setImageResource(R.drawable.potatosoup2)
                    } else if (counter == 4) {
                        findViewById<ImageView>(R.id.imageDisplay)
                            .setImageResource(R.drawable.potatosoup3)
                    } else if (counter == 5) {
                        findViewById<ImageView>(R.id.imageDisplay)
                            .setImageResource(R.drawable.potatosoup4)
                    } else if (counter == 6) {
                        findViewById<ImageView>(R.id.imageDisplay)
                            .setImageResource(R.drawable.potatosoup5)
                    } else if (counter == 7) {
                        findViewById<ImageView>(R.id.imageDisplay)
                            .setImageResource(R.drawable.potatosoup6)
                    } else if (counter == 8) {
                        findViewById<ImageView>(R.id.imageDisplay)
                            .setImageResource(R.drawable.potatosoup7)
                    } else if (counter == 9) {
                        findViewById<ImageView>(R.id.imageDisplay)
                            .setImageResource(R.drawable.potatosoup8)
                    } else if (counter == 10) {
                        findViewById<ImageView>(R.id.imageDisplay)
                            .setImageResource(R.drawable.potatosoup9)
                    } else if (counter == 11) {
                        findViewById<ImageView>(R.id.imageDisplay)
                            .setImageResource(R.drawable.potatosoup10)
                    }
                }
            })
        findViewById<FloatingActionButton>(R.id.fabhome)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The listener is set on each tap before any show, so closing the ad finishes
                    // the activity with the same fade as the paths that show no ad.
                    mInterstitialAd.setAdListener(object : AdListener() {
                        override fun onAdClosed() {
                            finish()
                            overridePendingTransition(
                                R.anim.fadein,
                                R.anim.fadeout
                            )
                        }
                    })

                    // show the interstitial roughly one time in ten
                    val myRandom = Random()
                    // nextInt(10) gives 0..9, so the sum is 1..10, and only a result of 3 tries to
                    // show the ad. Any other result, or an ad that has not loaded, closes the
                    // screen at once.
                    if (myRandom.nextInt(10) + 1 == 3) {
                        if (mInterstitialAd.isLoaded) {
                            mInterstitialAd.show()
                        } else {
                            finish()
                            overridePendingTransition(
                                R.anim.fadein,
                                R.anim.fadeout
                            )
                        }
                    } else {
                        finish()
                        overridePendingTransition(
                            R.anim.fadein,
                            R.anim.fadeout
                        )
                    }
                }
            })
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // The toggle links the toolbar's drawer icon to the drawer. Added as a listener, it
        // follows open and close, and syncState sets the icon to match the drawer's current state.
        val toggle = ActionBarDrawerToggle(
            this,
            drawer,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // below line is to remove
        // mark to navigation menu item icons
        navigationView.itemIconTintList = null
        // Drawer item taps go to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this)
    }

    /**
     * Back first closes an open drawer. Only when the drawer is shut does it leave the screen.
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
        val inflater = menuInflater
        // Fills the action bar from the potato_soup_rm menu resource. Returning true lets the menu
        // be shown.
        inflater.inflate(R.menu.potato_soup_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
// automatically handle clicks on the Home/Up button, so long
// as you specify a parent activity in AndroidManifest.xml.
        val id = item.itemId

        // action_settings is consumed and does nothing further. Every other item goes to the
        // AppCompat handling.
        return if (id == R.id.action_settings) {
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when {
            // Only an item whose id is androidx.appcompat.R.id.home navigates: it opens
            // RecipesMainPage and finishes this activity with a fade. Other items only close the
            // drawer.
            item.itemId == androidx.appcompat.R.id.home -> {
                startActivity(Intent(this@PotatoSoupRM, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        val drawer =
            findViewById<View>(R.id.drawer_layout) as DrawerLayout
        // The drawer closes for every item, and the tap is always reported as handled.
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
