/*
 * Shows a page of dessert pictures in which tapping a picture opens that dessert's recipe screen,
 * and sometimes shows a full-screen interstitial ad first. The page also carries a banner ad, a
 * navigation drawer and a floating home button. All click handlers share the single
 * mInterstitialAd. Each handler first installs a listener whose onAdClosed opens the target
 * screen, then draws a random number. On about one click in fifteen, and only if the ad has
 * finished loading, it shows the ad and lets onAdClosed do the navigation; otherwise it navigates
 * at once. onResume requests a fresh ad after one has been used.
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
 * Activity that also acts as the drawer's item listener, which is why onCreate passes this to
 * setNavigationItemSelectedListener.
 */
class DessertsPage : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
 /**
  * Banner ad view, assigned from the layout in onCreate and loaded once there; nothing else in
  * this class touches it again.
  */
 lateinit  var mAdView: AdView
    /**
     * Created and loaded in onCreate, and loaded again in onResume once shown. Every click handler
     * reuses this one instance, so each handler replaces its listener before it may call show().
     */
    private lateinit   var  mInterstitialAd: InterstitialAd


    /**
     * The order matters here: setContentView must run before any findViewById, and the toolbar
     * must become the support action bar before the drawer toggle built near the end is attached
     * to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_desserts_page)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Initializes the ads library with the app id before the interstitial and banner below are
        // created and asked to load.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        // Created before the click listeners are set, because every listener captures this field
        // and reads it when clicked.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        val adRequest: com.google.android.gms.ads.AdRequest = com.google.android.gms.ads.AdRequest.Builder().build()
        // onResume loads the interstitial again once a shown ad has used it up. Clicks made before a
        // load finishes see isLoaded() false and navigate without an ad.
        mInterstitialAd.loadAd(adRequest)




        // Loaded only here, so the banner is not requested again on resume, unlike the
        // interstitial.
        mAdView = findViewById<AdView>(R.id.adView)
        val adRequest1: AdRequest = com.google.android.gms.ads.AdRequest.Builder().build()
        mAdView.loadAd(adRequest1)



        //Code for ImageView Widget
        findViewById<ImageView>(R.id.chocchipcookie ).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {

                // Set before the random draw because show() returns right away. When the ad path
                // is taken, the recipe screen opens only after the user closes the ad. If the ad
                // is not shown, this listener stays installed until the next click replaces it.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@DessertsPage,NOV_Chocolatechipcookies::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // nextInt(15) yields 0 to 14, so the sum runs from 1 to 15 and matches 3 for
                // exactly one draw. For example, a draw of 2 gives 3 and tries the ad, while a
                // draw of 0 gives 1 and skips it. The ad is therefore tried on about 1 click in
                // 15.
                if (Random().nextInt(15) + 1 == 3) {
                    if ( mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()
                    } else {
                        // The ad was picked but is not ready, for instance right after start-up,
                        // so the user goes straight to the recipe, with the same fade animation as
                        // the normal path.
                        startActivity(Intent(this@DessertsPage, NOV_Chocolatechipcookies::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else {
                    // Taken for the other fourteen of the fifteen draws; the fadein and fadeout
                    // animations replace the default activity transition.
                    startActivity(Intent(this@DessertsPage, NOV_Chocolatechipcookies::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })
        // Same flow as the cookie handler above: listener first, then the 1-in-15 draw, then
        // either the ad or direct navigation, here to the oatmeal cookie recipe.
        findViewById<ImageView>(R.id.chocoatmealcookie ).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@DessertsPage, NOV_ChocOatmealCookie::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                if (Random().nextInt(15) + 1 == 3) {

                    if ( mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@DessertsPage, NOV_ChocOatmealCookie::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }

                } else {
                    startActivity(Intent(this@DessertsPage, NOV_ChocOatmealCookie::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })
        // Repeats the shared pattern for the honey baked banana recipe; only the target activity
        // class differs.
        findViewById<ImageView>(R.id.honeybakedbanana ).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@DessertsPage, NOV_Honeybakedbanana::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }


                if (Random().nextInt(15) + 1 == 3) {

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@DessertsPage, NOV_Honeybakedbanana::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity(Intent(this@DessertsPage, NOV_Honeybakedbanana::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })
        // Repeats the shared pattern for the poached pear recipe, so any change to ad frequency
        // has to be made in each handler separately.
        findViewById<ImageView>(R.id.poachedpear ).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@DessertsPage, NOV_PoachedPears::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                if  (Random().nextInt(15) + 1 == 3) {

                    if ( mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@DessertsPage, NOV_PoachedPears::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }


                } else {
                    startActivity(Intent(this@DessertsPage, NOV_PoachedPears::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })
        // Repeats the shared pattern for the brownies recipe.
        findViewById<ImageView>(R.id.brownies ).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@DessertsPage, NOV_Brownies::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }



                if (Random().nextInt(15) + 1 == 3) {

                    if ( mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@DessertsPage, NOV_Brownies::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else {
                    startActivity(Intent(this@DessertsPage, NOV_Brownies::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })
        // Repeats the shared pattern for the fruit sorbet recipe.
        findViewById<ImageView>(R.id.fruitsorbet ).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@DessertsPage, NOV_FruitSorbet::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }



                if (Random().nextInt(15) + 1 == 3) {

                    if ( mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@DessertsPage, NOV_FruitSorbet::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else {
                    startActivity(Intent(this@DessertsPage, NOV_FruitSorbet::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })
        // Repeats the shared pattern for the carrot cake recipe, whose target class is
        // NOV_Carrotcakwe.
        findViewById<ImageView>(R.id.carrotcake ).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@DessertsPage, NOV_Carrotcakwe::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }



                if (Random().nextInt(15) + 1 == 3) {

                    if ( mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@DessertsPage, NOV_Carrotcakwe::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else {
                    startActivity(Intent(this@DessertsPage, NOV_Carrotcakwe::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })
        // Repeats the shared pattern for the strawberry crumble recipe.
        findViewById<ImageView>(R.id.strawberrycrumble ).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@DessertsPage, NOV_Strawberrycrumble::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }



                if (Random().nextInt(15) + 1 == 3) {
                    if ( mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@DessertsPage, NOV_Strawberrycrumble::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }

                } else {
                    startActivity(Intent(this@DessertsPage, NOV_Strawberrycrumble::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })
        // Repeats the shared pattern for the pound cake recipe.
        findViewById<ImageView>(R.id.poundcake ).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@DessertsPage, NOV_PoundCake::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }



                if (Random().nextInt(15) + 1 == 3) {
                    if ( mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@DessertsPage, NOV_PoundCake::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else {
                    startActivity(Intent(this@DessertsPage, NOV_PoundCake::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })
        // Repeats the shared pattern for the rice pudding recipe.
        findViewById<ImageView>(R.id.ricepudding ).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@DessertsPage, NOV_Ricepudding::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }


                if (Random().nextInt(15) + 1 == 3) {
                    if ( mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@DessertsPage, NOV_Ricepudding::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }

                }  else {
                    startActivity(Intent(this@DessertsPage, NOV_Ricepudding::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })
        // Repeats the shared pattern for the orange flan recipe, the last picture handler before
        // the home button.
        findViewById<ImageView>(R.id.orangeflan ).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@DessertsPage, NOV_Orangeflan::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }


                if (Random().nextInt(15) + 1 == 3) {
                    if ( mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@DessertsPage, NOV_Orangeflan::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity(Intent(this@DessertsPage, NOV_Orangeflan::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })

        // Unlike the picture handlers, the home button calls finish() after opening
        // RecipesMainPage, so this page leaves the back stack and Back from the main page does not
        // return here.
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {

                // On the ad path, finish() runs only after the ad is closed. Until then, the
                // activity stays alive underneath the ad.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@DessertsPage, RecipesMainPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                // Uses the same 1-in-15 draw as the picture handlers; only the value 3 out of 1 to
                // 15 tries the ad.
                if (Random().nextInt(15)+1 == 3) {
                    if ( mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@DessertsPage,
                            RecipesMainPage::class.java))
                        finish()
                        // Called after finish() so the fade replaces the default transition for
                        // both the closing page and the opening main page.
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else {
                    startActivity(Intent(this@DessertsPage,
                        RecipesMainPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }})

        // Drawer setup: the toggle ties the toolbar's drawer button to drawerLayout and supplies
        // the open and close accessibility strings.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val drawerToggle: ActionBarDrawerToggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        // Registered as a listener so the toggle's icon follows the drawer as it slides open or
        // shut.
        drawerLayout.addDrawerListener(drawerToggle)

        // Brings the toolbar icon in line with the drawer's current state once the listener is
        // attached.
        drawerToggle.syncState()
        // A null tint list makes the menu icons draw in their own colours instead of a single
        // tint.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }
    /**
     * After an interstitial has been shown, isLoaded turns false, so returning here starts a new
     * request. On the first start, onResume follows onCreate while that load is still pending, so
     * isLoading is true and no second request is made.
     */
    override fun onResume() {
        super.onResume()
        if (!mInterstitialAd.isLoaded && !mInterstitialAd.isLoading) {
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Back first closes an open drawer and keeps the page; only with the drawer shut does it
     * finish this activity and run the default back handling.
     */
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        if(drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    /**
     * Inflates the chicken_page menu resource, and returning true makes the options menu visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.chicken_page, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The settings item is consumed without any action; other ids fall through to the
            // default handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only an item whose id equals androidx.appcompat.R.id.home navigates, opening RecipesMainPage
     * and closing this page. Every other item just closes the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            androidx.appcompat.R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)

            }
        }

        // The drawer is looked up again here because onCreate kept it in a local variable rather
        // than a field. Returning true marks the tapped item as handled.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
