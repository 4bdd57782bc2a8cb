/*
 * Steps through a recipe as a series of full-screen images, inside an activity with a toolbar and
 * a navigation drawer. In onCreate, the back and next image taps share one local page counter that
 * picks which drawable imageDisplay shows. The floating home button ends the activity, sometimes
 * by way of an interstitial ad whose close listener also finishes it. The drawer's home entry
 * instead opens RecipesMainPage before finishing, and the system back key closes an open drawer
 * before it leaves the screen.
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

class NOV_Raspberrysmoothie : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView: AdView
    /**
     * Loaded once in onCreate so it can be ready when the home button is tapped; show() is reached
     * only when isLoaded is true.
     */
    private lateinit var mInterstitialAd: InterstitialAd



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__raspberrysmoothie)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Initializes the Mobile Ads SDK before the interstitial below is built and loaded.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000")


        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading runs asynchronously, so a home tap soon after launch may find the ad not yet
        // loaded and take the plain exit path.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Page index shared by the back and next listeners, which both capture this local var. It
        // stays within 1..5: 1 is the title image and 2 to 5 are the four step images.
        var counter  = 1;


        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v:View){
                // Decrements only above 1, so a back tap on the title page leaves counter at 1 and
                // sets the title image again.
                if (counter > 1){
                    counter--
                }
                if (counter == 1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.raspberrysmoothietitle)


                }
                else if (counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.raspsmoothie1)


                }
                else if (counter == 3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.raspsmoothie2)


                }
                else if (counter == 4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.raspsmoothie3)


                }
                else if (counter == 5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.raspsmoothie4)


                }

            }
        })

        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v:View){
                // Clamped at 5. From page 4, a tap gives 5 and shows raspsmoothie4, and further
                // taps keep 5 and show the same image again.
                if (counter < 5){
                    counter++
                }
                if (counter == 1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.raspberrysmoothietitle)

                }
                else if (counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.raspsmoothie1)


                }
                else if (counter == 3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.raspsmoothie2)


                }
                else if (counter == 4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.raspsmoothie3)


                }
                else if (counter == 5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.raspsmoothie4)

                }
            }
        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v:View){
                // Set on every tap, before show(), so that closing the ad finishes the activity
                // with the same fade as the other exit paths. Without it, the user would come back
                // to this screen after the ad.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)


                    }
                }
                // Show the interstitial on roughly one in ten exits
                val number = Random().nextInt(10)+1;

                // nextInt(10) returns 0..9, so number runs from 1 to 10, and only the value 3
                // leads to the ad branch.
                if (number == 3) {

                    // If the ad has not finished loading, the activity leaves at once rather than
                    // waiting, so the button always exits.
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {

                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)


                    }
                }
                else{
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)


                }
            }
        })


        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)

        // The toggle links the toolbar's drawer icon to drawerLayout, and syncState then matches
        // the icon to whether the drawer is open or closed.
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // A null tint leaves the drawer's menu icons in their own colors.
        navView.itemIconTintList = null;
        navView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // An open drawer takes the first back press, and only a later press ends the activity.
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
        return when (item.itemId) {
            // Settings is consumed with no action, and other items go to the default handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)

        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            // Home opens the recipes main page and finishes this one, so going back from there
            // does not return here. Every other item only closes the drawer.
            R.id.home -> {

                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)


            }

        }
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        // Returning true for every item marks it as handled, so the drawer shows it as selected.
        return true
    }

}
