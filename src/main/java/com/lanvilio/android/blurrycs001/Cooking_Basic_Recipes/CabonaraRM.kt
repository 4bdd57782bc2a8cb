/*
 * Shows a carbonara recipe as ten images that the user steps through with back and next buttons,
 * on a screen with a toolbar, a navigation drawer and an options menu. onCreate does all the
 * wiring. It loads an interstitial ad, gives both arrow listeners one shared counter, and makes
 * the home button close the screen, sometimes after showing the ad. The activity is its own drawer
 * listener: the home item opens the recipes main page, and every selection closes the drawer. Back
 * closes an open drawer first and only finishes the screen when the drawer is already shut.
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

class CabonaraRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener{
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_cabonara_rm)
		val toolbar = findViewById<Toolbar>(R.id.toolbar)
		setSupportActionBar(toolbar)
		MobileAds.initialize(this, "YOUR_ADMOB_APP_ID")
		// The ad is requested once at creation, so it has time to load before the home button can
		// show it.
		mInterstitialAd = InterstitialAd(this)
		mInterstitialAd.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
		mInterstitialAd.loadAd(AdRequest.Builder().build())
		// The back and next listeners both capture this counter and share it, and it stays within
		// 1 to 10. Position 1 shows the title image and position n shows cabonara(n-1); for
		// example, pressing next at 3 moves to 4 and shows cabonara3. It restarts at 1 whenever
		// onCreate runs.
		var counter = 1
		this.findViewById<ImageView>(R.id.back).setOnClickListener(object: View.OnClickListener {
			override fun onClick(view: View?) {
				// Back stops at 1, so pressing it on the title step just sets the title image
				// again.
				if (counter>1) {
					counter--
				}
				if (counter==1) {
					this@CabonaraRM.findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cabonaratitle)
				}
				else if (counter==2) {
					this@CabonaraRM.findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cabonara1)
				}
				else if (counter==3) {
					this@CabonaraRM.findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cabonara2)
				}
				else if (counter==4) {
					this@CabonaraRM.findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cabonara3)
				}
				else if (counter==5) {
					this@CabonaraRM.findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cabonara4)
				}
				else if (counter==6) {
					this@CabonaraRM.findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cabonara5)
				}
				else if (counter==7) {
					this@CabonaraRM.findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cabonara6)
				}
				else if (counter==8) {
					this@CabonaraRM.findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cabonara7)
				}
				else if (counter==9) {
					this@CabonaraRM.findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cabonara8)
				}
				else if (counter==10) {
					this@CabonaraRM.findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cabonara9)
				}
			}
		} )
		this.findViewById<ImageView>(R.id.next).setOnClickListener(object: View.OnClickListener {
			override fun onClick(view: View?) {
				// Next stops at 10, so further presses keep showing cabonara9.
				if (counter<10) {
					counter++
				}
				if (counter==1) {
					this@CabonaraRM.findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cabonaratitle)
				}
				else if (counter==2) {
					this@CabonaraRM.findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cabonara1)
				}
				else if (counter==3) {
					this@CabonaraRM.findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cabonara2)
				}
				else if (counter==4) {
					this@CabonaraRM.findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cabonara3)
				}
				else if (counter==5) {
					this@CabonaraRM.findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cabonara4)
				}
				else if (counter==6) {
					this@CabonaraRM.findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cabonara5)
				}
				else if (counter==7) {
					this@CabonaraRM.findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cabonara6)
				}
				else if (counter==8) {
					this@CabonaraRM.findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cabonara7)
				}
				else if (counter==9) {
					this@CabonaraRM.findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cabonara8)
				}
				else if (counter==10) {
					this@CabonaraRM.findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cabonara9)
				}
			}
		} )
		this.findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object: View.OnClickListener {
			override fun onClick(view: View?) {
				// The listener is set before the branch below, so closing a shown ad also finishes
				// the screen with the same fade.
				mInterstitialAd.adListener = object : AdListener() {
					override fun onAdClosed() {
						finish()
						this@CabonaraRM.overridePendingTransition(R.anim.fadein,R.anim.fadeout)
					}
				}
				// nextInt(10)+1 yields 1 to 10, so this branch runs on about one press in ten and
				// tries the ad.
				if (Random().nextInt(10)+1==3) {
					// If the ad has not loaded yet, the screen closes at once rather than waiting
					// for it.
					if (mInterstitialAd.isLoaded()) {
						mInterstitialAd.show()
					}
					else {
						finish()
						this@CabonaraRM.overridePendingTransition(R.anim.fadein,R.anim.fadeout)
					}
				}
				else {
					finish()
					this@CabonaraRM.overridePendingTransition(R.anim.fadein,R.anim.fadeout)
				}
			}
		} )
		
       
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val toggle = ActionBarDrawerToggle(
            this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list keeps the drawer icons in their own drawable colors.
        navView.itemIconTintList = null;
        navView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        // A first back press with the drawer open only closes it and leaves the screen in place.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.cabonara_rm, menu)
        return true
    }

    /**
     * The settings item is consumed with no action, and all other items go to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        // The id is compared against the appcompat home id. On a match, this starts
        // RecipesMainPage, finishes the current screen and fades between them.
        if (item.itemId == androidx.appcompat.R.id.home) {
            startActivity(Intent(this, RecipesMainPage::class.java))
            this.finish()
            overridePendingTransition(R.anim.fadein,R.anim.fadeout)
        }
        val 
		drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        // The drawer is closed for every item, whether or not it matched.
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
	/**
	 * Assigned in onCreate before any listener that reads it is registered, so the click handlers
	 * always find it set.
	 */
	private lateinit var mInterstitialAd: InterstitialAd
	
	 
	
	lateinit var mAdView : AdView
}
