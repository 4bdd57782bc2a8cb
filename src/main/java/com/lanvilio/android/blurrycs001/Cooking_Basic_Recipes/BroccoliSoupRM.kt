/*
 * Shows a broccoli soup recipe as a run of twelve images that the user steps through with back and
 * next buttons, inside a screen with a toolbar and navigation drawer. All the wiring happens in
 * onCreate. A local counter, shared by both arrow listeners, tracks the current page, and each
 * press maps it to one drawable. The interstitial ad is loaded once up front, so the home button
 * can later show it, at random, before finishing. Back and the drawer's home item both leave the
 * screen, and the home item opens the recipe main page first.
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

/**
 * Receives drawer item clicks itself, because onCreate registers this activity as the
 * NavigationView's listener.
 */
class BroccoliSoupRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {


    lateinit var mAdView : AdView

    /**
     * Assigned in onCreate before any listener can run; the home button reads it, and reading it
     * before assignment would throw.
     */
    private lateinit  var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_broccoli_soup_rm)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)


        // Shared, mutable page index captured by both arrow listeners. It runs from 1 (title
        // image) to 12 (last step) and resets to 1 whenever onCreate runs again, since it is a
        // local and not saved state.
        var counter = 1




        // The ads SDK is initialized before the interstitial below is created and loaded.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        // Loads one ad ahead of time; the home button checks isLoaded and never waits for a load.
        mInterstitialAd.loadAd(AdRequest.Builder().build())



        findViewById<ImageView>(R.id.back).setOnClickListener(object: View.OnClickListener {

            override fun onClick(v: View?) {


                // Clamps at 1: pressing back on the title page leaves counter at 1 and simply sets
                // the title image again.
                if(counter>1){
                    counter = counter-1
                }

                // Page n from 2 upward shows brocsoup(n-1); for example counter 4 shows brocsoup3.
                if(counter==1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.broccolisouptitle)
                }
                else if(counter==2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.brocsoup1)
                }
                else if(counter==3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.brocsoup2)
                }
                else if(counter==4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.brocsoup3)
                }
                else if(counter==5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.brocsoup4)
                }
                else if(counter==6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.brocsoup5)
                }
                else if(counter==7){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.brocsoup6)
                }
                else if(counter==8){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.brocsoup7)
                }
                else if(counter==9){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.brocsoup8)
                }
                else if(counter==10){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.brocsoup9)
                }
                else if(counter==11){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.brocsoup10)
                }
                else if(counter==12){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.brocsoup11)
                }



            }
        })


        findViewById<ImageView>(R.id.next).setOnClickListener(object: View.OnClickListener {

            override fun onClick(v: View?) {


                // Clamps at 12: pressing next on the last page keeps counter at 12 and re-sets
                // brocsoup11.
                if(counter<12){
                    counter = counter+1
                }

                // Uses the same counter-to-image mapping as the back listener, so both buttons
                // agree on what each page shows.
                if(counter==1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.broccolisouptitle)
                }
                else if(counter==2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.brocsoup1)
                }
                else if(counter==3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.brocsoup2)
                }
                else if(counter==4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.brocsoup3)
                }
                else if(counter==5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.brocsoup4)
                }
                else if(counter==6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.brocsoup5)
                }
                else if(counter==7){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.brocsoup6)
                }
                else if(counter==8){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.brocsoup7)
                }
                else if(counter==9){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.brocsoup8)
                }
                else if(counter==10){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.brocsoup9)
                }
                else if(counter==11){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.brocsoup10)
                }
                else if(counter==12){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.brocsoup11)
                }


            }
        })


        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object: View.OnClickListener {

            override fun onClick(v: View?) {



                // Set on every press, before show(), so closing the ad is what finishes the
                // activity on the ad path; each press replaces the previous listener.
                mInterstitialAd.adListener = object: AdListener() {

                    override fun onAdClosed() {

                        finish()

                        // Called right after finish so the exit uses the fade animations instead
                        // of the default transition.
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }

                }

                // Show the interstitial on roughly one in ten exits
                val rand = Random()

                // nextInt(10) gives 0 to 9, so rand_int is 1 to 10 and only the value 3 takes the
                // ad path.
                val rand_int = rand.nextInt(10) + 1

                if (rand_int == 3) {

                    // If no ad has finished loading, the user exits at once rather than waiting
                    // for one.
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
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )

        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // A null tint list keeps each menu icon's own colours instead of the drawer's tint.
        navView.itemIconTintList = null;

        // Drawer item clicks go to onNavigationItemSelected below.
        navView.setNavigationItemSelectedListener(this)


    }

    override fun onBackPressed() {


        var drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)

        // Back first closes an open drawer and only leaves the screen when the drawer is already
        // shut.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed();
        }



    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.broccoli_soup_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        return when (item.itemId) {
            // The settings item is consumed with no action.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        // Handle navigation view item clicks here.
        when (item.itemId) {
            // Only the home item has behaviour; any other item just closes the drawer.
            R.id.home -> {

                val intent = Intent(this,RecipesMainPage::class.java)
                startActivity(intent)

                // Finishing after starting the main page keeps this recipe screen off the back
                // stack beneath it.
                finish()

                overridePendingTransition(R.anim.fadein,R.anim.fadeout)

            }


        }


        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)

        // Runs for every item, including home, so the drawer is always closed after a selection.
        drawerLayout.closeDrawer(GravityCompat.START)


        // Returning true marks the clicked item as selected in the drawer.
        return true
    }
}
