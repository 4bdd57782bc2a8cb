/*
 * Shows the credits screen with a toolbar-driven navigation drawer and a floating home button that
 * returns to Homepage2. onCreate wires everything together: it starts the mobile ads SDK, begins
 * loading one interstitial ad, and attaches the button and drawer listeners. On a button tap the
 * activity leaves for Homepage2 either immediately or, about one time in ten when the ad has
 * finished loading, only after the interstitial is closed. The drawer's selection callback and the
 * back key both close an open drawer before doing anything else.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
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

class CreditsPage : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Created and loaded once in onCreate and reused for every tap; show() is only reached once
     * isLoaded is true, so a tap before loading finishes falls back to plain navigation.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credits_page)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Runs before the interstitial is created and asked to load below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The listener is set on each tap, just before a possible show(), so when the ad
                // is shown the move to Homepage2 happens in onAdClosed instead of immediately.
                mInterstitialAd.adListener = object: AdListener(){
                    override fun onAdClosed() {
                        var intent = Intent(this@CreditsPage, Homepage2::class.java)
                        startActivity(intent)
                        finish()
                    }
                }
                val ad = Random()
                // nextInt(10) yields 0 to 9, so randomInt is 1 to 10; it equals 3 about one tap in
                // ten, the only case that may show the ad, while for example 7 navigates at once.
                val randomInt = ad.nextInt(10) + 1

                if (randomInt == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@CreditsPage, Homepage2::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity(Intent(this@CreditsPage, Homepage2::class.java))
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
        // Aligns the drawer toggle icon with the drawer's current open or closed state.
        toggle.syncState()
        // A null tint list keeps the menu icons in their own colors.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)

    }

    override fun onBackPressed() {
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        // An open drawer takes the back press and is closed; only a closed drawer lets the
        // activity finish.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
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
        // Handle action bar item clicks here.
        return when (item.itemId) {
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // Only this id navigates; any other item just closes the drawer, and every selection
            // is still reported handled by returning true.
            androidx.appcompat.R.id.home->{
                // Go back to the home page
                startActivity(Intent(this, Homepage2::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
