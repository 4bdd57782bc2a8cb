/*
 * Presents a beef stew recipe as seven images, a title followed by six steps, paged with back and
 * next arrows inside a drawer-based activity. onCreate starts ad setup and the interstitial load,
 * then attaches the arrow listeners, which share one page counter held in a local variable. The
 * home button leaves the page, and on a random one in ten of presses it first shows the
 * interstitial if it has loaded. Drawer selection and the back key handle navigation out of the
 * page, and each closes the drawer first where it is open.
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

class OCT_BeefStew : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView: AdView
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_c_t__beef_stew)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        // Loading starts during creation so that a later home press can find the ad ready. Until
        // it has loaded, the home button just finishes the activity.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Current page: 1 is the title image, 2..7 are the recipe steps
        var counter = 1
        // The counter lives in onCreate and is captured by both listeners, so it holds the page
        // for as long as this activity instance lives. Back stops at 1, so on the title page it
        // redraws the title image.
        findViewById<ImageView>(R.id.back).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                if (counter > 1) {
                    counter--
                }
                // The counter maps to drawables offset by one: counter 1 is beefstewtitle, counter
                // 2 is beefstew1, up to counter 7 as beefstew6.
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.beefstewtitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.beefstew1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.beefstew2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.beefstew3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.beefstew4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.beefstew5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.beefstew6)
                }
            }
        })
        findViewById<ImageView>(R.id.next).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // The upper bound 7 matches the last branch. From page 7, next keeps counter at 7
                // and shows beefstew6 again.
                if (counter < 7) {
                    counter++
                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.beefstewtitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.beefstew1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.beefstew2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.beefstew3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.beefstew4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.beefstew5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.beefstew6)
                }
            }
        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                // The ad listener is replaced on each press, and its onAdClosed finishes the
                // activity with the same fade used on the paths without an ad.
                mInterstitialAd.adListener = object: AdListener(){
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // Show the interstitial on roughly one in ten presses
                val num = Random().nextInt(10) + 1
                // Random().nextInt(10) + 1 is between 1 and 10, so the single match on 3 gives a
                // 10 percent chance of trying the ad.
                if (num == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        // With the ad not loaded, the press behaves like the no-ad path and leaves
                        // immediately.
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
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        // The toggle listens to the drawer so the toolbar icon tracks its motion, and syncState
        // aligns the icon with the drawer's state right after setup.
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list keeps the drawer item icons in their original colors.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // Back first closes an open drawer. A later press with it closed finishes the page.
        if(drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START)
        } else{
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
        // Handle action bar item clicks here.
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        return if (id == R.id.action_settings) {
            // Only action_settings is reported as handled, and it triggers nothing. Other items
            // fall through to the superclass.
            true
        } else super.onOptionsItemSelected(item)

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId
        // The home item opens RecipesMainPage and finishes this page, so it is not kept beneath
        // the main page.
        if(id == androidx.appcompat.R.id.home){
            val inte = Intent(this, RecipesMainPage::class.java)
            startActivity(inte)
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        // The drawer is closed after any item, and returning true shows the item as selected.
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
