/*
 * Shows a fruit smoothie recipe as a four-picture slideshow, stepped through with back and next
 * image buttons, on a screen with a toolbar and a navigation drawer. onCreate wires everything.
 * Both arrow listeners share one local counter that picks the drawable for the imageDisplay view.
 * An interstitial ad starts loading at once so it may be ready later. The home button, the back
 * key and the drawer's home item each close the screen, and the home button sometimes shows the ad
 * first.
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

class NOV_FruitSmoothie : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__fruit_smoothie)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val homeButton = findViewById<FloatingActionButton>(R.id.fabhome)
        val nextButton = findViewById<ImageView>(R.id.next)
        val backButton = findViewById<ImageView>(R.id.back)
        // Index of the picture on show, kept between 1 (title) and 4 (last step). Both arrow
        // listeners capture and change this same variable. Because it lives in onCreate, it starts
        // again at 1 whenever the activity is recreated.
        var counter = 1

        // ADS
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        // mInterstitialAd is lateinit, so it must be assigned here before the home listener reads
        // it. Loading starts now so the ad has time to arrive before home is tapped.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // back button displays previous pictures
        backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // check if it's the first picture
                if (counter > 1) {
                    // At the first picture the counter stays at 1 and the title image is set
                    // again. From 3, a tap gives 2 and shows fruitsmoothie1.
                    counter -= 1 // decrement counter to show previous picture
                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fruitsmoothietitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fruitsmoothie1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fruitsmoothie2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fruitsmoothie3)
                }
            }
        })
        nextButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // check if it's not the last picture
                if (counter < 4) {
                    // At the last picture the counter stays at 4, so more taps keep showing
                    // fruitsmoothie3. From 1, a tap gives 2 and shows fruitsmoothie1.
                    counter += 1 // increment counter to show next picture
                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fruitsmoothietitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fruitsmoothie1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fruitsmoothie2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fruitsmoothie3)
                }
            }
        })
        // HOME BUTTON ACTIONBUTTON
        homeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener is set on every tap, before show() can run. Closing the ad
                // therefore ends the screen with the same fade as the paths that skip the ad.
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
                        // Reached only when adsCounter is 3. nextInt(10) + 1 ranges over 1 to 10,
                        // so about one tap in ten shows a loaded ad.
                        mInterstitialAd.show() // then display ads
                    }else{
                        // The ad is not ready yet, so the screen closes at once instead of waiting
                        // for it.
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
        toggle.syncState()
        // A null tint list lets the drawer icons keep their own colours rather than one shared
        // tint.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
    }// end of onCreate()


    lateinit var mAdView: AdView

    // ADS
    private lateinit var mInterstitialAd:InterstitialAd

    override fun onBackPressed() {
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        // An open drawer is closed first; only a back press with the drawer shut leaves the
        // screen.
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
            // The settings item is consumed but does nothing.
            R.id.action_settings -> return true
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            // Only this item opens another screen. Any other item just closes the drawer below,
            // and returning true marks it as handled.
            R.id.home -> {
                val basicRecipes = Intent(this, RecipesMainPage::class.java)
                startActivity(basicRecipes)
                // Finishing here keeps this recipe screen off the back stack behind the main page.
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
