/*
 * Shows a fish and chips recipe as a sequence of twelve images inside a screen with a navigation
 * drawer, and may show an interstitial ad when the user leaves. onCreate sets everything up: it
 * starts loading the interstitial, keeps a page counter that the back and next arrows share, and
 * attaches the home button, which finishes the activity either at once or after the ad is closed.
 * Both arrow listeners read and write the same counter, so they must keep it within 1 to 12 and
 * use the same page-to-image mapping. The back key and the drawer menu both close the drawer
 * first.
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
 * Passes itself to setNavigationItemSelectedListener in onCreate, so drawer taps arrive in
 * onNavigationItemSelected.
 */
class FishandchipsRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView : AdView
    /**
     * Created in onCreate, which also starts loading it; the home button later reads isLoaded and
     * sets adListener, so onCreate must run first.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fishandchips_rm)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Initializes the Mobile Ads SDK with the app ID before any ad is requested below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading is asynchronous, so the ad may not be ready when the home button is pressed;
        // that case falls back to a plain finish.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Current page: 1 for the title image and n for fishandchips(n-1). It is a local captured
        // by both arrow listeners, so it restarts at 1 whenever onCreate runs again.
        var counter = 1
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Steps back but never below 1, so pressing back on the title page only redraws
                // the title.
                if (counter > 1) {counter = counter - 1}

                // Maps the page to its image: 1 shows the title, and 2 to 12 show fishandchips1 to
                // fishandchips11. For example, counter 5 shows fishandchips4.
                if ( counter == 1 ){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchipstitle)
                }
                else if ( counter == 2 ) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchips1)
                } else if (counter == 3 ) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchips2)
                } else if (counter == 4 ) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchips3)
                } else if (counter == 5 ) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchips4)
                } else if (counter == 6 ) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchips5)
                } else if (counter == 7 ) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchips6)
                } else if (counter == 8 ) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchips7)
                } else if (counter == 9 ) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchips8)
                } else if (counter == 10 ) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchips9)
                } else if (counter == 11 ) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchips10)
                } else if (counter == 12 ) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchips11)
                }
            }
        })
        // Mirrors the back listener with the same mapping, so both chains must be edited together
        // when pages are added or removed.
        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Advances but stops at 12, so pressing next on the last page keeps showing
                // fishandchips11.
                if (counter < 12 ) {counter = counter + 1}

                if ( counter == 1 ){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchipstitle)
                }
                else if ( counter == 2 ) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchips1)
                } else if (counter == 3 ) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchips2)
                } else if (counter == 4 ) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchips3)
                } else if (counter == 5 ) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchips4)
                } else if (counter == 6 ) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchips5)
                } else if (counter == 7 ) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchips6)
                } else if (counter == 8 ) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchips7)
                } else if (counter == 9 ) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchips8)
                } else if (counter == 10 ) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchips9)
                } else if (counter == 11 ) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchips10)
                } else if (counter == 12 ) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishandchips11)
                }
            }
        })

        // Leaves this screen, showing the interstitial on about one press in ten.
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Set before show() so that closing the ad finishes the activity; without it the
                // user would land back on the recipe after the ad.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        // overridePendingTransition must come right after finish for the fade
                        // animations to apply to this exit.
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // nextInt(10) gives 0 to 9, so randomNumber + 1 ranges from 1 to 10 and equals 3
                // with a chance of one in ten.
                val randomNumber = Random().nextInt(10)
                if (randomNumber + 1 == 3){
                    // If the ad has not finished loading, the screen closes at once instead of
                    // waiting for it.
                    if (mInterstitialAd.isLoaded) {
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
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        // The toggle links the toolbar's drawer icon to the drawer, and the two strings describe
        // the open and close actions for accessibility.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        // Matches the icon to the drawer's current open or closed state once setup is done.
        toggle.syncState()
        // A null tint list makes the drawer menu icons draw in their own colors instead of a theme
        // tint.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }

    /**
     * The back key first closes an open drawer, and it leaves the screen only when the drawer is
     * already shut.
     */
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    /**
     * Inflates this screen's own toolbar menu; returning true makes it display.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.fishandchips_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is consumed without any action; other items go to the default
            // handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only the home item starts another screen, RecipesMainPage, and finishes this one. Every tap,
     * matched or not, then closes the drawer and returns true, so the item counts as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            androidx.appcompat.R.id.home -> {
                val intent = Intent(this, RecipesMainPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
