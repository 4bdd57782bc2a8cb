/*
 * Presents the egg muffin recipe as an image slideshow inside the same toolbar, navigation drawer
 * and ad setup used by the credits page. A single counter local to onCreate is captured by both
 * the back and next arrow listeners, which step it within 1 to 11 and then redraw the shared image
 * view from its value. The floating home button finishes this activity, sometimes showing an
 * interstitial first; when the ad is shown, closing it starts RecipesMainPage. Drawer selection
 * and the back key close an open drawer first, and the drawer's home item opens the recipes list.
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

class EggMuffinRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Created and loaded in onCreate; the home button only shows it once isLoaded reports true.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_egg_muffin_rm)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The SDK is initialized before the interstitial below is built and asked to load.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Current step of the recipe slideshow (1 = title image)
        var counter = 1

        // Back moves one slide toward the title image and stops at 1, so repeated taps on the
        // first slide just redraw the title.
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (counter > 1) {
                    counter--
                }

                // Slide n from 2 to 11 maps to drawable eggmuffin(n-1); for example counter 5
                // shows eggmuffin4. The same chain appears in the next listener, so a new slide
                // has to be added to both chains and the upper bound of 11 raised with it.
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggmuffintitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggmuffin1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggmuffin2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggmuffin3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggmuffin4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggmuffin5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggmuffin6)
                } else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggmuffin7)
                } else if (counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggmuffin8)
                } else if (counter == 10) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggmuffin9)
                } else if (counter == 11) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggmuffin10)
                }
            }
        })

        // Next moves one slide forward and stops at 11; a tap on the last slide leaves counter at
        // 11 and redraws eggmuffin10.
        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // This bound matches the highest branch below; if counter went past it, no branch
                // would match and the image would stay unchanged.
                if (counter < 11) {
                    counter++
                }

                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggmuffintitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggmuffin1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggmuffin2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggmuffin3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggmuffin4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggmuffin5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggmuffin6)
                } else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggmuffin7)
                } else if (counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggmuffin8)
                } else if (counter == 10) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggmuffin9)
                } else if (counter == 11) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggmuffin10)
                }
            }
        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Replaced on every tap; it only fires if show() below is reached, and then opens
                // RecipesMainPage after the ad is dismissed.
                mInterstitialAd.adListener = object: AdListener(){
                    override fun onAdClosed() {
                        var intent = Intent(this@EggMuffinRM, RecipesMainPage::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val ad = Random()
                // randomInt is 1 to 10; only the value 3, about one tap in ten, tries the ad,
                // while for example 7 goes straight to finish.
                val randomInt = ad.nextInt(10) + 1

                if (randomInt == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        // Without a loaded ad the activity simply finishes, returning to whatever
                        // screen lies beneath it in the back stack rather than starting
                        // RecipesMainPage.
                        finish()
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
        val toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        // Syncs the toggle icon with the drawer's current state.
        toggle.syncState()
        // A null tint list keeps the drawer icons in their own colors.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        // An open drawer takes the back press and is closed; otherwise the activity finishes.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.egg_muffin_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // Only this id leaves the page for RecipesMainPage; every selection still closes the
            // drawer and returns true.
            androidx.appcompat.R.id.home->{
                // Go back to the recipes list
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
