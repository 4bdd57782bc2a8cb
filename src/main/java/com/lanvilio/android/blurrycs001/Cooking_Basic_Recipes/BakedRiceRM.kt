/*
 * Shows a baked rice recipe as a paged image gallery, where back and next buttons move one counter
 * (1 to 13) that both click lambdas share and that picks which drawable the imageDisplay view
 * shows. onCreate also starts loading an interstitial ad, which the home button may show before
 * the activity finishes. The toolbar is tied to a navigation drawer whose home item opens
 * RecipesMainPage. The back key closes an open drawer before it leaves the screen.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import java.util.Random

class BakedRiceRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView: AdView
    /**
     * lateinit because it is built in onCreate; the home button's click handler is the only place
     * that reads isLoaded or calls show.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_baked_rice_rm)
        var toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        //Ads
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The ad is requested once per activity creation, so it can only be ready if loading
        // finished before the home button is tapped.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        //Ads

        var counter = 1 //page counter for images

        //back button for gallery
        findViewById<ImageView>(R.id.back).setOnClickListener(View.OnClickListener {

            // The counter stops at 1, so pressing back on the title page leaves it at 1 and shows
            // the title image again; for example, a counter of 2 drops to 1 and shows
            // bakedricetitle.
            if (counter > 1) {
                counter -= 1
            }

            // Page 1 is the title and every later page n shows bakedrice(n-1), so counter 13 shows
            // bakedrice12, the last step.
            if (counter == 1) {//Recipe Overview/Title
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedricetitle)
            } else if (counter == 2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice1)
            } else if (counter == 3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice2)
            } else if (counter == 4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice3)
            } else if (counter == 5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice4)
            } else if (counter == 6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice5)
            } else if (counter == 7) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice6)
            } else if (counter == 8) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice7)
            } else if (counter == 9) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice8)
            } else if (counter == 10) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice9)
            } else if (counter == 11) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice10)
            } else if (counter == 12) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice11)
            } else if (counter == 13) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice12)

            }
        })

        //next button for gallery
        findViewById<ImageView>(R.id.next).setOnClickListener(View.OnClickListener {

            // The bound 13 must match the last branch in both listeners; adding a page means
            // raising this limit and adding a branch to the back and next chains alike.
            if (counter < 13) {
                counter += 1
            }

            if (counter == 1) {//Recipe Overview/Title
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedricetitle)
            } else if (counter == 2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice1)
            } else if (counter == 3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice2)
            } else if (counter == 4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice3)
            } else if (counter == 5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice4)
            } else if (counter == 6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice5)
            } else if (counter == 7) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice6)
            } else if (counter == 8) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice7)
            } else if (counter == 9) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice8)
            } else if (counter == 10) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice9)
            } else if (counter == 11) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice10)
            } else if (counter == 12) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice11)
            } else if (counter == 13) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedrice12)

            }
        })

        //back to main button "Back to Home Button"
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The listener is set on every tap before any show call, so closing the ad
                // finishes the activity with the same fade as the paths that show no ad.
                mInterstitialAd.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // nextInt(10) gives 0 to 9, so adint is 1 to 10 and equals 3 on about one tap in
                // ten; the other nine values go straight to finish.
                var adint = Random().nextInt(10) + 1
                if (adint == 3) {
                    // If the ad has not finished loading, the activity closes at once, so the tap
                    // is never swallowed while waiting for an ad.
                    if (mInterstitialAd.isLoaded) {//if loaded, show ad
                        mInterstitialAd.show()
                    } else {//if not loaded, closes activity
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {//closes activity
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        })

        val drawerLayout = findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout)
        val navView = findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view)

        // The toggle puts the drawer icon on the toolbar and opens or closes the drawer from it;
        // syncState then makes the icon match the drawer's current open or closed state.
        val toggle = androidx.appcompat.app.ActionBarDrawerToggle(
            this, drawerLayout, toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list keeps the menu icons in their own colours instead of the view's default
        // tint.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)

    }

    override fun onBackPressed() {
        val drawerLayout = findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout)
        // With the drawer open, back only closes it and the activity stays on screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_rice_rm, menu)
        // Returning true makes the inflated menu appear in the action bar.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here and does nothing else.
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Only the home item has an action: it starts RecipesMainPage and finishes this activity,
        // so the recipe screen is not left behind it in the back stack.
        when (item.itemId) {
            androidx.appcompat.R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        val drawerLayout =
            findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout)
        // The drawer is closed after any item is tapped, including items with no branch above, and
        // returning true marks the item as the selected one.
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
