/*
 * Runs the meat recipe menu screen: tappable images that each open their own recipe activity, a
 * floating button and a drawer item that lead back to RecipesMainPage, a banner ad, and one
 * interstitial ad shared by every tap. onCreate sets things up in a fixed order: layout and
 * toolbar, then ad setup and loading, then one click listener per image, then the drawer toggle.
 * Every click handler follows the same flow. It points the shared interstitial's close listener at
 * its own destination, rolls a 1-in-15 chance, and then either shows the interstitial or navigates
 * at once. When the interstitial is shown, navigation waits until it is closed. onResume keeps an
 * interstitial available for later taps.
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
 * Implements NavigationView.OnNavigationItemSelectedListener itself, so drawer item taps reach
 * onNavigationItemSelected below once onCreate registers this activity with the NavigationView.
 */
class MeatPage : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * The single interstitial shared by all click handlers. Each handler replaces its AdListener
     * before it may show the ad, so the handler that ran last decides where a closed ad leads. It
     * is assigned in onCreate, and onResume only runs after onCreate, so the lateinit is set
     * before onResume reads it.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    /**
     * Banner view found in the layout and given one request in onCreate; nothing else in this
     * class requests another banner.
     */
    lateinit var mAdView: AdView

    /**
     * Order matters here: setContentView must run before any findViewById, and the toolbar must
     * become the support action bar before the ActionBarDrawerToggle at the end is built against
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meat_page)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Mobile Ads is initialized before either ad below is requested.
        MobileAds.initialize(this,
            "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd =
            InterstitialAd(this)
        // The unit id has to be set on this interstitial before loadAd is called on it.
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // The interstitial is requested here and again in onResume when none is loaded. A tap that
        // arrives before it finishes loading takes the no-ad path, because every handler checks
        // isLoaded() before show().
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // The banner gets its own fresh AdRequest and shares no state with the interstitial.
        mAdView = findViewById(R.id.adView)

        val adRequest = AdRequest.Builder().build()

        // Start loading the ad for the view.
        mAdView.loadAd(adRequest)
        // Steak image handler. Every image handler below repeats this shape with only the
        // destination activity changed, so a change to the ad frequency or the transition has to
        // be made in each copy.
        val click_steak: ImageView = findViewById(R.id.steak)
        click_steak.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // The listener is set on each tap, before the roll, because the interstitial is
                // shared. If this tap shows the ad, closing it must open OCT_steak and not the
                // recipe of an earlier tap.
                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent = Intent(this@MeatPage, OCT_steak::class.java)
                        startActivity(intent)
                        // On the ad path, navigation happens only here, after the user dismisses
                        // the ad; the fade pair replaces the default animation for the launch just
                        // started.
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })
                val rand = Random()
                // nextInt(15) yields 0 to 14, so rr2 is 1 to 15; only rr2 == 3 reaches the ad
                // branch, about 1 tap in 15 (roughly 6.7%). A fresh Random is created per tap, so
                // no roll state carries over between taps.
                val rr2 = rand.nextInt(15) + 1
                if (rr2 == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        // No navigation follows show(); the onAdClosed listener set above performs
                        // it, so adding a startActivity here would open the recipe before the ad
                        // is dismissed.
                        mInterstitialAd.show();
                    } else {
                        // The roll hit but no ad is ready, so this navigates exactly as the no-hit
                        // branch does and the user sees no difference.
                        val intent = Intent(this@MeatPage, OCT_steak::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    // The usual path, taken for 14 of every 15 rolls: open the recipe immediately
                    // with the fade transition.
                    val intent = Intent(this@MeatPage, OCT_steak::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })


        val click_airfriedbacon: ImageView = findViewById(R.id.airfriedbacon)
        // Airfried_Bacon handler; same flow as the steak one, with its own AdListener installed
        // first so a shown ad closes into Airfried_Bacon.
        click_airfriedbacon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent =
                            Intent(this@MeatPage, Airfried_Bacon::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })
                val rand = Random()
                // Same 1-in-15 roll: for example, rr2 = 7 goes straight to the else branch, while
                // rr2 = 3 shows the ad if one is loaded.
                val rr2 = rand.nextInt(15) + 1
                if (rr2 == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        val intent =
                            Intent(this@MeatPage, Airfried_Bacon::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@MeatPage, Airfried_Bacon::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })


        val click_airfriedhotdogs: ImageView = findViewById(R.id.airfriedhotdogs)
        // Airfried_Hotdog handler, same flow; the destination appears in three places (listener,
        // fallback, default branch), and all three name the same activity.
        click_airfriedhotdogs.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent =
                            Intent(this@MeatPage, Airfried_Hotdog::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })
                val rand = Random()
                val rr2 = rand.nextInt(15) + 1
                if (rr2 == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        val intent =
                            Intent(this@MeatPage, Airfried_Hotdog::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent =
                        Intent(this@MeatPage, Airfried_Hotdog::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })


        val click_spinachsalad: ImageView = findViewById(R.id.spinachsalad)
        // NOV_SpinachSalad handler. The navigation it ends with leaves MeatPage on the back stack,
        // so Back from the recipe returns here and onResume may then request a new interstitial.
        click_spinachsalad.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent =
                            Intent(this@MeatPage, NOV_SpinachSalad::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })
                val rand = Random()
                val rr2 = rand.nextInt(15) + 1
                if (rr2 == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        val intent =
                            Intent(this@MeatPage, NOV_SpinachSalad::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent =
                        Intent(this@MeatPage, NOV_SpinachSalad::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })


        val click_beefroast: ImageView = findViewById(R.id.beefroast)
        // NOV_BeefRoast handler. Like the other image handlers it never calls finish(), unlike the
        // home button further down, so this page stays open beneath the recipe.
        click_beefroast.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent =
                            Intent(this@MeatPage, NOV_BeefRoast::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })
                val rand = Random()
                val rr2 = rand.nextInt(15) + 1
                if (rr2 == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        val intent =
                            Intent(this@MeatPage, NOV_BeefRoast::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@MeatPage, NOV_BeefRoast::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        val click_lambsteak: ImageView = findViewById(R.id.lambsteak)
        // OCT_Lambsteak handler, same flow; the ad-closed destination, the fallback and the
        // default branch all open OCT_Lambsteak.
        click_lambsteak.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent = Intent(this@MeatPage, OCT_Lambsteak::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })

                val rand = Random()
                val rr2 = rand.nextInt(15) + 1
                if (rr2 == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        val intent =
                            Intent(this@MeatPage, OCT_Lambsteak::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@MeatPage, OCT_Lambsteak::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })


        val click_lambchops: ImageView = findViewById(R.id.lambchops)
        // OCT_Lambchop handler with the same listener, roll and fallback sequence.
        click_lambchops.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent =
                            Intent(this@MeatPage, OCT_Lambchop::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })
                // Show the ad if it's ready.
                val rand = Random()
                val rr2 = rand.nextInt(15) + 1
                if (rr2 == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        val intent = Intent(this@MeatPage, OCT_Lambchop::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@MeatPage, OCT_Lambchop::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        val click_porkloin: ImageView = findViewById(R.id.porkloin)
        // OCT_Porkloin handler with the same listener, roll and fallback sequence.
        click_porkloin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent =
                            Intent(this@MeatPage, OCT_Porkloin::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })
                // Show the ad if it's ready.
                val rand = Random()
                val rr2 = rand.nextInt(15) + 1
                if (rr2 == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        val intent =
                            Intent(this@MeatPage, OCT_Porkloin::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@MeatPage, OCT_Porkloin::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        val click_porkchops: ImageView = findViewById(R.id.porkchops)
        // OCT_PorkChop handler with the same listener, roll and fallback sequence.
        click_porkchops.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent =
                            Intent(this@MeatPage, OCT_PorkChop::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })
                // Show the ad if it's ready.
                val rand = Random()
                val rr2 = rand.nextInt(15) + 1
                if (rr2 == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        val intent =
                            Intent(this@MeatPage, OCT_PorkChop::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@MeatPage, OCT_PorkChop::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        val click_chillibeef: ImageView = findViewById(R.id.chillibeef)
        // OCT_Chilli_Beef handler with the same listener, roll and fallback sequence.
        click_chillibeef.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent =
                            Intent(this@MeatPage, OCT_Chilli_Beef::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })
                // Show the ad if it's ready.
                val rand = Random()
                val rr2 = rand.nextInt(15) + 1
                // rr2 == 3 is the only hit value. Widening the hit set to, say, rr2 <= 3 would
                // raise the ad rate to 3 in 15 for this image alone, since each handler has its
                // own copy of the check.
                if (rr2 == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        val intent =
                            Intent(this@MeatPage, OCT_Chilli_Beef::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@MeatPage, OCT_Chilli_Beef::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        val click_beefstew: ImageView = findViewById(R.id.beefstew)
        // OCT_BeefStew handler. Like every image handler, it relies on the interstitial loaded in
        // onCreate or refilled in onResume and never requests one itself.
        click_beefstew.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent =
                            Intent(this@MeatPage, OCT_BeefStew::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })
                // Show the ad if it's ready.
                val rand = Random()
                val rr2 = rand.nextInt(15) + 1
                if (rr2 == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        val intent =
                            Intent(this@MeatPage, OCT_BeefStew::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@MeatPage, OCT_BeefStew::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        val click_crispypork: ImageView = findViewById(R.id.crispypork)
        // OCT_CrispyPorkBelly handler with the same listener, roll and fallback sequence.
        click_crispypork.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent =
                            Intent(this@MeatPage, OCT_CrispyPorkBelly::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })
                // Show the ad if it's ready.
                val rand = Random()
                val rr2 = rand.nextInt(15) + 1
                if (rr2 == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        val intent =
                            Intent(this@MeatPage, OCT_CrispyPorkBelly::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@MeatPage, OCT_CrispyPorkBelly::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        val click_porkrib: ImageView = findViewById(R.id.porkrib)
        // OCT_PorkRib handler with the same listener, roll and fallback sequence.
        click_porkrib.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent =
                            Intent(this@MeatPage, OCT_PorkRib::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })
                // Show the ad if it's ready.
                val rand = Random()
                val rr2 = rand.nextInt(15) + 1
                if (rr2 == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        val intent =
                            Intent(this@MeatPage, OCT_PorkRib::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@MeatPage, OCT_PorkRib::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // This image uses the view id tmeatballs, which is not the same as its variable name, and
        // opens OCT_Meatballs through the same flow.
        val click_meatballs: ImageView = findViewById(R.id.tmeatballs)
        click_meatballs.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent =
                            Intent(this@MeatPage, OCT_Meatballs::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })
                // Show the ad if it's ready.
                val rand = Random()
                val rr2 = rand.nextInt(15) + 1
                if (rr2 == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        val intent =
                            Intent(this@MeatPage, OCT_Meatballs::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@MeatPage, OCT_Meatballs::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })


        // Home button: same ad roll as the images, but every path opens RecipesMainPage and calls
        // finish(). That removes MeatPage from the back stack, so Back from the main page does not
        // return here.
        val fab: FloatingActionButton = findViewById(R.id.fabhome)
        fab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent =
                            Intent(this@MeatPage, RecipesMainPage::class.java)
                        startActivity(intent)
                        // The ad-closed path finishes without overridePendingTransition, so this
                        // one transition uses the platform default animation rather than the fade.
                        finish()
                    }
                })
                val rand = Random()
                val rr2 = rand.nextInt(15) + 1
                if (rr2 == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        val intent =
                            Intent(this@MeatPage, RecipesMainPage::class.java)
                        startActivity(intent)
                        finish()
                        // Called after finish() so the fade covers both the main page opening and
                        // this activity closing.
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@MeatPage, RecipesMainPage::class.java)
                    startActivity(intent)
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })


        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)

        // The toggle draws the drawer icon on the toolbar and opens or closes drawer_layout when
        // it is tapped; the two strings describe those actions for accessibility.
        val toggle = ActionBarDrawerToggle(
            this@MeatPage,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        // Registered as a drawer listener so the icon follows the drawer as it slides, including
        // when the user opens it by swiping.
        drawerLayout.addDrawerListener(toggle)
        // Aligns the icon with the drawer's current open or closed state, which matters when the
        // activity is recreated with the drawer open.
        toggle.syncState()
        // A null tint list keeps the menu icons in their own colors instead of the
        // NavigationView's default tint.
        navView.setItemIconTintList(null)
        // Sends drawer item taps to onNavigationItemSelected on this activity.
        navView.setNavigationItemSelectedListener(this)

    }

    /**
     * Runs after onCreate on first start, and again each time the user returns from a recipe. A
     * return from a recipe is the usual moment after an interstitial has been shown and closed.
     */
    override fun onResume() {
        super.onResume()
        // Both checks keep requests from piling up. On first start the onCreate request is usually
        // still in flight, so isLoading() is true and nothing is sent. After an ad has been shown,
        // isLoaded() and isLoading() are both false, so one new request goes out.
        if (!mInterstitialAd.isLoaded() && !mInterstitialAd.isLoading()) {
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Back first closes an open drawer and stays on the page; only with the drawer closed does it
     * leave.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            // With the drawer closed, the activity ends through both finish() and the default
            // handling, returning to whatever screen launched it.
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.vegetables_page, menu)
        // Returning true is what lets the inflated menu be displayed; false would hide it.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.itemId
        // action_settings is consumed with no action taken; any other item goes to the superclass
        // default.
        return if (id == R.id.action_settings) {
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
                // Only R.id.home has a branch. It opens RecipesMainPage, finishes this page so it
                // leaves the back stack, and applies the fade. Any other item id skips the when
                // and only closes the drawer.
                when (item.itemId) {
                    R.id.home -> {
                        val intent = Intent(this, RecipesMainPage::class.java)
                        startActivity(intent)
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)

        // The drawer is closed for every item, whether or not the when above handled it.
        drawer.closeDrawer(GravityCompat.START)
        // Returning true marks the tapped item as selected in the NavigationView.
        return true
    }

}
