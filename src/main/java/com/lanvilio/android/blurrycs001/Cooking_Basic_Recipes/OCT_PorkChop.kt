/*
 * Shows a pork chop recipe one image at a time in a single ImageView, with back and next buttons
 * moving through a title image and seven step images. Both button handlers share one counter that
 * is captured from onCreate, clamped to 1..8 and mapped to a drawable. The interstitial is built
 * and starts loading in onCreate, and the floating home button reads it later: about one press in
 * ten shows it if it is ready, and every other path finishes the activity with a fade. A
 * navigation drawer offers a home item that opens RecipesMainPage, and the back key closes the
 * drawer before it leaves the screen.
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

class OCT_PorkChop : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView : AdView
    /**
     * Created and sent to load in onCreate, then read only by the home button handler, which
     * checks isLoaded before showing it.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_c_t__pork_chop)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The ads SDK is set up before the interstitial is built and its load requested, so a load
        // is already running by the time the user reaches the home button.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = InterstitialAd(this);
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // The 1-based index of the image on screen. It is a local captured by both click lambdas
        // so they share it, and it is not saved in the bundle, so a recreated activity starts
        // again at 1.
        var counter = 1

        findViewById<ImageView>(R.id.back).setOnClickListener(View.OnClickListener { view ->
            if(counter>1)
            {
                // Clamps at 1: pressing back on the title leaves counter at 1 and only sets the
                // title image again.
                counter-=1
            }

            // Counter 1 is the title, and counters 2..8 show drawable number counter-1; for
            // example, counter 4 shows porkchops3.
            if (counter==1)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkchoptitle)
            }
            else if(counter==2)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkchops1)
            }
            else if(counter==3)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkchops2)
            }
            else if(counter==4)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkchops3)
            }
            else if(counter==5)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkchops4)
            }
            else if(counter==6)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkchops5)
            }
            else if(counter==7)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkchops6)
            }
            else if(counter==8)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkchops7)
            }

        })

        findViewById<ImageView>(R.id.next).setOnClickListener(View.OnClickListener { view ->
            if(counter<8)
            {
                // Clamps at 8: next on porkchops7 keeps counter at 8 and redraws that image.
                // Adding a step means raising this bound and adding a branch in both handlers.
                counter+=1
            }

            if (counter==1)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkchoptitle)
            }
            else if(counter==2)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkchops1)
            }
            else if(counter==3)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkchops2)
            }
            else if(counter==4)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkchops3)
            }
            else if(counter==5)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkchops4)
            }
            else if(counter==6)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkchops5)
            }
            else if(counter==7)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkchops6)
            }
            else if(counter==8)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkchops7)
            }

        })


        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {

                // The listener is replaced on each press and set before show(), so closing the ad
                // finishes the activity with the same fade as the direct path.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                var rand = Random()
                // nextInt(10) yields 0–9, so randomNumber falls in 1–10 and matches 3 on about one
                // press in ten.
                var randomNumber = rand.nextInt(10)+1

                if (randomNumber==3)
                {
                    // If the ad has not finished loading, or its load failed, the activity closes
                    // at once instead of waiting.
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    }
                    else
                    {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else
                {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })


        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // The toggle ties the toolbar's navigation icon to the drawer, and syncState, called after
        // the listener is added, sets the icon to match the drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list lets the drawer's menu icons draw in their own colours instead of a
        // shared tint.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
    }

    /**
     * Back closes the drawer first if it is open, and only otherwise finishes the activity.
     */
    override fun onBackPressed() {

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Fills the toolbar's options menu from the baked_chicken_rm resource, and returning true
        // displays it.
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // action_settings is consumed with no action; any other item falls through to the default
        // handling.
        if (id == R.id.action_settings) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The home item opens RecipesMainPage and finishes this screen so that it does not stay on
        // the back stack.
        if (id == R.id.home) {
            startActivity(Intent(this, RecipesMainPage::class.java))
            this.finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }

        // The drawer closes for every item, including items with no handling of their own, and
        // returning true marks the item as selected.
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
