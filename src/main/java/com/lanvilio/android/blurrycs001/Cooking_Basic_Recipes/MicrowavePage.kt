/*
 * Shows a page of microwave recipes with a toolbar, a navigation drawer, a banner ad and one
 * shared interstitial ad. Each recipe image opens its own recipe screen with a fade animation. On
 * some taps the interstitial appears first, and the recipe screen is then opened from that ad's
 * close callback. onCreate creates and loads the interstitial before any click handler can use it,
 * and onResume reloads it once it is neither loaded nor loading. The floating home button and the
 * drawer's home item both start RecipesMainPage and finish this activity.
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
 * Acts as its own drawer listener, so taps on drawer items come back to onNavigationItemSelected
 * below.
 */
class MicrowavePage : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Banner view bound in onCreate and loaded only once there; as a lateinit property, reading it
     * before onCreate runs throws UninitializedPropertyAccessException.
     */
    lateinit var mAdView : AdView
    /**
     * Set in onCreate; onResume reads it too, which works because the activity lifecycle always
     * runs onCreate before onResume.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_microwave_page)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Initialises the Mobile Ads SDK with the app id before any ad request on this page is
        // built.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000")

        // There is one interstitial for the whole page, and every click handler shares it. It is
        // loaded here, and again in onResume once a shown ad has used it up.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Loaded a single time; unlike the interstitial, the banner is not requested again in
        // onResume.
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Each tap shows the interstitial (if loaded) with a 1 in 15 chance; otherwise it navigates directly
        val boiledegg = findViewById<ImageView>(R.id.microwaveboiledegg)
        boiledegg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener is replaced on every tap because the interstitial is shared:
                // whichever handler ran last owns onAdClosed, so closing the ad opens the screen
                // for the image tapped most recently.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Starts the recipe screen only after the user dismisses the ad, so the ad
                        // is never covered by the next activity.
                        val Intent =
                            Intent(this@MicrowavePage, Microwave_Boiledegg::class.java)
                        startActivity(Intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // A new Random is made per tap; nextInt(15) yields 0 to 14 and the +1 shifts that
                // to 1 to 15, so only a draw of 2 becomes 3 and leads to the ad, while a draw of 0
                // becomes 1 and navigates at once.
                val random = Random()
                val intRandom = random.nextInt(15) + 1
                if (intRandom == 3) {
                    // If the ad has not finished loading, the tap still navigates straight away
                    // rather than doing nothing; onAdClosed is not reached on this path.
                    if (mInterstitialAd.isLoaded) {
                        // After show(), nothing else in this handler starts the recipe screen;
                        // that waits for the onAdClosed set above.
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@MicrowavePage, Microwave_Boiledegg::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    // The 14-in-15 case skips the ad check entirely and opens the recipe directly
                    // with the same fade pair.
                    startActivity(Intent(this@MicrowavePage, Microwave_Boiledegg::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Same ad-or-navigate flow as the boiled egg image, with Microwave_sunnysideup as the
        // target in all three paths.
        val sunnyside = findViewById<ImageView>(R.id.microwavesunnysideup)
        sunnyside.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val Intent =
                            Intent(this@MicrowavePage, Microwave_sunnysideup::class.java)
                        startActivity(Intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val random = Random()
                val intRandom = random.nextInt(15) + 1
                if (intRandom == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@MicrowavePage, Microwave_sunnysideup::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity(Intent(this@MicrowavePage, Microwave_sunnysideup::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Same flow again, targeting Microwave_Poachedeggs; the close callback and both direct
        // paths must name the same class or the ad path would open a different screen.
        val poached = findViewById<ImageView>(R.id.microwavepoachedeggs)
        poached.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val Intent =
                            Intent(this@MicrowavePage, Microwave_Poachedeggs::class.java)
                        startActivity(Intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val random = Random()
                val intRandom = random.nextInt(15) + 1
                if (intRandom == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@MicrowavePage, Microwave_Poachedeggs::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity(Intent(this@MicrowavePage, Microwave_Poachedeggs::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Same flow, targeting Microwave_chickenbreast.
        val chickenbreast = findViewById<ImageView>(R.id.microwavechickenbreast)
        chickenbreast.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val Intent =
                            Intent(this@MicrowavePage, Microwave_chickenbreast::class.java)
                        startActivity(Intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val random = Random()
                val intRandom = random.nextInt(15) + 1
                if (intRandom == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@MicrowavePage, Microwave_chickenbreast::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity(Intent(this@MicrowavePage, Microwave_chickenbreast::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Same flow, targeting Microwave_Oatmeal.
        val oats = findViewById<ImageView>(R.id.microwaveoats)
        oats.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val Intent =
                            Intent(this@MicrowavePage, Microwave_Oatmeal::class.java)
                        startActivity(Intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val random = Random()
                val intRandom = random.nextInt(15) + 1
                if (intRandom == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@MicrowavePage, Microwave_Oatmeal::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity(Intent(this@MicrowavePage, Microwave_Oatmeal::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Same flow, targeting MicrowaveMacncheese.
        val macncheese = findViewById<ImageView>(R.id.microwavemacncheese)
        macncheese.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val Intent =
                            Intent(this@MicrowavePage, MicrowaveMacncheese::class.java)
                        startActivity(Intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val random = Random()
                val intRandom = random.nextInt(15) + 1
                if (intRandom == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@MicrowavePage, MicrowaveMacncheese::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity(Intent(this@MicrowavePage, MicrowaveMacncheese::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Same flow, targeting Microwave_salmon.
        val salmon = findViewById<ImageView>(R.id.microwavesalmon)
        salmon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val Intent =
                            Intent(this@MicrowavePage, Microwave_salmon::class.java)
                        startActivity(Intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val random = Random()
                val intRandom = random.nextInt(15) + 1
                if (intRandom == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@MicrowavePage, Microwave_salmon::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity(Intent(this@MicrowavePage, Microwave_salmon::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Same flow, targeting Microwave_Hotchocolate.
        val hotchocolate = findViewById<ImageView>(R.id.microwavehotchocolate)
        hotchocolate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val Intent =
                            Intent(this@MicrowavePage, Microwave_Hotchocolate::class.java)
                        startActivity(Intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val random = Random()
                val intRandom = random.nextInt(15) + 1
                if (intRandom == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(
                            Intent(
                                this@MicrowavePage,
                                Microwave_Hotchocolate::class.java
                            )
                        )
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity(Intent(this@MicrowavePage, Microwave_Hotchocolate::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Same flow, targeting MicrowaveBrownie.
        val brownie = findViewById<ImageView>(R.id.microwavebrownies)
        brownie.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val Intent =
                            Intent(this@MicrowavePage, MicrowaveBrownie::class.java)
                        startActivity(Intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val random = Random()
                val intRandom = random.nextInt(15) + 1
                if (intRandom == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@MicrowavePage, MicrowaveBrownie::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity(Intent(this@MicrowavePage, MicrowaveBrownie::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // The home button uses the same 1 in 15 draw, but every path here also calls finish(), so
        // this page leaves the back stack once RecipesMainPage is started.
        val fabhome = findViewById<FloatingActionButton>(R.id.fabhome)
        fabhome.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // This close callback starts the home page and finishes without calling
                // overridePendingTransition, so the ad path uses the default transition while the
                // direct paths fade.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val Intent =
                            Intent(this@MicrowavePage, RecipesMainPage::class.java)
                        startActivity(Intent)
                        // Calling finish() right after startActivity means Back on RecipesMainPage
                        // does not return here.
                        finish()
                    }
                }
                val random = Random()
                val intRandom = random.nextInt(15) + 1
                if (intRandom == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        startActivity(Intent(this@MicrowavePage, RecipesMainPage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    startActivity(Intent(this@MicrowavePage, RecipesMainPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)

        // Ties the toolbar's navigation icon to the drawer; the two string resources are the
        // descriptions announced when the drawer opens and closes.
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        // Registering the toggle as a drawer listener lets the icon follow the drawer as the user
        // drags or closes it.
        drawerLayout.addDrawerListener(toggle)
        // Brings the icon in line with the drawer's current state; it runs after the listener is
        // added so the icon is right from the first frame.
        toggle.syncState()

        // A null tint list keeps the menu icons in their own colours instead of the view's default
        // tint.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)

    }
    /**
     * Runs after onCreate and again whenever the user comes back from a recipe screen or a closed
     * ad, which is when a shown interstitial needs replacing.
     */
    override fun onResume() {
        super.onResume()
        // Both flags are checked so a request already running, such as the one started in
        // onCreate, is not followed by a second loadAd; a new request is made only when the ad is
        // neither ready nor on its way.
        if (!mInterstitialAd.isLoaded && !mInterstitialAd.isLoading) {
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Back first closes an open drawer and stays on the page; only with the drawer closed does it
     * leave.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout) as DrawerLayout
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            // finish() is followed by the default back handling, which also finishes the activity.
            finish()
            super.onBackPressed()
        }
    }

    /**
     * Inflates the chicken_page menu into the toolbar; returning true is what makes the menu
     * appear.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.chicken_page,menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is consumed with no action; any other id, such as the toolbar's up
            // button, goes to the superclass.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only an item whose id equals androidx.appcompat.R.id.home navigates, starting
     * RecipesMainPage and finishing this page; any other item just closes the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == androidx.appcompat.R.id.home) {
            startActivity(
                Intent(
                    this,
                    RecipesMainPage::class.java
                )
            )
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        // Closes the drawer after every selection, including the home case, so the drawer is shut
        // when the user returns.
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        // Returning true marks the tapped item as the selected item in the navigation view.
        return true
    }
}
