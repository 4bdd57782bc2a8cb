/*
 * A home screen that loads a banner ad and one interstitial ad when it is created, then wires six
 * floating buttons to other screens. Four buttons share one pattern: a click first points the
 * interstitial's listener at that button's screen. It then draws a random number, and on a hit
 * with a loaded ad it shows the ad and leaves navigation to the listener. Otherwise it opens the
 * target screen directly, finishes this activity and plays a fade transition. The credits button
 * skips the ad, and the rate button hands off to an app store.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.Random

class Homepage2 : AppCompatActivity() {
     lateinit var mAdView : AdView
     /**
      * The one interstitial shared by all ad-gated buttons, loaded once in onCreate. Each of those
      * clicks overwrites its adListener, so the screen opened after the ad closes is the one set
      * by the most recent click.
      */
     private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_homepage2)

        // The Mobile Ads SDK is initialized before either ad object is built or asked to load.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading runs in the background. A click soon after launch can find the ad not ready,
        // which is why each button checks isLoaded before calling show.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        findViewById<FloatingActionButton>(R.id.xmasicon).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {


                // The listener is set before the random draw so that, if show() runs below,
                // closing the ad leads to this button's screen rather than to one set by an
                // earlier click.
                mInterstitialAd.adListener = object : AdListener()
                {
                    override fun onAdClosed() {

                        // This path, taken after the ad is dismissed, opens the screen without the
                        // fade transition used on the direct paths.
                        val intent = Intent(this@Homepage2, XmasPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }


               // Show the interstitial on roughly one click in ten
               if(Random().nextInt(10) + 1 == 3)
               {

                   // Reached only when nextInt(10) + 1 equals 3. Since nextInt(10) returns 0 to 9,
                   // the sum spans 1 to 10, so only a draw of 2 hits, a chance of one in ten.
                   if (mInterstitialAd.isLoaded())
                   {

                       mInterstitialAd.show()
                   }
                   else
                   {
                       // When the ad has not finished loading, the user is still taken to the
                       // screen, so the app never waits on an ad.
                       startActivity(Intent(this@Homepage2,
                           XmasPage::class.java))

                       // finish() drops this page from the back stack, so Back from the target
                       // screen does not return here. overridePendingTransition, called right
                       // after the switch, replaces the default animation with the fade pair.
                       finish()
                       overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                   }

               }
                else
               {
                   startActivity(Intent(this@Homepage2,
                       XmasPage::class.java))
                   finish()
                   overridePendingTransition(
                       R.anim.fadein,R.anim.fadeout)
               }
            }
        })
        // Same ad-gated pattern as the button above, with the recipes screen as destination.
        findViewById<FloatingActionButton>(R.id.fabfoodoption).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener()
                {
                    override fun onAdClosed() {
                        val intent = Intent(this@Homepage2, RecipesMainPage::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                if(Random().nextInt(10) + 1 == 3)
                {

                    if (mInterstitialAd.isLoaded())
                    {

                        mInterstitialAd.show()

                    }
                    else
                    {

                        startActivity(Intent(this@Homepage2,
                            RecipesMainPage::class.java))

                        finish()
                        overridePendingTransition(
                            R.anim.fadein, R.anim.fadeout)

                    }

                }
                else
                {
                    startActivity(Intent(this@Homepage2,
                        RecipesMainPage::class.java))
                    finish()
                    overridePendingTransition(
                        R.anim.fadein,R.anim.fadeout)
                }

            }
        })
        // Same ad-gated pattern, leading to SurpriseActivity.
        findViewById<FloatingActionButton>(R.id.fabsurprise).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener()
                {
                    override fun onAdClosed() {
                        val intent = Intent(this@Homepage2, SurpriseActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                if(Random().nextInt(10) + 1 == 3)
                {

                    if (mInterstitialAd.isLoaded())
                    {

                        mInterstitialAd.show()

                    }
                    else{
                        startActivity(Intent(this@Homepage2,
                            SurpriseActivity::class.java))
                        finish()

                        overridePendingTransition(
                            R.anim.fadein, R.anim.fadeout)
                    }

                }
                else
                {
                    startActivity(Intent(this@Homepage2,
                        SurpriseActivity::class.java))
                    finish()
                    overridePendingTransition(
                        R.anim.fadein,R.anim.fadeout)
                }

            }
        })
        // The credits button never shows the interstitial and does not touch its listener, so any
        // listener set by an earlier click stays in place.
        findViewById<FloatingActionButton>(R.id.fabcredits).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {

                startActivity(Intent(this@Homepage2, CreditsPage::class.java))


                finish()
                overridePendingTransition(
                    R.anim.fadein,R.anim.fadeout)
            }
        })
        // Same ad-gated pattern, leading to MainActivity.
        findViewById<FloatingActionButton>(R.id.fabjournal).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener()
                {
                    override fun onAdClosed() {

                        val intent = Intent(this@Homepage2, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }


                if(Random().nextInt(10) + 1 == 3)
                {

                    if (mInterstitialAd.isLoaded())
                    {

                        mInterstitialAd.show()
                    }
                    else{
                        startActivity(Intent(this@Homepage2,
                            MainActivity::class.java))
                        finish()

                        overridePendingTransition(
                            R.anim.fadein, R.anim.fadeout)
                    }

                }
                else
                {
                    startActivity(Intent(this@Homepage2,
                        MainActivity::class.java))
                    finish()
                    overridePendingTransition(
                        R.anim.fadein,R.anim.fadeout)
                }

            }
        })
        // Rating involves no ad and no finish(), so this page stays open behind the store screen.
        findViewById<FloatingActionButton>(R.id.fabrateuspls).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                rateApp()

            }
        })

    }

    /**
     * Builds a market: URI naming this app's package and sends it with ACTION_VIEW. If no
     * installed activity handles that scheme, startActivity throws ActivityNotFoundException, and
     * the catch shows a long toast instead of letting the app crash.
     */
    fun rateApp() {
        val uri = Uri
            .parse("market://details?id=com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes")
        val myApp = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(myApp)
        } catch (e: ActivityNotFoundException) {

            Toast.makeText(this, "Error",
                Toast.LENGTH_LONG).show()
        }

    }

}
