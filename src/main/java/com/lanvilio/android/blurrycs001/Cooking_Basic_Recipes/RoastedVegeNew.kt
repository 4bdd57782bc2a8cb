/*
 * Shows a roasted-vegetables recipe as a sequence of eleven images that the user steps through
 * with back and next buttons, on a screen with a toolbar and a navigation drawer. onCreate starts
 * loading one interstitial ad, then wires a counter shared by the two arrow listeners, so each tap
 * moves it within 1 to 11 and redraws the matching drawable. The home button leaves the screen,
 * sometimes by way of the interstitial, whose close callback then does the finish. Back presses
 * and the drawer's home item also close the screen, and the drawer item first starts the recipes
 * main page.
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

class RoastedVegeNew : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView: AdView
    /**
     * Created and loaded once per onCreate; the home button shows it only if it has finished
     * loading by then, so a slow load just means no ad.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_roasted_vege_new)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Initializes the ads SDK with the app ID before any ad request is made.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
        // Loading runs asynchronously, so isLoaded may still be false when the home button is
        // tapped.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Page index captured by both the back and next listeners: 1 is the title image, and 2 to
        // 11 map to roastedvege1 to roastedvege10. It lives only in this activity instance, so a
        // recreation such as a rotation resets it to 1.
        var counter = 1

        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                // Clamped at 1: tapping back on the title leaves counter at 1 and redraws the
                // title image. From 5, one tap gives 4 and shows roastedvege3.
                if (counter > 1) {
                    counter--
                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedvegetablestitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedvege1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedvege2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedvege3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedvege4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedvege5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedvege6)
                } else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedvege7)
                } else if (counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedvege8)
                } else if (counter == 10) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedvege9)
                } else if (counter == 11) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedvege10)
                }
            }
        })
        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                // Clamped at 11, so tapping next on the last page keeps roastedvege10 on screen.
                // From 1, one tap gives 2 and shows roastedvege1. This branch chain must match the
                // back listener's, so both directions show the same image for a given counter.
                if (counter < 11) {
                    counter++
                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedvegetablestitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedvege1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedvege2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedvege3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedvege4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedvege5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedvege6)
                } else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedvege7)
                } else if (counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedvege8)
                } else if (counter == 10) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedvege9)
                } else if (counter == 11) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.roastedvege10)
                }
            }

        })
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The listener is set again on every tap, replacing any earlier one, so closing
                // the ad finishes the screen with the same fade as the other exits.
                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)


                    }
                })
                // Show the interstitial about one time in ten, otherwise just leave
                val random = Random()
                // nextInt(10) returns 0 to 9, so randomint is 1 to 10, and only the value 3 leads
                // to the ad.
                val randomint = random.nextInt(10) + 1
                if (randomint == 3) {
                    // If the ad has not loaded yet, the user leaves at once instead of waiting for
                    // it.
                    if (mInterstitialAd.isLoaded()) {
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

        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        val navigationView: NavigationView = findViewById(R.id.nav_view)
        // The toggle links the toolbar's drawer icon to the drawer. Adding it as a drawer listener
        // and calling syncState keep the icon in step with whether the drawer is open.
        val toggle: ActionBarDrawerToggle = ActionBarDrawerToggle(
            this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )

        drawer.addDrawerListener(toggle)
        toggle.syncState()

        // A null tint list lets the menu icons keep their own colors instead of the default tint.
        navigationView.setItemIconTintList(null)
        navigationView.setNavigationItemSelectedListener(this)

    }

    override fun onBackPressed() {
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        // An open drawer consumes the back press; only a closed drawer lets back leave the screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // Returning true after inflating makes the toolbar menu visible.
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            // The settings item is consumed with no action; every other item goes to the default
            // handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Only the home item navigates: it starts the recipes main page and finishes this screen
        // so it is not left on the back stack. Any other item just closes the drawer below.
        if (id == androidx.appcompat.R.id.home) {
            startActivity(Intent(this, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)

        }
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        // Returning true marks the tapped item as handled and selected.
        return true
    }
}
