/*
 * Shows a menu of egg recipes as image tiles, each opening its own recipe screen with a fade,
 * alongside a banner ad, an interstitial ad and a navigation drawer. onCreate first loads both ads
 * and then wires every tile and the floating home button to one pattern: point the shared
 * interstitial's listener at that control's destination, draw a random number, and either show the
 * interstitial and navigate once it closes, or navigate at once. Because one InterstitialAd serves
 * all tiles, its listener always holds the destination of the most recent click, and onResume
 * requests a fresh ad whenever none is ready or loading. The floating button and the drawer's home
 * entry return to RecipesMainPage and finish this screen, while Back closes an open drawer before
 * it leaves.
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
 * Implements the drawer's item listener itself, so drawer selections reach
 * onNavigationItemSelected once onCreate registers this activity with the NavigationView.
 */
class EggPage : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Single interstitial shared by every tile and the home button; assigned in onCreate before
     * any click handler or onResume can read it, and its adListener is replaced on each click.
     */
    private  lateinit var mInterstitialAd: InterstitialAd
    /**
     * Banner found in the layout and loaded once in onCreate; nothing in this class reloads it.
     */
    lateinit var mAdView: AdView

    /**
     * Order matters here: the layout must be set before any findViewById, and the toolbar must
     * become the action bar before the drawer toggle below attaches to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_egg_page)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        // Making the toolbar the action bar is what lets onCreateOptionsMenu inflate its menu into
        // it and lets the drawer toggle place its icon there.
        setSupportActionBar(toolbar)


        // The SDK is initialised before any ad object is created or loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        // The ad unit must be set before loadAd is called, so these three steps keep this order.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading is asynchronous: until it finishes, isLoaded stays false, and a click that draws
        // the ad branch simply navigates without an ad.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        // The banner gets its own request; it is independent of the interstitial and of the click
        // handlers.
        mAdView.loadAd(adRequest)

        // Each recipe tile opens its page, showing the interstitial first on roughly one click in fifteen
        findViewById<ImageView>(R.id.chinesefriedegg).setOnClickListener(object : View.OnClickListener {
            // Handler shared in shape by all tiles below: set the close listener, draw a number,
            // then show the ad or open the recipe directly.
            override fun onClick(v: View) {

                // The listener is set before any show call, so closing the ad leads to this tile's
                // page; a later click on another tile overwrites it with that tile's destination.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val i= Intent(this@EggPage, OCT_ChineseFriedEgg::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // nextInt(15) returns 0 to 14, so the sum runs from 1 to 15 and only a draw of 2
                // gives 3; for example a draw of 14 yields 15 and takes the direct path below.
                var random = Random().nextInt(15) + 1
                if (random == 3) {
                    // When no ad is ready the user is sent straight to the recipe, so the click
                    // never does nothing.
                    if (mInterstitialAd.isLoaded){
                        // show returns at once; the recipe screen opens only from onAdClosed
                        // above, after the user dismisses the ad.
                        mInterstitialAd.show()
                    }else {
                        val i =Intent(this@EggPage, OCT_ChineseFriedEgg::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
        // The common path: the recipe opens immediately, with the same fade transition used
        // everywhere in this screen.
        val i= Intent(this@EggPage, OCT_ChineseFriedEgg::class.java)
        startActivity(i)
        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

    }
            }
        })

        // Same pattern as the first tile, leading to NOV_PickledEggs.
        findViewById<ImageView>(R.id.pickledeggs).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val i= Intent(this@EggPage, NOV_PickledEggs::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // Fresh Random each click, same 1 to 15 range; only 3 tries the interstitial.
                var random = Random().nextInt(15) + 1
                if (random == 3) {
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else {
                        val i =Intent(this@EggPage, NOV_PickledEggs::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val i =Intent(this@EggPage, NOV_PickledEggs::class.java)
                    startActivity(i)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
        })

        // Same pattern, leading to OCT_CheeseQuiche.
        findViewById<ImageView>(R.id.cheesequiche).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val i= Intent(this@EggPage, OCT_CheeseQuiche::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                var random = Random().nextInt(15) + 1
                if (random == 3) {
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else {
                        val i =Intent(this@EggPage, OCT_CheeseQuiche::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val i =Intent(this@EggPage, OCT_CheeseQuiche::class.java)
                    startActivity(i)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
        })

        // Same pattern, leading to OCT_HerbOmelette.
        findViewById<ImageView>(R.id.herbomelette).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val i= Intent(this@EggPage, OCT_HerbOmelette::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                var random = Random().nextInt(15) + 1
                if (random == 3) {
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else {
                        val i =Intent(this@EggPage, OCT_HerbOmelette::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val i =Intent(this@EggPage, OCT_HerbOmelette::class.java)
                    startActivity(i)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
        })

        // Same pattern, leading to OCT_BoiledEgg.
        findViewById<ImageView>(R.id.boiledegg).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val i= Intent(this@EggPage, OCT_BoiledEgg::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                var random = Random().nextInt(15) + 1
                if (random == 3) {
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else {
                        val i =Intent(this@EggPage, OCT_BoiledEgg::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val i =Intent(this@EggPage, OCT_BoiledEgg::class.java)
                    startActivity(i)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
        })

        // Same pattern, leading to OCT_OvenOmm.
        findViewById<ImageView>(R.id.ovenomelette).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val i= Intent(this@EggPage, OCT_OvenOmm::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                var random = Random().nextInt(15) + 1
                if (random == 3) {
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else {
                        val i =Intent(this@EggPage, OCT_OvenOmm::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val i =Intent(this@EggPage, OCT_OvenOmm::class.java)
                    startActivity(i)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
        })

        // Same pattern, leading to Microwave_Boiledegg.
        findViewById<ImageView>(R.id.microwaveboiledegg).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val i= Intent(this@EggPage, Microwave_Boiledegg::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                var random = Random().nextInt(15) + 1
                if (random == 3) {
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else {
                        val i =Intent(this@EggPage, Microwave_Boiledegg::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val i =Intent(this@EggPage, Microwave_Boiledegg::class.java)
                    startActivity(i)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })

        // Same pattern, leading to Microwave_sunnysideup.
        findViewById<ImageView>(R.id.microwavesunnysideup).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val i= Intent(this@EggPage, Microwave_sunnysideup::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                var random = Random().nextInt(15) + 1
                if (random == 3) {
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else {
                        val i =Intent(this@EggPage, Microwave_sunnysideup::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val i =Intent(this@EggPage, Microwave_sunnysideup::class.java)
                    startActivity(i)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
            })

        // Same pattern, leading to Microwave_Poachedeggs.
        findViewById<ImageView>(R.id.microwavepoachedeggs).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val i= Intent(this@EggPage, Microwave_Poachedeggs::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                var random = Random().nextInt(15) + 1
                if (random == 3) {
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else {
                        val i =Intent(this@EggPage, Microwave_Poachedeggs::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val i =Intent(this@EggPage, Microwave_Poachedeggs::class.java)
                    startActivity(i)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
        })

        // Same pattern, leading to Airfried_Egg.
        findViewById<ImageView>(R.id.airfriedeggs).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val i= Intent(this@EggPage, Airfried_Egg::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                var random = Random().nextInt(15) + 1
                if (random == 3) {
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else {
                        val i =Intent(this@EggPage, Airfried_Egg::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val i =Intent(this@EggPage, Airfried_Egg::class.java)
                    startActivity(i)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
        })



        // Same pattern, leading to BakedEggsRM.
        findViewById<ImageView>(R.id.bakedeggs).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val i= Intent(this@EggPage, BakedEggsRM::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                var random = Random().nextInt(15) + 1
                if (random == 3) {
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else {
                        val i =Intent(this@EggPage, BakedEggsRM::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val i =Intent(this@EggPage, BakedEggsRM::class.java)
                    startActivity(i)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
        })

        // Same pattern, leading to OmelleteRM.
        findViewById<ImageView>(R.id.omelette).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val i= Intent(this@EggPage, OmelleteRM::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                var random = Random().nextInt(15) + 1
                if (random == 3) {
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else {
                        val i =Intent(this@EggPage, OmelleteRM::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val i =Intent(this@EggPage, OmelleteRM::class.java)
                    startActivity(i)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
        })

        // Same pattern, leading to PoachedEggsRM.
        findViewById<ImageView>(R.id.poachedeggs).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val i= Intent(this@EggPage, PoachedEggsRM::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                var random = Random().nextInt(15) + 1
                if (random == 3) {
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else {
                        val i =Intent(this@EggPage, PoachedEggsRM::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val i =Intent(this@EggPage, PoachedEggsRM::class.java)
                    startActivity(i)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
        })

        // Same pattern, leading to EggMuffinRM.
        findViewById<ImageView>(R.id.eggmuffin).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val i= Intent(this@EggPage, EggMuffinRM::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                var random = Random().nextInt(15) + 1
                if (random == 3) {
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else {
                        val i =Intent(this@EggPage, EggMuffinRM::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val i =Intent(this@EggPage, EggMuffinRM::class.java)
                    startActivity(i)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
        })

        // Same pattern, leading to SunnysideupNEW.
        findViewById<ImageView>(R.id.sunnysideup).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val i= Intent(this@EggPage, SunnysideupNEW::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                var random = Random().nextInt(15) + 1
                if (random == 3) {
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else {
                        val i =Intent(this@EggPage, SunnysideupNEW::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val i =Intent(this@EggPage, SunnysideupNEW::class.java)
                    startActivity(i)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
        })

        // Home button follows the tile pattern but, on all three paths, also calls finish after
        // starting RecipesMainPage, so this screen leaves the back stack instead of staying
        // beneath the main page.
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val i= Intent(this@EggPage, RecipesMainPage::class.java)
                        startActivity(i)
                        // Finishing before the transition call still lets the fade apply, since
                        // the pending transition is set right after the start and finish calls.
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                var random = Random().nextInt(15) + 1
                if (random == 3) {
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else {
                        val i= Intent(this@EggPage, RecipesMainPage::class.java)
                        startActivity(i)
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val i= Intent(this@EggPage, RecipesMainPage::class.java)
                    startActivity(i)
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })

        // Both views come from the same layout set at the start of onCreate; the drawer is looked
        // up again by id in onBackPressed and onNavigationItemSelected rather than kept in a
        // field.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)

        // The toggle links the toolbar's navigation icon to the drawer; the two strings describe
        // the open and close actions for accessibility.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        // Registering the toggle as a drawer listener lets its icon follow the drawer as it
        // slides.
        drawerLayout.addDrawerListener(toggle)
        // syncState makes the icon match the drawer's current open or closed state.
        toggle.syncState()
        // Clearing the tint list makes the drawer's menu icons appear in their own colours instead
        // of a uniform tint.
        navView.itemIconTintList = null



        // From here on, drawer item taps are delivered to onNavigationItemSelected.
        navView.setNavigationItemSelectedListener(this)

    }

    /**
     * Each time the screen returns to the foreground, for example after a recipe page is closed,
     * the ad state is checked again.
     */
    override fun onResume() {
        super.onResume()
        // The interstitial can be shown only once, so a new one is requested whenever none is
        // ready or on its way.
        if (!mInterstitialAd.isLoaded && !mInterstitialAd.isLoading) {
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * An open drawer takes the first Back press and the screen stays; otherwise the activity is
     * finished and the default Back handling runs as well.
     */
    override fun onBackPressed() {
        var drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if(drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START)

        } else{
            finish()
            super.onBackPressed()

        }

    }

    /**
     * Returning true lets the inflated menu appear in the action bar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.egg_page, menu)
        return true
    }

    /**
     * The settings item is consumed with no further action; any other item goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only the home entry navigates, to RecipesMainPage, finishing this screen; every other drawer
     * item just closes the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java ))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        // The drawer is closed for every item, including home, and returning true marks the tapped
        // item as selected.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

}
