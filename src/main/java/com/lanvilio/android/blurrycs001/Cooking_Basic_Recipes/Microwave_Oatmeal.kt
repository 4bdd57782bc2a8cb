/*
 * Shows a microwave poached eggs recipe as a slideshow of six images, stepped with back and next
 * buttons, inside a toolbar screen with a navigation drawer. onCreate sets up all the behaviour.
 * It starts loading an interstitial ad, ties both arrow buttons to one shared step counter, and
 * makes the home button sometimes show that ad before leaving. The back key, the drawer and its
 * home item all lead out of the screen: they either close the drawer or finish the activity, and
 * the home item also opens the recipe main page first.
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

class Microwave_Oatmeal : AppCompatActivity(),NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView : AdView
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_microwave__oatmeal)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"

        mInterstitialAd.loadAd(AdRequest.Builder().build())

        var counter = 1

        var backbtn = findViewById<ImageView>(R.id.back)

        backbtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {

                if (counter > 1){
                    counter--;
                }
                if (counter == 1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveoatmealtitle1)
                }else if (counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveoats1)
                }else if (counter == 3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveoats2)
                }else if (counter == 4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveoats3)
                }else if (counter == 5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveoats4)
                }else if (counter == 6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveoats5)
                }
            }

        })

        var nextbtn = findViewById<ImageView>(R.id.next)

        nextbtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {

                if (counter < 6){
                    counter++;
                }
                if (counter == 1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveoatmealtitle1)
                }else if (counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveoats1)
                }else if (counter == 3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveoats2)
                }else if (counter == 4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveoats3)
                }else if (counter == 5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveoats4)
                }else if (counter == 6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwaveoats5)
                }
            }

        })

        var fabbtn1 = findViewById<FloatingActionButton>(R.id.fabhome)

        fabbtn1.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val rnds = Random()
                val number = rnds.nextInt(10)
                if (number + 1 == 3) {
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
        toggle.syncState()
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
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
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

            }
        }
        val drawerLayout: DrawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
