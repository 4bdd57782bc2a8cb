/*
 * Shows a page of recipe images that each open their own recipe screen, with a banner ad and an
 * interstitial ad that may play first. onCreate builds everything in order: it sets the layout and
 * toolbar, starts the ads library, loads both ads, attaches one click listener per image and one
 * to the home button, then wires the navigation drawer. Every tap points the single shared
 * interstitial's close listener at its own destination, then draws a random number. Only a draw of
 * 3 with a loaded ad shows the ad, and the page then opens from onAdClosed; every other case opens
 * it at once. onResume requests a new interstitial when none is ready or pending, and the back key
 * and drawer either close the drawer or leave this screen.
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

class HealthyPage : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Banner view bound in onCreate after setContentView; it is lateinit, so reading it before
     * that point throws.
     */
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below; otherwise each lookup finds
        // nothing and the chained setOnClickListener call throws.
        setContentView(R.layout.activity_healthy_page)
        var bar = findViewById<Toolbar>(R.id.toolbar)
        // Installs the toolbar as the action bar, so onCreateOptionsMenu inflates its items into
        // it and the drawer toggle below can use it for its button.
        setSupportActionBar(bar)
        // The ads library is initialized before either ad object is built or asked to load.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        // One interstitial per activity, shared by every listener below, so at most one ad can be
        // loading or ready at a time.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // onResume requests the interstitial again once it has been shown. Taps that draw a 3 while
        // it is not loaded fall back to opening the page directly.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // The banner loads on its own request and is not touched again in this class; the
        // interstitial logic never depends on it.
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Each image listener follows the same steps: set the close listener, draw a number, then
        // either show the ad or open the page. The close listener has to be set before show(),
        // because a page reached through the ad is opened only from onAdClosed and nowhere else.
        findViewById<ImageView>(R.id.kalesalad).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Overwrites whatever listener an earlier tap left. The interstitial keeps only
                // one, so the most recent tap decides which page onAdClosed opens.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@HealthyPage, NOV_Kalesalad::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }

                }
                // nextInt(15) returns 0 to 14, so value runs from 1 to 15 with equal odds. A draw
                // of 2 becomes 3 and takes the ad path; a draw of 14 becomes 15 and opens the page
                // at once.
                var ran = Random()
                var value = ran.nextInt(15)+1
                if(value==3){
                    // When the ad is ready, nothing is started here; the user sees the ad and
                    // NOV_Kalesalad opens only after it is closed.
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        startActivity(Intent(this@HealthyPage, NOV_Kalesalad::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    // Fourteen of the fifteen values land here and open the recipe with the fade
                    // pair. The close listener set above stays attached until a later tap replaces
                    // it.
                    startActivity(Intent(this@HealthyPage, NOV_Kalesalad::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }

        })

        // Same flow as the first image. The target class appears three times (close listener,
        // not-loaded fallback, common path), so changing the destination means editing all three.
        findViewById<ImageView>(R.id.kalesaute).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@HealthyPage, NOV_Kalesaute::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }

                }
                var ran = Random()
                var value = ran.nextInt(15)+1
                // value is compared against 3 only; any other number from 1 to 15, including
                // 0-derived 1, skips the ad entirely.
                if(value==3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        startActivity(Intent(this@HealthyPage, NOV_Kalesaute::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@HealthyPage, NOV_Kalesaute::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

        // A new Random is made on every tap and dropped afterwards, so no state carries over
        // between taps and each tap has the same odds whatever the last one drew.
        findViewById<ImageView>(R.id.veggiesmoothie).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@HealthyPage, NOV_Veggiesmoothie::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }

                }
                var ran = Random()
                var value = ran.nextInt(15)+1
                if(value==3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        startActivity(Intent(this@HealthyPage, NOV_Veggiesmoothie::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@HealthyPage, NOV_Veggiesmoothie::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

        // startActivity leaves this screen on the back stack under NOV_Greenbeans, so back from
        // the recipe returns here. The home button differs because it also calls finish().
        findViewById<ImageView>(R.id.greenbeans).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@HealthyPage, NOV_Greenbeans::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }

                }
                var ran = Random()
                var value = ran.nextInt(15)+1
                if(value==3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        startActivity(Intent(this@HealthyPage, NOV_Greenbeans::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@HealthyPage, NOV_Greenbeans::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

        // overridePendingTransition is called right after startActivity so the fade pair applies
        // to this transition; all three paths use the same fadein and fadeout pair.
        findViewById<ImageView>(R.id.carrotsoup).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@HealthyPage, CarrotsoupRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }

                }
                var ran = Random()
                var value = ran.nextInt(15)+1
                if(value==3){
                    // If the ad is still loading when 3 is drawn, for example just after onResume
                    // asked for a new one, the else branch opens the page immediately and the tap
                    // never waits for an ad.
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        startActivity(Intent(this@HealthyPage, CarrotsoupRM::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@HealthyPage, CarrotsoupRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

        // The view id sauteedspinach leads to SautedSpinachNew; the id must exist in
        // activity_healthy_page and the class must be declared in the manifest for the lookup and
        // startActivity to succeed.
        findViewById<ImageView>(R.id.sauteedspinach).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@HealthyPage, SautedSpinachNew::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }

                }
                var ran = Random()
                var value = ran.nextInt(15)+1
                if(value==3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        startActivity(Intent(this@HealthyPage, SautedSpinachNew::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@HealthyPage, SautedSpinachNew::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

        // The Intent's context is this@HealthyPage rather than the anonymous listener, because the
        // listener object is not a Context and cannot start activities itself.
        findViewById<ImageView>(R.id.tunasalad).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@HealthyPage, OCT_TunaSalad::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }

                }
                var ran = Random()
                var value = ran.nextInt(15)+1
                if(value==3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        startActivity(Intent(this@HealthyPage, OCT_TunaSalad::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@HealthyPage, OCT_TunaSalad::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

        // The close listener is set on every tap, including the fourteen in fifteen that never
        // show the ad, so the last-tapped image always owns the pending onAdClosed.
        findViewById<ImageView>(R.id.chinesesoychicken).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@HealthyPage, OCT_ChineseSoyChicken::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }

                }
                var ran = Random()
                var value = ran.nextInt(15)+1
                if(value==3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        startActivity(Intent(this@HealthyPage, OCT_ChineseSoyChicken::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@HealthyPage, OCT_ChineseSoyChicken::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

        // Ad path for PansearedsalmonRM: show() displays the ad full screen, and when the user
        // dismisses it onAdClosed starts the page with the same fade pair as the direct paths.
        findViewById<ImageView>(R.id.pansearedsalmon).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@HealthyPage, PansearedsalmonRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }

                }
                var ran = Random()
                var value = ran.nextInt(15)+1
                if(value==3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        startActivity(Intent(this@HealthyPage, PansearedsalmonRM::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@HealthyPage, PansearedsalmonRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

        // Same pattern for ChickenPorridgeRM; the draw happens after the listener is set, so the
        // order of these two steps does not affect which number comes up.
        findViewById<ImageView>(R.id.chickenporridge).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@HealthyPage, ChickenPorridgeRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }

                }
                var ran = Random()
                var value = ran.nextInt(15)+1
                if(value==3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        startActivity(Intent(this@HealthyPage, ChickenPorridgeRM::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@HealthyPage, ChickenPorridgeRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

        // The view id bakedtillapia and the class BakedtalipaNEW are spelled independently; each
        // must match its own layout id and class name as written.
        findViewById<ImageView>(R.id.bakedtillapia).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@HealthyPage, BakedtalipaNEW::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }

                }
                var ran = Random()
                var value = ran.nextInt(15)+1
                if(value==3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        startActivity(Intent(this@HealthyPage, BakedtalipaNEW::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@HealthyPage, BakedtalipaNEW::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

        // Same pattern for SautedCarrotsRM: one in fifteen draws with a loaded ad routes through
        // the ad, all other taps open the page directly.
        findViewById<ImageView>(R.id.sautedcarrots).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@HealthyPage, SautedCarrotsRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }

                }
                var ran = Random()
                var value = ran.nextInt(15)+1
                if(value==3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        startActivity(Intent(this@HealthyPage, SautedCarrotsRM::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@HealthyPage, SautedCarrotsRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

        // Same pattern for ChickenSoupRM. Because the interstitial is shared, an ad loaded on an
        // earlier visit can be shown here without a new request.
        findViewById<ImageView>(R.id.chickensoup).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@HealthyPage, ChickenSoupRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }

                }
                var ran = Random()
                var value = ran.nextInt(15)+1
                if(value==3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        startActivity(Intent(this@HealthyPage, ChickenSoupRM::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@HealthyPage, ChickenSoupRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

        // Same pattern for OCT_CucumberSalad; once the ad has been shown it is no longer loaded,
        // so further draws of 3 fall back to direct opening until onResume reloads it.
        findViewById<ImageView>(R.id.cucumbersalad).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@HealthyPage, OCT_CucumberSalad::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }

                }
                var ran = Random()
                var value = ran.nextInt(15)+1
                if(value==3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        startActivity(Intent(this@HealthyPage, OCT_CucumberSalad::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@HealthyPage, OCT_CucumberSalad::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

        // Same pattern for SautedBrocRM, reached from the view id broccolisaute.
        findViewById<ImageView>(R.id.broccolisaute).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@HealthyPage, SautedBrocRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }

                }
                var ran = Random()
                var value = ran.nextInt(15)+1
                if(value==3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        startActivity(Intent(this@HealthyPage, SautedBrocRM::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@HealthyPage, SautedBrocRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

        // Same pattern for TomatoSoupRM; each listener is independent, so removing one image from
        // the layout means removing its block here too, or the lookup throws.
        findViewById<ImageView>(R.id.tomatosoup).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@HealthyPage, TomatoSoupRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }

                }
                var ran = Random()
                var value = ran.nextInt(15)+1
                if(value==3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        startActivity(Intent(this@HealthyPage, TomatoSoupRM::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@HealthyPage, TomatoSoupRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

        // Same pattern for OCT_BoiledEgg.
        findViewById<ImageView>(R.id.boiledegg).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@HealthyPage, OCT_BoiledEgg::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }

                }
                var ran = Random()
                var value = ran.nextInt(15)+1
                if(value==3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        startActivity(Intent(this@HealthyPage, OCT_BoiledEgg::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@HealthyPage, OCT_BoiledEgg::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

        // Same pattern for ChickenbreastRM.
        findViewById<ImageView>(R.id.chickenbreast).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@HealthyPage, ChickenbreastRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }

                }
                var ran = Random()
                var value = ran.nextInt(15)+1
                if(value==3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        startActivity(Intent(this@HealthyPage, ChickenbreastRM::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@HealthyPage, ChickenbreastRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

        // Same pattern for OCT_ABCSOUP.
        findViewById<ImageView>(R.id.abcsoup).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@HealthyPage, OCT_ABCSOUP::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }

                }
                var ran = Random()
                var value = ran.nextInt(15)+1
                if(value==3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        startActivity(Intent(this@HealthyPage, OCT_ABCSOUP::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@HealthyPage, OCT_ABCSOUP::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

        // Same pattern for OCT_ChickenSalad.
        findViewById<ImageView>(R.id.chickensalad).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@HealthyPage, OCT_ChickenSalad::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }

                }
                var ran = Random()
                var value = ran.nextInt(15)+1
                if(value==3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        startActivity(Intent(this@HealthyPage, OCT_ChickenSalad::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@HealthyPage, OCT_ChickenSalad::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })

        // Last image listener, for BakedHerbFishNew; it follows the same draw-and-maybe-show flow
        // as every image above.
        findViewById<ImageView>(R.id.bakedherbfish).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@HealthyPage, BakedHerbFishNew::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }

                }
                var ran = Random()
                var value = ran.nextInt(15)+1
                if(value==3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        startActivity(Intent(this@HealthyPage, BakedHerbFishNew::class.java))
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@HealthyPage, BakedHerbFishNew::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }

        })

        // The home button uses the same draw, but every path also calls finish() after starting
        // RecipesMainPage, so back from the main page does not return to this screen. Its
        // onAdClosed applies no fade pair, while the two direct paths do.
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val intent = Intent(this@HealthyPage, RecipesMainPage::class.java)
                        startActivity(intent)
                        // finish() comes after startActivity so the main page is already launching
                        // when this screen is removed from the back stack.
                        finish()

                    }

                }
                var ran = Random()
                var value = ran.nextInt(15)+1
                if(value==3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        startActivity(Intent(this@HealthyPage, RecipesMainPage::class.java))
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    startActivity(Intent(this@HealthyPage, RecipesMainPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }

        })
        // Drawer setup runs last in onCreate; the toggle below needs the toolbar that was set as
        // the action bar at the top.
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val view = findViewById<NavigationView>(R.id.nav_view)
        // The toggle turns the toolbar's navigation icon into the drawer button; the two string
        // resources describe the open and close actions for accessibility.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, bar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )

        // As a drawer listener the toggle animates its icon while the drawer slides; syncState
        // then makes the icon match whether the drawer is currently open or closed.
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // A null tint list lets menu icons show their own colors instead of the view's default
        // tint.
        view.itemIconTintList = null
        // Item taps in the drawer go to onNavigationItemSelected below.
        view.setNavigationItemSelectedListener(this)
    }

    // Shown on roughly one in fifteen taps, before opening the chosen page
    private lateinit var mInterstitialAd: InterstitialAd


    /**
     * Runs after onCreate every time the screen comes to the front, so the lateinit interstitial
     * is always set by then. Both checks are needed: a request is made only when no ad is ready
     * and none is already on its way, which avoids stacking requests on repeated resumes.
     */
    override fun onResume() {
        super.onResume()
        if (!mInterstitialAd.isLoaded && !mInterstitialAd.isLoading) {
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Back closes an open drawer first and stays on this screen; only when the drawer is shut does
     * it leave.
     */
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    /**
     * Returning true makes the inflated items appear in the action bar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.vegetables_page, menu)
        return true
    }

    /**
     * action_settings is consumed without any action; every other item falls through to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }
    /**
     * Only the home item navigates: it opens RecipesMainPage and finishes this screen. Every item,
     * home included, then closes the drawer, and returning true marks the tapped item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.home) {
            val intent: Intent
            intent = Intent(this, RecipesMainPage::class.java)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }

        // finish() does not end this method, so the drawer is closed on both the home path and any
        // other item.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
