/*
 * Steps through a fixed series of nine images with back and next buttons, and adds a navigation
 * drawer and a floating home button. The two click listeners share a counter local to onCreate,
 * ranging from 1 to 9, that picks which drawable imageDisplay shows. An interstitial ad is
 * requested at start. The home button sometimes shows it before finishing and otherwise finishes
 * with a fade at once. The drawer's home item opens RecipesMainPage and finishes this screen.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.view.Menu
import android.view.MenuItem
import android.view.View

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

class MashedpotatoRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    // The layout's views, looked up by id where they are used.
    private val back get() = findViewById<ImageView>(R.id.back)
    private val next get() = findViewById<ImageView>(R.id.next)
    private val imageDisplay get() = findViewById<ImageView>(R.id.imageDisplay)
    private val fabhome get() = findViewById<FloatingActionButton>(R.id.fabhome)

    lateinit var mAdView : AdView
    /**
     * Created and given its load request in onCreate; its listener is set anew on each home button
     * press.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mashedpotato_rm)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Current page, starting at 1 for the title image. Being a local captured by both
        // listeners, it goes back to 1 whenever onCreate runs again.
        var counter = 1

        back.setOnClickListener {
            // Back stops at 1, so pressing it on the title page only sets the title image again.
            if(counter > 1) {
                counter--
            }
            if(counter == 1){
                imageDisplay.setImageResource(R.drawable.mashedpotatoestitle)
            }
            else if(counter ==2){
                imageDisplay.setImageResource(R.drawable.mashedpotato1)
            }
            else if(counter ==3){
                imageDisplay.setImageResource(R.drawable.mashedpotato2)
            }
            else if(counter ==4){
                imageDisplay.setImageResource(R.drawable.mashedpotato3)
            }
            else if(counter == 5){
                imageDisplay.setImageResource(R.drawable.mashedpotato4)
            }
            else if(counter == 6){
                imageDisplay.setImageResource(R.drawable.mashedpotato5)
            }
            else if(counter == 7){
                imageDisplay.setImageResource(R.drawable.mashedpotato6)
            }
            else if(counter == 8){
                imageDisplay.setImageResource(R.drawable.mashedpotato7)
            }
            else if(counter == 9){
                imageDisplay.setImageResource(R.drawable.mashedpotato8)
            }
        }

        next.setOnClickListener {
            // Next stops at 9, so at page 9 another press keeps 9 and shows the last image again;
            // from 2 it moves to 3 and shows mashedpotato2.
            if(counter < 9){
                counter++
            }
            if(counter == 1){
                imageDisplay.setImageResource(R.drawable.mashedpotatoestitle)
            }
            else if(counter ==2){
                imageDisplay.setImageResource(R.drawable.mashedpotato1)
            }
            else if(counter ==3) {
                imageDisplay.setImageResource(R.drawable.mashedpotato2)
            }
            else if(counter ==4){
                imageDisplay.setImageResource(R.drawable.mashedpotato3)
            }
            else if(counter ==5){
                imageDisplay.setImageResource(R.drawable.mashedpotato4)
            }
            else if(counter ==6){
                imageDisplay.setImageResource(R.drawable.mashedpotato5)
            }
            else if(counter ==7){
                imageDisplay.setImageResource(R.drawable.mashedpotato6)
            }
            else if(counter == 8){
                imageDisplay.setImageResource(R.drawable.mashedpotato7)
            }
            else if(counter == 9){
                imageDisplay.setImageResource(R.drawable.mashedpotato8)
            }
        }

        fabhome.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Finishing is deferred to the ad's close, so the screen is left only once the
                // user dismisses the ad.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // nextInt(10) gives 0 to 9, so this is 1 to 10 and matches 3 on about one press in
                // ten.
                var random = Random().nextInt(10) + 1
                if (random == 3) {
                    // An ad that has not finished loading is skipped, and the screen closes
                    // straight away instead of waiting.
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
        // Ties the drawer to the toolbar so its navigation icon opens and closes the drawer;
        // syncState sets the icon to match the drawer's current state.
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        //disable colour of menu icon
        navView.itemIconTintList = null
        // Drawer item clicks go to onNavigationItemSelected below.
        navView.setNavigationItemSelectedListener(this)
    }

    /**
     * An open drawer is closed first; only a back press with the drawer shut leaves the screen.
     */
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.mashedpotato_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is consumed here and does nothing else.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only the home item opens another screen; any other item just closes the drawer
            // below.
            androidx.appcompat.R.id.home -> {
                val intent = Intent(this, RecipesMainPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        // Reached for every item, so the drawer is closed even when the home item has already
        // finished the activity.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
