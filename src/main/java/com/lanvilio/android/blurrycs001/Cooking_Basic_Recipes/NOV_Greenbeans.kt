/*
 * Runs a green beans recipe as a slideshow: one ImageView steps through a title image and eight
 * step images, with back and next arrows sharing one counter that onCreate holds. onCreate also
 * starts loading an interstitial ad, which the floating home button may show before the activity
 * closes, and it wires a navigation drawer to the toolbar. The drawer's home item opens
 * RecipesMainPage, and the system back key closes the drawer before it leaves the activity.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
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

class NOV_Greenbeans : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Created and given its first load request in onCreate, but only shown from the home button
     * handler; lateinit, so onCreate assigns it before any listener that reads it is registered.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__greenbeans)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The SDK is initialized before the ad object is built, and the unit id is set before
        // loadAd, so the request goes out with that id.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // A local captured by both arrow lambdas, so they share one position; it stays within
        // 1..9, is not written to savedInstanceState, and a recreated activity starts again at 1.
        var counter = 1
        findViewById<ImageView>(R.id.back).setOnClickListener {
            // Decrements only above 1, so pressing back on the title leaves counter at 1 and sets
            // the title image again.
            if(counter>1){
                counter--
            }
            // Position 1 is the title and position n from 2 to 9 shows greenbeans(n-1); for
            // example, counter 4 shows greenbeans3.
            if(counter==1){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.greenbeanstitle)
            }
            else if(counter==2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.greenbeans1)
            }
            else if(counter==3){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.greenbeans2)
            }
            else if(counter==4){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.greenbeans3)
            }
            else if(counter==5){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.greenbeans4)
            }
            else if(counter==6){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.greenbeans5)
            }
            else if(counter==7){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.greenbeans6)
            }
            else if(counter==8){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.greenbeans7)
            }
            else if(counter==9){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.greenbeans8)
            }
        }
        findViewById<ImageView>(R.id.next).setOnClickListener {
            // Increments only below 9, so pressing next on the last step keeps counter at 9 and
            // sets greenbeans8 again.
            if(counter<9){
                counter++
            }
            if(counter==1){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.greenbeanstitle)
            }
            else if(counter==2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.greenbeans1)
            }
            else if(counter==3){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.greenbeans2)
            }
            else if(counter==4){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.greenbeans3)
            }
            else if(counter==5){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.greenbeans4)
            }
            else if(counter==6){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.greenbeans5)
            }
            else if(counter==7){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.greenbeans6)
            }
            else if(counter==8){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.greenbeans7)
            }
            else if(counter==9){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.greenbeans8)
            }
        }
        // Leaving via the home button shows an interstitial about one time in ten
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener {
            // The listener is assigned on each click before show() runs, so closing the ad
            // finishes the activity with the same fade used on the other exits.
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val ran = Random()
            // nextInt(10) returns 0..9, so value falls in 1..10 and only 3 leads to the ad branch.
            val value = ran.nextInt(10)+1
            if(value==3) {
                // When the ad has not finished loading, the activity closes at once instead of
                // waiting for it.
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            } else{
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // The toggle links the drawer to the toolbar's navigation icon; syncState makes the icon
        // match the drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(
            this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list turns off tinting, so menu icons keep their own colours.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        // An open drawer absorbs the back press; only a closed drawer lets the activity finish.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        // Returning true makes the inflated menu appear.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        return when (item.itemId) {
            // The settings item is consumed without any action.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Only the home item has an action; any other item just closes the drawer.
        when (item.itemId) {
            R.id.home -> {
                startActivity(Intent(
                    this,
                    RecipesMainPage::class.java
                )
                )
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        // The drawer closes for every selection, and returning true marks the item as handled.
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
