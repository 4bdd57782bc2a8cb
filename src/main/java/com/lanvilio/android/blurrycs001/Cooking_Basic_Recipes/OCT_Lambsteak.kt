/*
 * Shows a lamb steak recipe as a slideshow of eight images in one ImageView. The back and next
 * arrows share a position counter that runs from 1 (the title image) to 8, and each tap redraws
 * the image for the new position. The home button closes the activity, and on about one tap in ten
 * it first shows an interstitial ad that was loaded in onCreate. A navigation drawer, wired to the
 * toolbar, offers a home item that opens RecipesMainPage.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.view.Menu
import android.view.MenuItem
import android.view.View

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
 * Implements the drawer listener interface so that onCreate can register the activity itself,
 * which routes nav_view taps to onNavigationItemSelected.
 */
class OCT_Lambsteak : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    // The layout's views, looked up by id where they are used.
    private val back get() = findViewById<ImageView>(R.id.back)
    private val next get() = findViewById<ImageView>(R.id.next)
    private val imageDisplay get() = findViewById<ImageView>(R.id.imageDisplay)
    private val fabhome get() = findViewById<FloatingActionButton>(R.id.fabhome)


    lateinit var mAdView : AdView
    private lateinit var mInterstitialAd: InterstitialAd

    /**
     * setContentView has to run first, because every view getter above calls findViewById on the
     * layout it sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_c_t__lambsteak)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)



        /**
         *Initialize AdMob
         */



        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")


        // Only one load request is made for each onCreate, and loading finishes later, so the home
        // button checks isLoaded rather than assuming the ad is ready.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())






        // This local counter is captured by both the back and next listeners, so they share one
        // position from 1 to 8. Position 1 shows lambsteaktitle and position n above that shows
        // lambsteak(n-1); for example, position 4 shows lambsteak3.
        var counter = 1;


        back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The counter only goes down while it is above 1. On the title image, back leaves
                // it at 1 and simply sets the title again; from 3 it drops to 2 and shows
                // lambsteak1.
                if (counter > 1)
                    counter--;
                if (counter == 1)
                    imageDisplay.setImageResource(R.drawable.lambsteaktitle)
                else if (counter == 2)
                    imageDisplay.setImageResource(R.drawable.lambsteak1)
                else if (counter == 3)
                    imageDisplay.setImageResource(R.drawable.lambsteak2)
                else if (counter == 4)
                    imageDisplay.setImageResource(R.drawable.lambsteak3)
                else if (counter == 5)
                    imageDisplay.setImageResource(R.drawable.lambsteak4)
                else if (counter == 6)
                    imageDisplay.setImageResource(R.drawable.lambsteak5)
                else if (counter == 7)
                    imageDisplay.setImageResource(R.drawable.lambsteak6)
                else if (counter == 8)
                    imageDisplay.setImageResource(R.drawable.lambsteak7)

            }
        })







        next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                // The upper bound of 8 matches the last branch below, so pressing next on
                // lambsteak7 keeps the counter at 8 and sets the same image again.
                if (counter < 8)
                    counter++;
                if (counter == 1)
                    imageDisplay.setImageResource(R.drawable.lambsteaktitle)
                else if (counter == 2)
                    imageDisplay.setImageResource(R.drawable.lambsteak1)
                else if (counter == 3)
                    imageDisplay.setImageResource(R.drawable.lambsteak2)
                else if (counter == 4)
                    imageDisplay.setImageResource(R.drawable.lambsteak3)
                else if (counter == 5)
                    imageDisplay.setImageResource(R.drawable.lambsteak4)
                else if (counter == 6)
                    imageDisplay.setImageResource(R.drawable.lambsteak5)
                else if (counter == 7)
                    imageDisplay.setImageResource(R.drawable.lambsteak6)
                else if (counter == 8)
                    imageDisplay.setImageResource(R.drawable.lambsteak7)


            }
        })




        fabhome.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {


                // The listener is set again on each tap, before any show(), so closing the ad
                // finishes the activity with the same fade used on the other exit paths.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }


                // nextInt(10) gives a value from 0 to 9, and rnds+1 == 3 holds only for 2, so
                // about one home tap in ten tries to show the ad.
                val rnds = Random().nextInt(10)

                if (rnds+1 == 3)
                {
                    // If the ad has not finished loading, the activity exits at once instead of
                    // waiting for it.
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()

                    } else {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }




                else{
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }



            }
        })






        /**
         *Drawer Navigation menu
         */
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // The toggle links the toolbar's drawer icon to the drawer, and syncState makes the icon
        // match the drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list draws the menu item icons in their own colours rather than tinting
        // them.
        navigationView.setItemIconTintList(null)
        navigationView.setNavigationItemSelectedListener(this)

    }

    /**
     *Back button: closes the drawer if it is open, otherwise leaves the activity
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        }
        else
        {
            // Both finish() and super.onBackPressed() end this activity; the drawer check above
            // means that a back press with the drawer open only closes the drawer.
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        // Returning true lets the inflated baked_chicken_rm menu be shown in the action bar.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // action_settings is consumed here and does nothing else.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Only the home item navigates. Finishing after startActivity keeps this recipe screen off
        // the back stack.
        if (id == R.id.home) {
            startActivity(Intent(this, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }


        // The drawer is closed for every item, including ones not handled above, and returning
        // true marks the tapped item as selected.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
