/*
 * Shows a cucumber salad recipe as five full-screen images that the user pages through with back
 * and next arrows. A local page counter, captured by both arrow listeners, holds the shared
 * position and picks the drawable to show. The home button leaves the screen, and on some presses
 * it first shows an interstitial ad that onCreate created and began loading. A navigation drawer
 * is tied to the toolbar. Its selection handler and the back key both close the drawer before
 * doing anything else.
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

class OCT_CucumberSalad : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned and starts loading in onCreate before the home button's listener is attached, so
     * that listener can always read it.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_c_t__cucumber_salad)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)



        // Current page: 1 is the title image and 2 to 5 are cucumbersalad1 to cucumbersalad4. Both
        // arrow listeners read and change this one variable, and it starts again at 1 every time
        // onCreate runs.
        var counter = 1
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading starts here so the ad has time to become ready before the home button is
        // pressed, where isLoaded is checked.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        findViewById<ImageView>(R.id.back).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // Stops at 1. Pressing back on the title page leaves counter at 1 and just sets
                // the title image again.
                if (counter > 1){
                    counter--
                }
                // Page n from 2 upward shows cucumbersalad(n-1). For example, back from page 3
                // gives 2, which shows cucumbersalad1.
                if(counter == 1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cucumbersaladtitle)
                }
                else if(counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cucumbersalad1)
                }
                else if (counter == 3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cucumbersalad2)
                }
                else if (counter == 4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cucumbersalad3)
                }
                else if (counter == 5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cucumbersalad4)
                }
            }});

        findViewById<ImageView>(R.id.next).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {

                // Stops at 5. From page 4, next gives 5 and shows cucumbersalad4, and further
                // presses stay on 5.
                if (counter < 5){
                    counter++
                }
                if(counter == 1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cucumbersaladtitle)
                }
                else if(counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cucumbersalad1)
                }
                else if (counter == 3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cucumbersalad2)
                }
                else if (counter == 4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cucumbersalad3)
                }
                else if (counter == 5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cucumbersalad4)
                }
            }});


        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The listener is attached before show(), so closing the ad ends the activity with
                // the same fade as the other exits. It is replaced on every press.
                mInterstitialAd.adListener = (object : AdListener() { override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout) } })
                // Show the interstitial on roughly one in ten clicks.
                val selector = Random().nextInt(10) + 1
                // nextInt(10) + 1 ranges over 1 to 10, and only the value 3 takes the ad path.
                if (selector == 3){
                    // If the ad has not finished loading, the screen exits straight away, the same
                    // as on the other nine values.
                    if (mInterstitialAd.isLoaded) { mInterstitialAd.show()} else
                    {finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)} }
                else{finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)}
            }});
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        // The toggle links the toolbar's drawer icon to the drawer. syncState() runs after the
        // listener is added so the icon matches the drawer's current state.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // A null tint list keeps each menu icon in its own colours instead of applying one tint to
        // all of them.
        navView.itemIconTintList = null

        navView.setNavigationItemSelectedListener(this);


    }


    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // When the drawer is open, back only closes it. The screen is left only when the drawer is
        // already closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) { drawerLayout.closeDrawer(GravityCompat.START)
        } else { finish()
            super.onBackPressed() } }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        return true }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The settings item is marked as handled but performs no action.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item) } }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        if (item.itemId == androidx.appcompat.R.id.home) {
            startActivity(Intent(this, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout) }

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)

        return true } }
