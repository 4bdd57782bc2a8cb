/*
 * Shows a recipe as seven step images inside an activity with a navigation drawer and ads.
 * onCreate does all the wiring in order: it starts the ad SDK, begins loading an interstitial, and
 * binds back and next buttons that share one local counter to pick the drawable shown. It then
 * binds a home button that closes the screen, sometimes after showing the interstitial, and links
 * the toolbar to the drawer. Drawer taps reach onNavigationItemSelected, and the Back key closes
 * an open drawer before it closes the activity.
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
 * The activity is its own drawer listener: onCreate passes it to
 * setNavigationItemSelectedListener, so onNavigationItemSelected below receives the drawer's taps.
 */
class PansearedsalmonRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView : AdView
    /**
     * onCreate assigns this before anything reads it, and the home button's handler reads it
     * later; because it is lateinit, any read before onCreate throws.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pansearedsalmon_rm)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The SDK is initialized before the interstitial below is built and asked to load.
        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        // The ad loads in the background, and the home handler checks isLoaded only when the
        // button is pressed, so a press that comes before loading finishes exits without an ad.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Index of the recipe step image currently shown (1..7)
        var counter=1
        // Back lowers counter but never below 1. At 3 it drops to 2 and shows pansearedsalmon1; at
        // 1 it stays at 1 and shows pansearedsalmon again. Both listeners capture the same local
        // counter, so each sees the other's changes.
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (counter>1){
                    counter-=1
                }
                if (counter==1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pansearedsalmon)
                } else if (counter==2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pansearedsalmon1)
                } else if (counter==3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pansearedsalmon2)
                }  else if (counter==4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pansearedsalmon3)
                }  else if (counter==5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pansearedsalmon4)
                }  else if (counter==6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pansearedsalmon5)
                }  else if (counter==7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pansearedsalmon6)
                }
            }
        })

        // Next raises counter only up to 7: from 6 it moves to 7 and shows pansearedsalmon6, and
        // later presses redraw that same last image. Step n shows pansearedsalmon(n-1), and step 1
        // shows the unnumbered drawable.
        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (counter<7){
                    counter+=1
                }
                if (counter==1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pansearedsalmon)
                } else if (counter==2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pansearedsalmon1)
                } else if (counter==3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pansearedsalmon2)
                }  else if (counter==4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pansearedsalmon3)
                }  else if (counter==5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pansearedsalmon4)
                }  else if (counter==6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pansearedsalmon5)
                }  else if (counter==7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pansearedsalmon6)
                }
            }
        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener is set before the draw below, so if the ad does show, the activity
                // finishes only when the user closes the ad.
                mInterstitialAd.adListener=object: AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // Show the interstitial on roughly one in ten presses
                if (Random().nextInt(10) + 1 ==3) {
                    // nextInt(10) gives 0..9, so the sum runs from 1 to 10 and only the value 3
                    // takes the ad path. If the ad has not loaded, the press falls through to a
                    // plain exit.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()
                    } else {
                        finish()
                        // This call comes right after finish so that the fade animations replace
                        // the default exit transition.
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

        // The toggle puts the drawer icon on the toolbar and opens or closes the drawer when it is
        // tapped. syncState makes the icon match the drawer's current open or closed state.
        val toggle=ActionBarDrawerToggle(this,drawerLayout,toolbar, R.string.navigation_drawer_open,R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // Clearing the tint list lets the menu icons keep their own colors.
        navView.itemIconTintList=null

        navView.setNavigationItemSelectedListener(this)

    }
    /**
     * The first press of Back closes an open drawer and stays on this screen. The activity
     * finishes only when Back is pressed with the drawer already shut.
     */
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        if(drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.pansearedsalmon_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is reported as handled but does nothing; any other item goes to
            // the default handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only the home item navigates: it opens RecipesMainPage and finishes this screen. Every
     * selection, home or not, closes the drawer and returns true so the item shows as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.home -> {
                val intent= Intent(this, RecipesMainPage::class.java)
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
