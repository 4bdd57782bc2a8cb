/*
 * Shows a fried egg recipe as a slideshow of twelve images, stepped through with back and next
 * arrows, inside an activity that also has a toolbar, a navigation drawer and a home button.
 * onCreate wires everything up: it starts the ads SDK, begins loading an interstitial ad and keeps
 * the slide position in a local counter that both arrow listeners share. The home button sometimes
 * shows the interstitial before closing, and the ad's close callback then ends the activity.
 * Drawer navigation and the back key either close the drawer or leave with a fade transition.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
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

class OCT_ChineseFriedEgg : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Created and loading starts in onCreate, but it is only ever shown from the home button
     * handler.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_c_t__chinese_fried_egg)
        setSupportActionBar(findViewById(R.id.toolbar))
        // Current slide number from 1 (title image) to 12. It is captured by both arrow lambdas,
        // so they share one value, and it starts again at 1 each time onCreate runs.
        var counter = 1
        var fabhome = findViewById(R.id.fabhome)  as FloatingActionButton;

        // Create an ad.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading starts this early so the ad may be ready when home is tapped, and the home
        // handler checks isLoaded before showing it.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        val btnNext = findViewById(R.id.next)as ImageView
        val btnBack = findViewById(R.id.back)as ImageView
        btnBack.setOnClickListener{

            // Stops at 1, so pressing back on the title slide keeps counter at 1 and just shows
            // the title image again.
            if (counter>1) {
                counter--
            }
            // Slide n shows the drawable whose suffix is n minus 1, for example counter 4 shows
            // chinesefriedegg3, while counter 1 shows the title image.
            if (counter==1){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chiensefriedeggtitle)
            }
            else if (counter==2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesefriedegg1)
            }
            else if (counter==3){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesefriedegg2)
            }
            else if (counter==4){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesefriedegg3)
            }
            else if (counter==5){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesefriedegg4)
            }
            else if (counter==6){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesefriedegg5)
            }
            else if (counter==7){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesefriedegg6)
            }
            else if (counter==8){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesefriedegg7)
            }
            else if (counter==9){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesefriedegg8)
            }
            else if (counter==10){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesefriedegg9)
            }
            else if (counter==11){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesefriedegg10)
            }
            else if (counter==12){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesefriedegg11)
            }

        }
        btnNext.setOnClickListener{
            // Stops at 12, so pressing next on the last slide keeps 12 and shows chinesefriedegg11
            // again.
            if(counter<12) {
                counter++
            }
            // Uses the same number-to-image mapping as the back listener, so any change to the
            // slides must be made in both chains.
            if (counter==1){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chiensefriedeggtitle)
            }
            else if (counter==2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesefriedegg1)
            }
            else if (counter==3){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesefriedegg2)
            }
            else if (counter==4){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesefriedegg3)
            }
            else if (counter==5){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesefriedegg4)
            }
            else if (counter==6){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesefriedegg5)
            }
            else if (counter==7){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesefriedegg6)
            }
            else if (counter==8){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesefriedegg7)
            }
            else if (counter==9){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesefriedegg8)
            }
            else if (counter==10){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesefriedegg9)
            }
            else if (counter==11){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesefriedegg10)
            }
            else if (counter==12){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chinesefriedegg11)
            }
        }

        fabhome.setOnClickListener {
            // The listener is set on every tap, before any show call, so closing the ad ends the
            // activity with the same fade as the direct path.
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
            // nextInt(10) plus 1 gives 1 to 10, so the ad is tried on about one tap in ten. For
            // example, 3 tries the ad and 7 finishes at once.
            val randomInt2=  Random().nextInt(10)+1
            if (randomInt2 == 3){
                // If the ad has not loaded yet, the activity finishes right away, so the home
                // button never waits on the ad.
                if (mInterstitialAd.isLoaded){
                    mInterstitialAd.show()
                }
                else{
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else{
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        val navigationView = findViewById(R.id.nav_view) as NavigationView

        // The toggle ties the toolbar's navigation icon to the drawer, and syncState makes the
        // icon match whether the drawer is open.
        val toggle = ActionBarDrawerToggle(
            this, drawer, findViewById(R.id.toolbar), R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()

        // A null tint list keeps each menu icon in its own colors instead of a single tint.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        // An open drawer takes the first back press. Only when it is closed does back leave the
        // activity.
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
        // Returning true makes the inflated menu appear in the action bar.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        return if (id == R.id.action_settings) {
            // The settings item is taken with no action, and every other item goes to the
            // superclass.
            true
        } else super.onOptionsItemSelected(item)

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId

        // The home item opens RecipesMainPage and finishes this activity, so the recipe screen
        // does not stay on the back stack.
        if (id == R.id.home) {
            val intent =  Intent(this, RecipesMainPage::class.java)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)

        }



        // The drawer is closed for every item, even ones with no action, and returning true marks
        // the item as selected.
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        drawer.closeDrawer(GravityCompat.START)
        return true
    }




}
