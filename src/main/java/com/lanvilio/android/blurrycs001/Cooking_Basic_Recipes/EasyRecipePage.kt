/*
 * Shows a grid of recipe pictures, and each tap opens that recipe's screen, sometimes after a
 * full-screen interstitial ad. onCreate initializes the Mobile Ads SDK, starts loading one
 * interstitial and a banner, and then wires a click listener to every picture, the home button and
 * the navigation drawer. All listeners share the single mInterstitialAd. Each tap installs its own
 * AdListener on it, so the destination opened when an ad closes is always the one from the most
 * recent tap. onResume requests a fresh interstitial once the previous one has been used, and the
 * drawer, back key and options menu handle the rest of the navigation.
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
 * Implements NavigationView.OnNavigationItemSelectedListener so that the activity itself can be
 * passed to navView at the end of onCreate, which routes drawer taps to onNavigationItemSelected
 * below.
 */
class EasyRecipePage : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * The banner ad view is looked up from the layout in onCreate. As a lateinit property, reading
     * it before that assignment throws UninitializedPropertyAccessException.
     */
    public lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {

        // super.onCreate must run before setContentView so the AppCompat delegate is set up before
        // views are inflated.
        super.onCreate(savedInstanceState)
        // Every id looked up below must exist in this layout. findViewById returns null for a
        // missing id, and calling setOnClickListener on that null result throws when the screen
        // opens.
        setContentView(R.layout.activity_easy_recipe_page)

        // Making the toolbar the support action bar lets onCreateOptionsMenu place its items
        // there. It also lets the drawer toggle created later draw its hamburger icon on it.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The activity is captured under a named value because inside the anonymous listener
        // objects below, this refers to the listener. Intent needs the activity as its Context.
        val context = this@EasyRecipePage
        // The SDK is initialized before any ad object is created or loaded in the following lines.
        MobileAds.initialize(context, "YOUR_ADMOB_APP_ID")
        // The interstitial is created here, before any listener is attached, and onResume runs
        // only after onCreate. This order is what keeps every later access to the lateinit field
        // valid.
        mInterstitialAd = InterstitialAd(context)



        // The ad unit id has to be set before loadAd is called. A request made without it cannot
        // be served.
        mInterstitialAd.adUnitId="YOUR_INTERSTITIAL_AD_UNIT_ID"
        // Loading is asynchronous, so isLoaded stays false until the request finishes. A tap that
        // picks the ad path during that window falls back to opening the recipe directly.
        mInterstitialAd.loadAd( AdRequest.Builder().build());

        // The banner gets its own AdRequest and has no listener. Its loading does not affect any
        // of the navigation logic.
        mAdView= findViewById(R.id.adView);
        val  adRequest = AdRequest.Builder().build();


        mAdView.loadAd(adRequest);

// Sets the pattern that every picture listener below repeats: install a close handler, roll a die,
// and either show the ad or navigate at once. Only the target activity changes from one picture to
// the next.
findViewById<ImageView>(R.id.sweetpotatofries).setOnClickListener(object: View.OnClickListener{
    override fun onClick(view: View?) {
        // Assigning adListener replaces the handler left by any earlier tap. Because the ad object
        // is shared, the picture tapped last decides which recipe opens when the ad is dismissed.
        mInterstitialAd.adListener= object : AdListener(){
            // The recipe opens only after the user closes the ad, so the ad is never covered by
            // the new screen.
            override fun onAdClosed() {

                val k= Intent(context, NOV_Sweetpotatofries::class.java)
                startActivity(k)
                // A fade-in/fade-out transition replaces the default window animation. The same
                // pair is used on every navigation path on this screen.
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)



            }
        }
        // nextInt(5) returns 0 to 4, and adding 1 gives 1 to 5. Only dec == 3 leads to the ad
        // branch, so about one tap in five tries to show an ad. For example, a draw of 2 gives dec
        // 3 and the ad is attempted, while a draw of 4 gives dec 5 and the recipe opens directly.
        var dec= Random().nextInt(5) + 1
        if (dec==3){
            // show() is only called when an ad has finished loading. Otherwise, the else branch
            // navigates immediately so the tap is never swallowed.
            if (mInterstitialAd.isLoaded){
                mInterstitialAd.show()
            }else{

                // The navigation code appears three times: in the close handler, the not-loaded
                // fallback and the no-ad branch. Changing a destination therefore means editing
                // all three copies.
                val k= Intent(context, NOV_Sweetpotatofries::class.java)
                startActivity(k)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)



            }
        }else{

            // This is the usual path, taken four times in five. It opens the recipe with no ad at
            // all.
            val k= Intent(context, NOV_Sweetpotatofries::class.java)
            startActivity(k)
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }

    }
})
        // Uses the same pattern as the sweet potato fries picture, targeting Microwave_Boiledegg.
        // The variable name f is local to each branch and holds no shared meaning.
        findViewById<ImageView>(R.id.microwaveboiledegg).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                mInterstitialAd.adListener= object : AdListener(){
                    override fun onAdClosed() {

                        val f= Intent(context, Microwave_Boiledegg::class.java)
                        startActivity(f)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)


                    }
                }
                // A new Random is built on every tap, so each roll is independent of earlier taps.
                // There is no guaranteed spacing between ads.
                var dec= Random().nextInt(5) + 1
                if (dec==3){
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{

                        val f= Intent(context, Microwave_Boiledegg::class.java)
                        startActivity(f)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }else{

                    val f= Intent(context, Microwave_Boiledegg::class.java)
                    startActivity(f)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)


                }

            }
        })
        // Opens Microwave_Poachedeggs through the same 1-in-5 ad check.
        findViewById<ImageView>(R.id.microwavepoachedeggs).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                mInterstitialAd.adListener= object : AdListener(){
                    override fun onAdClosed() {

                        val q= Intent(context, Microwave_Poachedeggs::class.java)
                        startActivity(q)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                var dec= Random().nextInt(5) + 1
                if (dec==3){
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{

                        val q= Intent(context, Microwave_Poachedeggs::class.java)
                        startActivity(q)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }else{

                    val q= Intent(context, Microwave_Poachedeggs::class.java)
                    startActivity(q)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)


                }

            }
        })
        // Opens Microwave_sunnysideup. This is a different target from the sunnysideup picture
        // further down, which opens SunnysideupNEW.
        findViewById<ImageView>(R.id.microwavesunnysideup).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {

                // This handler replaces whatever handler the previous tap installed, as in every
                // listener on this screen.
                mInterstitialAd.adListener= object : AdListener(){
                    override fun onAdClosed() {

                        val p= Intent(context, Microwave_sunnysideup::class.java)
                        startActivity(p)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                var dec= Random().nextInt(5) + 1
                if (dec==3){
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{

                        val p= Intent(context, Microwave_sunnysideup::class.java)
                        startActivity(p)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }else{

                    val p= Intent(context, Microwave_sunnysideup::class.java)
                    startActivity(p)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)



                }

            }
        })
        // Opens Microwave_Hotchocolate through the same ad check.
        findViewById<ImageView>(R.id.microwavehotchocolate).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener= object : AdListener(){
                    override fun onAdClosed() {

                        val q= Intent(context, Microwave_Hotchocolate::class.java)
                        startActivity(q)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                // Same 1-to-5 roll as the other pictures: an ad is attempted only when dec equals
                // 3.
                var dec= Random().nextInt(5) + 1
                if (dec==3){
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{

                        val q= Intent(context, Microwave_Hotchocolate::class.java)
                        startActivity(q)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{

                    val q= Intent(context, Microwave_Hotchocolate::class.java)
                    startActivity(q)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Opens NOV_Kalesalad. This listener and the next three follow the identical three-branch
        // structure.
        findViewById<ImageView>(R.id.kalesalad).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener= object : AdListener(){
                    override fun onAdClosed() {

                        val q= Intent(context, NOV_Kalesalad::class.java)
                        startActivity(q)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // If an ad is already showing, no further taps reach this screen until it closes.
                // The handler installed just above therefore stays the one that fires.
                var dec= Random().nextInt(5) + 1
                if (dec==3){
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        val q= Intent(context, NOV_Kalesalad::class.java)
                        startActivity(q)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    val q= Intent(context, NOV_Kalesalad::class.java)
                    startActivity(q)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Opens NOV_Kalesaute through the same ad check.
        findViewById<ImageView>(R.id.kalesaute).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener= object : AdListener(){
                    override fun onAdClosed() {

                        val q= Intent(context, NOV_Kalesaute::class.java)
                        startActivity(q)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                var dec= Random().nextInt(5) + 1
                if (dec==3){
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        val q= Intent(context, NOV_Kalesaute::class.java)
                        startActivity(q)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    val q= Intent(context, NOV_Kalesaute::class.java)
                    startActivity(q)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Opens NOV_Greenbeans through the same ad check.
        findViewById<ImageView>(R.id.greenbeans).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener= object : AdListener(){
                    override fun onAdClosed() {

                        val j= Intent(context, NOV_Greenbeans::class.java)
                        startActivity(j)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                var dec= Random().nextInt(5) + 1
                if (dec==3){
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        val j= Intent(context, NOV_Greenbeans::class.java)
                        startActivity(j)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    val j= Intent(context, NOV_Greenbeans::class.java)
                    startActivity(j)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Opens NOV_GrilledCheese through the same ad check.
        findViewById<ImageView>(R.id.grilledcheese).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                mInterstitialAd.adListener= object : AdListener(){
                    override fun onAdClosed() {

                        val l= Intent(context, NOV_GrilledCheese::class.java)
                        startActivity(l)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                var dec= Random().nextInt(5) + 1
                if (dec==3){
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        val l= Intent(context, NOV_GrilledCheese::class.java)
                        startActivity(l)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    val l= Intent(context, NOV_GrilledCheese::class.java)
                    startActivity(l)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Opens TomatoSoupRM through the same ad check.
        findViewById<ImageView>(R.id.tomatosoup).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener= object : AdListener(){
                    override fun onAdClosed() {

                        val a= Intent(context, TomatoSoupRM::class.java)
                        startActivity(a)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)


                    }
                }
                // After an ad has been shown, isLoaded turns false until onResume requests a new
                // one. Until then a roll of 3 falls back to direct navigation.
                var dec= Random().nextInt(5) + 1
                if (dec==3){
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{

                        val a= Intent(context, TomatoSoupRM::class.java)
                        startActivity(a)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }else{

                    val a= Intent(context, TomatoSoupRM::class.java)
                    startActivity(a)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Opens OCT_CucumberSalad through the same ad check.
        findViewById<ImageView>(R.id.cucumbersalad).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener= object : AdListener(){
                    override fun onAdClosed() {

                        val w= Intent(context, OCT_CucumberSalad::class.java)
                        startActivity(w)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                var dec= Random().nextInt(5) + 1
                if (dec==3){
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{

                        val w= Intent(context, OCT_CucumberSalad::class.java)
                        startActivity(w)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }else{

                    val w= Intent(context, OCT_CucumberSalad::class.java)
                    startActivity(w)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Opens SunnysideupNEW, not Microwave_sunnysideup, even though both pictures concern the
        // same dish name.
        findViewById<ImageView>(R.id.sunnysideup).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener= object : AdListener(){
                    override fun onAdClosed() {

                        val x= Intent(context, SunnysideupNEW::class.java)
                        startActivity(x)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                var dec= Random().nextInt(5) + 1
                if (dec==3){
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{

                        val x= Intent(context, SunnysideupNEW::class.java)
                        startActivity(x)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }else{

                    val x= Intent(context, SunnysideupNEW::class.java)
                    startActivity(x)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Opens ChickenSoupRM through the same ad check.
        findViewById<ImageView>(R.id.chickensoup).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener= object : AdListener(){
                    override fun onAdClosed() {

                        val b= Intent(context, ChickenSoupRM::class.java)
                        startActivity(b)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                var dec= Random().nextInt(5) + 1
                if (dec==3){
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{

                        val b= Intent(context, ChickenSoupRM::class.java)
                        startActivity(b)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{

                    val b= Intent(context, ChickenSoupRM::class.java)
                    startActivity(b)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Opens PlainRice. The view id whiterice does not match the class name.
        findViewById<ImageView>(R.id.whiterice).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener= object : AdListener(){
                    override fun onAdClosed() {

                        val c= Intent(context, PlainRice::class.java)
                        startActivity(c)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                var dec= Random().nextInt(5) + 1
                if (dec==3){
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{

                        val c= Intent(context, PlainRice::class.java)
                        startActivity(c)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }else{

                    val c= Intent(context, PlainRice::class.java)
                    startActivity(c)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }



            }
        })
        // Opens FrenchfriesRM through the same ad check.
        findViewById<ImageView>(R.id.frenchfries).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener= object : AdListener(){
                    override fun onAdClosed() {

                        val d= Intent(context, FrenchfriesRM::class.java)
                        startActivity(d)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                var dec= Random().nextInt(5) + 1
                if (dec==3){
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{

                        val d= Intent(context, FrenchfriesRM::class.java)
                        startActivity(d)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }else{

                    val d= Intent(context, FrenchfriesRM::class.java)
                    startActivity(d)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }


            }
        })
        // Opens BroccoliSoupRM through the same ad check.
        findViewById<ImageView>(R.id.broccolisoup).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener= object : AdListener(){
                    override fun onAdClosed() {

                        val e= Intent(context, BroccoliSoupRM::class.java)
                        startActivity(e)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                var dec= Random().nextInt(5) + 1
                if (dec==3){
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{

                        val e= Intent(context, BroccoliSoupRM::class.java)
                        startActivity(e)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }else{

                    val e= Intent(context, BroccoliSoupRM::class.java)
                    startActivity(e)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })
        // Opens OmelleteRM. The id is omelette while the class name is spelled OmelleteRM, and
        // both must be used exactly as written.
        findViewById<ImageView>(R.id.omelette).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener= object : AdListener(){
                    override fun onAdClosed() {

                        val f= Intent(context, OmelleteRM::class.java)
                        startActivity(f)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }
                var dec= Random().nextInt(5) + 1
                if (dec==3){
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{

                        val f= Intent(context, OmelleteRM::class.java)
                        startActivity(f)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }else{

                    val f= Intent(context, OmelleteRM::class.java)
                    startActivity(f)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })
        // Opens ChickenbreastRM through the same ad check.
        findViewById<ImageView>(R.id.chickenbreast).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener= object : AdListener(){
                    override fun onAdClosed() {

                        val g= Intent(context, ChickenbreastRM::class.java)
                        startActivity(g)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                var dec= Random().nextInt(5) + 1
                if (dec==3){
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{

                        val g= Intent(context, ChickenbreastRM::class.java)
                        startActivity(g)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }else{

                    val g= Intent(context, ChickenbreastRM::class.java)
                    startActivity(g)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })
        // Opens PotatoSaladNew through the same ad check.
        findViewById<ImageView>(R.id.potatosalad).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener= object : AdListener(){
                    override fun onAdClosed() {

                        val h= Intent(context, PotatoSaladNew::class.java)
                        startActivity(h)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                var dec= Random().nextInt(5) + 1
                if (dec==3){
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{

                        val h= Intent(context, PotatoSaladNew::class.java)
                        startActivity(h)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }else{

                    val h= Intent(context, PotatoSaladNew::class.java)
                    startActivity(h)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }




            }
        })
        // Opens OCT_BoiledEgg. This is separate from Microwave_Boiledegg, which the
        // microwaveboiledegg picture opens.
        findViewById<ImageView>(R.id.boiledegg).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener= object : AdListener(){
                    override fun onAdClosed() {

                        val i= Intent(context, OCT_BoiledEgg::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                var dec= Random().nextInt(5) + 1
                if (dec==3){
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{

                        val i= Intent(context, OCT_BoiledEgg::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }else{

                    val i= Intent(context, OCT_BoiledEgg::class.java)
                    startActivity(i)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }

            }
        })
        // Opens SautedBrocRM. The id broccolisaute and the class name differ in spelling.
        findViewById<ImageView>(R.id.broccolisaute).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener= object : AdListener(){
                    override fun onAdClosed() {

                        val m= Intent(context, SautedBrocRM::class.java)
                        startActivity(m)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                var dec= Random().nextInt(5) + 1
                if (dec==3){
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{

                        val m= Intent(context, SautedBrocRM::class.java)
                        startActivity(m)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{

                    val m= Intent(context, SautedBrocRM::class.java)
                    startActivity(m)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })
        // Opens MashedpotatoRM through the same ad check.
        findViewById<ImageView>(R.id.mashedpotatoes).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener= object : AdListener(){
                    override fun onAdClosed() {

                        val n= Intent(context, MashedpotatoRM::class.java)
                        startActivity(n)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                var dec= Random().nextInt(5) + 1
                if (dec==3){
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        val n= Intent(context, MashedpotatoRM::class.java)
                        startActivity(n)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    val n= Intent(context, MashedpotatoRM::class.java)
                    startActivity(n)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })
        // Opens CarrotsoupRM. This is the last picture listener before the home button.
        findViewById<ImageView>(R.id.carrotsoup).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {

                mInterstitialAd.adListener= object : AdListener(){
                    override fun onAdClosed() {

                        val o= Intent(context, CarrotsoupRM::class.java)
                        startActivity(o)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                var dec= Random().nextInt(5) + 1
                if (dec==3){
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{

                        val o= Intent(context, CarrotsoupRM::class.java)
                        startActivity(o)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{

                    val o= Intent(context, CarrotsoupRM::class.java)
                    startActivity(o)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }

        })
        // The home button goes back to RecipesMainPage and calls finish(), so this page is removed
        // from the back stack instead of staying under the main page.
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener( object :View.OnClickListener {
            override fun onClick(view: View?) {
                // In this close handler, finish() is called with no overridePendingTransition.
                // Leaving after an ad therefore uses the default animation, while the two direct
                // paths below fade.
                mInterstitialAd.adListener= object : AdListener(){
                    override fun onAdClosed() {

                        val q= Intent(context, RecipesMainPage::class.java)
                        startActivity(q)
                        finish()
                    }
                }
                // The range here is 1 to 10 instead of 1 to 5, so only dec == 3 out of ten values
                // attempts an ad. That makes the home button about half as likely as a picture to
                // trigger one.
                var dec= Random().nextInt(10) + 1
                if (dec==3){
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{

                        val q= Intent(context, RecipesMainPage::class.java)
                        // startActivity is called before finish() so the main page is already
                        // launching when this activity closes.
                        startActivity(q)
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{

                    val q= Intent(context, RecipesMainPage::class.java)
                    startActivity(q)
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }

        })


        // The drawer and navigation view are set up after all the click listeners. Both ids must
        // be in the layout inflated above.
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)

        // The two string resources are the accessibility descriptions that the toggle announces
        // when the drawer opens and closes.
        val toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open,
            R.string.navigation_drawer_close)

        // Registering the toggle as a drawer listener lets its icon animate as the drawer slides.
        drawerLayout.addDrawerListener(toggle)
        // syncState matches the toggle icon to the drawer's current open or closed state. Without
        // it, the icon can show the wrong state after creation.
        toggle.syncState()
        // Clearing the tint list makes the menu icons draw in their own colors instead of the
        // navigation view's default tint.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)

    }
    /**
     * This single interstitial is shared by every click listener and by onResume. It is assigned
     * in onCreate, so any access before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    /**
     * Requests the next interstitial when this screen comes back after a shown ad, so later taps
     * can show one again.
     */
    override fun onResume() {
        super.onResume()
        // Both checks are needed: reloading while a request is in flight would duplicate it, and
        // reloading a loaded ad would replace one that is ready. Right after onCreate, the initial
        // request may still be pending, and the isLoading check leaves it alone.
        if (!mInterstitialAd.isLoaded && !mInterstitialAd.isLoading) {
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
    }



    /**
     * The back key first closes an open drawer and only leaves the screen when the drawer is
     * already shut.
     */
    override fun onBackPressed() {

        val drawerLayout= findViewById<DrawerLayout>(R.id.drawer_layout)

        // GravityCompat.START refers to the drawer on the leading edge, which is the side the
        // toggle opens.
        if(drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START)

        }else{

            // finish() is called before super.onBackPressed(), whose default handling also
            // finishes the activity. The screen closes either way.
            finish();

            super.onBackPressed()
        }

    }
    /**
     * The menu comes from the vegetables_page resource, and the items it contains are handled in
     * onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.vegetables_page, menu)
        // Returning true makes the inflated menu appear. Returning false would hide it.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // action_settings is reported as handled but triggers no action. Every other id,
            // including the drawer toggle, goes to the superclass.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only R.id.home is matched here. Any other drawer item does nothing except close the drawer
     * below.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation item clicks.
        when(item.itemId) {
            R.id.home ->{


                // Opens RecipesMainPage and finishes this page, in the same way as the home button
                // but without the ad check.
                val i= Intent(this,RecipesMainPage::class.java)
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)

            }
        }
        // The drawer is closed for every item, including unmatched ones, so a tap always dismisses
        // it.
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        // Returning true tells NavigationView to show the tapped item as the selected one.
        return true
    }
}
