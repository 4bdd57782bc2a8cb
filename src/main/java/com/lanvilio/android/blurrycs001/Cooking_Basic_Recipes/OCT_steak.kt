/*
 * Displays a steak recipe as a series of step images that the user pages through with back and
 * next arrows, on a screen with a toolbar and a navigation drawer. Both arrow listeners share one
 * counter local to onCreate, and that counter picks the image shown in imageDisplay. The home
 * button finishes the activity. On about one tap in ten it first shows an interstitial ad, if one
 * has loaded. The drawer's home item opens RecipesMainPage, and the back key closes an open drawer
 * before leaving.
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

class OCT_steak : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
// For AdMob
    lateinit var mAdView : AdView
    /**
     * Assigned in onCreate before any listener can run, so the home button handler can read it
     * without an initialization error.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_c_t_steak)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Current step, from 1 (title image) to 12 (steak11). Both arrow lambdas capture and
        // change this same variable, and it lives only in this onCreate call, so a recreated
        // activity starts again on the title.
        var counter = 1;

        // For AdMob
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")


        // For ad before returning to homepage
        mInterstitialAd= InterstitialAd(this)
        mInterstitialAd.adUnitId= "ca-app-pub-0000000000000000/0000000000"
        // Loading starts here so an ad may be ready by the time home is tapped; the handler checks
        // isLoaded instead of waiting.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        findViewById<ImageView>(R.id.back).setOnClickListener() {
            // Clamped at 1: pressing back on the title leaves counter at 1 and sets the title
            // image again.
            if(counter>1){
                counter = counter - 1
            }
            if(counter==1){
                // Step n above 1 shows steak(n-1), so counter 2 shows steak1 and counter 12 shows
                // steak11; the same table is in the next listener, and both must change together.
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steaktitle)
            }else if(counter==2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steak1)
            }else if(counter==3){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steak2)
            }else if(counter==4){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steak3)
            }else if(counter==5){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steak4)
            }else if(counter==6){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steak5)
            }else if(counter==7){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steak6)
            }else if(counter==8){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steak7)
            }else if(counter==9){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steak8)
            }else if(counter==10){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steak9)
            }else if(counter==11){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steak10)
            }else if(counter==12){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steak11)
            }
        }

        findViewById<ImageView>(R.id.next).setOnClickListener() {
            // Clamped at 12: from 11 a press moves to 12 and shows steak11, and further presses
            // stay at 12.
            if(counter<12){
                counter = counter + 1
            }
            if(counter==1){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steaktitle)
            }else if(counter==2){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steak1)
            }else if(counter==3){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steak2)
            }else if(counter==4){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steak3)
            }else if(counter==5){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steak4)
            }else if(counter==6){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steak5)
            }else if(counter==7){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steak6)
            }else if(counter==8){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steak7)
            }else if(counter==9){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steak8)
            }else if(counter==10){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steak9)
            }else if(counter==11){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steak10)
            }else if(counter==12){
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steak11)
            }
        }


        // For FloatingActionButton to return To Home Page


        // For AdMob
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener() {
            // Set on each tap before show is called, so closing the ad finishes the activity
            // instead of leaving the user back on this recipe.
            mInterstitialAd.adListener= object: AdListener(){
                override fun onAdClosed(){
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            // nextInt(10) gives 0 to 9, so adchance is 1 to 10 and only the value 3 leads to an
            // ad.
            var adchance = Random().nextInt(10)+1;
            if(adchance==3){
                if(mInterstitialAd.isLoaded){
                    mInterstitialAd.show()
                }else{
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }else{
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }


        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        // Links the toolbar's navigation icon to the drawer; as a drawer listener it follows
        // drawer slides, and syncState sets its starting state.
        val toggle = ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list makes the drawer show item icons in their own colors.
        navView.itemIconTintList = null;
        navView.setNavigationItemSelectedListener(this)
    }
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // An open drawer is closed first, so the back key leaves the screen only once the drawer
        // is shut.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The settings item is consumed with no action; any other item gets the default
            // handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Only the home item navigates: it opens RecipesMainPage and finishes this activity, so
        // back from there does not return here. Every item then closes the drawer.
        if (item.itemId == androidx.appcompat.R.id.home) {
            startActivity(Intent(this, RecipesMainPage::class.java));
            finish();
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

}
