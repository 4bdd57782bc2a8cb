/*
 * Steps a single image view through a title image and six further images with back and next
 * buttons, inside a toolbar and navigation drawer layout. Everything is wired in onCreate: the
 * mobile ads SDK is started, one interstitial ad begins loading and the click listeners are
 * registered. A local step counter is captured by both the back and next listeners, so they always
 * agree on the current image. Closing the page goes through the home button or the drawer's home
 * item. The home button occasionally shows the preloaded interstitial first and finishes only once
 * that ad is closed.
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

class Microwave_salmon : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned and loaded in onCreate; the home button's listener checks isLoaded and shows it, so
     * it must exist before the first click.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_microwave_salmon)
        var toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        //ADDBLOCK TO INITIALIZE INTERSTITIAL AD
        MobileAds.initialize(
            this,
            "ca-app-pub-0000000000000000~0000000000"
        )

        //START INTERSTICIAL AD
        mInterstitialAd = InterstitialAd(this)
        // The ad unit ID has to be set before loadAd, which fetches in the background; whether the
        // fetch succeeded is only seen on a home click.
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000" //INTERSTITIAL AD ID
        mInterstitialAd.loadAd(AdRequest.Builder().build())



        //BACK BUTTON NEXT INSTRUCTION

        var counter: Int = 1

        // The counter declared above is shared by both listeners and ranges from 1 to 7: 1 shows
        // the title, and 2 to 7 show images 1 to 6.
        var backbutton: ImageView = findViewById(R.id.back) as ImageView
        backbutton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The decrement is clamped at 1, so back on the title image redisplays the title
                // with no change.
                if (counter > 1) {
                    counter--
                }

                // This chain and the one in the next listener must list the same seven drawables,
                // or back and next would show different images for the same step.
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesalmontitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesalmon1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesalmon2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesalmon3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesalmon4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesalmon5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesalmon6)
                }
            }
        })


        //NEXT BUTTON INSTRUCTION CLICK
        var nextbutton: ImageView = findViewById(R.id.next) as ImageView
        nextbutton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v4: View?) {
                // The increment is clamped at 7. For example, 6 becomes 7 and shows
                // microwavesalmon6, and later next presses stay at 7.
                if (counter < 7) {
                    counter++
                }

                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesalmontitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesalmon1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesalmon2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesalmon3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesalmon4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesalmon5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavesalmon6)
                }
            }
        })



        //HOME BUTTON CLICK - CLOSES THE PAGE, SOMETIMES AFTER AN INTERSTITIAL AD
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object :
            View.OnClickListener {
            // The ad listener is replaced on each click before any show, so onAdClosed always
            // finishes this page.
            override fun onClick(v: View?) {


                //INTERSTITIAL AD CODE HERE
                mInterstitialAd.adListener = object : AdListener() {

                    // When the ad is shown, the page is not closed in onClick; it closes here
                    // after the user dismisses the ad.
                    override fun onAdClosed() {
                        // Code to be executed when when the interstitial ad is closed.
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    }
                }

                //ROUGHLY ONE CLICK IN TEN SHOWS THE AD
                val random = Random()
                // Adding 1 shifts nextInt(10) from 0..9 to 1..10, so the check m == 3 passes on
                // average once in ten clicks.
                var m: Int = random.nextInt(10) + 1

                if (m == 3) {

                    // The ad is shown only if loading has completed; otherwise the page closes
                    // immediately rather than waiting for the ad.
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


        //START OF NAVIGATION DRAWER

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout) //DRAWER
        val navView: NavigationView = findViewById(R.id.nav_view) //NAV VIEW FOR POP OUT DRAWER

        // The toggle drives the toolbar's drawer icon from the drawer's open state, and the two
        // strings describe the open and close actions for accessibility.
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        // Syncs the icon with the drawer's state once the listener is registered.
        toggle.syncState()

        navView.itemIconTintList = null //THIS ALLOWS THE NAV DRAWER ITEMS TO GET DEFAULT ICON COLOR

        navView.setNavigationItemSelectedListener(this) //END OF DRAWER NAVIGATION CODE NEEDED
    }

    //NAVIGATION DRAWER CODE REQUIRED
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // An open drawer is closed first, and a second back press then leaves the page.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        // Returning true displays the inflated options menu.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is handled by doing nothing; other items go to the default
            // handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }


    //POP OUT NAVIGATION DRAWER COMMANDS
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        //HOME ITEM: BACK TO THE RECIPES MAIN PAGE
        if (item.itemId == R.id.home) {

            // Starts the main page and finishes this one, so this page is not left on the back
            // stack.
            val startIntent = Intent(this, RecipesMainPage::class.java)
            startActivity(startIntent)
            finish();
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        }


        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // Closes the drawer after any item is tapped, whether or not the item has an action.
        drawerLayout.closeDrawer(GravityCompat.START) //CLOSES THE DRAWER AFTER SELECTING AN ITEM
        // Returning true shows the tapped item as selected.
        return true
    }
}
