/*
 * Shows a microwave brownie recipe as a six-image slideshow on a screen with a toolbar and a
 * navigation drawer, and loads an interstitial ad that may appear on leaving. The back and next
 * arrows share one counter created in onCreate, and that counter picks the picture for
 * imageDisplay. The home button draws a random number and either shows the loaded interstitial,
 * whose close listener finishes the screen, or finishes at once. The drawer toggle, the back key
 * and the drawer menu all act on the same drawer_layout, and the drawer's home item opens
 * RecipesMainPage before this screen finishes.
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
 * Implementing the navigation listener lets onCreate register the activity itself with
 * setNavigationItemSelectedListener.
 */
class MicrowaveBrownie : AppCompatActivity(),NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate before any listener exists, so the home button's handler always finds
     * it set.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_microwave_brownie)
        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)


        // Current step, kept within 1..6 by both arrow listeners, which capture and change this
        // single local variable. Step 1 is the title image and step n shows microwavebrownie(n-1).
        // It lives only inside onCreate, so a recreated activity starts again at 1.
        var counter :Int =1
        MobileAds.initialize( this,"ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = InterstitialAd( this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading starts here, so a home press before the request completes finds isLoaded false
        // and just closes the screen.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        val back = findViewById(R.id.back) as ImageView
        back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Decrements only above 1, so pressing back on the title keeps counter at 1 and
                // redraws the title image.
                if(counter>1){
                    counter--
                }

                if(counter==1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavebrownietitle)
                }
                else if(counter==2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavebrownie1)
                }
                else if(counter==3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavebrownie2)
                }
                else if(counter==4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavebrownie3)
                }
                else if(counter==5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavebrownie4)
                }
                else if(counter==6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavebrownie5)
                }



            }
        })
        val next = findViewById(R.id.next) as ImageView
        next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Stops at 6: pressing next on the last step keeps counter at 6 and redraws
                // microwavebrownie5.
                if(counter<6){
                    counter++
                }
                if(counter==1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavebrownietitle)
                }
                else if(counter==2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavebrownie1)
                }
                else if(counter==3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavebrownie2)
                }
                else if(counter==4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavebrownie3)
                }
                else if(counter==5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavebrownie4)
                }
                else if(counter==6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavebrownie5)
                }



            }
        })

        val fab = findViewById(R.id.fabhome) as FloatingActionButton
        fab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener is set on every press, before show() can run, so closing the ad
                // finishes the screen with the same fade as the direct path.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // The interstitial is shown on roughly one in ten presses
                var rand = Random()
                // nextInt(10) gives 0..9, so randomNum is 1..10 and only the value 3 leads to the
                // ad.
                val randomNum: Int = rand.nextInt((10 - 1) + 1) + 1
                if(randomNum==3) {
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
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // The toggle ties the toolbar's navigation button to opening and closing the drawer;
        // syncState then matches its icon to the drawer's current state.
        val toggle = ActionBarDrawerToggle(this, drawer,toolbar, R.string.navigation_drawer_open,R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list lets the drawer items' icons keep their own colors.
        navigationView.setItemIconTintList(null)
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        // With the drawer open, back only closes it and the screen stays.
        if ((drawer).isDrawerOpen((GravityCompat.START))) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    /**
     * Fills the action bar from the baked_broc_rm2 menu resource; returning true lets the menu be
     * shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        return true
    }

    /**
     * action_settings is consumed here with no action taken; every other item goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        return if (id == R.id.action_settings) {
            true
        } else super.onOptionsItemSelected(item)

    }

    override fun onNavigationItemSelected(item: MenuItem):Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId

        // Only an item whose id equals androidx.appcompat.R.id.home navigates: it opens
        // RecipesMainPage and finishes this screen with the fade; any other item just closes the
        // drawer.
        if (id == androidx.appcompat.R.id.home) {
            startActivity(Intent(this, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        }
        // The drawer closes and true is returned for every item, so the tapped item is marked as
        // selected.
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout?
        drawer!!.closeDrawer(GravityCompat.START)
        return true
    }
}
