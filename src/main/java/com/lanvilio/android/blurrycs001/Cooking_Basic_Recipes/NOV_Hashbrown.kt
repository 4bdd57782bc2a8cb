/*
 * Shows a hashbrown recipe as a slideshow of fifteen images in one ImageView, stepped by back and
 * next buttons that share a single counter created in onCreate. A floating home button closes the
 * screen with a fade, but on some clicks it first shows an interstitial ad, if one has finished
 * loading; that ad is requested once during onCreate. A navigation drawer and a toolbar menu are
 * wired up at the end of onCreate, and the drawer's home item opens RecipesMainPage. The back key
 * closes an open drawer before it closes the screen.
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

class NOV_Hashbrown : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Created and given its unit id in onCreate before loadAd; the home button reads it later, so
     * it must not be touched before onCreate runs.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__hashbrown)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The ads SDK is initialized before the interstitial below is built and loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")


        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"

        // Loaded only once per activity instance and never reloaded, so a later home click either
        // finds it loaded or skips the ad.
        mInterstitialAd.loadAd(AdRequest.Builder().build())


        // Local state captured by both click lambdas, so back and next move the same position. It
        // stays within 1 to 15 and is not saved, so a recreated activity restarts at the title
        // image. Example: three next clicks give 4 and show hashbrown3.
        var counter = 1
        findViewById<ImageView>(R.id.back).setOnClickListener {
            // Clamp at 1: pressing back on the title image leaves counter at 1 and just sets the
            // title image again.
            if (counter > 1) {
                counter--
            }
            if(counter==1){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrownstitle)
            }else if(counter==2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown1)
            }else if(counter==3){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown2)
            }else if(counter==4){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown3)
            }else if(counter==5){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown4)
            }else if(counter==6){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown5)
            }else if(counter==7){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown6)
            }else if(counter==8){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown7)
            }else if(counter==9){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown8)
            }else if(counter==10){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown9)
            }else if(counter==11){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown10)
            }else if(counter==12){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown11)
            }else if(counter==13){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown12)
            }else if(counter==14){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown13)
            }else if(counter==15){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown14)
            }

        }
        findViewById<ImageView>(R.id.next).setOnClickListener {

            // Clamp at 15: at the last image, next keeps counter at 15 and redisplays hashbrown14.
            if (counter < 15) {
                counter++
            }
            if(counter==1){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrownstitle)
            }else if(counter==2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown1)
            }else if(counter==3){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown2)
            }else if(counter==4){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown3)
            }else if(counter==5){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown4)
            }else if(counter==6){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown5)
            }else if(counter==7){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown6)
            }else if(counter==8){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown7)
            }else if(counter==9){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown8)
            }else if(counter==10){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown9)
            }else if(counter==11){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown10)
            }else if(counter==12){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown11)
            }else if(counter==13){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown12)
            }else if(counter==14){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown13)
            }else if(counter==15){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.hashbrown14)
            }

        }

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener {
            // The listener is replaced on every click, before show, so that dismissing the ad
            // finishes this activity with the same fade as the no-ad paths.
            mInterstitialAd.adListener = object : AdListener() {

                override fun onAdClosed() {

                    finish()
                    this@NOV_Hashbrown.overridePendingTransition(R.anim.fadein,R.anim.fadeout)


                }
            }

            // show the interstitial roughly one time in ten
            var rand = Random()
            var randnum = rand.nextInt(10)


            // nextInt(10) gives 0 to 9, so the sum runs 1 to 10 and matches only when randnum is
            // 2.
            if (randnum + 1 == 3) {
                // If the ad request has not completed yet, the screen closes without an ad instead
                // of waiting.
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {

                    finish()
                    this@NOV_Hashbrown.overridePendingTransition(R.anim.fadein,R.anim.fadeout)

                }
            } else {

                finish()
                this@NOV_Hashbrown.overridePendingTransition(R.anim.fadein,R.anim.fadeout)

            }}

        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // Passing the toolbar lets the toggle place the drawer icon in it; the two strings are its
        // content descriptions for opening and closing.
        val toggle = ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        // Aligns the toolbar indicator with the drawer's current open or closed state.
        toggle.syncState()

        // A null tint list leaves the menu icons drawn in their own colors instead of a uniform
        // tint.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // An open drawer consumes the back press; only a closed drawer lets back leave the screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {

            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is reported as handled but performs no action.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Only this item id navigates; any other item just closes the drawer below.
        if (id == androidx.appcompat.R.id.home) {

            // Opens the recipes main page and finishes this screen, with the same fade transition,
            // so it is not left behind underneath.
            startActivity(Intent(this, RecipesMainPage::class.java))
 finish()
            this@NOV_Hashbrown.overridePendingTransition(R.anim.fadein, R.anim.fadeout)

        }

        // Runs for every item, including home, and returning true marks the item as selected.
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
