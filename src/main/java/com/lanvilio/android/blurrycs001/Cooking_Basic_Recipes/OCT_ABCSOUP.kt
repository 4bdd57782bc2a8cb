/*
 * Shows a recipe as a series of full-screen images paged with back and next arrows, inside an
 * activity that also has a navigation drawer and sometimes shows an interstitial ad on leaving.
 * onCreate wires everything. It loads the interstitial up front and keeps the current page in a
 * local counter shared by the two arrow listeners. It also gives the home button a path that
 * finishes the activity either at once or after the ad closes. The drawer's home item returns to
 * RecipesMainPage, and the back key closes an open drawer before it leaves the page.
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

class OCT_ABCSOUP : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView: AdView
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_c_t__a_b_c_s_o_u_p)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        // The ad is requested here, well before any home press, so it has time to load before
        // isLoaded is checked in the home button handler.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Current page: 1 is the title image, 2..8 are the recipe steps
        var counter = 1
        // Both arrow listeners capture the same local counter, so a press on one changes the page
        // the other starts from. Back stops at 1: pressing it on the title page leaves counter at
        // 1 and sets the title image again.
        findViewById<ImageView>(R.id.back).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                if (counter > 1) {
                    counter--
                }
                // Drawable names run one behind the counter, so counter 2 shows abcsoup1 and
                // counter 8 shows abcsoup7.
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.abcsouptitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.abcsoup1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.abcsoup2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.abcsoup3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.abcsoup4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.abcsoup5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.abcsoup6)
                } else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.abcsoup7)
                }
            }
        })
        findViewById<ImageView>(R.id.next).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Next is capped at 8. From page 8 a press keeps counter at 8 and reloads
                // abcsoup7, so the display stops at the last step.
                if (counter < 8) {
                    counter++
                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.abcsouptitle)
                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.abcsoup1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.abcsoup2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.abcsoup3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.abcsoup4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.abcsoup5)
                } else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.abcsoup6)
                } else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.abcsoup7)
                }
            }
        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                // The listener is set before show is called so that closing the ad is what
                // finishes the activity and plays the fade transition.
                mInterstitialAd.adListener = object: AdListener(){
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // Show the interstitial on roughly one in ten presses
                val num = Random().nextInt(10) + 1
                // nextInt(10) + 1 yields 1 to 10, and only the value 3 takes the ad path, which
                // gives a 1 in 10 chance per press.
                if (num == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        // If the ad has not finished loading, the page is left at once instead of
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
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        // As a drawer listener the toggle makes the toolbar icon follow the drawer as it opens and
        // closes, and syncState makes the icon match the drawer's current state.
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // Clearing the tint makes drawer icons draw in their own colors instead of the theme tint.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // An open drawer takes the back press. Only a press made with the drawer closed leaves the
        // activity.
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
            // The settings item is consumed here with no action, and every other item goes to the
            // default handling.
            true
        } else super.onOptionsItemSelected(item)

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId
        if(id == androidx.appcompat.R.id.home){
            val inte = Intent(this, RecipesMainPage::class.java)
            startActivity(inte)
            // Calling finish after startActivity removes this recipe from the back stack, so back
            // from the main page does not return here.
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        // The drawer is closed for every item, including home, and returning true marks the tapped
        // item as selected.
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
