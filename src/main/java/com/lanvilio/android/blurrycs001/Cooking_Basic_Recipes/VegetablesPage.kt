/*
 * Shows a page of vegetable recipe tiles and opens the matching recipe screen when one is tapped,
 * sometimes showing a full-screen interstitial ad first. onCreate sets up the toolbar, a banner
 * ad, one shared interstitial, a click listener for each tile and the home button, and the
 * navigation drawer. Each click handler first points the shared interstitial's close listener at
 * its own target, then draws a number from 1 to 15 and shows the ad only when the draw is 3 and an
 * ad is ready; otherwise it navigates at once. onResume requests a new interstitial whenever none
 * is ready or loading. Back and the drawer's home item close the drawer or leave the page.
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

/**
 * Activity that hosts the vegetable recipe tiles and also receives the navigation drawer's item
 * selections through onNavigationItemSelected.
 */
class VegetablesPage : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * A single interstitial shared by every tile and the home button. Its adListener is replaced
     * on each tap, so whichever control was tapped last decides where onAdClosed navigates. It is
     * lateinit because it is created in onCreate, which runs before any click handler or onResume
     * can touch it.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Banner ad view found in the layout and loaded once in onCreate. It is independent of the
     * interstitial and is not reloaded on resume.
     */
    lateinit var mAdView: AdView

    /**
     * Order matters here: setContentView must run before any findViewById, and the toolbar must be
     * installed as the action bar before ActionBarDrawerToggle is built from it further down.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vegetables_page)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The Mobile Ads SDK is initialised with the app id before any ad object is created or any
        // request is made.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        // The interstitial is bound to this activity, and its ad unit id must be set before loadAd
        // is called.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // The interstitial is requested when the page is created, and again in onResume once shown.
        // It may still be loading when the first tap arrives, which is why every tile checks
        // isLoaded before showing it.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // The banner uses its own AdRequest, so a failed banner load does not affect the
        // interstitial or the tile navigation.
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // The layout must contain an ImageView with this id. If it is missing, findViewById
        // returns null and the setOnClickListener call throws while onCreate is still running.
        findViewById<ImageView>(R.id.cucumbersalad).setOnClickListener {
            // The listener is assigned before show() is called, so it is already in place when the
            // user dismisses the ad. Only onAdClosed is overridden, so if the ad fails or is never
            // shown, this listener does nothing.
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent = Intent(this@VegetablesPage, OCT_CucumberSalad::class.java)
                    startActivity(intent)
                    // Calling overridePendingTransition right after startActivity swaps the
                    // default window animation for the fade-in and fade-out pair on this
                    // transition.
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            // nextInt(15) returns 0 to 14, and adding 1 gives 1 to 15. Only a 3 takes the ad path,
            // which is a 1-in-15 chance, about 6.7 percent. For example, if nextInt returns 2,
            // rand is 3 and the ad branch runs; if it returns 3, rand is 4 and the page opens
            // directly.
            val random = Random()
            val rand = random.nextInt(15) + 1
            if (rand == 3)
            {
                // When the ad is shown, navigation is deferred to onAdClosed above. When no ad is
                // ready yet, the page opens immediately, so a lucky draw never swallows the tap.
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val intent =
                        Intent(this@VegetablesPage, OCT_CucumberSalad::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else
            {
                // This is the common path, taken on 14 of every 15 draws. It opens the recipe
                // without any ad.
                val intent = Intent(this@VegetablesPage, OCT_CucumberSalad::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        // Each tile from here on repeats the same listener, draw and branches with a different
        // target class. Changing the odds, the trigger value or the transition therefore means
        // editing every copy, because nothing is shared between them.
        findViewById<ImageView>(R.id.spinachsalad).setOnClickListener {
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent = Intent(this@VegetablesPage, NOV_SpinachSalad::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val random = Random()
            // Each tap creates a fresh Random and draws again, so the odds do not depend on
            // earlier taps or on which tile was tapped before.
            val rand = random.nextInt(15) + 1
            if (rand == 3)
            {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val intent =
                        Intent(this@VegetablesPage, NOV_SpinachSalad::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else
            {
                val intent = Intent(this@VegetablesPage, NOV_SpinachSalad::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        // The target activity is named three times in every handler: in onAdClosed, in the
        // not-loaded branch and in the plain branch. All three must be changed together, or the ad
        // path and the direct path will open different screens.
        findViewById<ImageView>(R.id.roastedvege).setOnClickListener {
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent =
                        Intent(this@VegetablesPage, RoastedVegeNew::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val random = Random()
            val rand = random.nextInt(15) + 1
            if (rand == 3)
            {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val intent =
                        Intent(this@VegetablesPage, RoastedVegeNew::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else
            {
                val intent = Intent(this@VegetablesPage, RoastedVegeNew::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        findViewById<ImageView>(R.id.sauteedspinach).setOnClickListener {
            // The listener is reassigned even on the 14-in-15 path where no ad is shown. As a
            // result, the interstitial's close action always follows the most recently tapped
            // control.
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent =
                        Intent(this@VegetablesPage, SautedSpinachNew::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val random = Random()
            val rand = random.nextInt(15) + 1
            if (rand == 3)
            {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val intent =
                        Intent(this@VegetablesPage, SautedSpinachNew::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else
            {
                val intent = Intent(this@VegetablesPage, SautedSpinachNew::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        // The layout must contain an ImageView with this id, or this line throws during onCreate.
        findViewById<ImageView>(R.id.cauliflowersoup).setOnClickListener {
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent =
                        Intent(this@VegetablesPage, CaulisoupNEW::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val random = Random()
            val rand = random.nextInt(15) + 1
            if (rand == 3)
            {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val intent =
                        Intent(this@VegetablesPage, CaulisoupNEW::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else
            {
                val intent = Intent(this@VegetablesPage, CaulisoupNEW::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        // Both the ad-closed path and the direct paths use the same fade transition. Whether the
        // user sees an ad therefore changes only the delay before the recipe opens, not the
        // animation.
        findViewById<ImageView>(R.id.bakedbroccoli).setOnClickListener {
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent =
                        Intent(this@VegetablesPage, BakedBrocRM2::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val random = Random()
            val rand = random.nextInt(15) + 1
            if (rand == 3)
            {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val intent =
                        Intent(this@VegetablesPage, BakedBrocRM2::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else
            {
                val intent = Intent(this@VegetablesPage, BakedBrocRM2::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        findViewById<ImageView>(R.id.bakedcarrots).setOnClickListener {
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent =
                        Intent(this@VegetablesPage, BakedCarrotsRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val random = Random()
            val rand = random.nextInt(15) + 1
            if (rand == 3)
            {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val intent =
                        Intent(this@VegetablesPage, BakedCarrotsRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else
            {
                val intent = Intent(this@VegetablesPage, BakedCarrotsRM::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        // After the ad closes, the recipe opens, and this page stays on the back stack beneath it,
        // so Back from the recipe returns here.
        findViewById<ImageView>(R.id.broccolisaute).setOnClickListener {
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent =
                        Intent(this@VegetablesPage, SautedBrocRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val random = Random()
            val rand = random.nextInt(15) + 1
            if (rand == 3)
            {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val intent =
                        Intent(this@VegetablesPage, SautedBrocRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else
            {
                val intent = Intent(this@VegetablesPage, SautedBrocRM::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        findViewById<ImageView>(R.id.broccolisoup).setOnClickListener {
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent =
                        Intent(this@VegetablesPage, BroccoliSoupRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val random = Random()
            val rand = random.nextInt(15) + 1
            if (rand == 3)
            {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val intent =
                        Intent(this@VegetablesPage, BroccoliSoupRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else
            {
                val intent = Intent(this@VegetablesPage, BroccoliSoupRM::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        // Navigation always calls startActivity on this activity. If an ad is shown, the call
        // happens later, from the SDK's close callback.
        findViewById<ImageView>(R.id.carrotsaute).setOnClickListener {
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent =
                        Intent(this@VegetablesPage, SautedCarrotsRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val random = Random()
            val rand = random.nextInt(15) + 1
            if (rand == 3)
            {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val intent =
                        Intent(this@VegetablesPage, SautedCarrotsRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else
            {
                val intent = Intent(this@VegetablesPage, SautedCarrotsRM::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        findViewById<ImageView>(R.id.carrotsoup).setOnClickListener {
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent =
                        Intent(this@VegetablesPage, CarrotsoupRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val random = Random()
            val rand = random.nextInt(15) + 1
            if (rand == 3)
            {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val intent =
                        Intent(this@VegetablesPage, CarrotsoupRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else
            {
                val intent = Intent(this@VegetablesPage, CarrotsoupRM::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        // The tile handlers can run in any order, and any number of times. The only state they
        // share is the interstitial and its current listener.
        findViewById<ImageView>(R.id.mushroomsoup).setOnClickListener {
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent =
                        Intent(this@VegetablesPage, MushroomSoupRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val random = Random()
            val rand = random.nextInt(15) + 1
            if (rand == 3)
            {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val intent =
                        Intent(this@VegetablesPage, MushroomSoupRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else
            {
                val intent = Intent(this@VegetablesPage, MushroomSoupRM::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        findViewById<ImageView>(R.id.sautedmushrooms).setOnClickListener {
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent =
                        Intent(this@VegetablesPage, SauteedMushroomRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val random = Random()
            val rand = random.nextInt(15) + 1
            if (rand == 3)
            {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val intent =
                        Intent(this@VegetablesPage, SauteedMushroomRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else
            {
                val intent = Intent(this@VegetablesPage, SauteedMushroomRM::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        // If an ad is still open when this tile's handler runs again, the listener is simply
        // replaced, and the next close event opens this tile's screen.
        findViewById<ImageView>(R.id.tomatosoup).setOnClickListener {
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent =
                        Intent(this@VegetablesPage, TomatoSoupRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val random = Random()
            val rand = random.nextInt(15) + 1
            if (rand == 3)
            {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val intent =
                        Intent(this@VegetablesPage, TomatoSoupRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else
            {
                val intent = Intent(this@VegetablesPage, TomatoSoupRM::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        findViewById<ImageView>(R.id.mushroomrist).setOnClickListener {
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent =
                        Intent(this@VegetablesPage, MushroomRistRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val random = Random()
            val rand = random.nextInt(15) + 1
            if (rand == 3)
            {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val intent =
                        Intent(this@VegetablesPage, MushroomRistRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else
            {
                val intent = Intent(this@VegetablesPage, MushroomRistRM::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        // Like every tile, this one checks isLoaded on the shared interstitial. An ad that another
        // tile or onResume requested can therefore be shown from here.
        findViewById<ImageView>(R.id.roastedcauliflower).setOnClickListener {
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent =
                        Intent(this@VegetablesPage, NOV_RoastedCauliflower::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val random = Random()
            val rand = random.nextInt(15) + 1
            if (rand == 3)
            {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val intent =
                        Intent(this@VegetablesPage, NOV_RoastedCauliflower::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else
            {
                val intent = Intent(this@VegetablesPage, NOV_RoastedCauliflower::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        findViewById<ImageView>(R.id.kalesalad).setOnClickListener {
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent =
                        Intent(this@VegetablesPage, NOV_Kalesalad::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val random = Random()
            val rand = random.nextInt(15) + 1
            if (rand == 3)
            {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val intent =
                        Intent(this@VegetablesPage, NOV_Kalesalad::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else
            {
                val intent = Intent(this@VegetablesPage, NOV_Kalesalad::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        // The draw happens before any readiness check. A draw of 3 with no loaded ad behaves
        // exactly like a losing draw: it navigates at once.
        findViewById<ImageView>(R.id.kalesaute).setOnClickListener {
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent =
                        Intent(this@VegetablesPage, NOV_Kalesaute::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val random = Random()
            val rand = random.nextInt(15) + 1
            if (rand == 3)
            {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val intent =
                        Intent(this@VegetablesPage, NOV_Kalesaute::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else
            {
                val intent = Intent(this@VegetablesPage, NOV_Kalesaute::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        findViewById<ImageView>(R.id.greenbeans).setOnClickListener {
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent =
                        Intent(this@VegetablesPage, NOV_Greenbeans::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val random = Random()
            val rand = random.nextInt(15) + 1
            if (rand == 3)
            {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val intent =
                        Intent(this@VegetablesPage, NOV_Greenbeans::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else
            {
                val intent = Intent(this@VegetablesPage, NOV_Greenbeans::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        // This handler follows the same branches as the tiles above it and differs only in brace
        // layout.
        findViewById<ImageView>(R.id.airfriedbroc).setOnClickListener {
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent =
                        Intent(this@VegetablesPage, AirfriedBroc::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val random = Random()
            val rand = random.nextInt(15) + 1
            if (rand == 3) {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val intent =
                        Intent(this@VegetablesPage, AirfriedBroc::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            } else {
                val intent = Intent(this@VegetablesPage, AirfriedBroc::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        // The not-loaded branch builds the same intent across several lines. It targets the same
        // class as the other two branches.
        findViewById<ImageView>(R.id.airfriedmushrooms).setOnClickListener {
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent =
                        Intent(this@VegetablesPage, Airfried_Mushrooms::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val random = Random()
            val rand = random.nextInt(15) + 1
            if (rand == 3)
            {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val intent =
                        Intent(
                            this@VegetablesPage,
                            Airfried_Mushrooms::class.java
                        )
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else
            {
                val intent = Intent(this@VegetablesPage, Airfried_Mushrooms::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        // This is the last recipe tile. Any tile added to the layout needs its own handler here to
        // respond to taps.
        findViewById<ImageView>(R.id.airfriedcauliflower).setOnClickListener {
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent =
                        Intent(this@VegetablesPage, Airfried_Cauliflower::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            val random = Random()
            val rand = random.nextInt(15) + 1
            if (rand == 3)
            {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val intent =
                        Intent(
                            this@VegetablesPage,
                            Airfried_Cauliflower::class.java
                        )
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else
            {
                val intent = Intent(this@VegetablesPage, Airfried_Cauliflower::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        // The home button follows the same ad odds, but every path also calls finish(), so this
        // page leaves the back stack and Back from the main page does not return here.
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener {
            mInterstitialAd.adListener = object : AdListener() {
                // On the ad-closed path, finish() runs without overridePendingTransition, so that
                // route uses the system's default animation rather than the fade pair.
                override fun onAdClosed() {
                    val intent =
                        Intent(this@VegetablesPage, RecipesMainPage::class.java)
                    startActivity(intent)
                    finish()
                }
            }
            val random = Random()
            val rand = random.nextInt(15) + 1
            if (rand == 3) {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val intent =
                        Intent(this@VegetablesPage, RecipesMainPage::class.java)
                    startActivity(intent)
                    finish()
                    // overridePendingTransition still applies here even though it follows
                    // finish(), because it sets the animation for the pending switch to the main
                    // page.
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            } else {
                val intent = Intent(this@VegetablesPage, RecipesMainPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        // The drawer and its NavigationView come from the same layout as the tiles. onBackPressed
        // and onNavigationItemSelected look the drawer up again by the same id.
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navView = findViewById<NavigationView>(R.id.nav_view)
        // The toggle links the toolbar's navigation icon to the drawer. The two string resources
        // are the accessibility descriptions for the open and closed states.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        // The toggle is registered as a drawer listener so the icon animates as the drawer slides.
        drawerLayout.addDrawerListener(toggle)
        // syncState matches the icon to the drawer's current open or closed state once the toggle
        // is attached.
        toggle.syncState()
        // Clearing the tint list lets each menu icon keep its own colours instead of the
        // NavigationView's default tint.
        navView.itemIconTintList = null
        // This activity handles the drawer's item taps in onNavigationItemSelected below.
        navView.setNavigationItemSelectedListener(this)
    }

    /**
     * onResume also runs right after onCreate on first start. The isLoading guard then skips a
     * second request while the first is still in progress.
     */
    override fun onResume() {
        super.onResume()
        // After an ad has been shown and closed, isLoaded is false, so returning to this page from
        // a recipe requests a fresh interstitial. If an ad is already loaded or a load is already
        // running, nothing is requested.
        if (!mInterstitialAd.isLoaded && !mInterstitialAd.isLoading) {
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * An open drawer takes priority over leaving the page, so the first Back press only closes it.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            // With the drawer closed, the page is finished and the default back handling then
            // runs.
            finish()
            super.onBackPressed()
        }
    }

    /**
     * The options menu is inflated from this page's own menu resource. Returning true makes it
     * display.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.vegetables_page, menu)
        return true
    }

    /**
     * The settings item is consumed with no action. Any other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }
    /**
     * Only the home item is handled. Selecting any other drawer item leaves the user on this page
     * and just closes the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home ->
            {
                // Going home starts the main page and finishes this one, with the same fade used
                // elsewhere. No ad draw happens on this path.
                val intent = Intent(this, RecipesMainPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)

            }

        }
        // The drawer is closed after any selection, including the home case. Returning true marks
        // the tapped item as selected.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
