/*
 * Walks the user through a butternut squash soup recipe one image at a time: a title image, then
 * six step images. A page counter from 1 to 7 picks the image, and the back and next arrows lower
 * and raise it. onCreate starts loading an interstitial ad early so it may be ready when the home
 * button is tapped. It then registers the arrow and home listeners and links the navigation drawer
 * to the toolbar. The home button and the drawer's home item both leave with a fade; the drawer
 * item also opens RecipesMainPage.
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

class NOV_Butternutsquash : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView : AdView
    /**
     * Must be assigned before any listener runs, which onCreate ensures by creating it before
     * registering the home button's listener.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__butternutsquash)

        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        // Loading is asynchronous; the home listener checks isLoaded rather than assuming this
        // request has completed.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Shared state for both arrow listeners: the anonymous objects capture and modify this
        // local, so they hold a single page value between them. Its range is 1 to 7, and a new
        // onCreate, such as after recreation, starts over at 1.
        var counter: Int = 1
        val back = findViewById(R.id.back) as ImageView
        back.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                // Decrements only above 1, so from page 2 a press goes to 1 (the title), and on
                // page 1 it stays put and sets the title image again.
                if (counter > 1) {
                    counter--
                }

                // Page n above 1 shows butternutsquashsoup(n-1), for example counter 7 shows
                // butternutsquashsoup6.
                if (counter == 1) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.butternutsquashsouptitle)
                } else if (counter == 2) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.butternutsquashsoup1)
                } else if (counter == 3) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.butternutsquashsoup2)
                } else if (counter == 4) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.butternutsquashsoup3)
                } else if (counter == 5) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.butternutsquashsoup4)
                } else if (counter == 6) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.butternutsquashsoup5)
                } else if (counter == 7) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.butternutsquashsoup6)
                }
            }
        })

        val next = findViewById(R.id.next) as ImageView
        next.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                // Increments only below 7, so the last press that changes anything goes from 6 to
                // 7.
                if (counter < 7) {
                    counter++
                }

                // Same page-to-image mapping as the back listener; a new step image has to be
                // added to both chains and the upper bound raised.
                if (counter == 1) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.butternutsquashsouptitle)
                } else if (counter == 2) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.butternutsquashsoup1)
                } else if (counter == 3) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.butternutsquashsoup2)
                } else if (counter == 4) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.butternutsquashsoup3)
                } else if (counter == 5) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.butternutsquashsoup4)
                } else if (counter == 6) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.butternutsquashsoup5)
                } else if (counter == 7) {
                    val title = findViewById(R.id.imageDisplay) as ImageView
                    title.setImageResource(R.drawable.butternutsquashsoup6)
                }
            }
        })

        val fab = findViewById(R.id.fabhome) as FloatingActionButton
        fab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Assigned on each tap before any show() call, so dismissing the ad ends this
                // screen with the fade transition.
                mInterstitialAd.adListener = object : AdListener() {

                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // Roughly one press in ten shows the interstitial before leaving
                var rand = Random()
                // For example, nextInt(10) giving 2 yields myNumber 3, the only value that leads
                // to the ad branch; the other nine results finish at once.
                val myNumber = rand.nextInt(10) + 1

                if (myNumber == 3) {
                    // An ad that is still loading or failed to load is treated like the no-ad
                    // case, and the activity finishes immediately.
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
        // Attaching the toggle as a drawer listener animates the toolbar icon as the drawer
        // slides, and syncState sets its initial state.
        toggle.syncState()

        navigationView.itemIconTintList = null
        // Drawer item taps are routed to onNavigationItemSelected in this class.
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        // An open drawer takes the back press and closes; otherwise the activity finishes.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true makes the inflated menu show in the toolbar.
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // action_settings is reported as handled but triggers nothing.
        return if (id == R.id.action_settings) {
            true
        } else super.onOptionsItemSelected(item)

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Opens RecipesMainPage and finishes this activity, so pressing back from there does not
        // return here.
        if (id == androidx.appcompat.R.id.home) {
            startActivity(Intent(this@NOV_Butternutsquash, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }

        // The drawer is closed for every item, including after the home item starts the next
        // screen.
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
