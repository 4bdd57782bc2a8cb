/*
 * Shows a baked broccoli recipe as a slideshow of six images in one ImageView, paged with back and
 * next arrows. A local counter, shared by both arrow listeners, holds the current page from 1
 * (title image) to 6, and each tap moves it and then picks the drawable from it. The home button
 * closes the activity, showing an interstitial ad first on a random one-in-ten tap if the ad has
 * finished loading. The navigation drawer's home item starts RecipesMainPage instead, and the back
 * key closes an open drawer before it leaves the activity.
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

class BakedBrocRM2 : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
     lateinit var mAdView : AdView
    /**
     * Created and loaded in onCreate, then read only by the home button listener, which gives the
     * ad the whole time the user spends on the recipe to finish loading.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_baked_broc_rm2)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Initializes the Mobile Ads SDK before any ad is built or requested below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Both arrow listeners capture and change this one local, so it is the single page
        // position. It starts at 1 to match the title image the layout is expected to show first.
        var counter = 1
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {


            override fun onClick(view: View?) {
                // Clamps the lower end: on page 1 a back tap leaves the counter at 1 and just sets
                // the title image again.
                if (counter > 1) {
                    counter--
                }
                // Maps page to drawable: 1 is the title, 2 to 6 are bakedbroc1 to bakedbroc5, so
                // page n shows image n-1.
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedbroccolititle)

                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedbroc1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedbroc2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedbroc3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedbroc4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedbroc5)
                }
            }
        })
        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {


            override fun onClick(view: View?) {
                // Clamps the upper end at 6, the last page. From page 5 a tap gives 6
                // (bakedbroc5), and further taps stay on 6.
                if (counter < 6) {
                    counter++

                }
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedbroccolititle)

                } else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedbroc1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedbroc2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedbroc3)
                } else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedbroc4)
                } else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedbroc5)
                }
            }
        })
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Set before show() so that closing the ad finishes the activity with the same
                // fade as the branches without an ad.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                var random = Random();

                // nextInt(10) yields 0 to 9, so i1 is 1 to 10 and equals 3 with a chance of one in
                // ten. The other nine values skip the ad.
                var i1 = random.nextInt(10) + 1
                if(i1 == 3){
                    // If the ad has not loaded yet, or failed to load, the activity leaves at once
                    // instead of waiting.
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        finish();
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout);

                    }
                }
                else {
                    finish();
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout);

                }

            }
        })
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        // Links the toolbar's drawer icon to the drawer and gives the accessibility strings read
        // when it opens and closes.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list makes the drawer show its item icons in their own colors instead of one
        // tint.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        // An open drawer takes the first back press, so the recipe page is left only when the
        // drawer is already closed.
        val closedrawer: DrawerLayout = findViewById(R.id.drawer_layout)
        if(closedrawer.isDrawerOpen(GravityCompat.START)) {
            closedrawer.closeDrawer(GravityCompat.START)

        }
        else{
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is marked handled but does nothing.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        // Only the home item navigates: it opens the recipes main page and finishes this one, so
        // back from there does not return here.
        if (item.itemId == R.id.home){
            startActivity(Intent(this@BakedBrocRM2, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        // Any item, home or not, closes the drawer, and returning true marks the item as selected.
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        return true
    }


}
