/*
 * Shows a recipe as ten pages of images in one ImageView. The back and next buttons step through
 * the pages by sharing one counter that stays between 1 and 10. The home button closes the
 * activity. One time in ten it first shows an interstitial ad that was loaded at startup, and the
 * ad's close callback then closes the activity. A navigation drawer is attached to the toolbar.
 * The back key closes the drawer before it leaves the screen, and the drawer's home item opens
 * RecipesMainPage.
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
 * The activity is its own drawer item listener and is registered on navView at the end of
 * onCreate.
 */
class PrawnLinguineRM : AppCompatActivity() , NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView : AdView
    /**
     * It is created and starts loading in onCreate. The home button checks isLoaded before calling
     * show, so a load that has not finished means no ad is shown.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prawn_linguine_rm)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)


        // Both click listeners capture and change this one local. Value 1 shows the title image,
        // and a value n from 2 to 10 shows prawnlinguine(n-1).
        var counter : Int = 1

        val prawnlinguinetitle: Int = R.drawable.prawnlinguinetitle
        val prawnlinguine1: Int = R.drawable.prawnlinguine1
        val prawnlinguine2: Int = R.drawable.prawnlinguine2
        val prawnlinguine3: Int = R.drawable.prawnlinguine3
        val prawnlinguine4: Int = R.drawable.prawnlinguine4
        val prawnlinguine5: Int = R.drawable.prawnlinguine5
        val prawnlinguine6: Int = R.drawable.prawnlinguine6
        val prawnlinguine7: Int = R.drawable.prawnlinguine7
        val prawnlinguine8: Int = R.drawable.prawnlinguine8
        val prawnlinguine9: Int = R.drawable.prawnlinguine9

        // The SDK is initialised before the interstitial is built and its load is requested. The
        // load finishes later, on its own.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(v: View?) {
                // The counter goes down only while it is above 1. At counter 1, back keeps the
                // title and sets the title image again, and from 2 it drops to 1 and shows the
                // title.
                if(counter > 1)
                {
                    counter--
                }
                if(counter == 1)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(prawnlinguinetitle)
                }
                else if(counter == 2)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(prawnlinguine1)
                }
                else if(counter == 3)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(prawnlinguine2)
                }
                else if(counter == 4)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(prawnlinguine3)
                }
                else if(counter == 5)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(prawnlinguine4)
                }
                else if(counter == 6)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(prawnlinguine5)
                }
                else if(counter == 7)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(prawnlinguine6)
                }
                else if(counter == 8)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(prawnlinguine7)
                }
                else if(counter == 9)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(prawnlinguine8)
                }
                else if(counter == 10)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(prawnlinguine9)
                }
            }

        })
        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(v: View?) {
                // The counter goes up only below 10. At counter 10, next stays at 10 and sets
                // prawnlinguine9 again, and from 9 it moves to 10 and shows prawnlinguine9.
                if(counter < 10)
                {
                    counter++
                }
                if(counter == 1)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(prawnlinguinetitle)
                }
                else if(counter == 2)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(prawnlinguine1)
                }
                else if(counter == 3)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(prawnlinguine2)
                }
                else if(counter == 4)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(prawnlinguine3)
                }
                else if(counter == 5)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(prawnlinguine4)
                }
                else if(counter == 6)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(prawnlinguine5)
                }
                else if(counter == 7)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(prawnlinguine6)
                }
                else if(counter == 8)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(prawnlinguine7)
                }
                else if(counter == 9)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(prawnlinguine8)
                }
                else if(counter == 10)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(prawnlinguine9)
                }
            }
        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(view: View?) {
                // Each tap sets a new listener in place of the last one. When an ad is shown, the
                // activity closes only after the user dismisses it.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val random = Random()
                // nextInt(10) returns 0 to 9, and adding 1 gives 1 to 10, so num == 3 happens
                // about one time in ten.
                val num = random.nextInt(10) + 1
                if(num == 3)
                {
                    if (mInterstitialAd.isLoaded)
                    {
                        mInterstitialAd.show()
                    }
                    else
                    {
                        // The ad is not ready yet, so the activity leaves at once with the same
                        // fade.
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else
                {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navView = findViewById<NavigationView>(R.id.nav_view)

        // The toggle ties the toolbar's navigation icon to the drawer. syncState makes the icon
        // match whether the drawer is open or closed.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // A null tint list keeps each menu icon in its own colours.
        navView.setItemIconTintList(null)
        navView.setNavigationItemSelectedListener(this)
    }
    override fun onBackPressed() {

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // An open drawer takes the back key, and the activity is left only when the drawer is
        // already closed.
        if(drawerLayout.isDrawerOpen(GravityCompat.START))
        {
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        else
        {
            finish()
            super.onBackPressed()
        }
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.prawn_linguine_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is consumed and does nothing else.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Only the home id moves to the main page. Every other item just closes the drawer below.
        if(item.itemId == androidx.appcompat.R.id.home)
        {

            // Calling finish after starting the main page takes this activity off the back stack.
            startActivity(Intent(this, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
