/*
 * Runs a recipe screen that steps through a fixed series of chicken soup images and shows an
 * occasional interstitial ad on the way out. onCreate sets up the toolbar, the ad, the image pager
 * and the navigation drawer, in that order. The back and next arrows share one local counter,
 * which picks the drawable shown in imageDisplay2. The home button finishes the screen, sometimes
 * after an ad. Drawer items, the back key and the options menu are handled by the overridden
 * callbacks below.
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

class ChickenSoupRM : AppCompatActivity() ,NavigationView.OnNavigationItemSelectedListener{

    lateinit var mAdView : AdView
    /**
     * Created and loaded in onCreate and read later by the home button listener, so it must not be
     * touched before onCreate has run.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chicken_soup_rm)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The SDK is initialised before the interstitial below is built and loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // A single load per onCreate; show() only works once this load has finished, which is why
        // the home button checks isLoaded.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Page index shared by the back and next lambdas, kept in the range 1 to 9; page 1 is the
        // title image and pages 2 to 9 are chickensoup1 to chickensoup8. It is local to onCreate,
        // so a recreated activity starts again at 1.
        var counter : Int = 1

        findViewById<ImageView>(R.id.back).setOnClickListener{
            // Clamps at the first page: pressing back on page 1 leaves counter at 1 and just sets
            // the title image again.
            if(counter>1){counter--}
            if (counter == 1){
                findViewById<ImageView>(R.id.imageDisplay2).setImageResource(R.drawable.chickensouptitle)
            }
            else if (counter == 2){
                findViewById<ImageView>(R.id.imageDisplay2).setImageResource(R.drawable.chickensoup1)
            }
            else if (counter == 3){
                findViewById<ImageView>(R.id.imageDisplay2).setImageResource(R.drawable.chickensoup2)
            }
            else if (counter == 4){
                findViewById<ImageView>(R.id.imageDisplay2).setImageResource(R.drawable.chickensoup3)
            }
            else if (counter == 5){
                findViewById<ImageView>(R.id.imageDisplay2).setImageResource(R.drawable.chickensoup4)
            }
            else if (counter == 6){
                findViewById<ImageView>(R.id.imageDisplay2).setImageResource(R.drawable.chickensoup5)
            }
            else if (counter == 7){
                findViewById<ImageView>(R.id.imageDisplay2).setImageResource(R.drawable.chickensoup6)
            }
            else if (counter == 8){
                findViewById<ImageView>(R.id.imageDisplay2).setImageResource(R.drawable.chickensoup7)
            }
            else if (counter == 9){
                findViewById<ImageView>(R.id.imageDisplay2).setImageResource(R.drawable.chickensoup8)
            }
        }

        findViewById<ImageView>(R.id.next).setOnClickListener(){
            // Clamps at the last page: on page 9 a tap keeps counter at 9 and sets chickensoup8
            // again, so it never runs past the end.
            if(counter<9){counter++}
            if (counter == 1){
                findViewById<ImageView>(R.id.imageDisplay2).setImageResource(R.drawable.chickensouptitle)
            }
            else if (counter == 2){
                findViewById<ImageView>(R.id.imageDisplay2).setImageResource(R.drawable.chickensoup1)
            }
            else if (counter == 3){
                findViewById<ImageView>(R.id.imageDisplay2).setImageResource(R.drawable.chickensoup2)
            }
            else if (counter == 4){
                findViewById<ImageView>(R.id.imageDisplay2).setImageResource(R.drawable.chickensoup3)
            }
            else if (counter == 5){
                findViewById<ImageView>(R.id.imageDisplay2).setImageResource(R.drawable.chickensoup4)
            }
            else if (counter == 6){
                findViewById<ImageView>(R.id.imageDisplay2).setImageResource(R.drawable.chickensoup5)
            }
            else if (counter == 7){
                findViewById<ImageView>(R.id.imageDisplay2).setImageResource(R.drawable.chickensoup6)
            }
            else if (counter == 8){
                findViewById<ImageView>(R.id.imageDisplay2).setImageResource(R.drawable.chickensoup7)
            }
            else if (counter == 9){
                findViewById<ImageView>(R.id.imageDisplay2).setImageResource(R.drawable.chickensoup8)
            }
        }

        // Leaves the recipe, showing the interstitial on roughly one tap in ten when an ad is
        // ready.
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                val random = Random()
                // nextInt(10) gives 0 to 9, so randomadnumber is 1 to 10.
                var randomadnumber = random.nextInt(10) + 1
                // The listener is set before show() so that closing the ad still finishes the
                // activity with the fade transition.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // Only the value 3 shows an ad; the other nine values exit at once.
                if (randomadnumber == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        // The ad was drawn but has not finished loading, so the screen exits
                        // without it.
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navView = findViewById<NavigationView>(R.id.nav_view)
        // Connects the toolbar's drawer icon to the drawer, with the two strings as accessibility
        // descriptions for opening and closing.
        val toggle = ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        // Brings the toolbar icon into line with the drawer's current open or closed state.
        toggle.syncState()

        // A null tint list draws the menu icons in their own colours.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }

    /**
     * When the drawer is open, the back key closes it; otherwise it leaves the screen.
     */
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if(drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START)
        }else{
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.chicken_soup_rm, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The settings item is consumed without doing anything; every other id goes to the
            // superclass.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        val id = item.itemId


        // Only this id opens RecipesMainPage and finishes this screen with the fade transition;
        // any other item just closes the drawer.
        if (id == androidx.appcompat.R.id.home) {
            startActivity(Intent(this, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)

        }

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // Runs for every item, so the drawer is closed after any selection.
        drawerLayout.closeDrawer(GravityCompat.START)
        // Returning true shows the chosen item as selected.
        return true
    }
}
