/*
 * Shows a recipe as a run of sixteen images that the user pages through with back and next arrows,
 * inside a screen with a toolbar and a navigation drawer. The back and next listeners share one
 * counter created in onCreate, and each redraws the single image view from that counter after
 * moving it one step. An interstitial ad starts loading when the screen is built and may be shown
 * when the home button is tapped, with the screen closing once the ad is dismissed. Choosing the
 * drawer's home item opens RecipesMainPage and closes this screen.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.os.Bundle
import android.content.Intent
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

class MacandcheeseNew : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Created and set loading in onCreate, so it must exist before the home button listener reads
     * isLoaded or shows it.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView : AdView
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_macandcheese_new)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Page position shared by the back and next listeners, kept between 1 and 16; page 1 is
        // the title image and page n shows macandcheese(n-1), so page 5 shows macandcheese4.
        var counter = 1
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Stops at page 1: a tap on the title page leaves the counter at 1 and simply
                // redraws the title image.
                if(counter > 1){
                    counter = counter - 1
                }
                // Every page from 1 to 16 has a branch, so after the bounded step above one image
                // is always set.
                if(counter == 1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheesetitle)
                }else if(counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese1)
                }else if(counter == 3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese2)
                }else if(counter == 4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese3)
                }else if(counter == 5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese4)
                }else if(counter == 6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese5)
                }else if(counter == 7){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese6)
                }else if(counter == 8){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese7)
                }else if(counter == 9){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese8)
                }else if(counter == 10){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese9)
                }else if(counter == 11){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese10)
                }else if(counter == 12){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese11)
                }else if(counter == 13){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese12)
                }else if(counter == 14){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese13)
                }else if(counter == 15){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese14)
                }else if(counter == 16){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese15)
                }

            }
        })

        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Stops at page 16: a tap on the last page leaves the counter at 16 and redraws
                // macandcheese15 again.
                if(counter < 16){
                    counter = counter + 1
                }
                if(counter == 1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheesetitle)
                }else if(counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese1)
                }else if(counter == 3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese2)
                }else if(counter == 4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese3)
                }else if(counter == 5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese4)
                }else if(counter == 6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese5)
                }else if(counter == 7){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese6)
                }else if(counter == 8){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese7)
                }else if(counter == 9){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese8)
                }else if(counter == 10){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese9)
                }else if(counter == 11){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese10)
                }else if(counter == 12){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese11)
                }else if(counter == 13){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese12)
                }else if(counter == 14){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese13)
                }else if(counter == 15){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese14)
                }else if(counter == 16){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.macandcheese15)
                }

            }
        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // The listener is attached on each tap, before any show call, so closing the ad
                // finishes the screen with the same fade as the other exits.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                // Show the interstitial on roughly one in ten taps
                var rand = Random().nextInt(10) + 1
                // nextInt(10) returns 0 to 9, so rand runs from 1 to 10 and only the value 3 leads
                // to an ad.
                if(rand == 3){
                    // If the ad has not finished loading, the screen closes at once so the tap
                    // never does nothing.
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        finish()
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }

                }else{
                    finish()
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }


            }
        })

        // The toggle ties the toolbar's drawer button to this layout and uses the two strings for
        // accessibility when the drawer opens and closes.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val toggle = ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        // Matches the toolbar indicator to the drawer's current open or closed state.
        toggle.syncState()
        // A null tint list lets the drawer icons keep their own colours instead of being tinted.
        navView.setItemIconTintList(null);
        // Drawer item taps are sent to onNavigationItemSelected on this activity.
        navView.setNavigationItemSelectedListener(this)
    }

    /**
     * Back first closes an open drawer; only when the drawer is already closed does it leave the
     * screen.
     */
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            // Leaves without the fade transition used by the home button and the drawer's home
            // item.
            finish()
            super.onBackPressed()
        }
    }

    /**
     * Returning true makes the inflated menu show in the action bar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The settings item is consumed without any action; every other item goes to the
            // default handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returning true marks the tapped item as selected; items other than home only close the
     * drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        if(item.itemId == R.id.home){
            // Opens the recipes main page and finishes this one, so back from there does not come
            // back here.
            val int = Intent(this, RecipesMainPage::class.java)
            startActivity(int)
            finish()
            overridePendingTransition(R.anim.fadein,R.anim.fadeout)
        }

        // Runs for every item, home included, so the drawer is not left open.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
