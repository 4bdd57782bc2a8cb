/*
 * Shows a page of oven recipe image tiles with a banner ad, a floating home button and a
 * navigation drawer; each tile opens its own recipe screen with a fade transition. All tile
 * handlers and the home button share one interstitial ad object. Each click first points the ad's
 * close listener at that handler's target screen, then rolls a random number. On a hit with a
 * loaded ad, the ad is shown and the target opens only when it is dismissed; in every other case
 * the target opens at once. The interstitial is first loaded in onCreate and reloaded in onResume
 * when nothing is loaded or loading.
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
 * Activity for the oven recipe list. It is also the drawer's item listener, so
 * onNavigationItemSelected below receives taps on drawer entries once onCreate registers this
 * instance with the NavigationView.
 */
class OvenPage : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Banner view from the layout, bound in onCreate and given one request there; no other code
     * touches it after that.
     */
    lateinit var mAdView : AdView
    /**
     * The single interstitial shared by every click handler and by onResume. Its adListener is
     * overwritten on each click, so a closed ad always navigates to the target of the most recent
     * click. It is lateinit and assigned in onCreate, which runs before any click or onResume can
     * read it.
     */
    lateinit var mInterstitialAd : InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below, or those lookups return null
        // and the typed assignments fail.
        setContentView(R.layout.activity_oven_page)
        val toolbar : Toolbar = findViewById(R.id.toolbar)
        // Installing the toolbar as the action bar lets onCreateOptionsMenu place its menu there.
        // The same toolbar is passed to the drawer toggle near the end of onCreate so the toggle
        // draws its icon on it.
        setSupportActionBar(toolbar)
        // The Mobile Ads SDK is initialised with the app id before any ad object is created or
        // asked to load.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        // Created once per activity instance. Every handler below works with this one object
        // rather than making its own ad.
        mInterstitialAd = InterstitialAd(this)
        // The ad unit id has to be set before loadAd is called on this interstitial, so this
        // assignment must stay ahead of the load that follows.
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // This ad is requested when the page is created, so it has time to load before a click
        // reaches the ad branch, and again in onResume once a shown ad has been used up. show() is
        // called only after isLoaded() returns true.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // The banner is loaded once per onCreate and runs on its own, apart from the interstitial
        // logic in the click handlers.
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        // Every recipe tile below follows the same pattern. Set the close listener to open this
        // tile's screen, draw a number from 1 to 5, show the ad only on a 3 when it is loaded, and
        // otherwise navigate straight away. For a new tile, copy this block and change the target
        // class in all three places.
        findViewById<ImageView>(R.id.sweetpotatofries).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // The listener is assigned before show() is called, so the listener already in
                // place when the ad closes belongs to this tile. Example: tap pork rib and then
                // sweet potato fries. If the ad finally shows on the second tap, closing it opens
                // the sweet potato fries screen, because the pork rib listener was replaced.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,NOV_Sweetpotatofries::class.java)
                        startActivity(intent)
                        // overridePendingTransition called right after startActivity applies the
                        // fade-in and fade-out resources to this screen change instead of the
                        // default animation.
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                // A fresh Random on every click. nextInt(5) returns 0 to 4, and adding 1 shifts
                // that to 1 to 5. Only the value 3 takes the ad branch, so about one tap in five
                // tries to show the interstitial. Example: nextInt gives 2, randNum becomes 3, and
                // the ad branch runs.
                val random = Random()
                val randNum = random.nextInt(5) + 1
                if(randNum==3) {
                    // isLoaded() is false while the request is still in flight, after a failed
                    // load, or after the ad has been shown and not yet reloaded. In each of these
                    // cases the else branch opens the screen directly, so the tap is never lost.
                    if(mInterstitialAd.isLoaded()){
                        // No navigation happens here. The recipe screen opens from onAdClosed once
                        // the user dismisses the ad.
                        mInterstitialAd.show()
                    }
                    else{
                        // Fallback when the roll hit 3 but no ad was ready. It opens the same
                        // screen and uses the same fade as the ad-closed path.
                        val intent = Intent(this@OvenPage, NOV_Sweetpotatofries::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    // Taken for the four rolls out of five that are not 3. It navigates
                    // immediately without touching the ad.
                    val intent = Intent(this@OvenPage, NOV_Sweetpotatofries::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Pork rib tile, wired exactly like the first tile. Its close listener, its no-ad fallback
        // and its direct path all open OCT_PorkRib.
        findViewById<ImageView>(R.id.porkrib).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,OCT_PorkRib::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                // Each handler declares its own local Random and result. The suffixes only give
                // each block different local names; the 1-to-5 range and the test against 3 are
                // the same everywhere.
                val randoma = Random()
                val randNuma = randoma.nextInt(5) + 1
                if(randNuma==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, OCT_PorkRib::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, OCT_PorkRib::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Soy sauce chicken tile. The same sequence applies: listener first, then the roll, then
        // show or navigate. The target is OCT_SoySauceChicken.
        findViewById<ImageView>(R.id.soysaucechicken).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,OCT_SoySauceChicken::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val randomb = Random()
                val randNumb = randomb.nextInt(5) + 1
                // As in the other tiles, the ad is only attempted on a 3. A missing or
                // still-loading ad degrades to direct navigation.
                if(randNumb==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, OCT_SoySauceChicken::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, OCT_SoySauceChicken::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Orange flan tile, targeting NOV_Orangeflan through the same three-path structure.
        findViewById<ImageView>(R.id.orangeflan).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,NOV_Orangeflan::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val randomc = Random()
                val randNumc = randomc.nextInt(5) + 1
                if(randNumc==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, NOV_Orangeflan::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, NOV_Orangeflan::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Pound cake tile, targeting NOV_PoundCake. Like every tile, it overwrites the shared ad
        // listener before deciding whether to show the ad.
        findViewById<ImageView>(R.id.poundcake).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,NOV_PoundCake::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val randomd = Random()
                val randNumd = randomd.nextInt(5) + 1
                if(randNumd==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, NOV_PoundCake::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, NOV_PoundCake::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Carrot cake tile. The target class name is used as declared, NOV_Carrotcakwe, in all
        // three navigation paths.
        findViewById<ImageView>(R.id.carrotcake).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,NOV_Carrotcakwe::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val randome = Random()
                val randNume = randome.nextInt(5) + 1
                if(randNume==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, NOV_Carrotcakwe::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, NOV_Carrotcakwe::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Strawberry crumble tile, targeting NOV_Strawberrycrumble with the one-in-five ad roll.
        findViewById<ImageView>(R.id.strawberrycrumble).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,NOV_Strawberrycrumble::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val randomf = Random()
                val randNumf = randomf.nextInt(5) + 1
                if(randNumf==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, NOV_Strawberrycrumble::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, NOV_Strawberrycrumble::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Honey baked banana tile, targeting NOV_Honeybakedbanana.
        findViewById<ImageView>(R.id.honeybakedbanana).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,NOV_Honeybakedbanana::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val randomg = Random()
                val randNumg = randomg.nextInt(5) + 1
                if(randNumg==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, NOV_Honeybakedbanana::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, NOV_Honeybakedbanana::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Brownies tile, targeting NOV_Brownies. Changing the target means editing the listener
        // and both direct branches so the three paths agree.
        findViewById<ImageView>(R.id.brownies).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,NOV_Brownies::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val randomh = Random()
                val randNumh = randomh.nextInt(5) + 1
                if(randNumh==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, NOV_Brownies::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, NOV_Brownies::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Chocolate chip cookie tile (view id chocchipcookie), targeting NOV_Chocolatechipcookies.
        findViewById<ImageView>(R.id.chocchipcookie).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,NOV_Chocolatechipcookies::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val randomi = Random()
                val randNumi = randomi.nextInt(5) + 1
                if(randNumi==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, NOV_Chocolatechipcookies::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, NOV_Chocolatechipcookies::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Cheese quiche tile, targeting OCT_CheeseQuiche.
        findViewById<ImageView>(R.id.cheesequiche).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,OCT_CheeseQuiche::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val randomj = Random()
                val randNumj = randomj.nextInt(5) + 1
                if(randNumj==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, OCT_CheeseQuiche::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, OCT_CheeseQuiche::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Roasted cauliflower tile, targeting NOV_RoastedCauliflower.
        findViewById<ImageView>(R.id.roastedcauliflower).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,NOV_RoastedCauliflower::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val randomk = Random()
                val randNumk = randomk.nextInt(5) + 1
                if(randNumk==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, NOV_RoastedCauliflower::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, NOV_RoastedCauliflower::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Potato cheese tile, targeting PotatoCheeseRM. From here on the handlers reuse the local
        // names random and randNum. Each is scoped to its own onClick, so the names do not clash.
        findViewById<ImageView>(R.id.potatocheese).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,PotatoCheeseRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                // Same draw as the other tiles: 1 to 5, with the ad branch only on 3.
                val random = Random()
                val randNum = random.nextInt(5) + 1
                if(randNum==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, PotatoCheeseRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, PotatoCheeseRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Baked herb fish tile, targeting BakedHerbFishNew.
        findViewById<ImageView>(R.id.bakedherbfish).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,BakedHerbFishNew::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val random = Random()
                val randNum = random.nextInt(5) + 1
                if(randNum==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, BakedHerbFishNew::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, BakedHerbFishNew::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Baked chicken tile, targeting BakedChickenRM.
        findViewById<ImageView>(R.id.bakedchicken).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,BakedChickenRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val random = Random()
                val randNum = random.nextInt(5) + 1
                if(randNum==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, BakedChickenRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, BakedChickenRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Baked eggs tile, targeting BakedEggsRM.
        findViewById<ImageView>(R.id.bakedeggs).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,BakedEggsRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val random = Random()
                val randNum = random.nextInt(5) + 1
                if(randNum==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, BakedEggsRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, BakedEggsRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Roasted vegetables tile, targeting RoastedVegeNew.
        findViewById<ImageView>(R.id.roastedvege).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,RoastedVegeNew::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val random = Random()
                val randNum = random.nextInt(5) + 1
                if(randNum==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, RoastedVegeNew::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, RoastedVegeNew::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Garlic parmesan chicken tile, targeting OCT_GarlicParmChik.
        findViewById<ImageView>(R.id.garlicparmchicken).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,OCT_GarlicParmChik::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val random = Random()
                val randNum = random.nextInt(5) + 1
                if(randNum==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, OCT_GarlicParmChik::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, OCT_GarlicParmChik::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Baked tilapia tile (view id bakedtillapia), targeting BakedtalipaNEW as that class is
        // named.
        findViewById<ImageView>(R.id.bakedtillapia).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,BakedtalipaNEW::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val random = Random()
                val randNum = random.nextInt(5) + 1
                if(randNum==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, BakedtalipaNEW::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, BakedtalipaNEW::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Baked potato tile, targeting BakedPotatoRM.
        findViewById<ImageView>(R.id.bakedpotato).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,BakedPotatoRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val random = Random()
                val randNum = random.nextInt(5) + 1
                if(randNum==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, BakedPotatoRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, BakedPotatoRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Baked broccoli tile, targeting BakedBrocRM2.
        findViewById<ImageView>(R.id.bakedbroccoli).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,BakedBrocRM2::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val random = Random()
                val randNum = random.nextInt(5) + 1
                if(randNum==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, BakedBrocRM2::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, BakedBrocRM2::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Fish fingers tile, targeting OCT_FishFingers.
        findViewById<ImageView>(R.id.fishfingers).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,OCT_FishFingers::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val random = Random()
                val randNum = random.nextInt(5) + 1
                if(randNum==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, OCT_FishFingers::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, OCT_FishFingers::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Baked rice tile, targeting BakedRiceRM.
        findViewById<ImageView>(R.id.bakedrice).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,BakedRiceRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val random = Random()
                val randNum = random.nextInt(5) + 1
                if(randNum==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, BakedRiceRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, BakedRiceRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Lasagna tile, targeting LasagnaRM.
        findViewById<ImageView>(R.id.lasagna).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,LasagnaRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val random = Random()
                val randNum = random.nextInt(5) + 1
                if(randNum==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, LasagnaRM::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, LasagnaRM::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Oven omelette tile, targeting OCT_OvenOmm.
        findViewById<ImageView>(R.id.ovenomelette).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,OCT_OvenOmm::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val random = Random()
                val randNum = random.nextInt(5) + 1
                if(randNum==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, OCT_OvenOmm::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, OCT_OvenOmm::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Meatballs tile, the last recipe tile, targeting OCT_Meatballs with the same one-in-five
        // ad roll.
        findViewById<ImageView>(R.id.meatballs).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,OCT_Meatballs::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                val random = Random()
                val randNum = random.nextInt(5) + 1
                if(randNum==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, OCT_Meatballs::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    val intent = Intent(this@OvenPage, OCT_Meatballs::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Floating home button. It returns to RecipesMainPage and also finishes this activity on
        // every path, so this page is closed rather than left on the back stack under the main
        // page.
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                // Like the tiles, the shared close listener is pointed at the home target before
                // any show, so an ad shown from this button leads back to the main page when it is
                // dismissed.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed(){
                        val intent=Intent(this@OvenPage,RecipesMainPage::class.java)
                        startActivity(intent)
                        // finish() after startActivity closes this page once the main page has
                        // been launched from the ad-closed path.
                        finish()
                    }
                }
                val random = Random()
                // The home button rolls over a wider range: nextInt(10) gives 0 to 9, so randNum
                // runs from 1 to 10. A 3 there means about one press in ten reaches the ad branch,
                // against one in five for the recipe tiles.
                val randNum = random.nextInt(10) + 1
                if(randNum==3) {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show()
                    }
                    else{
                        val intent = Intent(this@OvenPage, RecipesMainPage::class.java)
                        startActivity(intent)
                        // This page is finished before the transition override, and the fade is
                        // still requested for the change to the main page.
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    // The nine-in-ten path: it goes home at once, finishes this page and fades.
                    val intent = Intent(this@OvenPage, RecipesMainPage::class.java)
                    startActivity(intent)
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })
        // Drawer setup runs after all tile listeners. The toggle ties the drawer to the toolbar's
        // navigation icon, and the two string resources are the accessibility descriptions for
        // opening and closing it.
        val drawer : DrawerLayout = findViewById(R.id.drawer_layout)
        val navigationView : NavigationView = findViewById(R.id.nav_view)
        val toggle = ActionBarDrawerToggle(
                this, drawer,toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        // Registering the toggle as a drawer listener lets its icon follow the drawer as it slides
        // open or shut.
        drawer.addDrawerListener(toggle)
        // syncState sets the toolbar icon to match the drawer's current open or closed state once
        // the toggle is attached.
        toggle.syncState()
        // Clearing the tint list makes the drawer draw each menu icon in its own colours instead
        // of one tint colour.
        navigationView.itemIconTintList = null
        // Routes drawer item taps to onNavigationItemSelected on this activity.
        navigationView.setNavigationItemSelectedListener(this)
    }
    /**
     * Called after onCreate and again whenever the user comes back to this page. After a shown ad
     * has been dismissed, isLoaded() is false, so returning here requests a fresh ad for later
     * clicks.
     */
    override fun onResume() {
        super.onResume()
        // Both checks are needed. isLoaded() stops an already ready ad from being replaced, and
        // isLoading() stops a second request while one is in flight, such as the load started in
        // onCreate on the first resume.
        if (!mInterstitialAd.isLoaded() && !mInterstitialAd.isLoading()) {
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
    }
    /**
     * Back first closes an open drawer and keeps the user on this page. Only a back press with the
     * drawer shut leaves the activity.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        // GravityCompat.START is the leading edge, the side the navigation drawer opens from, so
        // this tests the same drawer the toggle controls.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }
    /**
     * Inflates the vegetables_page menu resource into the toolbar. Returning true makes the menu
     * visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.vegetables_page, menu)
        return true
    }
    /**
     * The action_settings item is consumed, returning true with no further action. Every other
     * item, including the toggle's home icon, is passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return if (id == R.id.action_settings) {
            true
        } else super.onOptionsItemSelected(item)
    }
    /**
     * Handles drawer taps. Only the home item navigates; it opens RecipesMainPage, finishes this
     * page and fades.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if(item.itemId==R.id.home){
            startActivity(Intent(this,RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein,R.anim.fadeout)
        }
        // The drawer is closed for every item, whether or not it navigated. Returning true tells
        // the NavigationView the tap was handled, which marks the item as selected.
        val drawer : DrawerLayout = findViewById(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
