/*
 * Shows a recipe as ten images that the user steps through with back and next arrows. It also sets
 * up the toolbar, navigation drawer, ads and an in-app review prompt. onCreate creates the
 * interstitial and starts loading it before attaching the home button's FabHomeClickListener,
 * which reads mInterstitialAd. The page position is a local counter captured by both arrow
 * listeners, so the arrows share it, but it starts over at 1 whenever onCreate runs again. The
 * drawer is checked by back presses and closed after any navigation item is chosen.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.review.ReviewManagerFactory

class XmasEggnog : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView: AdView
    /**
     * FabHomeClickListener reads this from outside the class, which is why it is internal;
     * onCreate assigns it before that listener is attached, since reading a lateinit earlier
     * throws.
     */
    internal lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xmas_eggnog)

        var toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        //Initialize mobile ads and the interstitial ad
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)

        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"

        //default counter placement
        var counter = 1

        // The counter above is the page index, from 1 (the title image) to 10 (eggnog9), and both
        // arrow listeners change this one captured variable.
        val buttonBack = findViewById<ImageView>(R.id.back)
        val buttonNext = findViewById<ImageView>(R.id.next)

        // Loading starts during setup so the ad may be ready when the home button checks isLoaded;
        // if it is not ready yet, the activity simply closes without an ad.
        val adRequest = AdRequest.Builder().build()
        mInterstitialAd.loadAd(adRequest)

        // The review request runs asynchronously on every creation and does not hold up the rest
        // of setup.
        inAppReview()
        //Click listener back

        buttonBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                // Back is clamped at 1, so on the title page the counter stays 1 and the title
                // image is set again.
                if (counter > 1) counter--
                if(counter == 1) {

                    // Page n shows eggnog(n-1), with page 1 being the title; for example, counter
                    // 4 shows eggnog3.
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggnogtitle)
                } else if (counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggnog1)
                } else if (counter == 3 ){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggnog2)
                } else if (counter == 4 ){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggnog3)
                } else if (counter == 5 ){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggnog4)
                }  else if (counter == 6 ){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggnog5)
                }  else if (counter == 7 ){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggnog6)
                }  else if (counter == 8 ){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggnog7)
                }  else if (counter == 9 ){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggnog8)
                }  else if (counter == 10 ){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggnog9)
                }
            }
        })

        //Click listener Next

        buttonNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Next is clamped at 10, so on the last page eggnog9 is set again; after Next the
                // counter is at least 2, so the counter == 1 branch is never taken here.
                if (counter < 10) counter++
                if(counter == 1) {

                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggnogtitle)
                } else if (counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggnog1)
                } else if (counter == 3 ){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggnog2)
                } else if (counter == 4 ){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggnog3)
                } else if (counter == 5 ){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggnog4)
                }  else if (counter == 6 ){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggnog5)
                }  else if (counter == 7 ){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggnog6)
                }  else if (counter == 8 ){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggnog7)
                }  else if (counter == 9 ){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggnog8)
                }  else if (counter == 10 ){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.eggnog9)
                }
            }
        })

        //Floating button home Click Listener
        this.findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener (FabHomeClickListener (this))

        //Navigation drawer
        var drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        var navigationView = findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view)
        // The toggle links the toolbar's drawer button to the drawer, and syncState makes the icon
        // match the drawer's current state.
        var toggle = ActionBarDrawerToggle(
            this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint lets the menu icons keep their own colours instead of one shared tint.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
    }

    /**
     * Requests review info and launches the review flow on this activity only if that request
     * succeeds; a failed request is only logged, and ReviewFlowCompleteListener ignores the flow's
     * result.
     */
    fun inAppReview() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this@XmasEggnog, reviewInfo)
                flow.addOnCompleteListener(ReviewFlowCompleteListener)
            } else {
                Log.d("Error: ", task.exception.toString())
            }
        }
    }

    /**
     * A back press first closes an open drawer; only when the drawer is shut does it leave the
     * activity.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        return true
    }

    /**
     * The settings item is reported as handled without doing anything; other items go to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        return if (id == R.id.action_settings) {
            true
        } else super.onOptionsItemSelected(item)

    }

    /**
     * The home item opens RecipesMainPage and finishes this activity with a fade; every selection,
     * home or not, closes the drawer and returns true.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == androidx.appcompat.R.id.home) {
            val intent = Intent(this@XmasEggnog, RecipesMainPage::class.java)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }

        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START
        )
        return true
    }
}
