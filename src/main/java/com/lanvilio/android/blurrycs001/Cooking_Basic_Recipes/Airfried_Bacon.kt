/*
 * Shows a recipe as six images, a title followed by five steps, paged with back and next arrows,
 * inside a screen with a toolbar, a navigation drawer and a home button. onCreate starts the ads
 * SDK and begins loading an interstitial. It also asks the Play in-app review API for a review
 * flow, then keeps the current step in a local counter that the arrow listeners change and redraw
 * through Current. The home button finishes the activity, either straight away or once the
 * interstitial is closed. The drawer's home entry opens RecipesMainPage.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.Intent
import android.os.Bundle
import android.util.Log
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
import com.google.android.play.core.review.ReviewManagerFactory

import java.util.Random

class Airfried_Bacon : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView : AdView
    /**
     * Because this is lateinit, any use before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_airfried__bacon)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading starts early so the ad may be ready by the time home is pressed.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // The step index runs from 1 (the title) to 6. It is captured by the listeners and starts
        // again at 1 each time onCreate runs.
        var counter = 1

        val back = findViewById<ImageView>(R.id.back)
        val next = findViewById<ImageView>(R.id.next)

        // This is called on every onCreate, but whether a review dialog actually appears is
        // decided by the Play review service.
        inAppReview()


        // Maps counter to a drawable: 1 gives the title and 2 to 6 give step images 1 to 5. Other
        // values leave the image unchanged.
        fun Current() {
            if (counter == 1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedbacontitle)

            } else if (counter == 2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedbacon1)

            } else if (counter == 3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedbacon2)

            } else if (counter == 4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedbacon3)

            } else if (counter == 5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedbacon4)

            } else if (counter == 6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedbacon5)

            }
        }


        back.setOnClickListener {
            // Back is clamped at 1, so on the title it only redraws the title.
            if (counter > 1) {
                counter--
            }

            Current()
        }
        next.setOnClickListener {
            // Next is clamped at 6: from 5 it moves to 6, which shows airfriedbacon5, and later
            // presses stay there.
            if (counter < 6) {
                counter++
            }

            Current()


        }

        val fabhome = findViewById<FloatingActionButton>(R.id.fabhome)


        fabhome.setOnClickListener {

            // The listener is set before show, so dismissing the ad finishes the activity with the
            // same fade used when no ad is shown.
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }

            var rand = Random().nextInt(10)+1
            // The random value is 1 to 10, so the ad is shown only when it is 3 and already
            // loaded. Every other case finishes immediately.
            if (rand==3 && mInterstitialAd.isLoaded){
                mInterstitialAd.show()
            }
            else{
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        navView.itemIconTintList = null

        navView.setNavigationItemSelectedListener(this)

    }

    fun inAppReview(){
        val manager = ReviewManagerFactory.create(this)
        // The request runs asynchronously, and a flow can only be launched from the ReviewInfo
        // that a successful request returns.
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener{ task->
            if (task.isSuccessful){
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                // The completion result is ignored, since the Play review API does not report
                // whether a review was left.
                flow.addOnCompleteListener { _ ->
                }
            }
            else{
                // A failed request is only logged, and the screen carries on without a review
                // prompt.
                Log.d("Error: ", task.exception.toString())
            }

        }

    }

    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)

        // When the drawer is open, back only closes it, so a second press is needed to leave.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        // Returning true makes the inflated menu appear in the toolbar.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Settings is consumed here with no action.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> {
                startActivity(
                    Intent(
                        this,
                        RecipesMainPage::class.java
                    )
                )
                // Finishing after startActivity keeps this screen off the back stack beneath the
                // main page.
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }

        }
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // The drawer closes for every item, including those with no case above, and true marks the
        // selection as handled.
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
