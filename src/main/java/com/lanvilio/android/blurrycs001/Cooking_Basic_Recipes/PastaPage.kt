/*
 * Shows a pasta recipe menu whose image taps and home button open other screens, sometimes after a
 * full-screen ad, inside a navigation drawer. onCreate sets up the toolbar, starts the ads SDK,
 * loads one interstitial and one banner, then wires ten tap targets with the same pattern: draw a
 * number from 1 to 15, and on a 3 try the interstitial, otherwise navigate at once. The single
 * mInterstitialAd is shared by all these listeners, and each winning tap replaces its adListener
 * so that closing the ad opens the screen that tap asked for. The drawer toggle is registered at
 * the end of onCreate, while onBackPressed and onNavigationItemSelected either close the drawer or
 * leave the page.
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
 * The activity is also its own drawer item listener, registered through navView at the end of
 * onCreate, and it keeps no state beyond the two ad fields.
 */
class PastaPage : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * One interstitial shared by every tap handler; it is lateinit, so it must be assigned in
     * onCreate before any click can use it, and its adListener belongs to whichever handler last
     * drew a 3.
     */
    private lateinit var  mInterstitialAd: InterstitialAd
    /**
     * Banner view taken from the layout and loaded once in onCreate; nothing else in the class
     * touches it afterwards.
     */
    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pasta_page)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The SDK is initialized with the app ID before the interstitial is built and asked to
        // load, so an ad can arrive before the first winning tap.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading is asynchronous and isLoaded stays false until an ad arrives, which is why every
        // handler checks it before calling show.
        mInterstitialAd.loadAd(AdRequest.Builder().build())



        // The banner gets its own request, separate from the interstitial's.
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

       // Roughly one click in fifteen shows the interstitial before opening the recipe
       findViewById<ImageView>(R.id.veggiestirfry).setOnClickListener {
         // nextInt(15) returns 0 to 14, so next ranges from 1 to 15; a new Random is created on
         // every tap.
         val next = Random().nextInt(15) + 1
         // Only the value 3 takes the ad branch; draws of 1, 2 or 4 to 15 all fall to the plain
         // navigation in the else branch.
         if (next == 3) {

               // The listener is set before show so that the close callback carries this tap's
               // destination; because all handlers share mInterstitialAd, a later winning tap on
               // another image replaces it.
               mInterstitialAd.adListener = object : AdListener() {
                   override fun onAdClosed() {
                       // A shown interstitial is used up, so a new one is requested on close;
                       // otherwise isLoaded would stay false and later winning taps would go
                       // straight to the recipe.
                       mInterstitialAd.loadAd(AdRequest.Builder().build())
                       // this@PastaPage is required because inside the object expression a plain
                       // this refers to the AdListener, not the activity.
                       val veggiestirfry = Intent(this@PastaPage,OCT_VeggieStirfry::class.java)
                       startActivity(veggiestirfry)
                       // Replaces the default window transition with the fade pair for this
                       // navigation.
                       overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                   }
               }
               // When no ad has arrived yet, the tap still opens the recipe, so a winning draw
               // never blocks navigation.
               if (mInterstitialAd.isLoaded) {
                   mInterstitialAd.show()
               } else {
                   // Inside the click lambda, unlike inside the listener object, this already
                   // refers to PastaPage.
                   val veggiestirfry = Intent(this,OCT_VeggieStirfry::class.java)
                   startActivity(veggiestirfry)
                   overridePendingTransition(R.anim.fadein,R.anim.fadeout)
               }


         } else {
             // This is the path for 14 of every 15 draws: it opens the recipe with the same fade
             // and leaves this page on the back stack.
             val veggiestirfry = Intent(this,OCT_VeggieStirfry::class.java)
             startActivity(veggiestirfry)
             overridePendingTransition(R.anim.fadein,R.anim.fadeout)
   }

       }


        // The same draw, then ad or navigate, sequence leads to OCT_TunaSalad; the target class
        // appears three times and all three must change together.
        findViewById<ImageView>(R.id.tunasalad).setOnClickListener {
            val next = Random().nextInt(15) + 1
            if (next == 3) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val tunasalad = Intent(this@PastaPage,OCT_TunaSalad::class.java)
                        startActivity(tunasalad)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val tunasalad = Intent(this,OCT_TunaSalad::class.java)
                    startActivity(tunasalad)
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }


            } else {
                val tunasalad = Intent(this,OCT_TunaSalad::class.java)
                startActivity(tunasalad)
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }

        }

        // The same pattern opens CabonaraRM from the ad close callback, the not-loaded fallback
        // and the normal path.
        findViewById<ImageView>(R.id.cabonara).setOnClickListener {
            val next = Random().nextInt(15) + 1
            if (next == 3) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val cabonara = Intent(this@PastaPage,CabonaraRM::class.java)
                        startActivity(cabonara)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val cabonara = Intent(this,CabonaraRM::class.java)
                    startActivity(cabonara)
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }


            } else {
                val cabonara = Intent(this,CabonaraRM::class.java)
                startActivity(cabonara)
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }

        // The same pattern opens LasagnaRM; only the target class differs from the handlers above.
        findViewById<ImageView>(R.id.lasagna).setOnClickListener {
            val next = Random().nextInt(15) + 1
            if (next == 3) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val lasagna = Intent(this@PastaPage,LasagnaRM::class.java)
                        startActivity(lasagna)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val lasagna = Intent(this,LasagnaRM::class.java)
                    startActivity(lasagna)
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }


            } else {
                val lasagna = Intent(this,LasagnaRM::class.java)
                startActivity(lasagna)
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }

        // The same pattern opens FettucinealfNew, and setting this listener's adListener discards
        // any set by an earlier tap.
        findViewById<ImageView>(R.id.fettualf).setOnClickListener {
            val next = Random().nextInt(15) + 1
            if (next == 3) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val fettualf = Intent(this@PastaPage,FettucinealfNew::class.java)
                        startActivity(fettualf)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val fettualf = Intent(this,FettucinealfNew::class.java)
                    startActivity(fettualf)
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }


            } else {
                val fettualf = Intent(this,FettucinealfNew::class.java)
                startActivity(fettualf)
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }

        // The same pattern opens PastaPuttanNew with the fade transition on every path.
        findViewById<ImageView>(R.id.pastaputt).setOnClickListener {
            val next = Random().nextInt(15) + 1
            if (next == 3) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val pastaputt = Intent(this@PastaPage,PastaPuttanNew::class.java)
                        startActivity(pastaputt)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val pastaputt = Intent(this,PastaPuttanNew::class.java)
                    startActivity(pastaputt)
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }


            } else {
                val pastaputt = Intent(this,PastaPuttanNew::class.java)
                startActivity(pastaputt)
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }

        // The same pattern opens ZucchiniSpagNew; a fresh random draw is made on each tap, so
        // repeated taps are independent.
        findViewById<ImageView>(R.id.zuchspag).setOnClickListener {
            val next = Random().nextInt(15) + 1
            if (next == 3) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val zuchspag = Intent(this@PastaPage,ZucchiniSpagNew::class.java)
                        startActivity(zuchspag)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val zuchspag = Intent(this,ZucchiniSpagNew::class.java)
                    startActivity(zuchspag)
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }


            } else {
                val zuchspag = Intent(this,ZucchiniSpagNew::class.java)
                startActivity(zuchspag)
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }

        // The same pattern opens MacandcheeseNew.
        findViewById<ImageView>(R.id.macandcheese).setOnClickListener {
            val next = Random().nextInt(15) + 1
            if (next == 3) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val macandcheese = Intent(this@PastaPage,MacandcheeseNew::class.java)
                        startActivity(macandcheese)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val macandcheese = Intent(this,MacandcheeseNew::class.java)
                    startActivity(macandcheese)
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }


            } else {
                val macandcheese = Intent(this,MacandcheeseNew::class.java)
                startActivity(macandcheese)
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }

        // The same pattern opens SalmonPastaRM.
        findViewById<ImageView>(R.id.salmonpasta).setOnClickListener {
            val next = Random().nextInt(15) + 1
            if (next == 3) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val salmonpasta = Intent(this@PastaPage,SalmonPastaRM::class.java)
                        startActivity(salmonpasta)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val salmonpasta = Intent(this,SalmonPastaRM::class.java)
                    startActivity(salmonpasta)
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }


            } else {
                val salmonpasta = Intent(this,SalmonPastaRM::class.java)
                startActivity(salmonpasta)
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }

        }

        // The same pattern opens PrawnLinguineRM, the last of the image handlers.
        findViewById<ImageView>(R.id.prawnlinguine).setOnClickListener {
            val next = Random().nextInt(15) + 1
            if (next == 3) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val prawnlinguine = Intent(this@PastaPage,PrawnLinguineRM::class.java)
                        startActivity(prawnlinguine)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    val prawnlinguine = Intent(this,PrawnLinguineRM::class.java)
                    startActivity(prawnlinguine)
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }


            } else {
                val prawnlinguine = Intent(this,PrawnLinguineRM::class.java)
                startActivity(prawnlinguine)
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        // The home button uses the same one-in-fifteen draw, but every path calls finish(), so
        // this page leaves the back stack instead of staying under the main page.
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener {
            val next = Random().nextInt(15) + 1
            if (next == 3) {

                // Closing the ad on this path starts RecipesMainPage and then finishes this
                // activity.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val home = Intent(this@PastaPage,RecipesMainPage::class.java)
                        startActivity(home)
                        // Calling finish() after startActivity means that pressing back from the
                        // main page will not return to this page.
                        finish()

                    }
                }
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    // If no ad is loaded, the button goes home at once with the fade, just as a
                    // losing draw does.
                    val home = Intent(this,RecipesMainPage::class.java)
                    startActivity(home)
                    finish()
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }


            } else {
                val home  = Intent(this,RecipesMainPage::class.java)
                startActivity(home)
                finish()
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }

        }


        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        // The toggle ties the toolbar's navigation icon to the drawer, and the two string
        // resources describe the open and closed states for accessibility.
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        // Registering the toggle as a drawer listener lets its icon follow the drawer as it slides
        // open or shut.
        drawerLayout.addDrawerListener(toggle)
        // syncState sets the indicator to match the drawer's current state, which is needed once
        // the toggle is attached.
        toggle.syncState()
        // A null tint list lets the drawer's menu icons keep their own drawable colors instead of
        // the default tint.
        navView.itemIconTintList = null
        // Item taps in the drawer are routed back to this activity's onNavigationItemSelected.
        navView.setNavigationItemSelectedListener(this as NavigationView.OnNavigationItemSelectedListener)
    }

    /**
     * Back first closes an open drawer and stays on the page; only a press with the drawer shut
     * leaves.
     */
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            // finish() ends the activity, and super.onBackPressed() then runs the default back
            // handling too.
            finish()
            super.onBackPressed()
        }
    }

    /**
     * Returning true makes the inflated pasta_page menu show in the action bar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.pasta_page, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The settings item is consumed without doing anything; all other ids go to the
            // default handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only the item whose id is androidx.appcompat.R.id.home navigates; any other item just closes
     * the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // This id comes from the appcompat library's R, not the app's own R, so it matches
            // only a menu item declared with that library id.
            androidx.appcompat.R.id.home -> {
                // This goes home and finishes this page, the same way the floating home button
                // does on its plain path.
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        // The drawer is looked up again here because the class keeps no field for it.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        // Returning true marks the item as handled, so the navigation view shows it as selected.
        return true
    }

}
