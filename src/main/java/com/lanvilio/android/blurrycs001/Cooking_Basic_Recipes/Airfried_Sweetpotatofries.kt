/*
 * Presents a recipe as a slideshow of eight images in one ImageView, moved by back and next
 * buttons that share a slide counter local to onCreate, with a navigation drawer attached to the
 * toolbar. onCreate starts the Mobile Ads SDK and begins loading an interstitial ahead of the
 * floating home button being tapped. That button ends the activity, directly or, on a random hit
 * with a loaded ad, only once the interstitial is closed. Back presses close the drawer before
 * ending the activity, and one drawer item opens RecipesMainPage.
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

class Airfried_Sweetpotatofries : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Must be assigned in onCreate before the home button's listener uses it; an unassigned
     * lateinit throws on read.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_airfried__sweetpotatofries)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        //ADMOB
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // The request completes in the background, so a home tap before it finishes sees isLoaded
        // false and no ad.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Slide index for both click lambdas, held within 1..8: 1 is the title image and n is the
        // drawable numbered n-1. Because it is local to onCreate, a recreated activity starts back
        // at slide 1.
        var counter = 1
        val back = findViewById<ImageView>(R.id.back)
        val imageDisplay = findViewById<ImageView>(R.id.imageDisplay)
        // Moves back one slide, stopping at 1, then redraws; the chain has no case above 8 because
        // next never pushes the counter past 8.
        back.setOnClickListener(View.OnClickListener {
            if (counter > 1) {
                counter--
            }
            if (counter == 1) {
                imageDisplay.setImageResource(R.drawable.airfriedsweetpotatotitle)
            }else if(counter == 2){
                imageDisplay.setImageResource(R.drawable.airfriedsweetpotato1)
            }else if(counter ==3){
                imageDisplay.setImageResource(R.drawable.airfriedsweetpotato2)
            }else if(counter  ==4){
                imageDisplay.setImageResource(R.drawable.airfriedsweetpotato3)
            }else if(counter ==5){
                imageDisplay.setImageResource(R.drawable.airfriedsweetpotato4)
            }else if(counter ==6){
                imageDisplay.setImageResource(R.drawable.airfriedsweetpotato5)
            }else if(counter ==7){
                imageDisplay.setImageResource(R.drawable.airfriedsweetpotato6)
            }else if(counter ==8){
                imageDisplay.setImageResource(R.drawable.airfriedsweetpotato7)
            }
        })
        //next button
        val next = findViewById<ImageView>(R.id.next)
        // Moves forward, capped at 8; e.g. from 7 a tap gives 8 and shows airfriedsweetpotato7,
        // and later taps keep 8.
        next.setOnClickListener(View.OnClickListener {
            if (counter <8) {
                counter++
            }
            if (counter == 1) {
                imageDisplay.setImageResource(R.drawable.airfriedsweetpotatotitle)
            }else if(counter == 2){
                imageDisplay.setImageResource(R.drawable.airfriedsweetpotato1)
            }else if(counter ==3){
                imageDisplay.setImageResource(R.drawable.airfriedsweetpotato2)
            }else if(counter  ==4){
                imageDisplay.setImageResource(R.drawable.airfriedsweetpotato3)
            }else if(counter ==5){
                imageDisplay.setImageResource(R.drawable.airfriedsweetpotato4)
            }else if(counter ==6){
                imageDisplay.setImageResource(R.drawable.airfriedsweetpotato5)
            }else if(counter ==7){
                imageDisplay.setImageResource(R.drawable.airfriedsweetpotato6)
            }else if(counter ==8){
                imageDisplay.setImageResource(R.drawable.airfriedsweetpotato7)
            }
        })

        //Home Button
        val fabhome = findViewById<FloatingActionButton>(R.id.fabhome)
        fabhome.setOnClickListener(View.OnClickListener {
            val rand = Random()
            // Yields 1..10, so the ad branch below is taken on about one tap in ten.
            val x = rand.nextInt(10) + 1

            //Close activity after Ad closes.
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }

            //Ad is shown only if the random number is 3 and the ad has loaded; otherwise the activity closes right away.
            if (x == 3) {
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
        })

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navView = findViewById<NavigationView>(R.id.nav_view)
        // Binds the toolbar's navigation icon to opening and closing the drawer; the string
        // resources describe those actions for accessibility.
        val toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        // Brings the icon in line with the drawer's current open or closed state.
        toggle.syncState()

        // Null disables tinting so the menu icons keep their original colors.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)

    }
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // With the drawer open, back only closes it; with it closed, the activity ends.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        // True lets the inflated menu appear in the action bar.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        return if (id == R.id.action_settings) {
            // Settings is consumed with no action; any other item is passed to the superclass.
            true
        } else super.onOptionsItemSelected(item)

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId

        // Only this id switches to RecipesMainPage and finishes this activity; other items just
        // close the drawer.
        if (id == androidx.appcompat.R.id.home) {
            val intent = Intent(this, RecipesMainPage::class.java)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        // True tells the view to show the tapped item as selected.
        return true
    }
}
