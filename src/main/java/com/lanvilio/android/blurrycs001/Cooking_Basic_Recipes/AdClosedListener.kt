/*
 * When the interstitial shown by the home button is dismissed, this finishes that button's
 * activity with a fade transition.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import com.google.android.gms.ads.AdListener

class AdClosedListener(private val clickListener : FabHomeClickListener): AdListener() {
    override fun onAdClosed() {
        clickListener.activity.finish()
        clickListener.activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
    }
}
