/*
 * Presents a brownies recipe as seven images that the user pages through with back and next
 * arrows: a title image first, then six step images. All wiring happens in onCreate. It starts
 * loading an interstitial ad and installs two arrow listeners that share one captured page
 * counter. It also sets up the home button, which finishes the activity, and connects the
 * navigation drawer to the toolbar. The drawer's home item returns to RecipesMainPage.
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

class NOV_Brownies : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView : AdView
    /**
     * Created and loaded once per onCreate; the home button checks isLoaded, so the ad is never
     * shown before loading finishes.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__brownies)

        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Current page, from 1 for the title image up to 7 for the last step image. Both arrow
        // listeners capture this same local variable, so each sees the other's changes. It is not
        // written to the state bundle, so it starts again at 1 whenever onCreate runs.
        var counter: Int = 1
        val back = findViewById(R.id.back) as ImageView
        back.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                // Clamps at the first page: pressing back on page 1 leaves counter at 1 and
                // redisplays the title image rather than going to 0.
                if (counter > 1) {
                    counter--
                }

                // Maps the page number to its drawable, for example counter 4 shows brownies3,
                // since page 1 is the title and step images are offset by one.
                if (counter == 1) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.browniestitle)
                } else if (counter == 2) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.brownies1)
                } else if (counter == 3) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.brownies2)
                } else if (counter == 4) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.brownies3)
                } else if (counter == 5) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.brownies4)
                } else if (counter == 6) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.brownies5)
                } else if (counter == 7) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.brownies6)
                }
            }
        })

        val next = findViewById(R.id.next) as ImageView
        next.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                // Clamps at page 7, so repeated presses on the last page keep showing brownies6.
                if (counter < 7) {
                    counter++
                }

                if (counter == 1) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.browniestitle)
                } else if (counter == 2) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.brownies1)
                } else if (counter == 3) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.brownies2)
                } else if (counter == 4) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.brownies3)
                } else if (counter == 5) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.brownies4)
                } else if (counter == 6) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.brownies5)
                } else if (counter == 7) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.brownies6)
                }
            }
        })

        val fab = findViewById(R.id.fabhome) as FloatingActionButton
        fab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Set before show() so that closing the ad finishes the activity with the same
                // fade as the paths that skip the ad.
                mInterstitialAd.adListener = object : AdListener() {

                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // Roughly one press in ten shows the interstitial before leaving
                var rand = Random()
                // nextInt(10) returns 0 to 9, so myNumber runs from 1 to 10 and matches 3 on one
                // value out of ten.
                val myNumber = rand.nextInt(10) + 1

                if (myNumber == 3) {
                    // If the ad has not finished loading, the activity leaves at once instead of
                    // waiting for it.
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else{
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        val navigationView = findViewById(R.id.nav_view) as NavigationView
        val toggle = ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        // Makes the toolbar's drawer indicator match the drawer's current open or closed state
        // after the listener is attached.
        toggle.syncState()

        // Clearing the tint list lets menu icons keep their own colours instead of the default
        // tint.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
    }

    /**
     * Back first closes an open drawer; only a press with the drawer shut ends the activity.
     */
    override fun onBackPressed() {
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The settings item is consumed without doing anything; other items go to the default
        // handling.
        return if (id == R.id.action_settings) {
            true
        } else super.onOptionsItemSelected(item)

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Only the home item opens RecipesMainPage and finishes this screen; any other item just
        // closes the drawer below.
        if (id == androidx.appcompat.R.id.home) {
            startActivity(Intent(this@NOV_Brownies, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }

        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        drawer.closeDrawer(GravityCompat.START)
        // Returning true marks the tapped item as handled and selected.
        return true
    }
}
