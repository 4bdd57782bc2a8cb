/*
 * Shows the pickled eggs recipe as a slideshow of eleven images in one ImageView: a title image,
 * then pickledeggs1 through pickledeggs10. The back and next buttons step through the slides, and
 * both click listeners share a local counter. onCreate also starts loading an interstitial ad. The
 * home floating button may show that ad, about one tap in ten, before the activity closes. A
 * navigation drawer tied to the toolbar offers a home item that opens RecipesMainPage, and the
 * back key closes the drawer first if it is open.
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
 * The activity is its own drawer item listener, so the drawer taps registered at the end of
 * onCreate arrive in onNavigationItemSelected.
 */
class NOV_PickledEggs : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView: AdView
    /**
     * Set up and loaded in onCreate; the home button reads isLoaded and calls show() on it, so
     * onCreate must run before any tap.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__pickled_eggs)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Slide position shared by both arrow listeners: 1 is the title image and n+1 is
        // pickledeggsn. Each new activity instance runs onCreate again, so it restarts at the
        // title.
        var counter = 1
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading is asynchronous; until it completes isLoaded is false and the home button just
        // finishes.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        findViewById<ImageView>(R.id.back).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View) {
                // Clamp at the first slide: back on the title keeps counter at 1 and re-shows the
                // title image.
                if(counter  > 1) {
                    counter--
                }
                // Maps counter to a drawable; e.g. from counter 3, back lowers it to 2 and shows
                // pickledeggs1. The same table is repeated in the next listener, so both copies
                // must change together.
                if(counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pickledeggstitle)
                }
                else if(counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pickledeggs1)
                }
                else if(counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pickledeggs2)
                }
                else if(counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pickledeggs3)
                }
                else if(counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pickledeggs4)
                }
                else if(counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pickledeggs5)
                }
                else if(counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pickledeggs6)
                }
                else if(counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pickledeggs7)
                }
                else if(counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pickledeggs8)
                }
                else if(counter == 10) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pickledeggs9)
                }
                else if(counter == 11) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pickledeggs10)
                }

            }
        })

        findViewById<ImageView>(R.id.next).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                // Clamp at 11, the last slide; next on pickledeggs10 leaves it showing. This bound
                // must match the highest branch below and in the back listener.
                if(counter < 11) {
                    counter++
                }
                if(counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pickledeggstitle)
                }
                else if(counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pickledeggs1)
                }
                else if(counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pickledeggs2)
                }
                else if(counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pickledeggs3)
                }
                else if(counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pickledeggs4)
                }
                else if(counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pickledeggs5)
                }
                else if(counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pickledeggs6)
                }
                else if(counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pickledeggs7)
                }
                else if(counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pickledeggs8)
                }
                else if(counter == 10) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pickledeggs9)
                }
                else if(counter == 11) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.pickledeggs10)
                }
            }
        })
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view:View) {
                // The listener is attached before show() can run, so closing the ad ends with the
                // same finish and fade as the no-ad path.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val ran = Random()
                // nextInt(10) returns 0..9, so chance is 1..10 and equals 3 one time in ten.
                val chance = ran.nextInt(10) + 1

                if(chance == 3) {
                    // If the ad has not finished loading, leave at once rather than wait for it.
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        finish()
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                else {
                    finish()
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
        })

        var drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        var navView = findViewById<NavigationView>(R.id.nav_view)
        // Links the drawer to the toolbar's menu icon; syncState makes the icon match the drawer's
        // current open or closed state.
        val toggle =ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint keeps the menu icons' own colours instead of the default tint.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // An open drawer consumes the back press; only a second press leaves the screen.
        if(drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        // Returning true lets the inflated menu be displayed.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The settings item is consumed with no action; any other item falls through to the
        // default handling.
        if (id == R.id.action_settings) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Home starts RecipesMainPage and finishes this activity so it is not left behind on the
        // back stack; any other item only closes the drawer.
        if(id == R.id.home){
            startActivity(Intent(this, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein,R.anim.fadeout)
        }
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        // Returning true marks the item as handled, so the NavigationView shows it as selected.
        return true
    }
}
