/*
 * Presents a recipe as a slideshow of nine images in one ImageView, stepped by back and next
 * buttons that share a slide counter local to onCreate. The same screen hosts a navigation drawer
 * tied to the toolbar. onCreate starts the Mobile Ads SDK and begins loading an interstitial, so
 * the ad may be ready by the time the floating home button is tapped. That button closes the
 * activity, either at once or, on a chance hit, after the interstitial, whose close callback does
 * the finishing. The back key closes an open drawer first, and the drawer's item handler can
 * switch to RecipesMainPage.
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

class Airfried_Potatochips : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate before any listener can read it, since reading an unassigned lateinit
     * throws.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_airfried__potatochips)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        //ADMOB
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading runs in the background, so isLoaded stays false until the request completes; a
        // home tap before then skips the ad.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Slide index shared by both click lambdas and kept within 1..9: 1 shows the title image
        // and n shows the drawable numbered n-1. As a local it starts again at 1 whenever onCreate
        // runs again, such as after a rotation.
        var counter = 1
        val back = findViewById<ImageView>(R.id.back)
        val imageDisplay = findViewById<ImageView>(R.id.imageDisplay)
        // Steps back one slide, never below 1, then redraws; on slide 1 a tap only redraws the
        // title.
        back.setOnClickListener(View.OnClickListener {
            if (counter > 1) {
                counter--
            }
            if (counter == 1) {
                imageDisplay.setImageResource(R.drawable.airfriedpotatochipstitle)
            }else if(counter == 2){
                imageDisplay.setImageResource(R.drawable.airfriedpotatochips1)
            }else if(counter ==3){
                imageDisplay.setImageResource(R.drawable.airfriedpotatochips2)
            }else if(counter  ==4){
                imageDisplay.setImageResource(R.drawable.airfriedpotatochips3)
            }else if(counter ==5){
                imageDisplay.setImageResource(R.drawable.airfriedpotatochips4)
            }else if(counter ==6){
                imageDisplay.setImageResource(R.drawable.airfriedpotatochips5)
            }else if(counter ==7){
                imageDisplay.setImageResource(R.drawable.airfriedpotatochips6)
            }else if(counter ==8){
                imageDisplay.setImageResource(R.drawable.airfriedpotatochips7)
            } else if(counter ==9){
                imageDisplay.setImageResource(R.drawable.airfriedpotatochips8)
            }
        })
        //next button
        val next = findViewById<ImageView>(R.id.next)
        // Steps forward, capped at 9; e.g. from 8 a tap gives 9 and shows airfriedpotatochips8,
        // and further taps leave it at 9 and redraw the same image.
        next.setOnClickListener(View.OnClickListener {
            if (counter <9) {
                counter++
            }
            if (counter == 1) {
                imageDisplay.setImageResource(R.drawable.airfriedpotatochipstitle)
            }else if(counter == 2){
                imageDisplay.setImageResource(R.drawable.airfriedpotatochips1)
            }else if(counter ==3){
                imageDisplay.setImageResource(R.drawable.airfriedpotatochips2)
            }else if(counter  ==4){
                imageDisplay.setImageResource(R.drawable.airfriedpotatochips3)
            }else if(counter ==5){
                imageDisplay.setImageResource(R.drawable.airfriedpotatochips4)
            }else if(counter ==6){
                imageDisplay.setImageResource(R.drawable.airfriedpotatochips5)
            }else if(counter ==7){
                imageDisplay.setImageResource(R.drawable.airfriedpotatochips6)
            }else if(counter ==8){
                imageDisplay.setImageResource(R.drawable.airfriedpotatochips7)
            } else if(counter ==9){
                imageDisplay.setImageResource(R.drawable.airfriedpotatochips8)
            }
        })

        //Home Button
        val fabhome = findViewById<FloatingActionButton>(R.id.fabhome)
        fabhome.setOnClickListener(View.OnClickListener {
            val rand = Random()
            // nextInt(10) gives 0..9, so x is 1..10 and x == 3 holds on about one tap in ten.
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
        // The toggle ties the toolbar's navigation icon to the drawer; the two string resources
        // are its accessibility descriptions.
        val toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        // Sets the icon to match whether the drawer is currently open.
        toggle.syncState()

        // A null tint list lets the drawer's menu icons show their own colors.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)

    }
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // The first back press only closes an open drawer; the activity ends only when the drawer
        // is already closed.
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
        // Returning true makes the inflated menu show.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        return if (id == R.id.action_settings) {
            // The settings item is reported as handled, but no action runs for it; other items go
            // to the superclass.
            true
        } else super.onOptionsItemSelected(item)

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId

        // Only this id opens RecipesMainPage and finishes this screen; any other item just closes
        // the drawer.
        if (id == androidx.appcompat.R.id.home) {
            val intent = Intent(this, RecipesMainPage::class.java)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        // Returning true marks the tapped item as selected.
        return true
    }
}
