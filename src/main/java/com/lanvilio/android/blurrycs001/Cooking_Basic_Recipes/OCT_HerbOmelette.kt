/*
 * Shows a step-by-step herb omelette recipe as a slideshow of eleven drawable images, moved one
 * step at a time by back and next image buttons that share a single counter captured in onCreate.
 * onCreate also starts loading an interstitial ad, which the home floating button may show before
 * it closes the activity. It also wires a navigation drawer whose home item opens RecipesMainPage.
 * Back presses close an open drawer first and only otherwise finish the activity, and the options
 * menu's settings item is consumed without any action.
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
class OCT_HerbOmelette : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener  {
    lateinit var mAdView: AdView
    /**
     * Created and given its first load request in onCreate before any click listener can run, so
     * the home button handler reads it without an initialization check.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_c_t__herb_omelette)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The SDK is initialized before the interstitial is created and its request is sent;
        // loading runs asynchronously, so isLoaded may still be false when the home button is
        // first tapped.
        MobileAds.initialize(this,  "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Slide order: index 0 is the title image and indices 1 to 10 are the steps, so the slide
        // for position n is always list[n - 1].
        val list = arrayOf(R.drawable.herbommtitle, R.drawable.herbomm1, R.drawable. herbomm2, R.drawable.herbomm3, R.drawable.herbomm4, R.drawable.herbomm5, R.drawable.herbomm6, R.drawable.herbomm7, R.drawable.herbomm8, R.drawable.herbomm9, R.drawable.herbomm10)


        // One-based slide position shared by both arrow listeners through closure capture; it
        // stays within 1 to 11 and starts again at 1 whenever onCreate runs.
        var counter = 1
        val backButton= findViewById<ImageView>(R.id.back)
        backButton.setOnClickListener(object :View.OnClickListener{
            override fun onClick (view: View?){
                // Clamp at the first slide: at 1 the tap leaves the counter at 1 and redisplays
                // the title, since there is no branch for 0.
                if(counter > 1){
                    counter -= 1

                }
                // Each branch maps counter n to list[n - 1]; for example, going back from 5 gives
                // 4 and shows list[3].
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(list[0])
                }
                else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(list[1])
                }
                else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(list[2])
                }
                else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(list[3])
                }
                else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(list[4])
                }
                else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(list[5])
                }
                else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(list[6])
                }
                else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(list[7])
                }
                else if (counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(list[8])
                }
                else if (counter == 10) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(list[9])
                }
                else if (counter == 11) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(list[10])
                }}
        })
        val nextButton = findViewById<ImageView>(R.id.next)
        nextButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Clamp at the last slide: at 11 the counter stays 11 and list[10] is shown again;
                // from 3 a tap gives 4 and shows list[3].
                if (counter < 11) {
                    counter += 1
                }
                if(counter == 1) {

                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(list[0])
                }
                else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(list[1])
                }

                else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(list[2])
                }
                else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(list[3])
                }
                else if (counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(list[4])
                }
                else if (counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(list[5])
                }
                else if (counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(list[6])
                }
                else if (counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(list[7])
                }
                else if (counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(list[8])
                }
                else if (counter == 10) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(list[9])
                }
                else if (counter == 11) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(list[10])
                }
            }
        })
        val fabhome = findViewById<FloatingActionButton>(R.id.fabhome)
        fabhome.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The listener is set on every tap before show is called, so closing the ad
                // finishes the activity with the same fade as the other paths; each call replaces
                // the listener set by the previous tap.
                mInterstitialAd.setAdListener(object: AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }})
                // Show the interstitial on roughly one in ten taps
                val num = Random().nextInt(10) + 1
                // nextInt(10) yields 0 to 9, so num is 1 to 10 and only the value 3 chooses the ad
                // path.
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
        // The toggle ties the toolbar's navigation icon to the drawer; syncState after adding the
        // listener makes the icon match the drawer's current state.
        val toggle =  ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list lets the menu icons draw in their own colors instead of the theme tint.
        navigationView.itemIconTintList = null

        navigationView.setNavigationItemSelectedListener(this)

    }
    /**
     * Back first closes an open start drawer and stays on this screen; only a press with the
     * drawer closed finishes the activity.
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
        // Returning true makes the inflated baked_chicken_rm menu appear in the action bar.
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.

        return when (item.itemId) {
            // The settings item is reported as handled without doing anything; other ids fall
            // through to the default handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }
    /**
     * The home item opens RecipesMainPage and finishes this screen with a fade; every selection,
     * home or not, closes the drawer and returns true so the item is shown as selected.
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
