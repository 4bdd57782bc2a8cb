/*
 * Shows a set of holiday recipe images, opens the matching recipe screen when one is tapped, and
 * offers a floating button back to Homepage2. onCreate sets the layout and toolbar, initializes
 * the Mobile Ads SDK, loads a banner and one shared interstitial, then attaches a listener to each
 * view. Every listener first points the interstitial's adListener at its own destination, then
 * draws a number from 1 to 15. A 3 with a loaded ad shows the ad, and its close callback
 * navigates; anything else navigates at once. onResume relies on the interstitial built in
 * onCreate and requests a new ad whenever none is loaded or loading.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.Random

/**
 * Each recipe tap starts its target on top of this activity, so pressing back from a recipe
 * returns here. Only the home button's paths call finish().
 */
class XmasPage : AppCompatActivity() {
    /**
     * Banner view, looked up and loaded once in onCreate. Because it is lateinit, reading it
     * before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mAdView: AdView


    /**
     * A single interstitial is loaded in onCreate, requested again on resume once it has been
     * used, and shared by every button. Whichever click handler ran last owns its adListener.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    /**
     * Runs after onCreate on first start and again whenever the user comes back to this screen,
     * for example on returning from a recipe screen after the interstitial was shown and
     * dismissed.
     */
    override fun onResume() {
        super.onResume()
        // Only a missing ad triggers a request. A loaded ad is kept for the next qualifying tap,
        // and a pending request is not duplicated, such as the one onCreate starts just before the
        // first onResume.
        if (!mInterstitialAd.isLoaded && !mInterstitialAd.isLoading) {
            // The request is asynchronous: this call returns at once, and isLoaded turns true only
            // once an ad has arrived.
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Order matters here: setContentView must come before any findViewById, and mInterstitialAd
     * must be assigned before the first onResume reads it, since lateinit access before assignment
     * throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xmas_page)
        val toolbar: Toolbar =
            findViewById(R.id.toolbar)
        // Installs the layout's Toolbar as this activity's action bar.
        setSupportActionBar(toolbar)

        // SDK initialization comes before any ad object is built or loaded below. The second
        // argument is the application identifier, passed through unchanged.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        // One InterstitialAd for the whole activity. Every click listener below reads and
        // reconfigures this same object rather than creating its own.
        mInterstitialAd = InterstitialAd(this)
        // The ad unit must be set before loadAd is called on this object. Setting it only once
        // here means every tile draws from the same unit.
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // The first request starts here so an ad can be ready by the first tap. Taps made before
        // it arrives see isLoaded false and fall through to direct navigation.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        //bannerads
        mAdView = findViewById(R.id.adView)
        // The banner gets its own request, separate from the interstitial. onResume does not
        // reload it.
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Home button. Unlike the recipe images, every path here ends with finish(), so XmasPage
        // leaves the back stack and back from Homepage2 does not return to it.
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener is replaced on every click before show() may be called, so the
                // close callback navigates to this button's target rather than to one set by an
                // earlier tap.
                mInterstitialAd.adListener = object : AdListener() {
                    // Runs only after a shown ad is dismissed. Navigation is deferred to this
                    // point so the ad covers the screen until the user closes it.
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent = Intent(this@XmasPage, Homepage2::class.java);

                        startActivity(intent);
                        // finish() comes after startActivity so the new screen is already
                        // launching when this one is torn down.
                        finish();
                        // Called right after startActivity and finish to replace the default
                        // window animation with the fadein/fadeout pair for this switch.
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // nextInt(15) returns 0 to 14, so randomnumber runs from 1 to 15 and only 3
                // qualifies: a 1 in 15 chance per tap. For example, nextInt giving 2 yields 3 and
                // tries the ad, while nextInt giving 3 yields 4 and goes straight to Homepage2.
                val randomnumber = Random().nextInt(15) + 1;
                if (randomnumber == 3) {
                    // A 3 is not enough on its own. If no ad has arrived yet from onCreate or
                    // onResume, isLoaded is false and the else branch navigates right away, so a
                    // tap always leads somewhere.
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        // Same three steps as onAdClosed, so the user lands on the same screen
                        // whether or not an ad appeared.
                        val intent = Intent(this@XmasPage, Homepage2::class.java);

                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    // Fourteen of every fifteen draws land here and skip the ad check entirely.
                    val intent = Intent(this@XmasPage, Homepage2::class.java);

                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })
        // Recipe tiles follow the home-button pattern but never call finish(), leaving this menu
        // beneath the recipe screen.
        findViewById<ImageView>(R.id.winterpears).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Assigned even when no ad will be shown. It stays attached to the shared
                // interstitial until another tap replaces it.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent = Intent(this@XmasPage, XmasWinterPears::class.java);

                        // No finish() here: dismissing the ad opens XmasWinterPears on top of this
                        // activity.
                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // A fresh Random is built on each tap, so draws are independent. A 3 on two taps
                // in a row shows an ad only if the interstitial is loaded at that moment.
                val randomnumber = Random().nextInt(15) + 1;
                if (randomnumber == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        // Fallback for a 3 drawn while no ad is ready.
                        val intent = Intent(this@XmasPage, XmasWinterPears::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                } else {
                    // Direct route for every number other than 3.
                    val intent = Intent(this@XmasPage, XmasWinterPears::class.java);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })

        // Opens XmasEggnog. The listener and both direct branches must name the same class, or the
        // ad and no-ad routes would lead to different screens.
        findViewById<ImageView>(R.id.eggnog).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Set before the draw so a shown ad already knows where to go when it closes.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent = Intent(this@XmasPage, XmasEggnog::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                // Same 1-in-15 draw as every other tile. There is no shared counter, so taps on
                // different tiles do not affect each other's odds.
                val randomnumber = Random().nextInt(15) + 1;
                if (randomnumber == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@XmasPage, XmasEggnog::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@XmasPage, XmasEggnog::class.java);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // Opens BakedEggsRM. The tap itself never waits on the network, because show() is only
        // reached when an ad is already loaded.
        findViewById<ImageView>(R.id.bakedeggs).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Without this assignment, a shown ad would close into whatever destination an
                // earlier tap had set.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent = Intent(this@XmasPage, BakedEggsRM::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // Over many taps about one in fifteen reach the ad check. Of 30 taps, roughly 2
                // would draw a 3, and those show an ad only if one is loaded.
                val randomnumber = Random().nextInt(15) + 1;
                if (randomnumber == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@XmasPage, BakedEggsRM::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@XmasPage, BakedEggsRM::class.java);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })

