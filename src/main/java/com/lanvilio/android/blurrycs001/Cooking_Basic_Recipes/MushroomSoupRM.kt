/*
 * Shows a mushroom soup recipe as a sequence of images in one ImageView, paged by back and next
 * buttons, with a navigation drawer and an interstitial ad that may appear on exit. onCreate wires
 * everything. It starts loading the interstitial early, then registers click listeners that share
 * one local page counter captured by both closures. The home button draws a random number. Only
 * when it hits the chosen value and the ad has loaded does it show the ad and leave finishing to
 * the ad's close callback; otherwise it finishes at once. The drawer's home item returns to
 * RecipesMainPage, and back presses close an open drawer before leaving.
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

class MushroomSoupRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Created and set loading in onCreate; the home button's listener checks isLoaded and installs
     * a fresh AdListener on every press.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mushroom_soup_rm)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading starts here, well before the home button can be pressed, so the ad has time to
        // become ready; if it is not ready, the exit path simply finishes.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Current recipe page: 1 is the title image, 2..11 are the steps
        var Counter=1
        val back = findViewById<ImageView>(R.id.back)
        back.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // Decrement is clamped at 1, so back on the title page leaves Counter at 1 and
                    // just re-sets the title image. Counter is a local var captured by both
                    // listeners, so a change made here is seen by next as well. Page n from 2
                    // upward shows drawable mushroomsoup(n-1); for example, Counter 4 shows
                    // mushroomsoup3.
                    if (Counter > 1) {--Counter}
                    if (Counter==1) {findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomsouptitle)}
                    else if (Counter==2) {findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomsoup1)}
                    else if (Counter==3) {findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomsoup2)}
                    else if (Counter==4) {findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomsoup3)}
                    else if (Counter==5) {findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomsoup4)}
                    else if (Counter==6) {findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomsoup5)}
                    else if (Counter==7) {findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomsoup6)}
                    else if (Counter==8) {findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomsoup7)}
                    else if (Counter==9) {findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomsoup8)}
                    else if (Counter==10) {findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomsoup9)}
                    else if (Counter==11) {findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomsoup10)}


                } }

        )


        val next = findViewById<ImageView>(R.id.next)
        next.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // Increment stops at 11, so on the last step next redraws mushroomsoup10
                    // without moving; from 10, one press reaches 11.
                    if (Counter <11) {++Counter}
                    if (Counter==1) {findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomsouptitle)}
                    else if (Counter==2) {findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomsoup1)}
                    else if (Counter==3) {findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomsoup2)}
                    else if (Counter==4) {findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomsoup3)}
                    else if (Counter==5) {findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomsoup4)}
                    else if (Counter==6) {findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomsoup5)}
                    else if (Counter==7) {findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomsoup6)}
                    else if (Counter==8) {findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomsoup7)}
                    else if (Counter==9) {findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomsoup8)}
                    else if (Counter==10) {findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomsoup9)}
                    else if (Counter==11) {findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomsoup10)}


                } }

        )




        val back_image = findViewById<FloatingActionButton>(R.id.fabhome)
        back_image.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // The listener is set before any show call so that closing the ad finishes the
                    // activity with the same fade transition as the direct exits.
                    mInterstitialAd.adListener = object: AdListener() {
                        override fun onAdClosed() {
                            finish()
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }
                    }

                    // Show the interstitial on roughly one in ten exits
                    val crand = Random()
                    // nextInt(10) yields 0 to 9, so resultc runs from 1 to 10 with equal odds, and
                    // only the value 3 takes the ad branch.
                    val resultc = 1 + crand.nextInt(10 - 1 + 1)

                    if(resultc == 3)
                    { if (mInterstitialAd.isLoaded())
                    {   mInterstitialAd.show()
                    }
                    else
                    {
                        // The ad is not loaded yet, so the activity leaves immediately rather than
                        // waiting for it.
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                    }
                    else {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }


                }
            }
        )




        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        // The toggle ties the toolbar's drawer icon to the drawer; registering it as a listener
        // animates the icon while the drawer slides, and syncState matches the icon to the
        // drawer's current state.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout,toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )

        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // A null tint list leaves the menu icons in their own colours instead of applying the
        // default tint.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)

    }


    override fun onBackPressed()
    {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // An open drawer is closed first, so leaving the screen takes a second back press.
        if(drawerLayout.isDrawerOpen(GravityCompat.START))
        {
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        else{
            finish()
            super.onBackPressed()

        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.mushroom_soup_rm, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // Settings is consumed without any action; every other item falls through to the
            // default handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }



    override fun onNavigationItemSelected(item: MenuItem): Boolean {


        // Only the home item navigates: it starts the recipes main page and finishes this
        // activity, so back from there does not return here. Any other item only closes the
        // drawer.
        if (item.itemId == R.id.home)
        {
            startActivity(Intent(this, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        // Returning true marks the item as handled, so the drawer shows it as selected.
        return true
    }
}
