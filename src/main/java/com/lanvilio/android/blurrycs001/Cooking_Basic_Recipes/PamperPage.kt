/*
 * Shows a grid of recipe picture tiles, each of which opens its own recipe screen, along with a
 * home button, a navigation drawer and a banner ad. Every tap runs the same gate. It points the
 * shared interstitial's close callback at the tapped tile's screen, then draws a number from 1 to
 * 15. Only on a 3, and only if an interstitial is ready, does it show the ad, so the screen opens
 * after the ad is dismissed. On any other number, or when no ad is loaded, the screen opens at
 * once with a fade. onCreate must set up both ads before any handler can fire, and onResume
 * reloads the interstitial after a shown ad has used it up.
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
 * The activity itself is the drawer's item listener, so onCreate passes this to the NavigationView
 * and drawer taps land in onNavigationItemSelected below.
 */
class PamperPage : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * One interstitial serves every tile and the home button. The code loads it in onCreate and
     * loads it again in onResume once a shown ad has used it up.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Banner view from the layout. It is loaded once in onCreate with its own request, and
     * onResume does not reload it, unlike the interstitial.
     */
    lateinit var mAdView:AdView

    /**
     * Everything is wired here in a fixed order: layout, toolbar, ads SDK, the interstitial and
     * banner, one click handler per tile, the home button, then the drawer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before any findViewById call below. Otherwise the lookups
        // find nothing, and the non-null vals would fail on first use.
        setContentView(R.layout.activity_pamper_page)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The toolbar becomes the action bar before ActionBarDrawerToggle is built from it at the
        // end of onCreate.
        setSupportActionBar(toolbar)

        // The SDK is initialised with the app id before the interstitial is created and before
        // either ad request is made.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        // A single instance is created here and reused by every click handler.
        mInterstitialAd = InterstitialAd(this)

        // The ad unit must be assigned before loadAd; the SDK rejects a load on an InterstitialAd
        // that has no unit id.
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading runs in the background, so isLoaded can still be false for taps that come soon
        // after the page opens; those taps go through the direct-navigation branches.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        mAdView = findViewById<AdView>(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        // The banner uses a separate request object; it has no tie to the interstitial's load
        // state.
        mAdView.loadAd(adRequest)

        // First tile. Its handler sets the pattern that every tile below repeats, with only the
        // destination activity changed.
        val sweetpotatofries = findViewById<ImageView>(R.id.sweetpotatofries)
        sweetpotatofries.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                // The listener is replaced on every tap, before show() can be reached. So when the
                // ad closes, it opens the screen of the tile just tapped and not one tapped
                // earlier. A listener left over from a tap that navigated directly is simply
                // overwritten on the next tap.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Runs only after a shown interstitial is dismissed. This is the sole
                        // route to the recipe screen when the ad branch is taken, because show()
                        // itself starts nothing.
                        val sweetpotatofriecookies = Intent(this@PamperPage, NOV_Sweetpotatofries :: class.java)
                        startActivity(sweetpotatofriecookies)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // A new Random is made on each tap; no state carries between taps.
                val random = Random()
                // nextInt(15) yields 0 to 14, so x falls in 1 to 15. For example, nextInt
                // returning 2 gives x = 3, and returning 14 gives x = 15.
                val x = random.nextInt(15) + 1

                // Only x == 3 qualifies, one value out of 15, so on average about one tap in
                // fifteen reaches the ad check.
                if (x == 3) {
                    // If the interstitial has not finished loading, or was used and not yet
                    // reloaded, this check fails. The user is then sent on directly instead of
                    // waiting on an ad.
                    if (mInterstitialAd.isLoaded)
                    {
                        // show() returns at once, and the activity switch is deferred to
                        // onAdClosed set above. Adding navigation here would open the screen
                        // behind the ad.
                        mInterstitialAd.show()
                    }
                    else{
                        // Same start as the close callback, so a draw of 3 with no ready ad looks
                        // to the user like any other tap.
                        val sweetpotatofriecookies = Intent(this@PamperPage, NOV_Sweetpotatofries :: class.java)
                        startActivity(sweetpotatofriecookies)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                else {
                    // The other 14 values (for example x = 7) land here and navigate immediately.
                    val sweetpotatofriecookies = Intent(this@PamperPage, NOV_Sweetpotatofries :: class.java)
                    startActivity(sweetpotatofriecookies)
                    // overridePendingTransition applies to the activity switch just requested, so
                    // it has to follow startActivity directly.
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // The view id is chocchipcookie while the local val is chocchipcookies; both refer to the
        // same tile.
        val chocchipcookies = findViewById<ImageView>(R.id.chocchipcookie)
        chocchipcookies.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // The val named homePage here holds the intent for
                        // NOV_Chocolatechipcookies, not RecipesMainPage. Only the class literal
                        // decides where the tap leads.
                        val homePage = Intent(this@PamperPage, NOV_Chocolatechipcookies :: class.java)
                        startActivity(homePage)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val random = Random()
                val x = random.nextInt(15) + 1

                // Same 1-in-15 gate as the first tile; a maintainer changing the odds has to
                // change it in every handler, because each keeps its own copy.
                if (x == 3) {
                    if (mInterstitialAd.isLoaded)
                    {
                        mInterstitialAd.show()
                    }
                    else{
                        val homePage = Intent(this@PamperPage, NOV_Chocolatechipcookies :: class.java)
                        startActivity(homePage)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                else {
                    val homePage = Intent(this@PamperPage, NOV_Chocolatechipcookies :: class.java)
                    startActivity(homePage)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // Opens NOV_Brownies through the same gate.
        val brownies = findViewById<ImageView>(R.id.brownies)
        brownies.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Inside the callback, the local val brownies shadows the outer ImageView
                        // of the same name, so here the name means the Intent.
                        val brownies = Intent(this@PamperPage, NOV_Brownies :: class.java)
                        startActivity(brownies)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val random = Random()
                val x = random.nextInt(15) + 1

                if (x == 3) {
                    if (mInterstitialAd.isLoaded)
                    {
                        mInterstitialAd.show()
                    }
                    else{
                        val brownies = Intent(this@PamperPage, NOV_Brownies :: class.java)
                        startActivity(brownies)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                else {
                    val brownies = Intent(this@PamperPage, NOV_Brownies :: class.java)
                    startActivity(brownies)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // Lamb steak tile, gated the same way, opening OCT_Lambsteak.
        val lambsteak = findViewById<ImageView>(R.id.lambsteak)
        lambsteak.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // The local lambsteak Intent shadows the outer ImageView within this
                        // callback and within both branches below.
                        val lambsteak = Intent(this@PamperPage, OCT_Lambsteak :: class.java)
                        startActivity(lambsteak)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val random = Random()
                val x = random.nextInt(15) + 1

                if (x == 3) {
                    if (mInterstitialAd.isLoaded)
                    {
                        mInterstitialAd.show()
                    }
                    else{
                        val lambsteak = Intent(this@PamperPage, OCT_Lambsteak :: class.java)
                        startActivity(lambsteak)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                else {
                    val lambsteak = Intent(this@PamperPage, OCT_Lambsteak :: class.java)
                    startActivity(lambsteak)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // Opens OCT_Lambchop; the tile id and local name are lambchops.
        val lambchops = findViewById<ImageView>(R.id.lambchops)
        lambchops.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val lambchops = Intent(this@PamperPage, OCT_Lambchop :: class.java)
                        startActivity(lambchops)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val random = Random()
                val x = random.nextInt(15) + 1

                if (x == 3) {
                    if (mInterstitialAd.isLoaded)
                    {
                        mInterstitialAd.show()
                    }
                    else{
                        val lambchops = Intent(this@PamperPage, OCT_Lambchop :: class.java)
                        startActivity(lambchops)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                else {
                    val lambchops = Intent(this@PamperPage, OCT_Lambchop :: class.java)
                    startActivity(lambchops)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // Pork loin tile, leading to OCT_Porkloin.
        val porkloin = findViewById<ImageView>(R.id.porkloin)
        porkloin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val porkloin = Intent(this@PamperPage, OCT_Porkloin :: class.java)
                        startActivity(porkloin)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val random = Random()
                val x = random.nextInt(15) + 1

                if (x == 3) {
                    if (mInterstitialAd.isLoaded)
                    {
                        mInterstitialAd.show()
                    }
                    else{
                        val porkloin = Intent(this@PamperPage, OCT_Porkloin :: class.java)
                        startActivity(porkloin)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                else {
                    val porkloin = Intent(this@PamperPage, OCT_Porkloin :: class.java)
                    startActivity(porkloin)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // This tile leads to PotatoCheeseRM, not to an OCT_ or NOV_ class.
        val potatocheese = findViewById<ImageView>(R.id.potatocheese)
        potatocheese.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val potatocheese = Intent(this@PamperPage, PotatoCheeseRM :: class.java)
                        startActivity(potatocheese)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val random = Random()
                val x = random.nextInt(15) + 1

                if (x == 3) {
                    if (mInterstitialAd.isLoaded)
                    {
                        mInterstitialAd.show()
                    }
                    else{
                        val potatocheese = Intent(this@PamperPage, PotatoCheeseRM :: class.java)
                        startActivity(potatocheese)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                else {
                    val potatocheese = Intent(this@PamperPage, PotatoCheeseRM :: class.java)
                    startActivity(potatocheese)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // Opens OCT_PorkChop.
        val porkchops = findViewById<ImageView>(R.id.porkchops)
        porkchops.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val porkchops = Intent(this@PamperPage, OCT_PorkChop :: class.java)
                        startActivity(porkchops)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val random = Random()
                val x = random.nextInt(15) + 1

                if (x == 3) {
                    if (mInterstitialAd.isLoaded)
                    {
                        mInterstitialAd.show()
                    }
                    else{
                        val porkchops = Intent(this@PamperPage, OCT_PorkChop :: class.java)
                        startActivity(porkchops)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                else {
                    val porkchops = Intent(this@PamperPage, OCT_PorkChop :: class.java)
                    startActivity(porkchops)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // Leads to PrawnLinguineRM.
        val prawnlinguine = findViewById<ImageView>(R.id.prawnlinguine)
        prawnlinguine.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val prawnlinguine = Intent(this@PamperPage, PrawnLinguineRM :: class.java)
                        startActivity(prawnlinguine)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val random = Random()
                val x = random.nextInt(15) + 1

                if (x == 3) {
                    if (mInterstitialAd.isLoaded)
                    {
                        mInterstitialAd.show()
                    }
                    else{
                        val prawnlinguine = Intent(this@PamperPage, PrawnLinguineRM :: class.java)
                        startActivity(prawnlinguine)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                else {
                    val prawnlinguine = Intent(this@PamperPage, PrawnLinguineRM :: class.java)
                    startActivity(prawnlinguine)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // Pork rib tile, leading to OCT_PorkRib.
        val porkrib = findViewById<ImageView>(R.id.porkrib)
        porkrib.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val porkrib = Intent(this@PamperPage, OCT_PorkRib :: class.java)
                        startActivity(porkrib)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val random = Random()
                val x = random.nextInt(15) + 1

                if (x == 3) {
                    if (mInterstitialAd.isLoaded)
                    {
                        mInterstitialAd.show()
                    }
                    else{
                        val porkrib = Intent(this@PamperPage, OCT_PorkRib :: class.java)
                        startActivity(porkrib)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                else {
                    val porkrib = Intent(this@PamperPage, OCT_PorkRib :: class.java)
                    startActivity(porkrib)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // Leads to OCT_steak; the class name is lowercase after the prefix.
        val steak = findViewById<ImageView>(R.id.steak)
        steak.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val steak = Intent(this@PamperPage, OCT_steak :: class.java)
                        startActivity(steak)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val random = Random()
                val x = random.nextInt(15) + 1

                if (x == 3) {
                    if (mInterstitialAd.isLoaded)
                    {
                        mInterstitialAd.show()
                    }
                    else{
                        val steak = Intent(this@PamperPage, OCT_steak :: class.java)
                        startActivity(steak)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                else {
                    val steak = Intent(this@PamperPage, OCT_steak :: class.java)
                    startActivity(steak)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })



        // Opens OCT_Chilli_Beef. The spacing before :: differs between the callback and the
        // branches, but all three name the same class.
        val chillibeef = findViewById<ImageView>(R.id.chillibeef)
        chillibeef.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val chillibeef = Intent(this@PamperPage, OCT_Chilli_Beef :: class.java)
                        startActivity(chillibeef)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val random = Random()
                val x = random.nextInt(15) + 1

                if (x == 3) {
                    if (mInterstitialAd.isLoaded)
                    {
                        mInterstitialAd.show()
                    }
                    else{
                        val chillibeef = Intent(this@PamperPage, OCT_Chilli_Beef:: class.java)
                        startActivity(chillibeef)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                else {
                    val chillibeef = Intent(this@PamperPage, OCT_Chilli_Beef:: class.java)
                    startActivity(chillibeef)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })


        // Leads to LasagnaRM.
        val lasagna = findViewById<ImageView>(R.id.lasagna)
        lasagna.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val lasagna = Intent(this@PamperPage, LasagnaRM:: class.java)
                        startActivity(lasagna)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val random = Random()
                val x = random.nextInt(15) + 1

                if (x == 3) {
                    if (mInterstitialAd.isLoaded)
                    {
                        mInterstitialAd.show()
                    }
                    else{
                        val lasagna = Intent(this@PamperPage, LasagnaRM:: class.java)
                        startActivity(lasagna)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                else {
                    val lasagna = Intent(this@PamperPage, LasagnaRM:: class.java)
                    startActivity(lasagna)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })


        // Opens MacandcheeseNew.
        val macandcheese = findViewById<ImageView>(R.id.macandcheese)
        macandcheese.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val macandcheese = Intent(this@PamperPage, MacandcheeseNew:: class.java)
                        startActivity(macandcheese)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val random = Random()
                val x = random.nextInt(15) + 1

                if (x == 3) {
                    if (mInterstitialAd.isLoaded)
                    {
                        mInterstitialAd.show()
                    }
                    else{
                        val macandcheese = Intent(this@PamperPage, MacandcheeseNew:: class.java)
                        startActivity(macandcheese)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                else {
                    val macandcheese = Intent(this@PamperPage, MacandcheeseNew:: class.java)
                    startActivity(macandcheese)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })


        // Scallops tile, leading to OCT_Scallops.
        val scallops = findViewById<ImageView>(R.id.scallops)
        scallops.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // The local val is named butternutsquash, but the intent targets
                        // OCT_Scallops.
                        val butternutsquash = Intent(this@PamperPage, OCT_Scallops :: class.java)
                        startActivity(butternutsquash)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val random = Random()
                val x = random.nextInt(15) + 1

                if (x == 3) {
                    if (mInterstitialAd.isLoaded)
                    {
                        mInterstitialAd.show()
                    }
                    else{
                        val butternutsquash = Intent(this@PamperPage, OCT_Scallops :: class.java)
                        startActivity(butternutsquash)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                else {
                    val butternutsquash = Intent(this@PamperPage, OCT_Scallops :: class.java)
                    startActivity(butternutsquash)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // Opens OCT_CrispyPorkBelly.
        val crispypork = findViewById<ImageView>(R.id.crispypork)
        crispypork.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val crispypork = Intent(this@PamperPage, OCT_CrispyPorkBelly:: class.java)
                        startActivity(crispypork)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val random = Random()
                val x = random.nextInt(15) + 1

                if (x == 3) {
                    if (mInterstitialAd.isLoaded)
                    {
                        mInterstitialAd.show()
                    }
                    else{
                        val crispypork = Intent(this@PamperPage, OCT_CrispyPorkBelly:: class.java)
                        startActivity(crispypork)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                else {
                    val crispypork = Intent(this@PamperPage, OCT_CrispyPorkBelly:: class.java)
                    startActivity(crispypork)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })


        // Leads to OCT_CheeseQuiche.
        val cheesequiche = findViewById<ImageView>(R.id.cheesequiche)
        cheesequiche.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val cheesequiche = Intent(this@PamperPage, OCT_CheeseQuiche:: class.java)
                        startActivity(cheesequiche)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val random = Random()
                val x = random.nextInt(15) + 1

                if (x == 3) {
                    if (mInterstitialAd.isLoaded)
                    {
                        mInterstitialAd.show()
                    }
                    else{
                        val cheesequiche = Intent(this@PamperPage, OCT_CheeseQuiche:: class.java)
                        startActivity(cheesequiche)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                else {
                    val cheesequiche = Intent(this@PamperPage, OCT_CheeseQuiche:: class.java)
                    startActivity(cheesequiche)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // Opens NOV_Hashbrown.
        val hashbrown = findViewById<ImageView>(R.id.hashbrown)
        hashbrown.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val hashbrown = Intent(this@PamperPage, NOV_Hashbrown:: class.java)
                        startActivity(hashbrown)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val random = Random()
                val x = random.nextInt(15) + 1

                if (x == 3) {
                    if (mInterstitialAd.isLoaded)
                    {
                        mInterstitialAd.show()
                    }
                    else{
                        val hashbrown = Intent(this@PamperPage, NOV_Hashbrown:: class.java)
                        startActivity(hashbrown)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                else {
                    val hashbrown = Intent(this@PamperPage, NOV_Hashbrown:: class.java)
                    startActivity(hashbrown)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        // Last tile; it leads to BakedRiceRM.
        val bakedrice = findViewById<ImageView>(R.id.bakedrice)
        bakedrice.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        val bakedrice = Intent(this@PamperPage, BakedRiceRM:: class.java)
                        startActivity(bakedrice)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                val random = Random()
                val x = random.nextInt(15) + 1

                if (x == 3) {
                    if (mInterstitialAd.isLoaded)
                    {
                        mInterstitialAd.show()
                    }
                    else{
                        val bakedrice = Intent(this@PamperPage, BakedRiceRM:: class.java)
                        startActivity(bakedrice)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                else {
                    val bakedrice = Intent(this@PamperPage, BakedRiceRM:: class.java)
                    startActivity(bakedrice)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })


        // The home button runs the same 1-in-15 ad gate as the tiles, but it goes to
        // RecipesMainPage and closes this page instead of leaving it on the back stack.
        val fabhome = findViewById<FloatingActionButton>(R.id.fabhome)
        fabhome.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mInterstitialAd.adListener = object : AdListener() {
                    // This ad-closed path starts the main page and finishes without calling
                    // overridePendingTransition. The two direct branches below do call it.
                    override fun onAdClosed() {
                        val homePage = Intent(this@PamperPage, RecipesMainPage :: class.java)
                        startActivity(homePage)
                        // finish() removes this page, so Back from RecipesMainPage does not return
                        // here.
                        finish()

                    }
                }

                val random = Random()
                val x = random.nextInt(15) + 1

                if (x == 3) {
                    if (mInterstitialAd.isLoaded)
                    {
                        mInterstitialAd.show()
                    }
                    else{
                        val homePage = Intent(this@PamperPage, RecipesMainPage :: class.java)
                        startActivity(homePage)
                        // The page is finished before the transition override, and the fade still
                        // applies to this switch because both calls happen in the same handler.
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                else {
                    // Every x other than 3 takes this branch.
                    val homePage = Intent(this@PamperPage, RecipesMainPage :: class.java)
                    startActivity(homePage)
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })


        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // The toggle ties the drawer to the toolbar's navigation icon, using the two strings as
        // accessibility descriptions for the open and closed states.
        val toggle = ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        // Registered as a drawer listener so the toolbar icon follows the drawer as it slides.
        drawer.addDrawerListener(toggle)
        // Makes the icon match the drawer's current state right after setup.
        toggle.syncState()
        // A null tint list leaves the menu icons in their own colours rather than tinting them all
        // with the theme colour.
        navigationView.itemIconTintList = null
        // Routes drawer item taps to onNavigationItemSelected on this activity.
        navigationView.setNavigationItemSelectedListener(this)
    }

    /**
     * Runs after onCreate on first start and again each time the user comes back, for example from
     * a recipe screen opened after an ad.
     */
    override fun onResume() {
        super.onResume()
        // Reloads only when no ad is ready and no load is running. After a shown ad, isLoaded is
        // false, so a new request starts. On first start, the request from onCreate may still be
        // loading, and this guard then keeps a second one from being sent.
        if (!mInterstitialAd.isLoaded && !mInterstitialAd.isLoading) {
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Back is handled in two steps: the first press closes an open drawer, and only a press with
     * the drawer closed leaves the page.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        // START is the leading edge, the side where this layout's drawer is checked and closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            // With the drawer closed, the activity is finished and then the default Back handling
            // runs.
            finish()
            super.onBackPressed()
        }
    }

    /**
     * Fills the action bar overflow from the vegetables_page menu resource.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.vegetables_page, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    /**
     * Action bar items are handled here. This is separate from drawer items, which go to
     * onNavigationItemSelected.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is marked as handled but does nothing else; any other id goes to
            // the superclass.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called for drawer item taps through the listener registered in onCreate.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {


        when (item.itemId) {

            // Only an item whose id equals androidx.appcompat.R.id.home leads anywhere. Any other
            // item falls through and just closes the drawer.
            androidx.appcompat.R.id.home -> {
                val recipesMainPage = Intent(this, RecipesMainPage::class.java)
                startActivity(recipesMainPage)
                // finish() keeps this page off the back stack once the main page is shown, as the
                // home button does.
                finish()
                // The fade is applied to the switch to RecipesMainPage just requested.
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)

            }
        }
        // The drawer closes on every selection, whether or not the item matched above.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        // Returning true marks the item as selected for every tap.
        return true

    }

}
