/*
 * Shows a recipe as a slideshow of eleven images that the back and next buttons step through,
 * inside a screen with a toolbar and a navigation drawer. Both button handlers share one position
 * counter declared in onCreate, so their bounds and their slide lists have to match. Interstitial
 * ad loading starts in onCreate, and the home button later checks whether the ad is ready. The
 * home button, the drawer's home item and the back key all close this screen, each by its own
 * path.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.view.Menu
import android.view.MenuItem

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
 * Implementing the drawer's item listener lets navView hand drawer taps straight to
 * onNavigationItemSelected.
 */
class FrenchfriesRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    // The layout's views, looked up by id where they are used.
    private val back get() = findViewById<ImageView>(R.id.back)
    private val next get() = findViewById<ImageView>(R.id.next)
    private val imageDisplay get() = findViewById<ImageView>(R.id.imageDisplay)
    private val fabhome get() = findViewById<FloatingActionButton>(R.id.fabhome)

    lateinit var mAdView : AdView
    /**
     * Created and loaded in onCreate, then read by the home button handler, which shows it only if
     * loading has finished.
     */
    private lateinit var mInterstitialAd : InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frenchfries_rm)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The ads SDK is initialized before the interstitial is created and asked to load.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading begins at once so the ad has the whole visit to become ready before home is
        // pressed.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Slide position from 1 to 11, captured by both click lambdas, so a change made by one is
        // seen by the other. Being local to onCreate, it starts at 1 each time the activity is
        // created.
        var counter = 1

        back.setOnClickListener {

            // The lower bound is clamped: pressing back at 1 leaves the counter at 1 and sets the
            // title image again.
            if (counter!=1){
                counter-=1
            }

            // Position 1 is the title image and position n above 1 is frenchfries(n−1). For
            // example, counter 4 shows frenchfries3.
            if(counter==1){
                imageDisplay.setImageResource(R.drawable.frenchfriestitle)
            }else if(counter==2){
                imageDisplay.setImageResource(R.drawable.frenchfries1)
            }else if(counter==3) {
                imageDisplay.setImageResource(R.drawable.frenchfries2)
            }else if(counter==4){
                imageDisplay.setImageResource(R.drawable.frenchfries3)
            }else if(counter==5){
                imageDisplay.setImageResource(R.drawable.frenchfries4)
            }else if(counter==6) {
                imageDisplay.setImageResource(R.drawable.frenchfries5)
            }else if(counter==7) {
                imageDisplay.setImageResource(R.drawable.frenchfries6)
            }else if(counter==8) {
                imageDisplay.setImageResource(R.drawable.frenchfries7)
            }else if(counter==9) {
                imageDisplay.setImageResource(R.drawable.frenchfries8)
            }else if(counter==10) {
                imageDisplay.setImageResource(R.drawable.frenchfries9)
            }else if(counter==11) {
                imageDisplay.setImageResource(R.drawable.frenchfries10)
            }
        }

        next.setOnClickListener {

            // The upper bound is clamped: pressing next at 11 keeps the counter at 11 and sets
            // frenchfries10 again.
            if (counter!=11){
                counter+=1
            }

            // This is the same position-to-image mapping as in the back handler, so adding or
            // removing a slide means editing both chains and both bounds.
            if(counter==1){
                imageDisplay.setImageResource(R.drawable.frenchfriestitle)
            }else if(counter==2){
                imageDisplay.setImageResource(R.drawable.frenchfries1)
            }else if(counter==3) {
                imageDisplay.setImageResource(R.drawable.frenchfries2)
            }else if(counter==4){
                imageDisplay.setImageResource(R.drawable.frenchfries3)
            }else if(counter==5){
                imageDisplay.setImageResource(R.drawable.frenchfries4)
            }else if(counter==6) {
                imageDisplay.setImageResource(R.drawable.frenchfries5)
            }else if(counter==7) {
                imageDisplay.setImageResource(R.drawable.frenchfries6)
            }else if(counter==8) {
                imageDisplay.setImageResource(R.drawable.frenchfries7)
            }else if(counter==9) {
                imageDisplay.setImageResource(R.drawable.frenchfries8)
            }else if(counter==10) {
                imageDisplay.setImageResource(R.drawable.frenchfries9)
            }else if(counter==11) {
                imageDisplay.setImageResource(R.drawable.frenchfries10)
            }
        }


        fabhome.setOnClickListener {
            // The listener is set on every press, before show() is called, so the screen finishes
            // only after the user dismisses the ad.
            mInterstitialAd.adListener = object: AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            // Show the interstitial on roughly one in ten presses
            val random = Random()
            // nextInt(10) returns 0 to 9, so roll is 1 to 10. Only 3 matches, which gives one
            // chance in ten.
            val roll = random.nextInt(10) + 1
            if(roll==3) {
                // If the ad has not loaded yet, the press still closes the screen, so leaving
                // never waits on the ad.
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }else{
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)

        // The toggle links the toolbar's drawer button to drawerLayout. syncState makes its icon
        // match whether the drawer is open or closed.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // A null tint list keeps each drawer icon in its own colors instead of one tint.
        navView.itemIconTintList = null

        // Attach listener to NavigationView
        navView.setNavigationItemSelectedListener(this)
    }
    /**
     * An open drawer is closed first, so a back press does not leave the screen while the drawer
     * is showing.
     */
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        when {
            drawerLayout.isDrawerOpen(GravityCompat.START) -> {
                drawerLayout.closeDrawer(GravityCompat.START)
            }
            else -> {
                finish()
                super.onBackPressed()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.frenchfries_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is reported as handled but does nothing.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only the home item acts: it starts RecipesMainPage and finishes this screen with a fade.
     * Every item, including unmatched ones, closes the drawer and returns true, which marks the
     * item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
