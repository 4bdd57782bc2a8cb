/*
 * Shows one button that leads to MainActivity, showing an interstitial ad first if one has loaded
 * by the time it is tapped. onCreate starts the ad request and sets the close listener once, since
 * there is only one destination. A click then either shows the ad and lets the listener navigate,
 * or navigates directly.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds

class StartActivity : AppCompatActivity() {

    private lateinit var mInterstitialAd: InterstitialAd


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)


        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        mInterstitialAd.loadAd(AdRequest.Builder().build())


        // The listener is set before any click can happen, so the close event always has a
        // handler; it finishes this page and then starts MainActivity.
        mInterstitialAd.adListener = object: AdListener() {
            override fun onAdClosed() {
                val intent = Intent(this@StartActivity, MainActivity::class.java)
                finish()
                startActivity(intent)
            }
        }






        findViewById<ImageView>(R.id.affirmBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // There is no random draw here: every tap shows the ad if one is ready.
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                    startActivity(Intent(this@StartActivity, MainActivity::class.java))
                    finish()
                    this@StartActivity.overridePendingTransition( R.anim.fadein, R.anim.fadeout)

                }


            }
        })
    }

}
