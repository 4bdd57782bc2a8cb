/*
 * Runs a slideshow of recipe step images with a drawer, a toolbar menu and a home button that
 * sometimes shows an interstitial ad before closing. In onCreate, the back and next image buttons
 * share one local counter that picks which drawable fills imageDisplay. The interstitial is
 * requested once in onCreate and read only when the home button is pressed. onBackPressed and
 * onNavigationItemSelected look up drawer_layout again each time rather than keeping it in a
 * field.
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

class SalmonPastaRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_salmon_pasta_rm)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Both click listeners below capture this one local variable, so back and next move the
        // same position. Neither handler lets it leave 1..13.
        var counter = 1

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // The ad is requested only here, so a single load serves every later home-button press in
        // this activity's life.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // The counter goes down only while above 1, and the image is set after that. Pressing back
        // at position 1 keeps it at 1 and sets the title image again.
        findViewById<ImageView>(R.id.back).setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                if(counter > 1){
                    counter--
                }

                // Position 1 is the title image, and position n from 2 to 13 shows
                // salmonpasta(n-1). For example, counter 5 shows salmonpasta4, and 13 shows
                // salmonpasta12.
                when(counter){
                    1 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.smokedsalmonpastatitle)
                    2 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta1)
                    3 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta2)
                    4 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta3)
                    5 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta4)
                    6 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta5)
                    7 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta6)
                    8 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta7)
                    9 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta8)
                    10 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta9)
                    11 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta10)
                    12 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta11)
                    13 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta12)
                }
            }
        })
        // This mirrors the back handler with an upper limit of 13. At 13 the counter stays put and
        // salmonpasta12 is set again. Any change to the number of steps must update this limit,
        // the back table and this table together.
        findViewById<ImageView>(R.id.next).setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                if(counter < 13){
                    counter++
                }
                when(counter){
                    1 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.smokedsalmonpastatitle)
                    2 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta1)
                    3 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta2)
                    4 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta3)
                    5 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta4)
                    6 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta5)
                    7 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta6)
                    8 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta7)
                    9 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta8)
                    10 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta9)
                    11 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta10)
                    12 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta11)
                    13 -> findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.salmonpasta12)
                }
            }
        })
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                // The listener is attached before show() is called, so closing the ad finishes the
                // activity with the same fade used on the no-ad paths. It is set again on every
                // press, and each time it replaces the previous one.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // This draws a value from 1 to 10 with equal odds, so only the value 3 leads to an
                // ad attempt, about one press in ten.
                val rand = (1..10).random()

                if (rand == 3) {
                    // If the single load has not completed, the activity closes at once instead of
                    // waiting. An ad is therefore shown only when both the 1-in-10 draw and the
                    // load succeed.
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
        // This matches the toolbar's drawer icon to the drawer's current open or closed state.
        toggle.syncState()
        // A null tint list lets the menu icons keep their own colours instead of one theme tint.
        navView.setItemIconTintList(null)

        navView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // An open drawer is closed first, and the activity only ends on a back press made while
        // the drawer is shut.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.salmon_pasta_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        when (item.itemId) {
            // The settings item is marked as handled but does nothing.
            R.id.action_settings -> return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only the home item opens another screen, RecipesMainPage. This activity is finished
            // so it does not stay behind on the back stack.
            R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        // The drawer closes for every item, including ones not matched above.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        // Returning true for every item tells NavigationView to show the tapped item as selected.
        return true
    }
}
