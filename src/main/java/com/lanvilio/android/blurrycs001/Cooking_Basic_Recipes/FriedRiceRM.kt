/*
 * Shows a fried-rice recipe as a series of fourteen images in one ImageView. The back and next
 * buttons step through the images using a counter that both buttons share. onCreate sets up
 * everything: the toolbar, an interstitial ad that starts loading straight away, the image
 * stepper, a home button that sometimes shows the ad before closing, and a navigation drawer. The
 * back key closes an open drawer before it leaves the screen. The drawer's home entry opens
 * RecipesMainPage and closes this activity with a fade transition.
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

class FriedRiceRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView : AdView
    /**
     * Created and set loading in onCreate, then read by the home button's click handler, so it
     * must be assigned before any click can arrive.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fried_rice_rm)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The Mobile Ads SDK is initialized before the interstitial is built and its load is
        // requested.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading happens in the background, so the ad may not be ready when the home button is
        // tapped; the handler checks isLoaded for this reason.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // A 1-based page index captured by both click listeners, so a change made by one is seen
        // by the other. Page 1 is the title image, and pages 2 to 14 show friedrice1 to
        // friedrice13 (image number = i - 1).
        var i = 1
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The decrement stops at 1, so pressing back on the title keeps i at 1 and sets
                // the title image again. For example, i = 3 becomes 2, which shows friedrice1.
                if (i > 1){
                    i--
                }
                // Both listeners repeat the same mapping from i to a drawable, so any change to
                // the image list must be made in both chains.
                if (i==1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedricetitle)
                }
                else if(i==2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice1)
                }
                else if(i==3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice2)
                }
                else if(i==4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice3)
                }
                else if(i==5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice4)
                }
                else if(i==6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice5)
                }
                else if(i==7){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice6)
                }
                else if(i==8){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice7)
                }
                else if(i==9){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice8)
                }
                else if(i==10){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice9)
                }
                else if(i==11){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice10)
                }
                else if(i==12){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice11)
                }
                else if(i==13){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice12)
                }
                else if(i==14){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice13)
                }
            }
        })
        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The increment stops at 14, so pressing next on the last page shows friedrice13
                // again. For example, i = 1 becomes 2, which shows friedrice1.
                if (i < 14){
                    i++
                }
                if (i==1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedricetitle)
                }
                else if(i==2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice1)
                }
                else if(i==3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice2)
                }
                else if(i==4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice3)
                }
                else if(i==5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice4)
                }
                else if(i==6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice5)
                }
                else if(i==7){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice6)
                }
                else if(i==8){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice7)
                }
                else if(i==9){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice8)
                }
                else if(i==10){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice9)
                }
                else if(i==11){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice10)
                }
                else if(i==12){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice11)
                }
                else if(i==13){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice12)
                }
                else if(i==14){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.friedrice13)
                }
            }
        })
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // The listener is set on every tap, before any show() call. Closing the ad then
                // ends the activity instead of returning the user to the recipe.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val rand = java.util.Random()
                // nextInt(10) + 1 gives a value from 1 to 10, each equally likely. Only 3 leads to
                // the ad, so about one tap in ten tries to show it.
                val randomNum = rand.nextInt((10 - 1) + 1) + 1


                if (randomNum == 3) {
                    // If the ad has not loaded, the activity closes at once, so the button always
                    // leaves the screen whichever branch runs.
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }
                    else{
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }

                }
                else {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })


        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)

        // The toggle ties the toolbar's drawer icon to the DrawerLayout. It uses the two strings
        // as accessibility descriptions for the open and closed states.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close

        )
        // Registering the toggle as a drawer listener lets the icon follow drawer movement.
        // syncState makes the icon match the drawer's current state.
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // Show menu icons in their own colours
        navView.itemIconTintList = null
        // Drawer item clicks are sent to this activity's onNavigationItemSelected.
        navView.setNavigationItemSelectedListener(this)
    }
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        // When the drawer is open, the back key only closes it. The activity finishes only when
        // the drawer is already closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()

        }
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.fried_rice_rm, menu)
        // Returning true makes the inflated menu show in the action bar.
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The settings item is consumed with no further action; any other item goes to the
            // default handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }



    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {

            // Opens the recipes main page and finishes this activity, so this screen does not stay
            // on the back stack beneath it.
            R.id.home -> {

                val intent = Intent(this, RecipesMainPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }

        }

        // The drawer is closed after any item is chosen, including ones with no case above.
        // Returning true marks the item as handled.
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
