/*
 * Presents a fruit sorbet recipe as four pictures (a title and three steps), moved through with
 * back and next image buttons, under a toolbar with a navigation drawer. All wiring happens in
 * onCreate. A counter local to onCreate is shared by the two arrow listeners and decides which
 * drawable the imageDisplay view gets. An interstitial ad begins loading at start-up, and the home
 * button may show it before the activity finishes. The back key and the drawer's home entry also
 * leave this screen.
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

class NOV_FruitSorbet : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__fruit_sorbet)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Picture index from 1 to 4, captured by both arrow listeners so each sees the other's
        // changes. It is not saved, so it resets to 1 if onCreate runs again.
        var counter:Int = 1

        // ADS
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        // Assigning the lateinit field here, before any tap, keeps the home listener from reading
        // it uninitialised. The load request gives the ad time to be ready when home is pressed.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // back button displays previous pictures
        val backButton = findViewById<ImageView>(R.id.back)
        backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // check if it's the first picture
                if (counter > 1) {
                    // Stops at 1: a back tap on the title leaves the counter at 1 and reloads
                    // fruitsorbettitle. From 4, a tap gives 3 and shows fruitsorbet2.
                    counter -= 1 // decrement counter to show previous picture
                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fruitsorbettitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fruitsorbet1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fruitsorbet2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fruitsorbet3)
                }
            }
        })
        // next button displays next pictures
        val nextButton = findViewById<ImageView>(R.id.next)
        nextButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // check if it's not the last picture
                if (counter < 4) {
                    // Stops at 4, so next on the last step keeps showing fruitsorbet3. From 2, a
                    // tap gives 3 and shows fruitsorbet2.
                    counter += 1 // increment counter to show next picture
                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fruitsorbettitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fruitsorbet1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fruitsorbet2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fruitsorbet3)
                }
            }
        })
        // HOME BUTTON ACTIONBUTTON
        val homeButton = findViewById<FloatingActionButton>(R.id.fabhome)
        homeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Replaced on every tap before any show() call, so dismissing the ad finishes the
                // activity with the same fade animation as the other exits.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // ADS
                val adsCounter:Int = Random().nextInt(10) + 1

                // ADS
                if(adsCounter == 3){
                    // check if ads is loaded
                    if (mInterstitialAd.isLoaded()){
                        // Only when adsCounter equals 3. The random value spans 1 to 10, giving
                        // roughly one chance in ten.
                        mInterstitialAd.show() // then display ads
                    }else{
                        // The ad has not loaded yet, so the screen leaves immediately rather than
                        // waiting.
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Navigation Drawer
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        val navigationView: NavigationView = findViewById(R.id.nav_view)
        val toggle = ActionBarDrawerToggle(
            this, drawer, toolbar, R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)
        // Brings the toolbar's drawer icon in line with the drawer's current open or closed state.
        toggle.syncState()
        // Removing the tint lets the drawer menu icons show in their own colours.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)

    }

    lateinit var mAdView: AdView

    // ADS
    private lateinit var mInterstitialAd:InterstitialAd

    override fun onBackPressed() {
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        // Back first closes an open drawer; it leaves the screen only when the drawer is already
        // shut.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        when (item.itemId) {
            // The settings entry is marked handled but triggers no action.
            R.id.action_settings -> return true
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            // The only entry that navigates. Every item, this one included, reaches the drawer
            // close below and returns true.
            R.id.home -> {
                val basicRecipes = Intent(this, RecipesMainPage::class.java)
                startActivity(basicRecipes)
                // Finishing after the start leaves just the main page on the back stack instead of
                // this recipe.
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
