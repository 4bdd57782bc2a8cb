/*
 * Presents a recipe as ten images, from a title through nine steps, paged by back and next arrows.
 * It sits inside an activity with a navigation drawer, an options menu and a floating home button.
 * onCreate does all the wiring: it initialises the ads library, starts loading an interstitial ad
 * and registers the listeners, and the two arrow listeners share one local step counter. The home
 * button closes the activity, occasionally behind an interstitial, while the drawer's home item
 * opens RecipesMainPage. Back closes an open drawer before exiting.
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

class PotatoCheeseRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView : AdView
    /**
     * Created and loaded in onCreate before any listener can read it; only the home button
     * listener uses it.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_potato_cheese_rm)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // 1-based index of the displayed image, held within 1..10. It is a local captured by both
        // arrow listeners, so it exists only in their closures and resets to 1 whenever the
        // activity is recreated.
        var counter = 1

        // The ads library is initialised before the interstitial below is built and loaded.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000")

        //Interstitial Ad
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // The request is sent at creation so the ad can be ready by the time the home button is
        // tapped; show() is reached only after isLoaded is checked.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        findViewById<ImageView>(R.id.back).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // At counter 1 nothing is subtracted, so a back tap on the title just redraws the
                // title image.
                if (counter > 1) {
                    counter -= 1
                }
                // Counter 1 shows the title and counter n (2 to 10) shows potatocheesebake n-1;
                // for example counter 6 shows potatocheesebake5. The next listener duplicates this
                // chain, so both must be edited together when steps change.
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatocheesetitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatocheesebake1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatocheesebake2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatocheesebake3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatocheesebake4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatocheesebake5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatocheesebake6)
                } else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatocheesebake7)
                } else if (counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatocheesebake8)
                } else if (counter == 10) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatocheesebake9)
                }
            }
        })

        findViewById<ImageView>(R.id.next).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // Held at 10, the final step; tapping next there redraws potatocheesebake9.
                if (counter < 10) {
                    counter += 1
                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatocheesetitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatocheesebake1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatocheesebake2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatocheesebake3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatocheesebake4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatocheesebake5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatocheesebake6)
                } else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatocheesebake7)
                } else if (counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatocheesebake8)
                } else if (counter == 10) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatocheesebake9)
                }
            }
        })


        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // Installed before the random draw so that, if the interstitial appears,
                // dismissing it finishes the activity with the usual fade.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        finish()
                        // Placed straight after finish() so the exit uses the fade animations
                        // instead of the default transition.
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // Show the interstitial roughly one time in ten
                var ad_or_not = 1 + Random().nextInt(10)
                // nextInt(10) returns 0 to 9, so ad_or_not is 1 to 10; only 3 leads to the ad
                // path, and every other value exits at once.
                if (ad_or_not == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        // When the ad is not loaded yet, the activity exits immediately instead of
                        // waiting for it.
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navView = findViewById<NavigationView>(R.id.nav_view)

        // Connects the drawer to the toolbar's navigation icon; the two strings describe opening
        // and closing for accessibility.
        val toggle = ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        // Brings the toolbar icon into line with whether the drawer is currently open.
        toggle.syncState()

        // With no tint list, drawer item icons keep their original colours.
        navView.itemIconTintList = null

        // Sends drawer selections to onNavigationItemSelected below.
        navView.setNavigationItemSelectedListener(this)

    }

    /**
     * An open drawer takes the first back press; the activity exits only when the drawer is
     * closed.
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
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.potato_cheese_rm, menu)
        // Returning true shows the inflated menu.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is reported as handled but does nothing.
            R.id.action_settings -> true
            else -> {
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Only the home item launches RecipesMainPage and finishes this activity with a fade. Any
     * other item just closes the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        // True marks the selected item as handled.
        return true
    }
}
