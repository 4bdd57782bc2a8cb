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

class Microwave_Poachedeggs : AppCompatActivity(),NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView : AdView
    /**
     * Created and loaded in onCreate, and read only by the home button's handler. onCreate
     * therefore has to run before any click can reach that handler.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_microwave__poachedeggs)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"

        // Loading starts as soon as the screen opens, so the ad has the whole visit to arrive. The
        // home button later checks isLoaded instead of waiting.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // A local variable captured by both arrow closures, so a change from one button is seen by
        // the other. Its value stays between 1 and 6: 1 is the title image and 2 to 6 are the five
        // step images.
        var counter = 1

        var backbtn = findViewById<ImageView>(R.id.back)

        backbtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {

                // Decrementing stops at 1. Pressing back on the title keeps counter at 1 and just
                // sets the title image again.
                if (counter > 1){
                    counter--;
                }
                // Each counter value picks one drawable. This chain and the one in the next
                // handler must list the same images in the same order, or a step would look
                // different depending on which button reached it.
                if (counter == 1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavepoachedeggstitle1)
                }else if (counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavepoachedeggs1)
                }else if (counter == 3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavepoachedeggs2)
                }
                else if (counter == 4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavepoachedeggs3)
                }
                else if (counter == 5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavepoachedeggs4)
                }
                else if (counter == 6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavepoachedeggs5)
                }
            }

        })

        var nextbtn = findViewById<ImageView>(R.id.next)

        nextbtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {

                // Incrementing stops at 6. From step 6, another press leaves counter at 6 and
                // shows microwavepoachedeggs5 again.
                if (counter < 6){
                    counter++;
                }
                if (counter == 1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavepoachedeggstitle1)
                }else if (counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavepoachedeggs1)
                }else if (counter == 3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavepoachedeggs2)
                }
                else if (counter == 4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavepoachedeggs3)
                }
                else if (counter == 5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavepoachedeggs4)
                }
                else if (counter == 6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavepoachedeggs5)
                }
            }

        })

        var fabbtn1 = findViewById<FloatingActionButton>(R.id.fabhome)

        fabbtn1.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {

                // The listener is set before show, so closing the ad finishes this screen with the
                // same fade as the direct exits.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val rnds = Random()
                // nextInt(10) returns 0 to 9, so number + 1 == 3 is true only when number is 2,
                // about one press in ten. For example, 2 leads to the ad and 7 finishes at once.
                val number = rnds.nextInt(10)
                if (number + 1 == 3) {
                    // If the ad has not finished loading, the press still leaves right away
                    // instead of waiting for it.
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }

        })

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        // Brings the toolbar's drawer indicator in line with whether the drawer is currently open
        // or closed.
        toggle.syncState()
        // With no tint list, the drawer's menu icons keep their own colors instead of one shared
        // tint.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        // While the drawer is open, back only closes it and the screen stays.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish();
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is reported as handled but triggers no action.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            // Only the home item navigates. Every other item skips this branch and just closes the
            // drawer below.
            R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

            }
        }
        val drawerLayout: DrawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        // Returning true tells the navigation view the selection was handled.
        return true
    }
}
