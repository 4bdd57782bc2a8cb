/*
 * Shows a tomato soup recipe as ten full-screen images that the user pages through with back and
 * next buttons, inside an activity with a toolbar and navigation drawer. One page counter, local
 * to onCreate, is shared by both button listeners and chooses which drawable the imageDisplay view
 * shows. An interstitial ad is requested once at creation and may appear when the home button
 * leaves the screen, in which case closing the ad finishes the activity. The back key and drawer
 * selections close an open drawer or leave the screen.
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

class TomatoSoupRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView : AdView
    /**
     * Created and loaded in onCreate, then read by the home button listener, which checks isLoaded
     * and sets its close listener.
     */
    private lateinit var mInterstitialAd: InterstitialAd


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tomato_soup_rm)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // click is the 1-based page number, kept between 1 and 10 by the two listeners. Page 1 is
        // the title image and page n from 2 to 10 shows tomatosoup(n-1); for example click 4 shows
        // tomatosoup3. Both lambdas capture this one variable, so each sees the other's changes,
        // and it starts again at 1 whenever onCreate runs.
        var click = 1

        //ads
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // The load starts only here; if it has not finished when home is tapped, isLoaded is false
        // and the activity simply finishes.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        //ads

        val back = findViewById<ImageView>(R.id.back)
        back.setOnClickListener {
            // step back one page, stopping at the title page
            if (click > 1){
                click--
            }

            // After the clamp click is always between 1 and 10, so one branch always matches;
            // tapping back on page 1 just sets the title image again.
            if(click == 1 ){
                val change = findViewById<ImageView>(R.id.imageDisplay)
                change.setImageResource(R.drawable.tomatosouptitle) }
            else if(click == 2 ){
                val change2 = findViewById<ImageView>(R.id.imageDisplay)
                change2.setImageResource(R.drawable.tomatosoup1) }
            else if(click == 3 ){
                val change3 = findViewById<ImageView>(R.id.imageDisplay)
                change3.setImageResource(R.drawable.tomatosoup2) }
            else if(click == 4 ){
                val change4 = findViewById<ImageView>(R.id.imageDisplay)
                change4.setImageResource(R.drawable.tomatosoup3) }
            else if(click == 5 ){
                val change5 = findViewById<ImageView>(R.id.imageDisplay)
                change5.setImageResource(R.drawable.tomatosoup4) }
            else if(click == 6 ){
                val change6 = findViewById<ImageView>(R.id.imageDisplay)
                change6.setImageResource(R.drawable.tomatosoup5) }
            else if(click == 7 ){
                val change7 = findViewById<ImageView>(R.id.imageDisplay)
                change7.setImageResource(R.drawable.tomatosoup6)}
            else if(click == 8 ){
                val change8 = findViewById<ImageView>(R.id.imageDisplay)
                change8.setImageResource(R.drawable.tomatosoup7)}
            else if(click == 9 ){
                val change9 = findViewById<ImageView>(R.id.imageDisplay)
                change9.setImageResource(R.drawable.tomatosoup8) }
            else if(click == 10){
                val change10 = findViewById<ImageView>(R.id.imageDisplay)
                change10.setImageResource(R.drawable.tomatosoup9) }
        }

        val next = findViewById<ImageView>(R.id.next)
        next.setOnClickListener {
            // step forward one page, stopping at the last page
            if(click < 10){
                click++
            }

            // Same page-to-image mapping as the back listener; tapping next on page 10 sets
            // tomatosoup9 again.
            if(click == 1 ){
                val change = findViewById<ImageView>(R.id.imageDisplay)
                change.setImageResource(R.drawable.tomatosouptitle) }
            else if(click == 2 ){
                val change2 = findViewById<ImageView>(R.id.imageDisplay)
                change2.setImageResource(R.drawable.tomatosoup1) }
            else if(click == 3 ){
                val change3 = findViewById<ImageView>(R.id.imageDisplay)
                change3.setImageResource(R.drawable.tomatosoup2) }
            else if(click == 4 ){
                val change4 = findViewById<ImageView>(R.id.imageDisplay)
                change4.setImageResource(R.drawable.tomatosoup3) }
            else if(click == 5 ){
                val change5 = findViewById<ImageView>(R.id.imageDisplay)
                change5.setImageResource(R.drawable.tomatosoup4) }
            else if(click == 6 ){
                val change6 = findViewById<ImageView>(R.id.imageDisplay)
                change6.setImageResource(R.drawable.tomatosoup5) }
            else if(click == 7 ){
                val change7 = findViewById<ImageView>(R.id.imageDisplay)
                change7.setImageResource(R.drawable.tomatosoup6)}
            else if(click == 8 ){
                val change8 = findViewById<ImageView>(R.id.imageDisplay)
                change8.setImageResource(R.drawable.tomatosoup7)}
            else if(click == 9 ){
                val change9 = findViewById<ImageView>(R.id.imageDisplay)
                change9.setImageResource(R.drawable.tomatosoup8) }
            else if(click == 10){
                val change10 = findViewById<ImageView>(R.id.imageDisplay)
                change10.setImageResource(R.drawable.tomatosoup9) }
        }

        val home = findViewById<FloatingActionButton>(R.id.fabhome)
        home.setOnClickListener {
            //ads
            mInterstitialAd.adListener = object: AdListener() {
                override fun onAdClosed(){
                    finish()
                    // Calling overridePendingTransition right after finish applies the fadein and
                    // fadeout animations to this exit.
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }

            val ran = Random()
            // nextInt(10) returns 0 to 9, so random is 1 to 10, and only the value 3 reaches the
            // ad branch, roughly one tap in ten.
            val random = ran.nextInt(10) + 1

            if(random == 3){
                if(mInterstitialAd.isLoaded){
                    mInterstitialAd.show()
                }
                else{
                    // Without a loaded ad the activity finishes at once, so the home button leaves
                    // the screen on every path.
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else{
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }

        }

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)

        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        // syncState makes the toolbar's drawer indicator match whether the drawer is currently
        // open or closed.
        toggle.syncState()

        // A null tint list keeps the drawer's menu icons in their own drawable colors.
        navView.setItemIconTintList(null);
        navView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // An open drawer is closed and the activity stays; only with the drawer closed does back
        // leave the screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.tomato_soup_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The settings item is reported as handled but triggers nothing else.
        if (id == R.id.action_settings) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation item clicks here.
        val id = item.itemId

        // Only an item whose id equals androidx.appcompat.R.id.home opens RecipesMainPage and
        // finishes this activity; any other item goes straight to closing the drawer.
        if (id == androidx.appcompat.R.id.home) {
            val intent = Intent(this, RecipesMainPage::class.java)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)

        }

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)

        drawerLayout.closeDrawer(GravityCompat.START)
        // Returning true marks the chosen item as selected in the drawer.
        return true
    }
}
