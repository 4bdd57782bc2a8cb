/*
 * Shows a lamb chop recipe as a slideshow of eight drawable images, a title followed by seven
 * steps, moved by back and next image buttons that share one counter captured in onCreate. The
 * images are named directly in each branch instead of being read from an array. An interstitial ad
 * starts loading in onCreate and may be shown by the home floating button before the activity
 * closes. A navigation drawer's home item opens RecipesMainPage, and back presses close an open
 * drawer before finishing.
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

@Suppress("DEPRECATION")
class OCT_Lambchop : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener{
    lateinit var mAdView : AdView
    /**
     * Created and sent its load request in onCreate before any listener can fire, so the home
     * handler can read it directly.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_c_t__lambchop)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Initialization comes before the interstitial is built and loaded; the load is
        // asynchronous, so an early home tap may find it not yet loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // One-based slide position, captured by both arrow listeners; it stays within 1 to 8 and
        // starts at 1 on every onCreate.
        var counter = 1
        val backButton= findViewById<ImageView>(R.id.back)
        backButton.setOnClickListener(object :View.OnClickListener{
            override fun onClick (view: View?){
                // Clamp at the first slide: at 1 the tap keeps 1 and redisplays lambchopstitle.
                if(counter > 1){
                    counter -= 1
                }
                // Counter 1 shows lambchopstitle and counter n from 2 to 8 shows lambchops with
                // suffix n - 1; for example, going back from 6 to 5 shows lambchops4.
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lambchopstitle)
                }
                else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lambchops1)
                }
                else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lambchops2)
                }
                else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lambchops3)
                }
                else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lambchops4)
                }
                else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lambchops5)
                }
                else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lambchops6)
                }
                else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lambchops7)
                }
            }})
        val nextButton = findViewById<ImageView>(R.id.next)
        nextButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Clamp at 8: a tap there keeps 8 and redisplays lambchops7. This limit and the
                // last branch below must stay equal so that every reachable counter has an image.
                if (counter < 8) {
                    counter += 1
                }
                if(counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lambchopstitle)
                }
                else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lambchops1)
                }

                else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lambchops2)
                }
                else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lambchops3)
                }
                else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lambchops4)
                }
                else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lambchops5)
                }
                else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lambchops6)
                }
                else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.lambchops7)
                }
            }
        })
        val fabhome = findViewById<FloatingActionButton>(R.id.fabhome)
        fabhome.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Set on each tap before show, so dismissing the ad still finishes the activity
                // with the fade used elsewhere; the newest listener replaces the earlier one.
                mInterstitialAd.setAdListener(object: AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }})
                // Show the interstitial on roughly one in ten taps
                val num = Random().nextInt(10) + 1
                // num ranges over 1 to 10, and only 3 chooses the ad path.
                if(num == 3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }
                    else{
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })


        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView:NavigationView = findViewById(R.id.nav_view)
        // syncState after registering the toggle makes the toolbar icon reflect whether the drawer
        // is open.
        val toggle =  ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // Clearing the tint list lets drawer menu icons keep their own colors.
        navigationView.itemIconTintList = null

        navigationView.setNavigationItemSelectedListener(this)

    }

    /**
     * With the start drawer open, back only closes it; otherwise the activity finishes.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if(drawer.isDrawerOpen(GravityCompat.START)){
            drawer.closeDrawer(GravityCompat.START)
        }else{
            finish()
            super.onBackPressed()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        // Returning true displays the inflated baked_chicken_rm menu.
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.

        return when (item.itemId) {
            // The settings item is consumed with no action; other ids go to the default handler.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }
    /**
     * The home item starts RecipesMainPage, finishes this activity and fades; the drawer closes
     * for every item and true marks the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        if(item.itemId == R.id.home){
            val intent = Intent(this, RecipesMainPage::class.java)
            startActivity(intent)
            finish()

            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }

        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
