/*
 * Runs a recipe screen that pages through eight chicken breast images and may show an interstitial
 * ad when the user leaves. onCreate builds the toolbar, initialises and loads the ad, wires the
 * back and next arrows to one shared counter, and then sets up the navigation drawer. The counter
 * picks the drawable shown in imageDisplay. The home button ends the activity, the back key closes
 * the drawer first, and a drawer item can switch to RecipesMainPage.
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

class ChickenbreastRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView : AdView
    /**
     * Built and loaded in onCreate and read by the home button listener, so it is only usable
     * after onCreate.
     */
    private lateinit var mInterstitialAd: InterstitialAd


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chickenbreast_rm)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The SDK is initialised before the interstitial is built.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loads once per onCreate; until the load finishes isLoaded stays false and the home
        // button skips the ad.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Page index shared by both arrow lambdas, kept between 1 and 8, where page n shows
        // chickenbreastn; a recreated activity starts again at 1.
        var counter : Int = 1

        findViewById<ImageView>(R.id.back).setOnClickListener(){
            // Clamps at page 1: pressing back there keeps counter at 1 and reloads chickenbreast1.
            if(counter>1){counter--}
            if (counter == 1){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenbreast1)
            }
            else if (counter == 2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenbreast2)
            }
            else if (counter == 3){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenbreast3)
            }
            else if (counter == 4){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenbreast4)
            }
            else if (counter == 5){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenbreast5)
            }
            else if (counter == 6){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenbreast6)
            }
            else if (counter == 7){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenbreast7)
            }
            else if (counter == 8){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenbreast8)
            }
        }

        findViewById<ImageView>(R.id.next).setOnClickListener(){
            // Clamps at page 8: from page 7 one tap gives 8 and chickenbreast8, and further taps
            // keep counter at 8.
            if(counter<8){counter++}
            if (counter == 1){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenbreast1)
            }
            else if (counter == 2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenbreast2)
            }
            else if (counter == 3){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenbreast3)
            }
            else if (counter == 4){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenbreast4)
            }
            else if (counter == 5){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenbreast5)
            }
            else if (counter == 6){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenbreast6)
            }
            else if (counter == 7){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenbreast7)
            }
            else if (counter == 8){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickenbreast8)
            }
        }

        // Finishes the screen, showing the interstitial on about one tap in ten if an ad has
        // loaded.
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                val random = Random()
                // nextInt(10) returns 0 to 9, so the value here is 1 to 10.
                var randomadnumber = random.nextInt(10) + 1
                // Set before any show() so that dismissing the ad still finishes the activity with
                // the fade.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // Only a draw of 3 tries the ad; the nine other values leave straight away.
                if (randomadnumber == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        // The ad was chosen but is not ready, so the screen exits without it.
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
        // Ties the toolbar's drawer icon to the drawer; the strings describe opening and closing
        // for accessibility.
        val toggle = ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        // Makes the icon match whether the drawer is open or closed.
        toggle.syncState()

        // Null removes tinting, so menu icons keep their own colours.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }

    /**
     * With the drawer open, the back key only closes it; otherwise the activity is finished.
     */
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if(drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START)
        }else{
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.chickenbreast_rm, menu)
        // Returning true displays the menu.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // Settings is consumed with no action; other ids go to the superclass.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        val id = item.itemId


        // Only this id starts RecipesMainPage and ends this screen with a fade; other items only
        // close the drawer.
        if (id == androidx.appcompat.R.id.home) {
            startActivity(Intent(this, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)

        }

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // Reached for every item, so the drawer closes after any choice.
        drawerLayout.closeDrawer(GravityCompat.START)

        // Returning true marks the item as selected.
        return true
    }
}
