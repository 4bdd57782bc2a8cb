/*
 * Runs a grilled cheese recipe as a slideshow: one ImageView steps through a title image and nine
 * step images, with back and next arrows sharing one counter that onCreate holds. onCreate also
 * starts loading an interstitial ad, which the floating home button may show before the activity
 * closes, and it connects a navigation drawer to the toolbar. Choosing the drawer's home item
 * opens RecipesMainPage and finishes this screen, while the system back key closes an open drawer
 * before it leaves the activity.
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

class NOV_GrilledCheese : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned and loaded in onCreate and displayed only by the home button handler; as a lateinit
     * property it must be set before any listener reads it, which onCreate ensures by assigning it
     * first.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__grilled_cheese)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Initialization, construction and setting the unit id all come before loadAd, so the
        // single request made here carries that id.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Shared by both arrow lambdas through capture and kept within 1..10; it lives only inside
        // this onCreate call, so a recreated activity begins at 1 again.
        var counter = 1
        findViewById<ImageView>(R.id.back).setOnClickListener {
            // Decrements only above 1, so back on the title leaves counter at 1 and sets the title
            // image again.
            if(counter>1){
                counter--
            }
            // Position 1 is the title and position n from 2 to 10 shows grilledcheese(n-1); for
            // example, counter 10 shows grilledcheese9.
            if(counter==1){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.grilledcheesetitle)
            }
            else if(counter==2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.grilledcheese1)
            }
            else if(counter==3){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.grilledcheese2)
            }
            else if(counter==4){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.grilledcheese3)
            }
            else if(counter==5){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.grilledcheese4)
            }
            else if(counter==6){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.grilledcheese5)
            }
            else if(counter==7){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.grilledcheese6)
            }
            else if(counter==8){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.grilledcheese7)
            }
            else if(counter==9){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.grilledcheese8)
            }
            else if(counter==10){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.grilledcheese9)
            }
        }
        findViewById<ImageView>(R.id.next).setOnClickListener {
            // Increments only below 10, so next on the final step keeps counter at 10 and sets
            // grilledcheese9 again.
            if(counter<10){
                counter++
            }
            if(counter==1){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.grilledcheesetitle)
            }
            else if(counter==2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.grilledcheese1)
            }
            else if(counter==3){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.grilledcheese2)
            }
            else if(counter==4){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.grilledcheese3)
            }
            else if(counter==5){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.grilledcheese4)
            }
            else if(counter==6){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.grilledcheese5)
            }
            else if(counter==7){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.grilledcheese6)
            }
            else if(counter==8){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.grilledcheese7)
            }
            else if(counter==9){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.grilledcheese8)
            }
            else if(counter==10){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.grilledcheese9)
            }
        }
        // Leaving via the home button shows an interstitial about one time in ten
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener {
            // Set on each click ahead of show(), so dismissing the ad finishes the activity with
            // the same fade animation as the direct exits below.
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val ran = Random()
            // nextInt(10) yields 0..9, so value is 1..10 and only 3 leads to the ad branch.
            val value = ran.nextInt(10)+1
            if(value==3) {
                // An ad that is not yet loaded is skipped and the activity closes straight away.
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
        // The toggle ties the drawer to the toolbar's navigation icon; syncState makes the icon
        // match whether the drawer is open or closed.
        val toggle = ActionBarDrawerToggle(
            this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // Clearing the tint list keeps the drawer's menu icons in their own colours.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        // With the drawer open, back only closes it; the activity finishes only when the drawer is
        // already closed.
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
            // The settings item is consumed and nothing else happens.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Only the home item has an action; other items only close the drawer below.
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
        // Closing happens for every selection, and returning true marks the item as handled.
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
