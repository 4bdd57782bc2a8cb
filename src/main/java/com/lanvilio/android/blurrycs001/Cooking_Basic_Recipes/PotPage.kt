/*
 * Shows a screen of recipe image tiles, each opening its own recipe activity, with a banner ad at
 * the bottom and a full-screen interstitial ad that now and then runs before navigation. onCreate
 * sets up the toolbar, both ads, thirteen tile click handlers, a floating home button and a
 * navigation drawer. All fourteen click handlers share one InterstitialAd. Each handler replaces
 * that ad's listener, so closing the ad continues to whichever screen was clicked last. onResume
 * requests a fresh interstitial when the current one is neither loaded nor loading. Back closes an
 * open drawer before it ends the activity, and the drawer's home item returns to RecipesMainPage.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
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
 * Serves as its own drawer listener, so onNavigationItemSelected below receives the taps that
 * setNavigationItemSelectedListener(this) routes here.
 */
class PotPage : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Bottom banner, assigned in onCreate after setContentView; reading it before then throws
     * because it is lateinit.
     */
    lateinit var mAdView : AdView
    /**
     * The single interstitial shared by every click handler and by onResume; its adListener is
     * overwritten on each click.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    /**
     * Order matters here: the layout must be inflated before any findViewById, and the toolbar
     * must be the support action bar before the drawer toggle is bound to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pot_page)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Initializes the Mobile Ads SDK with the app ID before either ad below is requested.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        // Created once per activity instance, so a shown ad must be loaded again before isLoaded
        // turns true for a later click.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // The interstitial is requested here, and again in onResume once a shown ad has used it up.
        // Lucky clicks while none is loaded take the isLoaded fallback.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // The banner is requested once here and is independent of the interstitial's load state.
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // These lookups rely on setContentView above having inflated the layout; an id missing
        // from it would fail when its listener is set.
        val abcsoup             = findViewById<ImageView>(R.id.abcsoup)
        val crispypork          = findViewById<ImageView>(R.id.crispypork)
        val chickensoup         = findViewById<ImageView>(R.id.chickensoup)
        val steammussels        = findViewById<ImageView>(R.id.steammussels)
        val poachedeggs         = findViewById<ImageView>(R.id.poachedeggs)
        val carrotsoup          = findViewById<ImageView>(R.id.carrotsoup)
        val cauliflowersoup     = findViewById<ImageView>(R.id.cauliflowersoup)
        val mushroomsoup        = findViewById<ImageView>(R.id.mushroomsoup)
        val tomatosoup          = findViewById<ImageView>(R.id.tomatosoup)
        val broccolisoup        = findViewById<ImageView>(R.id.broccolisoup)
        val potatosoup          = findViewById<ImageView>(R.id.potatosoup)
        val chickenporridge     = findViewById<ImageView>(R.id.chickenporridge)
        val chickenpotatochow   = findViewById<ImageView>(R.id.chickenpotatochow)

        // Each tile opens its recipe; on about one click in fifteen the interstitial is shown first
        abcsoup.setOnClickListener                  {

            // nextInt(15) yields 0 to 14, so randomNum runs from 1 to 15 and equals 3 only when
            // nextInt returns 2, which is a 1-in-15 chance for each click.
            val randomNum = Random().nextInt(15) + 1

            // Set before any show() call so that closing the ad opens this tile's recipe; because
            // the ad object is shared, only the listener from the most recent click is active.
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent = Intent(this@PotPage, OCT_ABCSOUP::class.java)
                    startActivity(intent)
                    // Called right after startActivity so the fade animations apply to this switch
                    // instead of the default transition.
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            // Only the value 3 tries to show an ad; the other fourteen values navigate
            // immediately.
            if (randomNum==3){
                // When the ad shows, navigation waits for onAdClosed above and nothing is started
                // here.
                if (mInterstitialAd.isLoaded) mInterstitialAd.show()
                else {
                    // The ad is not loaded (still fetching or failed), so the user goes straight
                    // to the recipe without an ad.
                    startActivity(Intent(this, OCT_ABCSOUP::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else {
                // The common path: the recipe opens directly and the interstitial's state is left
                // untouched.
                startActivity(Intent(this, OCT_ABCSOUP::class.java))
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        // Same gate as the first tile, with only the target class changed; that class appears
        // three times in each block, so all three must change together.
        crispypork.setOnClickListener               {

            val randomNum = Random().nextInt(15) + 1

            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent = Intent(this@PotPage, OCT_CrispyPorkBelly::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            if (randomNum==3){
                if (mInterstitialAd.isLoaded) mInterstitialAd.show()
                else {
                    startActivity(Intent(this, OCT_CrispyPorkBelly::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else {
                startActivity(Intent(this, OCT_CrispyPorkBelly::class.java))
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        // Same pattern again: the listener target and both direct-start targets must name the same
        // activity.
        chickensoup.setOnClickListener              {

            val randomNum = Random().nextInt(15) + 1

            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent = Intent(this@PotPage, ChickenSoupRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            if (randomNum==3){
                if (mInterstitialAd.isLoaded) mInterstitialAd.show()
                else {
                    startActivity(Intent(this, ChickenSoupRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else {
                startActivity(Intent(this, ChickenSoupRM::class.java))
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        steammussels.setOnClickListener             {

            val randomNum = Random().nextInt(15) + 1

            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent = Intent(this@PotPage, SteamMusselsNew::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            if (randomNum==3){
                if (mInterstitialAd.isLoaded) mInterstitialAd.show()
                else {
                    startActivity(Intent(this, SteamMusselsNew::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else {
                startActivity(Intent(this, SteamMusselsNew::class.java))
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        poachedeggs.setOnClickListener              {

            val randomNum = Random().nextInt(15) + 1

            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent = Intent(this@PotPage, PoachedEggsRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            if (randomNum==3){
                if (mInterstitialAd.isLoaded) mInterstitialAd.show()
                else {
                    startActivity(Intent(this, PoachedEggsRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else {
                startActivity(Intent(this, PoachedEggsRM::class.java))
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        carrotsoup.setOnClickListener               {

            val randomNum = Random().nextInt(15) + 1

            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent = Intent(this@PotPage, CarrotsoupRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            if (randomNum==3){
                if (mInterstitialAd.isLoaded) mInterstitialAd.show()
                else {
                    startActivity(Intent(this, CarrotsoupRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else {
                startActivity(Intent(this, CarrotsoupRM::class.java))
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        cauliflowersoup.setOnClickListener          {

            val randomNum = Random().nextInt(15) + 1

            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent = Intent(this@PotPage, CaulisoupNEW::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            if (randomNum==3){
                if (mInterstitialAd.isLoaded) mInterstitialAd.show()
                else {
                    startActivity(Intent(this, CaulisoupNEW::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else {
                startActivity(Intent(this, CaulisoupNEW::class.java))
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        mushroomsoup.setOnClickListener             {

            val randomNum = Random().nextInt(15) + 1

            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent = Intent(this@PotPage, MushroomSoupRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            if (randomNum==3){
                if (mInterstitialAd.isLoaded) mInterstitialAd.show()
                else {
                    startActivity(Intent(this, MushroomSoupRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else {
                startActivity(Intent(this, MushroomSoupRM::class.java))
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        tomatosoup.setOnClickListener               {

            val randomNum = Random().nextInt(15) + 1

            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent = Intent(this@PotPage, TomatoSoupRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            if (randomNum==3){
                if (mInterstitialAd.isLoaded) mInterstitialAd.show()
                else {
                    startActivity(Intent(this, TomatoSoupRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else {
                startActivity(Intent(this, TomatoSoupRM::class.java))
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        broccolisoup.setOnClickListener             {

            val randomNum = Random().nextInt(15) + 1

            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent = Intent(this@PotPage, BroccoliSoupRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            if (randomNum==3){
                if (mInterstitialAd.isLoaded) mInterstitialAd.show()
                else {
                    startActivity(Intent(this, BroccoliSoupRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else {
                startActivity(Intent(this, BroccoliSoupRM::class.java))
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        potatosoup.setOnClickListener               {

            val randomNum = Random().nextInt(15) + 1

            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent = Intent(this@PotPage, PotatoSoupRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            if (randomNum==3){
                if (mInterstitialAd.isLoaded) mInterstitialAd.show()
                else {
                    startActivity(Intent(this, PotatoSoupRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else {
                startActivity(Intent(this, PotatoSoupRM::class.java))
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        chickenporridge.setOnClickListener          {

            val randomNum = Random().nextInt(15) + 1

            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent = Intent(this@PotPage, ChickenPorridgeRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            if (randomNum==3){
                if (mInterstitialAd.isLoaded) mInterstitialAd.show()
                else {
                    startActivity(Intent(this, ChickenPorridgeRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else {
                startActivity(Intent(this, ChickenPorridgeRM::class.java))
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        // Last tile; it follows the same 1-in-15 gate and the same three-place target rule as the
        // others.
        chickenpotatochow.setOnClickListener        {

            val randomNum = Random().nextInt(15) + 1

            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent = Intent(this@PotPage, ChickenPotatoChowRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            if (randomNum==3){
                if (mInterstitialAd.isLoaded) mInterstitialAd.show()
                else {
                    startActivity(Intent(this, ChickenPotatoChowRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else {
                startActivity(Intent(this, ChickenPotatoChowRM::class.java))
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        // Uses the same 1-in-15 interstitial gate, but also finishes this page after starting
        // RecipesMainPage, which removes it from the back stack.
        val fabhome = findViewById<FloatingActionButton>(R.id.fabhome)
        fabhome.setOnClickListener() {

            val randomNum = Random().nextInt(15) + 1

            // Replaces whichever tile listener was set last, so an ad shown from here returns to
            // RecipesMainPage.
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    val intent = Intent(this@PotPage, RecipesMainPage::class.java)
                    startActivity(intent)
                    // On this ad-closed path, RecipesMainPage starts and this page finishes with
                    // no overridePendingTransition call, unlike the two direct paths below.
                    finish()
                }
            }
            // With randomNum as 3 and the ad loaded, nothing starts until onAdClosed; otherwise
            // the else branch navigates at once.
            if (randomNum==3){
                if (mInterstitialAd.isLoaded) mInterstitialAd.show()
                else {
                    startActivity(Intent(this, RecipesMainPage::class.java))
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else {
                // finish() is called before overridePendingTransition; the fade still applies to
                // the transition out of this finishing activity.
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        // Looked up here for the toggle, and again in onBackPressed and onNavigationItemSelected
        // rather than kept in a field.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)

        // Binding the toggle to the toolbar puts the drawer indicator there; the two strings are
        // its descriptions for the open and closed states.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        // Registered as a drawer listener so the indicator animates as the drawer slides.
        drawerLayout.addDrawerListener(toggle)
        // Matches the indicator to the drawer's current open or closed state, which keeps it
        // correct after the activity is recreated.
        toggle.syncState()

        // A null tint list shows the drawer menu icons in their own colours instead of a single
        // tint.
        navView.itemIconTintList = null
        // Sends drawer item taps to onNavigationItemSelected below.
        navView.setNavigationItemSelectedListener (this)
    }

    /**
     * Runs after onCreate and again whenever the user comes back, for example from a recipe opened
     * after an interstitial closed.
     */
    override fun onResume() {
        super.onResume()
        // On first start the request from onCreate is normally still in flight, so this skips a
        // duplicate. After an ad has been shown, it is neither loaded nor loading, so a new
        // request is made for a later 1-in-15 click.
        if (!mInterstitialAd.isLoaded && !mInterstitialAd.isLoading) {
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Back is handled in two steps: the first press closes an open drawer, and the next press
     * leaves the page.
     */
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // START matches a drawer laid out on the leading edge; a drawer on another edge would not
        // be detected here.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        else {
            // Reached only when the drawer is closed; finish() ends this page, which then leaves
            // the back stack.
            finish()
            super.onBackPressed()
        }
    }

    /**
     * Inflates the toolbar's overflow menu from soup_page; returning true makes it display.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.soup_page, menu)
        return true
    }

    /**
     * Returning true consumes an item; false from the super call lets other handlers see it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is consumed but performs no action; every other id goes to the
            // default handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only the home id performs an action; any other drawer item just closes the drawer and is
     * reported as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Matches the home id from androidx.appcompat's R, not an id defined in this app's R.
            androidx.appcompat.R.id.home -> {
                val intent = Intent(this, RecipesMainPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        // Runs after the when for every item, including home after finish(), so the drawer is
        // closed in both cases.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        // Returning true tells NavigationView the tap was handled and shows the item as selected.
        return true
    }
}
