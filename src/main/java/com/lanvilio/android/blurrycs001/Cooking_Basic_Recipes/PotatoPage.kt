/*
 * Shows a screen of potato recipe images, a banner ad, a navigation drawer and a home button, and
 * opens the matching recipe screen when an image is tapped. Every image handler, and the home
 * button, takes the same path: it installs a fresh AdListener on the one shared interstitial,
 * whose onAdClosed opens that handler's destination. It then draws a number from 1 to 15. On a 3
 * with an ad ready it shows the interstitial and navigation waits for the ad to close; otherwise
 * it navigates at once. The interstitial is loaded in onCreate and reloaded in onResume, and the
 * drawer and back button share the drawer_layout view.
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
 * Registers itself as the NavigationView listener in onCreate, so drawer taps arrive at
 * onNavigationItemSelected rather than at a separate listener object.
 */
class PotatoPage : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Banner ad view, assigned in onCreate and loaded once there; reading it before onCreate would
     * throw because it is lateinit.
     */
    lateinit var mAdView: AdView
    /**
     * One interstitial shared by every tap handler and by onResume. Each tap overwrites its
     * adListener, so when the ad closes, only the most recent tap's destination opens. onResume
     * reads it and relies on onCreate having run first, which the activity lifecycle order
     * provides.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the findViewById calls below; without the inflated layout they find
        // nothing, and the non-null view declarations would fail.
        setContentView(R.layout.activity_potato_page)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Makes the toolbar the action bar, so onCreateOptionsMenu inflates into it and the drawer
        // toggle below can place its icon on it.
        setSupportActionBar(toolbar)

        // Initializes the ads SDK with the app identifier before either ad below is requested.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        // The interstitial is requested here, and again in onResume once it has been shown. The tap
        // handlers below check isLoaded rather than assuming the load has finished.
        mInterstitialAd = InterstitialAd(this)
        // The unit id has to be set before loadAd on the next line, since the request is made for
        // that unit.
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        mAdView = findViewById(R.id.adView)
        val adRequest: AdRequest = AdRequest.Builder().build()
        // The banner is requested only here; nothing in this class reloads it on resume.
        mAdView.loadAd(adRequest)


        // Soup image: opens OCT_ABCSOUP, sometimes after an interstitial.
        val soup: ImageView = findViewById(R.id.abcsoup)
        soup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener is set before any show() so that closing the ad opens this tap's
                // screen. It replaces whatever listener an earlier tap left, because all handlers
                // share mInterstitialAd.
                mInterstitialAd.adListener = object : AdListener(){
                    override fun onAdClosed() {
                        val intent10 = Intent(this@PotatoPage, OCT_ABCSOUP::class.java)
                        startActivity(intent10)
                        // Called right after startActivity, so the fade pair applies to this
                        // transition instead of the default animation.
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val r: Random = Random()
                // nextInt(15) returns 0 to 14, so value runs from 1 to 15 and only 3 takes the ad
                // path, about one tap in fifteen. For example, a draw of 2 gives 3 and tries the
                // ad, while a draw of 3 gives 4 and navigates directly.
                val value: Int = r.nextInt(15)+1
                if (value == 3){
                    // If the ad has not finished loading, the tap still navigates at once. The
                    // listener set above stays attached until the next tap replaces it.
                    if(mInterstitialAd.isLoaded){
                        // show() does not navigate by itself; the move happens in onAdClosed
                        // above, once the user dismisses the ad.
                        mInterstitialAd.show()
                    }else{
                        val intent10 = Intent(this@PotatoPage, OCT_ABCSOUP::class.java)
                        startActivity(intent10)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    // The common path, taken on 14 of the 15 values, opens the recipe without
                    // touching the interstitial.
                    val intent8 = Intent(this@PotatoPage, OCT_ABCSOUP::class.java)
                    startActivity(intent8)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Same pattern as the soup image, opening Airfried_Potatochips in all three branches:
        // after the ad closes, on a 3 with no ad ready, or directly.
        val airfriedpotatochops: ImageView = findViewById(R.id.airfriedpotatochops)
        airfriedpotatochops.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener(){
                    override fun onAdClosed() {
                        val intent18 = Intent(this@PotatoPage, Airfried_Potatochips::class.java)
                        startActivity(intent18)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val r: Random = Random()
                // Each tap creates a new Random and draws once, so the odds do not depend on
                // earlier taps.
                val value: Int = r.nextInt(15)+1
                if (value == 3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        val intent18 = Intent(this@PotatoPage, Airfried_Potatochips::class.java)
                        startActivity(intent18)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    val intent20 = Intent(this@PotatoPage, Airfried_Potatochips::class.java)
                    startActivity(intent20)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Hash brown image, same ad-then-navigate pattern, with NOV_Hashbrown as the destination
        // in every branch.
        val hashbrown: ImageView = findViewById(R.id.hashbrown)
        hashbrown.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener(){
                    override fun onAdClosed() {
                        // This intent is only built when the ad closes, so a quick second tap on
                        // another image before the ad shows would swap in that image's listener.
                        val intent2 = Intent(this@PotatoPage, NOV_Hashbrown::class.java)
                        startActivity(intent2)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val r: Random = Random()
                val value: Int = r.nextInt(15)+ 1
                if (value == 3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        val intent2 = Intent(this@PotatoPage, NOV_Hashbrown::class.java)
                        startActivity(intent2)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    val intent16 = Intent(this@PotatoPage, NOV_Hashbrown::class.java)
                    startActivity(intent16)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Sweet potato fries image; the onAdClosed, no-ad and direct branches all open
        // NOV_Sweetpotatofries.
        val sweetpotatofries: ImageView = findViewById(R.id.sweetpotatofries)
        sweetpotatofries.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener(){
                    override fun onAdClosed() {
                        val intent3 = Intent(this@PotatoPage, NOV_Sweetpotatofries::class.java)
                        startActivity(intent3)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val r: Random = Random()
                val value: Int = r.nextInt(15)+1
                if (value == 3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        val intent3 = Intent(this@PotatoPage, NOV_Sweetpotatofries::class.java)
                        startActivity(intent3)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    val intent4 = Intent(this@PotatoPage, NOV_Sweetpotatofries::class.java)
                    startActivity(intent4)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Air-fried sweet potato image, routed to Airfried_Sweetpotatofries by the same three
        // branches.
        val airfriedsweetpotato: ImageView = findViewById(R.id.airfriedsweetpotato)
        airfriedsweetpotato.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener(){
                    override fun onAdClosed() {
                        val intent19 = Intent(this@PotatoPage, Airfried_Sweetpotatofries::class.java)
                        startActivity(intent19)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val r: Random = Random()
                val value: Int = r.nextInt(15)+1
                if (value == 3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        val intent19 = Intent(this@PotatoPage, Airfried_Sweetpotatofries::class.java)
                        startActivity(intent19)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    val intent21 = Intent(this@PotatoPage, Airfried_Sweetpotatofries::class.java)
                    startActivity(intent21)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Air-fried fries image, opening AirfriedFries; the random draw and isLoaded check match
        // the other handlers.
        val airfriedfries: ImageView = findViewById(R.id.airfriedfries)
        airfriedfries.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener(){
                    override fun onAdClosed() {
                        val intent12 = Intent(this@PotatoPage, AirfriedFries::class.java)
                        startActivity(intent12)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val r: Random = Random()
                val value: Int = r.nextInt(15)+1
                if (value == 3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        val intent12 = Intent(this@PotatoPage, AirfriedFries::class.java)
                        startActivity(intent12)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    val intent14 = Intent(this@PotatoPage, AirfriedFries::class.java)
                    startActivity(intent14)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Beef stew image, opening OCT_BeefStew by the same rules, although this screen is
        // otherwise about potato dishes.
        val beefstew: ImageView = findViewById(R.id.beefstew)
        beefstew.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener(){
                    override fun onAdClosed() {
                        val intent11 = Intent(this@PotatoPage, OCT_BeefStew::class.java)
                        startActivity(intent11)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val r: Random = Random()
                val value: Int = r.nextInt(15)+1
                if (value == 3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        val intent11 = Intent(this@PotatoPage, OCT_BeefStew::class.java)
                        startActivity(intent11)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    val intent13 = Intent(this@PotatoPage, OCT_BeefStew::class.java)
                    startActivity(intent13)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // French fries image; ff is the local name for the frenchfries view, and taps open
        // FrenchfriesRM.
        val ff: ImageView = findViewById(R.id.frenchfries)
        ff.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener(){
                    override fun onAdClosed() {
                        val intent6 = Intent(this@PotatoPage, FrenchfriesRM::class.java)
                        startActivity(intent6)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val r: Random = Random()
                val value: Int = r.nextInt(15)+1
                if (value == 3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        val intent6 = Intent(this@PotatoPage, FrenchfriesRM::class.java)
                        startActivity(intent6)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    val intent5 = Intent(this@PotatoPage, FrenchfriesRM::class.java)
                    startActivity(intent5)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Potato salad image, opening PotatoSaladNew after the ad or directly.
        val potatoSalad: ImageView = findViewById(R.id.potatosalad)
        potatoSalad.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener(){
                    override fun onAdClosed() {
                        val intent7 = Intent(this@PotatoPage, PotatoSaladNew::class.java)
                        startActivity(intent7)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val r: Random = Random()
                val value: Int = r.nextInt(15)+1
                if (value == 3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        val intent7 = Intent(this@PotatoPage, PotatoSaladNew::class.java)
                        startActivity(intent7)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    val intent8 = Intent(this@PotatoPage, PotatoSaladNew::class.java)
                    startActivity(intent8)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Mashed potatoes image; every branch starts MashedpotatoRM with the fade transition.
        val mashedPotato: ImageView = findViewById(R.id.mashedpotatoes)
        mashedPotato.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener(){
                    override fun onAdClosed() {
                        val intent = Intent(this@PotatoPage, MashedpotatoRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val r: Random = Random()
                val value: Int = r.nextInt(15)+1
                if (value == 3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        val intent = Intent(this@PotatoPage, MashedpotatoRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    val intent9 = Intent(this@PotatoPage, MashedpotatoRM::class.java)
                    startActivity(intent9)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // The bakedpotato view, held in the local bappedPotato, opens BakedPotatoRM by the same
        // pattern.
        val bappedPotato: ImageView = findViewById(R.id.bakedpotato)
        bappedPotato.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener(){
                    override fun onAdClosed() {
                        val intent = Intent(this@PotatoPage, BakedPotatoRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val r: Random = Random()
                val value: Int = r.nextInt(15)+1
                if (value == 3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        val intent = Intent(this@PotatoPage, BakedPotatoRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    val intent10 = Intent(this@PotatoPage, BakedPotatoRM::class.java)
                    startActivity(intent10)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Potato soup image, opening PotatoSoupRM.
        val potatoSoup: ImageView = findViewById(R.id.potatosoup)
        potatoSoup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener(){
                    override fun onAdClosed() {
                        val intent = Intent(this@PotatoPage, PotatoSoupRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val r: Random = Random()
                val value: Int = r.nextInt(15)+1
                if (value == 3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        val intent = Intent(this@PotatoPage, PotatoSoupRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    val intent10 = Intent(this@PotatoPage, PotatoSoupRM::class.java)
                    startActivity(intent10)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Chicken potato chow image, opening ChickenPotatoChowRM.
        val chickenpotatochow: ImageView = findViewById(R.id.chickenpotatochow)
        chickenpotatochow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener(){
                    override fun onAdClosed() {
                        val intent = Intent(this@PotatoPage, ChickenPotatoChowRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val r: Random = Random()
                val value: Int = r.nextInt(15)+1
                if (value == 3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        val intent = Intent(this@PotatoPage, ChickenPotatoChowRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    val intent10 = Intent(this@PotatoPage, ChickenPotatoChowRM::class.java)
                    startActivity(intent10)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Potato cheese image, opening PotatoCheeseRM; it is the last recipe handler before the
        // home button.
        val potatoCheese: ImageView = findViewById(R.id.potatocheese)
        potatoCheese.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener(){
                    override fun onAdClosed() {
                        val intent = Intent(this@PotatoPage, PotatoCheeseRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                val r: Random = Random()
                val value: Int = r.nextInt(15)+1
                if (value == 3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        val intent = Intent(this@PotatoPage, PotatoCheeseRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    val intent10 = Intent(this@PotatoPage, PotatoCheeseRM::class.java)
                    startActivity(intent10)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        // Home button: the same one-in-fifteen ad draw, but it returns to RecipesMainPage and
        // calls finish(), so this page leaves the back stack instead of staying under the new
        // screen.
        val homefb: FloatingActionButton = findViewById(R.id.fabhome)
        homefb.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mInterstitialAd.adListener = object : AdListener(){
                    override fun onAdClosed() {
                        val intent = Intent(this@PotatoPage, RecipesMainPage::class.java)
                        startActivity(intent)
                        // In the ad-closed branch, finish() runs with no overridePendingTransition
                        // call, so this exit uses the default animation.
                        finish()
                    }
                }
                val r: Random = Random()
                // Here v is the random draw, a local that hides the clicked View parameter of the
                // same name.
                val v: Int = r.nextInt(15)+1
                if (v == 3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        val intent = Intent(this@PotatoPage, RecipesMainPage::class.java)
                        startActivity(intent)
                        finish()
                        // The fade pair is still applied after finish(), because it is set in the
                        // same call that started the next activity.
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{
                    val intent = Intent(this@PotatoPage, RecipesMainPage::class.java)
                    startActivity(intent)
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)

        // Links the toolbar's navigation icon to the drawer, opening and closing it on tap and
        // using the two strings as accessibility descriptions.
        val toggle = ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        // Registering the toggle as a drawer listener lets its icon follow drawer slides made by
        // swipe as well as by tap.
        drawer.addDrawerListener(toggle)
        // Matches the icon to the drawer's current open or closed state; without it the indicator
        // can show the wrong state on first display.
        toggle.syncState()
        // A null tint list turns off NavigationView's icon tinting, so menu icons keep their own
        // colors.
        navigationView.itemIconTintList = null
        // Drawer item taps go to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this)


    }

    /**
     * Reloads the interstitial when the user comes back to this page, typically from a recipe or
     * after an ad was shown.
     */
    override fun onResume() {
        super.onResume()
        // The isLoading check skips a second request while one is in flight. On the first start,
        // onCreate's load is still pending here, so no duplicate is sent. After an ad is shown
        // isLoaded becomes false, which triggers a fresh request.
        if (!mInterstitialAd.isLoaded && !mInterstitialAd.isLoading) {
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Back closes an open drawer first, so one press closes the drawer and a second leaves the
     * page.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            // When the drawer is closed, the page is finished and then the default back handling
            // runs.
            finish()
            super.onBackPressed()
        }
    }

    /**
     * Inflates the potato_page menu into the toolbar; returning true makes the menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.potato_page, menu)
        return true
    }

    /**
     * Action bar item taps arrive here after the drawer toggle's icon is handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        return if (id == R.id.action_settings) {
            // The settings item is reported as handled with no other effect; any other id is
            // passed to the superclass.
            true
        } else super.onOptionsItemSelected(item)

    }

    /**
     * Receives taps on drawer items because the activity registered itself in onCreate.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId

        // Only the home item navigates, going to RecipesMainPage and finishing this page; any
        // other item just closes the drawer.
        if (id == R.id.home) {
            val intent15 = Intent(this, RecipesMainPage::class.java)
            startActivity(intent15)
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }

        // Closes the drawer for every item, including home, where the page is already finishing.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        // Returning true marks the item as handled, so the NavigationView shows it as selected.
        return true
    }

}