        // Opens MashedpotatoRM. findViewById here needs the id to exist in activity_xmas_page; if
        // it is absent, the result is null and setOnClickListener throws during onCreate.
        findViewById<ImageView>(R.id.mashedpotatoes).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // The anonymous AdListener captures this@XmasPage so onAdClosed can build the
                // Intent and start the activity from this screen.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent = Intent(this@XmasPage, MashedpotatoRM::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                // Each tile has its own copy of this draw. Changing the odds means editing the
                // constant 15 or 3 in every handler, home button included.
                val randomnumber = Random().nextInt(15) + 1;
                if (randomnumber == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@XmasPage, MashedpotatoRM::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                } else {
                    val intent = Intent(this@XmasPage, MashedpotatoRM::class.java);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
        })

        // Opens NOV_Brownies. Each destination class must be declared as an activity, or
        // startActivity throws ActivityNotFoundException.
        findViewById<ImageView>(R.id.brownies).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent = Intent(this@XmasPage, NOV_Brownies::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // Values 1, 2 and 4 through 15 all take the outer else branch.
                val randomnumber = Random().nextInt(15) + 1;
                if (randomnumber == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@XmasPage, NOV_Brownies::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@XmasPage, NOV_Brownies::class.java);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Opens NOV_Chocolatechipcookies. The Intent is split over two lines here only for length;
        // it matches the direct branches.
        findViewById<ImageView>(R.id.chocchipcookie).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Reassigning replaces the previous tile's listener, so only the most recent tap's
                // destination can follow an ad.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent =
                            Intent(this@XmasPage, NOV_Chocolatechipcookies::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                // The draw happens after the listener is set, so the listener is replaced on every
                // tap, whatever number comes up.
                val randomnumber = Random().nextInt(15) + 1;
                if (randomnumber == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent =
                            Intent(this@XmasPage, NOV_Chocolatechipcookies::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                } else {
                    val intent = Intent(this@XmasPage, NOV_Chocolatechipcookies::class.java);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }


            }
        })

        // Opens NOV_Carrotcakwe, with the class name used exactly as declared.
        findViewById<ImageView>(R.id.carrotcake).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent = Intent(this@XmasPage, NOV_Carrotcakwe::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                // Same draw; a 3 with no loaded ad still opens NOV_Carrotcakwe at once.
                val randomnumber = Random().nextInt(15) + 1;
                if (randomnumber == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@XmasPage, NOV_Carrotcakwe::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                } else {
                    val intent = Intent(this@XmasPage, NOV_Carrotcakwe::class.java);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })

        // Opens OCT_CheeseQuiche. Adding a tile like this means copying the whole block and
        // changing all four class references: the listener and the three startActivity branches.
        findViewById<ImageView>(R.id.cheesequiche).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent = Intent(this@XmasPage, OCT_CheeseQuiche::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                // Only this tap's draw decides whether an ad shows. Earlier draws leave no state
                // behind besides the listener.
                val randomnumber = Random().nextInt(15) + 1;
                if (randomnumber == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@XmasPage, OCT_CheeseQuiche::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                } else {
                    val intent = Intent(this@XmasPage, OCT_CheeseQuiche::class.java);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }


            }
        })

        // Opens OCT_GarlicParmChik.
        findViewById<ImageView>(R.id.garlicparmchicken).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent = Intent(this@XmasPage, OCT_GarlicParmChik::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                // A result of 3 with an ad ready hands control to the ad; the destination then
                // opens from onAdClosed rather than here.
                val randomnumber = Random().nextInt(15) + 1;
                if (randomnumber == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@XmasPage, OCT_GarlicParmChik::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                } else {
                    val intent = Intent(this@XmasPage, OCT_GarlicParmChik::class.java);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }


            }
        })

        // Opens OCT_Lambchop.
        findViewById<ImageView>(R.id.lambchops).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent = Intent(this@XmasPage, OCT_Lambchop::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // Same range and target value as the other tiles: 1 to 15, with 3 as the only
                // qualifying value.
                val randomnumber = Random().nextInt(15) + 1;
                if (randomnumber == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@XmasPage, OCT_Lambchop::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@XmasPage, OCT_Lambchop::class.java);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })

        // Opens OCT_Meatballs.
        findViewById<ImageView>(R.id.meatballs).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent = Intent(this@XmasPage, OCT_Meatballs::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                // A failed ad request leaves isLoaded false until onResume tries again, so until
                // then every draw here navigates directly.
                val randomnumber = Random().nextInt(15) + 1;
                if (randomnumber == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@XmasPage, OCT_Meatballs::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                } else {
                    val intent = Intent(this@XmasPage, OCT_Meatballs::class.java);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })

        // Opens OCT_PorkChop.
        findViewById<ImageView>(R.id.porkchops).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent = Intent(this@XmasPage, OCT_PorkChop::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                // Same draw; both the no-ad fallback and the common path use the fadein/fadeout
                // transition.
                val randomnumber = Random().nextInt(15) + 1;
                if (randomnumber == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@XmasPage, OCT_PorkChop::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    val intent = Intent(this@XmasPage, OCT_PorkChop::class.java);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })

        // Opens OCT_steak.
        findViewById<ImageView>(R.id.steak).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent = Intent(this@XmasPage, OCT_steak::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                // Same draw as the other tiles.
                val randomnumber = Random().nextInt(15) + 1;
                if (randomnumber == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@XmasPage, OCT_steak::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                } else {
                    val intent = Intent(this@XmasPage, OCT_steak::class.java);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
        })

        // Opens PotatoCheeseRM.
        findViewById<ImageView>(R.id.potatocheese).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent = Intent(this@XmasPage, PotatoCheeseRM::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                // Same draw; with probability 14/15 the listener set just above is never used by
                // this tap.
                val randomnumber = Random().nextInt(15) + 1;
                if (randomnumber == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@XmasPage, PotatoCheeseRM::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                } else {
                    val intent = Intent(this@XmasPage, PotatoCheeseRM::class.java);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
        })

        // Opens TomatoSoupRM.
        findViewById<ImageView>(R.id.tomatosoup).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent = Intent(this@XmasPage, TomatoSoupRM::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                // Same draw as the other tiles.
                val randomnumber = Random().nextInt(15) + 1;
                if (randomnumber == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@XmasPage, TomatoSoupRM::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                } else {
                    val intent = Intent(this@XmasPage, TomatoSoupRM::class.java);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
        })

        // Opens SteamMusselsNew.
        findViewById<ImageView>(R.id.steammussels).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent = Intent(this@XmasPage, SteamMusselsNew::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                // Same draw; the destination stays the same on every branch.
                val randomnumber = Random().nextInt(15) + 1;
                if (randomnumber == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@XmasPage, SteamMusselsNew::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                } else {
                    val intent = Intent(this@XmasPage, SteamMusselsNew::class.java);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
        })

        // Opens MushroomSoupRM.
        findViewById<ImageView>(R.id.mushroomsoup).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent = Intent(this@XmasPage, MushroomSoupRM::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                // Same draw as the other tiles.
                val randomnumber = Random().nextInt(15) + 1;
                if (randomnumber == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@XmasPage, MushroomSoupRM::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                } else {
                    val intent = Intent(this@XmasPage, MushroomSoupRM::class.java);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
        })

        // Opens CarrotsoupRM.
        findViewById<ImageView>(R.id.carrotsoup).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent = Intent(this@XmasPage, CarrotsoupRM::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                // Same draw; every path keeps XmasPage on the back stack.
                val randomnumber = Random().nextInt(15) + 1;
                if (randomnumber == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@XmasPage, CarrotsoupRM::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                } else {
                    val intent = Intent(this@XmasPage, CarrotsoupRM::class.java);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })

        // Opens NOV_Sweetpotatofries. As with the cookie tile, the split Intent lines are only
        // wrapping.
        findViewById<ImageView>(R.id.sweetpotatofries).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent =
                            Intent(this@XmasPage, NOV_Sweetpotatofries::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                // Same draw as the other tiles.
                val randomnumber = Random().nextInt(15) + 1;
                if (randomnumber == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent =
                            Intent(this@XmasPage, NOV_Sweetpotatofries::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                } else {
                    val intent = Intent(this@XmasPage, NOV_Sweetpotatofries::class.java);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })

        // Opens LasagnaRM.
        findViewById<ImageView>(R.id.lasagna).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent = Intent(this@XmasPage, LasagnaRM::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                // Same draw as the other tiles.
                val randomnumber = Random().nextInt(15) + 1;
                if (randomnumber == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@XmasPage, LasagnaRM::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                } else {
                    val intent = Intent(this@XmasPage, LasagnaRM::class.java);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }
        })

        // Opens BakedPotatoRM. This is the last listener registered; onCreate ends after it with
        // every tile wired to the shared interstitial.
        findViewById<ImageView>(R.id.bakedpotato).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        val intent = Intent(this@XmasPage, BakedPotatoRM::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                // Same draw; a 3 with a loaded ad defers BakedPotatoRM until the ad is closed.
                val randomnumber = Random().nextInt(15) + 1;
                if (randomnumber == 3) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        val intent = Intent(this@XmasPage, BakedPotatoRM::class.java);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                } else {
                    val intent = Intent(this@XmasPage, BakedPotatoRM::class.java);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }




            }
        })

    }
}
