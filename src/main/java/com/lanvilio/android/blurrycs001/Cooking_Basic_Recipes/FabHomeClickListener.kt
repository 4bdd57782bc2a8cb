/*
 * Handles the home button: it leaves the activity with a fade, and sometimes shows the
 * interstitial first.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.view.View

import java.util.Random

class FabHomeClickListener(val activity: XmasEggnog) : View.OnClickListener {
    override fun onClick(v: View) {
        activity. mInterstitialAd.setAdListener(AdClosedListener(this))
        var rand = Random()
        // The draw is 1 to 10, so only a 3 gives the ad its one-in-ten chance, and only if it has
        // loaded.
        val number = rand.nextInt(10) + 1
        if (number == 3 && activity.mInterstitialAd.isLoaded) {
            activity.mInterstitialAd.show()
        } else {
            activity.finish()
            activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
    }
}
