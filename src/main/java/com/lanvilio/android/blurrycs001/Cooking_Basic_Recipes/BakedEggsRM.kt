/*
 * Shows a baked eggs recipe as six images, a title and five steps, paged with back and next arrows
 * inside a screen with a toolbar and a navigation drawer. One counter, declared in onCreate and
 * captured by both arrow listeners, holds the current page, and each press redraws the image for
 * it. The floating home button closes the screen, sometimes after an interstitial ad that onCreate
 * started loading. The drawer's home item opens RecipesMainPage and closes this screen; other
 * items just close the drawer.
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

class BakedEggsRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView: AdView
    /**
     * Its load is started in onCreate, so a home press that comes before the load finishes sees
     * isLoaded false and exits with no ad.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_baked_eggs_rm)
        val getToolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(getToolbar)

        // The SDK is initialised first, then the interstitial is built and its request sent, in
        // that order.
        MobileAds.initialize(
            this,
            "ca-app-pub-0000000000000000~0000000000"
        )

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Current page, 1 to 6, shared by the back and next listeners. It is reset to 1 each time
        // onCreate runs.
        var counter = 1

        val getBack = findViewById<ImageView>(R.id.back)
        getBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clamped at 1: back on the title page keeps counter 1 and sets bakedeggstitle
                // again.
                if (counter > 1) {
                    counter--
                }
                // Pages 2 to 6 map to bakedeggs(n - 1); for example, counter 5 shows bakedeggs4.
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedeggstitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedeggs1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedeggs2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedeggs3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedeggs4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedeggs5)
                }
            }
        })

        val getNext = findViewById<ImageView>(R.id.next)
        getNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The upper limit is 6 here, matching the last branch below; next on page 6 leaves
                // it at 6 and sets bakedeggs5 again.
                if (counter < 6) {
                    counter++
                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedeggstitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedeggs1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedeggs2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedeggs3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedeggs4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedeggs5)
                }
            }
        })

        val getHome = findViewById<FloatingActionButton>(R.id.fabhome)
        getHome.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Set anew on each press, so closing a shown ad always ends the screen with the
                // fade animation; while the ad is on screen the activity stays open.
                mInterstitialAd.adListener = object : AdListener() {

                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // The interstitial is shown on roughly one in ten presses
                val rnds = Random().nextInt(10) + 1

                if (rnds == 3) {

                    // If the ad has not loaded, the screen exits at once instead of waiting.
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

        // The toggle drives the toolbar's drawer icon, and syncState sets its starting state from
        // the drawer.
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            getToolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // Clearing the tint lets the menu icons keep their own colours.
        navView.setItemIconTintList(null)
        navView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // An open drawer is closed first; the screen is left only on a back press when the drawer
        // is already shut.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) drawerLayout.closeDrawer(GravityCompat.START)
        else {
            finish()
            super.onBackPressed()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.baked_eggs_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // action_settings is consumed with no effect; any other item is passed to the superclass.
        return if (id == R.id.action_settings) true else super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Only the home item switches to RecipesMainPage with a fade; for every item the drawer is
        // then closed and true is returned.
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
