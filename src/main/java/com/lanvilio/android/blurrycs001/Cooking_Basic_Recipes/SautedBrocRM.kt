/*
 * Shows a short run of recipe step images that the user moves through with back and next buttons.
 * A drawer leads to the recipes main page, and a floating home button closes the screen. On
 * roughly one home press in ten, it first shows a preloaded interstitial ad. Both image buttons
 * read and change one counter held in onCreate.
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

class SautedBrocRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sauted_broc_rm)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // This is the only load request, so if it fails, each later home press simply finishes the
        // activity.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // This local is shared by both image listeners and is kept within 1..6. It is declared
        // after the ad setup, but only the listeners use it.
        var counter = 1
        findViewById<ImageView>(R.id.back).setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                // Back moves down a step only when above 1. At 1, the broccoli title image is set
                // again.
                if(counter >1){
                    counter--
                }
                // Position 1 maps to the title drawable, and position n from 2 to 6 maps to
                // sautedbroc(n-1). For example, counter 3 shows sautedbroc2.
                when(counter){
                    1 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.broccolisautetitle)
                    2 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sautedbroc1)
                    3 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sautedbroc2)
                    4 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sautedbroc3)
                    5 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sautedbroc4)
                    6 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sautedbroc5)
                }
            }
        })
        findViewById<ImageView>(R.id.next).setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                // The upper limit 6 equals the number of entries in each table. Pressing next on
                // the last step keeps showing sautedbroc5.
                if(counter < 6){
                    counter++
                }
                when(counter){
                    1 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.broccolisautetitle)
                    2 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sautedbroc1)
                    3 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sautedbroc2)
                    4 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sautedbroc3)
                    5 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sautedbroc4)
                    6 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sautedbroc5)
                }
            }
        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                // Setting the listener before any show() ensures closing the ad also ends the
                // screen with the fade transition.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // Only the value 3 out of 1..10 tries the ad, and a not-yet-loaded ad falls
                // through to an immediate finish.
                val rand = (1..10).random()

                if (rand == 3) {
                    if (mInterstitialAd.isLoaded) {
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

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        // syncState is called after the listener is added so the toggle icon starts in step with
        // the drawer.
        toggle.syncState()
        // Passing null turns off icon tinting for the drawer menu.
        navView.setItemIconTintList(null)

        navView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // While the drawer is open, back only closes it.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.sauted_broc_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        when (item.itemId) {
            // The settings item is consumed without any action.
            R.id.action_settings -> return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home item starts RecipesMainPage and finishes this screen with a fade. Other
            // items only close the drawer.
            R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        // Returns true for any item, so the tapped entry is shown as selected.
        return true
    }
}
