/*
 * Shows a pork rib recipe as a title image followed by five step images in one ImageView, moved
 * through with back and next buttons. Both handlers update a single counter captured from onCreate
 * that stays within 1..6, and each redraws the image picked by that counter. In onCreate an
 * interstitial is built and begins loading, and the home button later shows it on roughly one
 * press in ten when it is ready; otherwise the activity finishes straight away with a fade. A
 * drawer with a home entry and the back key give the other ways out of the screen.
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

class OCT_PorkRib : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView : AdView
    /**
     * Loaded once in onCreate, then used only when the home button is pressed, and shown only if
     * isLoaded reports true by then.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_c_t__pork_rib)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The SDK is initialised ahead of building the interstitial and requesting its load, so
        // the load can finish while the user reads the steps.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = InterstitialAd(this);
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // The step being shown, starting at the title (1). Both lambdas capture this one variable,
        // so back and next always agree on the position, but it is lost when the activity is
        // recreated.
        var counter = 1

        findViewById<ImageView>(R.id.back).setOnClickListener(View.OnClickListener { view ->
            if(counter>1)
            {
                // Lower bound 1: back on the title keeps counter at 1 and shows the title again.
                counter-=1
            }

            // Counters 2..6 show porkribs1..porkribs5, one less than the counter; for example,
            // counter 6 shows porkribs5.
            if (counter==1)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkribstitle)
            }
            else if(counter==2)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkribs1)
            }
            else if(counter==3)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkribs2)
            }
            else if(counter==4)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkribs3)
            }
            else if(counter==5)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkribs4)
            }
            else if(counter==6)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkribs5)
            }


        })

        findViewById<ImageView>(R.id.next).setOnClickListener(View.OnClickListener { view ->
            if(counter<6)
            {
                counter+=1
            }

            if (counter==1)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkribstitle)
            }
            else if(counter==2)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkribs1)
            }
            else if(counter==3)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkribs2)
            }
            else if(counter==4)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkribs3)
            }
            else if(counter==5)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkribs4)
            }
            else if(counter==6)
            {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.porkribs5)
            }

        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {

                // Set again on every press, before show() is reached, so dismissing the ad
                // finishes the activity with the fade used elsewhere.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                var rand = Random()
                // nextInt(10) gives 0–9, so adding 1 yields 1–10, and the value 3 comes up on
                // about one press in ten.
                var randomNumber = rand.nextInt(10)+1

                if (randomNumber==3)
                {
                    // An ad that is not ready yet, or that failed to load, is skipped, and the
                    // screen closes without waiting.
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    }
                    else
                    {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else
                {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // The drawer listener is added before syncState so that the toolbar icon reflects whether
        // the drawer starts open or closed.
        val toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // Clearing the tint list keeps each drawer icon's own colours.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
    }

    /**
     * An open drawer consumes the back press by closing; with the drawer closed, the activity
     * finishes.
     */
    override fun onBackPressed() {

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The options menu reuses the baked_chicken_rm menu resource.
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // action_settings returns true without doing anything; any other id goes to the
        // superclass.
        if (id == R.id.action_settings) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Home opens RecipesMainPage and finishes this recipe so that back does not return to it.
        if (id == R.id.home) {
            startActivity(Intent(this, RecipesMainPage::class.java))
            this.finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }

        // Whatever item was chosen, the drawer closes, and true is returned so the item shows as
        // selected.
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
