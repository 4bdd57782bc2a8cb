/*
 * Shows a sauteed spinach recipe as five images, a title and four steps, paged through one
 * ImageView by back and next arrows. onCreate creates and loads an interstitial ad, then hooks up
 * the arrows, which share one captured counter. It also hooks up a home button that may show that
 * ad before finishing, and a navigation drawer. The back key, toolbar menu and drawer items give
 * the other ways out of the screen.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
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

class SautedSpinachNew : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView: AdView
    /**
     * Assigned and loaded in onCreate; the home button's handler reads it, and that handler can
     * only run after onCreate.
     */
    private lateinit var mInterstitialAd : InterstitialAd
    @SuppressLint("SetTextI18n", "ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sauted_spinach_new)
        val toolbar: androidx.appcompat.widget.Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // The ad loads in the background from here, and the home button only checks whether it is
        // ready yet.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Current slide, held between 1 and 5 and shared by both arrow closures: 1 shows the
        // title, 2 to 5 show steps 1 to 4.
        var counter = 1
        findViewById<ImageView>(R.id.back).setOnClickListener {
            // At 1 the counter stays put, so back on the title screen redraws the title without
            // error.
            if(counter > 1)
            {
                counter--
            }
            if(counter == 1)
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedspinachtitle)
            else if(counter == 2)
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedspinach1)
            else if(counter == 3)
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedspinach2)
            else if(counter == 4)
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedspinach3)
            else if(counter == 5)
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedspinach4)

        }
        findViewById<ImageView>(R.id.next).setOnClickListener {

            // Stops at 5: next on the last step leaves counter at 5 and shows the same last image
            // again.
            if(counter < 5)
            {
                counter++
            }
            if(counter == 1)
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedspinachtitle)
            else if(counter == 2)
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedspinach1)
            else if(counter == 3)
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedspinach2)
            else if(counter == 4)
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedspinach3)
            else if(counter == 5)
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedspinach4)
        }

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener {
            // Set before show is called so that dismissing the ad closes the screen with the fade
            // animation.
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {

                    finish()
                    @Suppress("DEPRECATION")
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)


                }

            }
            val min = 1
            val max = 10
            val r = Random()
            // Random.nextInt(10) returns 0..9, plus 1 gives 1..10; only the value 3 takes the ad
            // path, about once in ten presses.
            val adChance = r.nextInt(max - min + 1) + min

            if (adChance == 3) {
                // An ad that is not loaded yet is skipped and the screen finishes straight away.
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    finish()
                    @Suppress("DEPRECATION")
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else
            {

                finish()
                @Suppress("DEPRECATION")
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)


        val navView: NavigationView = findViewById(R.id.nav_view)

        // The toggle turns the toolbar icon into the drawer button; syncState draws it for the
        // drawer's present open or closed state.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close,)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // Shows the side bar icons in their own colours instead of tinting them
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }

    /**
     * An open drawer takes the back press and closes; otherwise the activity is finished.
     */
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)

        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }


    /**
     * Inflates the toolbar menu; true tells the system to display it.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            // Settings is consumed with no further action.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Home starts RecipesMainPage and finishes this activity; any item, home or not, closes the
     * drawer, and true marks it selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                @Suppress("DEPRECATION")
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)

            }
        }

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
