/*
 * Shows a potato wedge recipe as eight images in one ImageView, stepped by back and next arrows
 * that share one counter local to onCreate and kept within 1..8. The floating home button finishes
 * the activity. On a one-in-ten draw it first shows an interstitial that was requested in
 * onCreate, and that ad's close listener does the finishing. A toolbar drawer lists navigation
 * items, and its home item opens RecipesMainPage.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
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
 * The activity handles its own drawer item taps and registers itself as the listener in onCreate.
 */
class PotatowedgeNEW : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView : AdView
    /**
     * Created and given a load request in onCreate, before the home button can be tapped. The
     * button's handler both attaches the close listener and shows the ad.
     */
    private lateinit var mInterstitialAd : InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_potatowedge_n_e_w)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Image position shared by the back and next closures: 1 is potatowedges, and 2..8 are
        // potatowedge1..potatowedge7. It starts again at 1 whenever onCreate runs.
        var counter  = 1
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
        // The request completes asynchronously, so the home button handler checks isLoaded()
        // before calling show.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Decrements only above 1, so back on the first image keeps the counter at 1 and
                // shows potatowedges again.
                if (counter > 1) {
                    counter--
                }
                // Nested counter-to-image mapping: from 2 upward the drawable is potatowedgeN with
                // N = counter - 1, so counter 5 gives potatowedge4. It must stay in step with the
                // identical chain in the next listener.
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatowedges)
                } else {
                    if (counter == 2) {
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatowedge1)
                    } else {
                        if (counter == 3) {
                            findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatowedge2)
                        } else {
                            if (counter == 4) {
                                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatowedge3)
                            } else {
                                if (counter == 5) {
                                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatowedge4)
                                } else {
                                    if (counter == 6) {
                                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatowedge5)
                                    } else {
                                        if (counter == 7) {
                                            findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatowedge6)
                                        } else {
                                            if (counter == 8) {
                                                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatowedge7)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The upper bound 8 matches the last branch of the chain. At 8, next keeps the
                // counter at 8 and shows potatowedge7 again.
                if (counter < 8) {
                    counter++
                }
                // The same mapping as the back listener, applied after the increment.
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatowedges)
                } else {
                    if (counter == 2) {
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatowedge1)
                    } else {
                        if (counter == 3) {
                            findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatowedge2)
                        } else {
                            if (counter == 4) {
                                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatowedge3)
                            } else {
                                if (counter == 5) {
                                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatowedge4)
                                } else {
                                    if (counter == 6) {
                                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatowedge5)
                                    } else {
                                        if (counter == 7) {
                                            findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatowedge6)
                                        } else {
                                            if (counter == 8) {
                                                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.potatowedge7)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The close listener is set before any show on each tap, so dismissing the ad
                // leads to the same finish and fade as the paths that show no ad.
                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })

                // show the interstitial roughly one time in ten
                val myRandom = Random()
                // nextInt(10) is 0..9, so nextInt(10) + 1 is 1..10, and only a 3 tries the ad. If
                // the ad has not loaded, that draw falls back to finishing directly.
                if (myRandom.nextInt(10) + 1 == 3) {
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
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // The toggle puts the drawer indicator on the toolbar. As a drawer listener it follows
        // open and close, and syncState aligns the icon with the drawer's present state.
        val toggle = ActionBarDrawerToggle(
            this,
            drawer,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // below line is to remove
        // mark to navigation menu item icons
        navigationView.setItemIconTintList(null)
        // Taps on drawer items arrive in onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this)
    }

    /**
     * An open drawer is closed first. Back only leaves the activity when the drawer is closed.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        val inflater: MenuInflater = getMenuInflater()
        // Fills the action bar from the baked_broc_rm2 menu resource. Returning true makes the
        // menu visible.
        inflater.inflate(R.menu.baked_broc_rm2, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        val id: Int = item.getItemId()


        // action_settings is consumed without doing anything. Other ids fall through to the
        // AppCompat default.
        return if (id == R.id.action_settings) {
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.getItemId()
        // Only the item whose id is androidx.appcompat.R.id.home starts RecipesMainPage and
        // finishes this screen with a fade.
        if (id == androidx.appcompat.R.id.home) {
            startActivity(Intent(this@PotatowedgeNEW, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        // The nullable cast lets a missing drawer_layout through as null. The !! on the next line
        // then throws before closeDrawer runs. When the drawer exists, it closes for every item
        // and the method reports the tap as handled.
        val drawer: DrawerLayout? = findViewById<View>(R.id.drawer_layout) as DrawerLayout?
        drawer!!.closeDrawer(GravityCompat.START)
        return true
    }
}
