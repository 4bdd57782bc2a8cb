/*
 * Shows a page of air-fryer recipe images, each opening a matching recipe activity, together with
 * a banner ad, an interstitial ad and a navigation drawer. onCreate loads both ads and gives every
 * image and the home button the same handler pattern: a random 1-in-15 roll that may route through
 * the interstitial before navigating. All handlers share one interstitial, so each tap first
 * rewrites its close listener to point at its own target and only then may show it. onResume
 * requests a fresh interstitial when none is loaded or loading. Back presses close an open drawer
 * before leaving the page, and the drawer's home item opens RecipesMainPage.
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
 * The activity is its own navigation listener, so onNavigationItemSelected below receives drawer
 * item taps once onCreate registers it on the NavigationView.
 */
class AirfryerPage : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * The banner view is looked up and given its request in onCreate; it is lateinit, so touching
     * it before that assignment would throw.
     */
    lateinit var mAdView: AdView
    /**
     * One interstitial is shared by every tap handler and by onResume. It is assigned in onCreate,
     * which runs before onResume and before any click, so those uses never see it unset.
     */
    private lateinit var mInterstitialAd: InterstitialAd


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_airfryer_page)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Initializes the Mobile Ads SDK with the app's ID before either ad below is requested.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        // The interstitial is requested when the page is created, and again in onResume once a
        // shown ad has used it up. Taps can only show it once a load has finished.
        mInterstitialAd = InterstitialAd(this)
        // The ad unit ID is set on this object before loadAd is called on it.
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        // The banner is requested once here; onResume does not request it again.
        mAdView.loadAd(adRequest)

        // Each recipe opens directly, or about once in 15 taps after an interstitial ad if one is loaded.
        val airfriedbroc = findViewById<ImageView>(R.id.airfriedbroc)
        // Opens the AirfriedBroc recipe. The other nine image handlers and the home button below
        // repeat this pattern with a different target.
        airfriedbroc.setOnClickListener(object: View.OnClickListener {
            override fun onClick(it: View?){
                // Every handler shares mInterstitialAd, so the listener is replaced on each tap
                // and the most recent tap decides which page opens when the ad is closed. Setting
                // it before show() ensures the close leads to this handler's target.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@AirfryerPage, AirfriedBroc::class.java)
                        startActivity(intent)
                    }
                }

                // nextInt(15) yields 0 to 14, so randPer runs from 1 to 15, and only the value 3
                // picks the ad path, a chance of 1 in 15 or about 6.7 percent. For example, a roll
                // of 2 gives randPer 3 and tries the ad, while a roll of 14 gives 15 and opens the
                // recipe at once.
                val rand = Random()
                val randPer = rand.nextInt(15) + 1

                if (randPer == 3) {
                    // When the roll hits but no interstitial has finished loading, the tap still
                    // navigates straight away, so it always leads to the recipe.
                    if (mInterstitialAd.isLoaded) {
                        // Navigation is left to onAdClosed above, so nothing opens until the user
                        // dismisses the ad.
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@AirfryerPage, AirfriedBroc::class.java))
                        // Applies the fadein/fadeout pair to the activity start just made; the
                        // call has to follow startActivity to affect that transition.
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity(Intent(this@AirfryerPage, AirfriedBroc::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        val airfriedbacon = findViewById<ImageView>(R.id.airfriedbacon)
        // Same pattern as the broccoli handler, opening Airfried_Bacon on the direct paths and
        // after the ad closes.
        airfriedbacon.setOnClickListener(object: View.OnClickListener {
            override fun onClick(it: View?){
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@AirfryerPage, Airfried_Bacon::class.java)
                        startActivity(intent)
                    }
                }

                val rand = Random()
                val randPer = rand.nextInt(15) + 1

                if (randPer == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@AirfryerPage, Airfried_Bacon::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity(Intent(this@AirfryerPage, Airfried_Bacon::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })

        val airfriedeggs = findViewById<ImageView>(R.id.airfriedeggs)
        // Same pattern, opening Airfried_Egg.
        airfriedeggs.setOnClickListener(object: View.OnClickListener {
            override fun onClick(it: View?){
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@AirfryerPage, Airfried_Egg::class.java)
                        startActivity(intent)
                    }
                }

                val rand = Random()
                val randPer = rand.nextInt(15) + 1

                if (randPer == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@AirfryerPage, Airfried_Egg::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity(Intent(this@AirfryerPage, Airfried_Egg::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        val airfrieddrumlets = findViewById<ImageView>(R.id.airfrieddrumlets)
        // Same pattern, opening AirfriedDrumlets.
        airfrieddrumlets.setOnClickListener(object: View.OnClickListener {
            override fun onClick(it: View?){

                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@AirfryerPage, AirfriedDrumlets::class.java)
                        startActivity(intent)
                    }
                }

                val rand = Random()
                val randPer = rand.nextInt(15) + 1

                if (randPer == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@AirfryerPage, AirfriedDrumlets::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity(Intent(this@AirfryerPage, AirfriedDrumlets::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        val airfriedfries = findViewById<ImageView>(R.id.airfriedfries)
        // Same pattern, opening AirfriedFries.
        airfriedfries.setOnClickListener(object: View.OnClickListener {
            override fun onClick(it: View?){
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@AirfryerPage, AirfriedFries::class.java)
                        startActivity(intent)
                    }
                }

                val rand = Random()
                val randPer = rand.nextInt(15) + 1

                if (randPer == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@AirfryerPage, AirfriedFries::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity(Intent(this@AirfryerPage, AirfriedFries::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        val airfriedmushrooms = findViewById<ImageView>(R.id.airfriedmushrooms)
        // Same pattern, opening Airfried_Mushrooms.
        airfriedmushrooms.setOnClickListener(object: View.OnClickListener {
            override fun onClick(it: View?){
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@AirfryerPage, Airfried_Mushrooms::class.java)
                        startActivity(intent)
                    }
                }

                val rand = Random()
                val randPer = rand.nextInt(15) + 1

                if (randPer == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@AirfryerPage, Airfried_Mushrooms::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity(Intent(this@AirfryerPage, Airfried_Mushrooms::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })

        val airfriedsweetpotato = findViewById<ImageView>(R.id.airfriedsweetpotato)
        // Same pattern, opening Airfried_Sweetpotatofries.
        airfriedsweetpotato.setOnClickListener(object: View.OnClickListener {
            override fun onClick(it: View?){
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@AirfryerPage, Airfried_Sweetpotatofries::class.java)
                        startActivity(intent)
                    }
                }

                val rand = Random()
                val randPer = rand.nextInt(15) + 1

                if (randPer == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@AirfryerPage, Airfried_Sweetpotatofries::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity(Intent(this@AirfryerPage, Airfried_Sweetpotatofries::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        val airfriedpotatochops = findViewById<ImageView>(R.id.airfriedpotatochops)
        // Same pattern, opening Airfried_Potatochips from the airfriedpotatochops image.
        airfriedpotatochops.setOnClickListener(object: View.OnClickListener {
            override fun onClick(it: View?){
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@AirfryerPage, Airfried_Potatochips::class.java)
                        startActivity(intent)
                    }
                }

                val rand = Random()
                val randPer = rand.nextInt(15) + 1

                if (randPer == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@AirfryerPage, Airfried_Potatochips::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity(Intent(this@AirfryerPage, Airfried_Potatochips::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        val airfriedhotdogs = findViewById<ImageView>(R.id.airfriedhotdogs)
        // Same pattern, opening Airfried_Hotdog.
        airfriedhotdogs.setOnClickListener(object: View.OnClickListener {
            override fun onClick(it: View?){
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@AirfryerPage, Airfried_Hotdog::class.java)
                        startActivity(intent)
                    }
                }

                val rand = Random()
                val randPer = rand.nextInt(15) + 1

                if (randPer == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@AirfryerPage, Airfried_Hotdog::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity(Intent(this@AirfryerPage, Airfried_Hotdog::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        val airfriedcauliflower = findViewById<ImageView>(R.id.airfriedcauliflower)
        // Same pattern, opening Airfried_Cauliflower.
        airfriedcauliflower.setOnClickListener(object: View.OnClickListener {
            override fun onClick(it: View?){
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@AirfryerPage, Airfried_Cauliflower::class.java)
                        startActivity(intent)
                    }
                }

                val rand = Random()
                val randPer = rand.nextInt(15) + 1

                if (randPer == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@AirfryerPage, Airfried_Cauliflower::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity(Intent(this@AirfryerPage, Airfried_Cauliflower::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        val fabhome = findViewById<FloatingActionButton>(R.id.fabhome)
        // The home button follows the same 1-in-15 ad pattern but opens RecipesMainPage and
        // finishes this page on every path. This removes it from the back stack, so Back from the
        // main page does not return here.
        fabhome.setOnClickListener(object: View.OnClickListener {
            override fun onClick(it: View?){
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@AirfryerPage, RecipesMainPage::class.java)
                        startActivity(intent)
                        // Finishing inside the close listener keeps the ad path consistent with
                        // the two direct paths below, which also finish.
                        finish()
                    }
                }

                val rand = Random()
                val randPer = rand.nextInt(15) + 1

                if (randPer == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@AirfryerPage, RecipesMainPage::class.java))
                        // The page is finished after the main page is started, and the fade is
                        // then applied to that transition.
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity(Intent(this@AirfryerPage, RecipesMainPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navigationView: NavigationView = findViewById(R.id.nav_view)
        // The toggle ties the toolbar's drawer icon to drawerLayout, so tapping the icon opens or
        // closes the drawer. The two string resources describe the open and closed states for
        // accessibility.
        val toggle = ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        // syncState sets the icon to match the drawer's current open or closed state.
        toggle.syncState()
        // Clearing the tint list shows the drawer's menu icons in their own colours instead of one
        // tint colour.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Requests a new interstitial only when none is ready and none is in flight. After a shown
        // ad has been used up and the user comes back, a fresh one is fetched, and a request that
        // is still pending is not doubled.
        if (!mInterstitialAd.isLoaded && !mInterstitialAd.isLoading) {
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
    }

    override fun onBackPressed() {
        // The drawer is looked up here on each press, because no field holds it.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // An open drawer consumes the first back press; only a later press, made while the drawer
        // is closed, leaves the page.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.chicken_page, menu)
        // Returning true makes the inflated menu appear in the action bar.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The settings item is consumed here with no further action; any other item falls
            // through to the superclass.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Only the home item navigates. Any other drawer item just closes the drawer.
        if (item.itemId == R.id.home){
            startActivity(Intent(this, RecipesMainPage::class.java))
            // Finishing removes this page from the back stack, the same as the home button does.
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // The drawer is closed on every selection, including home, before the method returns.
        drawerLayout.closeDrawer(GravityCompat.START)
        // Returning true marks the tapped item as selected in the drawer.
        return true
    }
}
