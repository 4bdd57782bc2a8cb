/*
 * Shows a grid of drink recipe images and opens the matching recipe screen when one is tapped,
 * occasionally putting a full-screen interstitial ad in between. onCreate must run first: it sets
 * up the ads SDK, loads a banner and one shared interstitial, wires a click listener to each image
 * and the home button, and hooks the navigation drawer to the toolbar. Every click handler rolls a
 * number from 1 to 15, and only on 3 (a 1-in-15 chance) does it try the interstitial. The shared
 * interstitial's adListener is reassigned on every tap, so the closed ad always leads to the last
 * tapped destination. The drawer is closed by the back key and after any drawer item is picked;
 * only the home item leaves this screen.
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
 * Acts as its own drawer item listener, registered in onCreate by
 * setNavigationItemSelectedListener(this), so the NavigationView calls onNavigationItemSelected
 * here.
 */
class DrinksPage : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Only the home item navigates: it opens RecipesMainPage, finishes this activity so back does
     * not return here, and fades the switch. Any other item does nothing but close the drawer.
     * Returning true tells the NavigationView the selection was handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        if (item.itemId == R.id.home) {
            val intent_home = Intent(this, RecipesMainPage::class.java)
            startActivity(intent_home)
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        // Runs for every item, home included, so the drawer is never left open when this method
        // returns.
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        drawer.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Back first collapses an open drawer and stays on this screen; only a second back, with the
     * drawer shut, finishes the activity.
     */
    override fun onBackPressed() {
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }
    /**
     * Banner view from the layout; lateinit because it can only be looked up after setContentView
     * in onCreate, and reading it earlier would throw.
     */
    lateinit var mAdView : AdView

    /**
     * Order matters here: the layout must be set before any findViewById, and mInterstitialAd must
     * be assigned before the click listeners below can run, since each one reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drinks_page)
        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        // Initializes the Mobile Ads SDK with the app id string before any ad is requested.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        // A single interstitial instance is shared by every click handler on this screen; it is
        // loaded once here and reloaded after each time it is closed.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Starts loading right away so that, by the time a click rolls a 3, isLoaded has a chance
        // of being true.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        // The banner loads on its own and takes no part in the click logic.
        mAdView.loadAd(adRequest)
        // Handler for the raspberry punch image. Each image handler below follows this same shape
        // and differs only in the recipe activity it opens.
        findViewById<ImageView>(R.id.raspberrypunch).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The listener is replaced on every tap, before any show(), so that closing the ad
                // opens this image's recipe rather than the one tapped last time.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Requests a fresh ad as soon as this one is closed, so that isLoaded can
                        // be true again at a later 3.
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        // After the ad is dismissed, the user still reaches the recipe they
                        // tapped, with the same fade as the direct paths.
                        val intent = Intent(this@DrinksPage, NOV_RaspberryPunch::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // A new Random is created per click; only a single value is drawn from it.
                val random = Random()
                // nextInt(15) returns 0..14, so testva is 1..15. For example, a draw of 2 gives 3
                // and takes the ad path, while a draw of 0 gives 1 and opens the recipe at once.
                val testva = random.nextInt(15) + 1
                // Only the value 3 leads to an ad, so about 1 tap in 15 attempts one.
                if(testva == 3) {
                    // If the ad is not ready yet, the user is not made to wait: the else branch
                    // opens the recipe directly, and no new load is requested on that path.
                    if(mInterstitialAd.isLoaded) {
                        // Navigation now waits for onAdClosed above; nothing opens until the user
                        // dismisses the ad.
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@DrinksPage, NOV_RaspberryPunch::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    // The common case (14 of 15 values): open the recipe straight away with the
                    // fade transition.
                    val intent = Intent(this@DrinksPage, NOV_RaspberryPunch::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Microwave hot chocolate image; the same 1-in-15 ad gate, opening Microwave_Hotchocolate
        // on all three paths.
        findViewById<ImageView>(R.id.microwavehotchocolate).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val intent = Intent(this@DrinksPage, Microwave_Hotchocolate::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val random = Random()
                val testva = random.nextInt(15) + 1
                if(testva == 3) {
                    if(mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@DrinksPage, Microwave_Hotchocolate::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@DrinksPage, Microwave_Hotchocolate::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Raspberry smoothie image; it shares the one interstitial, so tapping here overwrites the
        // adListener set by any earlier tap.
        findViewById<ImageView>(R.id.raspberrysmoothie).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val intent = Intent(this@DrinksPage, NOV_Raspberrysmoothie::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val random = Random()
                val testva = random.nextInt(15) + 1
                if(testva == 3) {
                    if(mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@DrinksPage, NOV_Raspberrysmoothie::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@DrinksPage, NOV_Raspberrysmoothie::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Orange smoothie image; opens NOV_OrangeSmoothie either directly or after the ad closes.
        findViewById<ImageView>(R.id.orangesmoothie).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val intent = Intent(this@DrinksPage, NOV_OrangeSmoothie::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val random = Random()
                val testva = random.nextInt(15) + 1
                if(testva == 3) {
                    if(mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@DrinksPage, NOV_OrangeSmoothie::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@DrinksPage, NOV_OrangeSmoothie::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Veggie smoothie image; opens NOV_Veggiesmoothie, with the ad shown only when testva is 3
        // and the ad is already loaded.
        findViewById<ImageView>(R.id.veggiesmoothie).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val intent = Intent(this@DrinksPage, NOV_Veggiesmoothie::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val random = Random()
                val testva = random.nextInt(15) + 1
                if(testva == 3) {
                    if(mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@DrinksPage, NOV_Veggiesmoothie::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@DrinksPage, NOV_Veggiesmoothie::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Vanilla shake image; opens NOV_Vanillashake on the direct, not-loaded and after-ad paths
        // alike.
        findViewById<ImageView>(R.id.vanillashake).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val intent = Intent(this@DrinksPage, NOV_Vanillashake::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val random = Random()
                val testva = random.nextInt(15) + 1
                if(testva == 3) {
                    if(mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@DrinksPage, NOV_Vanillashake::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@DrinksPage, NOV_Vanillashake::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Chocolate shake image; opens NOV_Chocolateshake using the same gate and reload-on-close
        // rule.
        findViewById<ImageView>(R.id.chocolateshake).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val intent = Intent(this@DrinksPage, NOV_Chocolateshake::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val random = Random()
                val testva = random.nextInt(15) + 1
                if(testva == 3) {
                    if(mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@DrinksPage, NOV_Chocolateshake::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@DrinksPage, NOV_Chocolateshake::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Almond milk image; opens NOV_AlmondMilk. This activity stays open under the recipe, so
        // back from the recipe returns here.
        findViewById<ImageView>(R.id.almondmilk).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val intent = Intent(this@DrinksPage, NOV_AlmondMilk::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val random = Random()
                val testva = random.nextInt(15) + 1
                if(testva == 3) {
                    if(mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@DrinksPage, NOV_AlmondMilk::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@DrinksPage, NOV_AlmondMilk::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Cashew milk image; opens NOV_Cashewmilk by way of the shared interstitial gate.
        findViewById<ImageView>(R.id.cashewmilk).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val intent = Intent(this@DrinksPage, NOV_Cashewmilk::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val random = Random()
                val testva = random.nextInt(15) + 1
                if(testva == 3) {
                    if(mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@DrinksPage, NOV_Cashewmilk::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@DrinksPage, NOV_Cashewmilk::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Fruit smoothie image; opens NOV_FruitSmoothie.
        findViewById<ImageView>(R.id.fruitsmoothie).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val intent = Intent(this@DrinksPage, NOV_FruitSmoothie::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val random = Random()
                val testva = random.nextInt(15) + 1
                if(testva == 3) {
                    if(mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@DrinksPage, NOV_FruitSmoothie::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@DrinksPage, NOV_FruitSmoothie::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Tropical smoothie image; opens NOV_TropicalSmoothie.
        findViewById<ImageView>(R.id.tropicalsmoothie).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val intent = Intent(this@DrinksPage, NOV_TropicalSmoothie::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val random = Random()
                val testva = random.nextInt(15) + 1
                if(testva == 3) {
                    if(mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@DrinksPage, NOV_TropicalSmoothie::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@DrinksPage, NOV_TropicalSmoothie::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Sweet tea image; opens NOV_Sweettea.
        findViewById<ImageView>(R.id.sweettea).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val intent = Intent(this@DrinksPage, NOV_Sweettea::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val random = Random()
                val testva = random.nextInt(15) + 1
                if(testva == 3) {
                    if(mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@DrinksPage, NOV_Sweettea::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@DrinksPage, NOV_Sweettea::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })
        // Hot chocolate image; opens NOV_Hotchocolate, a different destination from the microwave
        // hot chocolate handler above.
        findViewById<ImageView>(R.id.hotchocolate).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val intent = Intent(this@DrinksPage, NOV_Hotchocolate::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val random = Random()
                val testva = random.nextInt(15) + 1
                if(testva == 3) {
                    if(mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@DrinksPage, NOV_Hotchocolate::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@DrinksPage, NOV_Hotchocolate::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Peanut butter smoothie image, the last recipe handler; opens NOV_PeanutButterSmoothie.
        findViewById<ImageView>(R.id.peanutbuttersmoothie).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val intent = Intent(this@DrinksPage, NOV_PeanutButterSmoothie::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val random = Random()
                val testva = random.nextInt(15) + 1
                if(testva == 3) {
                    if(mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@DrinksPage, NOV_PeanutButterSmoothie::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@DrinksPage, NOV_PeanutButterSmoothie::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // The home button uses the same 1-in-15 ad gate but, unlike the image handlers, leaves
        // this screen: every path finishes this activity after starting RecipesMainPage.
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // This close handler opens the main page and finishes without requesting a new ad
                // and without the fade; since this activity ends, its interstitial is not used
                // again.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@DrinksPage, RecipesMainPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }
                val random = Random()
                // Same 1..15 draw as the image handlers; only 3 tries the ad.
                val testva = random.nextInt(15) + 1
                if(testva == 3) {
                    if(mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@DrinksPage, RecipesMainPage::class.java)
                        startActivity(intent)
                        finish()
                        // The fade is applied after finish(), which is still within the same call,
                        // so it applies to this switch.
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@DrinksPage, RecipesMainPage::class.java)
                    startActivity(intent)
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Drawer setup runs last in onCreate, after the toolbar was made the action bar above,
        // because the toggle needs that toolbar.
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        val navigationView = findViewById(R.id.nav_view) as NavigationView
        // The toggle turns the toolbar's navigation icon into a drawer button; the two strings are
        // the accessibility descriptions for opening and closing.
        val toggle = ActionBarDrawerToggle(
            this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        // Registered as a drawer listener so the toolbar icon follows the drawer as it slides.
        drawer.addDrawerListener(toggle)
        // Sets the icon to match the drawer's current open or closed state.
        toggle.syncState()
        // Null removes the default tint, so item icons keep their own colors.
        navigationView.setItemIconTintList(null);
        // Routes item taps to onNavigationItemSelected above.
        navigationView.setNavigationItemSelectedListener(this)
    }
    /**
     * Declared after onCreate but assigned inside it; every click handler dereferences it, so it
     * must be set before any listener can fire.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * The menu inflated here is the chicken_page resource.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.chicken_page, menu)
        // True makes the inflated menu visible.
        return true
    }

    /**
     * The settings item is consumed with no action; every other item, such as the toolbar's drawer
     * icon, falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Marks the settings tap as handled so nothing else reacts to it.
            return true
        }

        // Lets the base activity handle any item this class does not match.
        return super.onOptionsItemSelected(item)
    }
}
