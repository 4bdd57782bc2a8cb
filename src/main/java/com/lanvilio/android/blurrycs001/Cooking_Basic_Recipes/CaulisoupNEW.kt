/*
 * Presents a cauliflower soup recipe as eleven images that back and next buttons page through,
 * inside a screen with a toolbar, a navigation drawer and an options menu. All wiring happens in
 * onCreate: the ad SDK is started and one interstitial begins loading, then the two paging
 * listeners update one captured counter and the matching image. The home button finishes the
 * screen with a fade. On roughly one click in ten it first shows the interstitial if it is ready,
 * and finishing then waits for the ad to close. Drawer items and the back key close the drawer or
 * end the activity.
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

class CaulisoupNEW : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView : AdView
    /**
     * Assigned in onCreate before any listener can fire; the home button checks isLoaded and calls
     * show on this same instance.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_caulisoup_n_e_w)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Shared page index for both paging listeners: 1 is cauliflowersouptitle and 2 to 11 show
        // caulisoup1 to caulisoup10. It is a local of onCreate, so recreating the activity starts
        // it again at 1.
        var counter = 1

        //admob loader
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        //interstitial ad loader
        mInterstitialAd = InterstitialAd(this)
        // Must be set before loadAd. Loading starts only here, so once the ad has been shown
        // nothing reloads it for this activity instance.
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        findViewById<ImageView>(R.id.back).setOnClickListener {
            // Floor of 1: pressing back on the title leaves counter at 1 and re-applies the title
            // drawable.
            if (counter > 1) {
                counter = counter - 1
            }
            // Each value picks one drawable, with counter n from 2 to 11 giving caulisoup(n-1);
            // for example, counter 5 shows caulisoup4.
            if (counter==1) {

                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cauliflowersouptitle)
            }
            else if (counter==2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.caulisoup1)
            }
            else if (counter==3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.caulisoup2)
            }
            else if (counter==4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.caulisoup3)
            }
            else if (counter==5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.caulisoup4)
            }
            else if (counter==6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.caulisoup5)
            }
            else if (counter==7) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.caulisoup6)

            }
            else if (counter==8) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.caulisoup7)

            }
            else if (counter==9) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.caulisoup8)

            }
            else if (counter==10) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.caulisoup9)

            }
            else if (counter==11) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.caulisoup10)

            }

        }
        findViewById<ImageView>(R.id.next).setOnClickListener {
            // Ceiling of 11: from 10 a press reaches caulisoup10, and later presses keep counter
            // at 11 and redraw that image.
            if (counter < 11) {
                counter = counter + 1
            }
            if (counter==1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.cauliflowersouptitle)

            }
            else if (counter==2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.caulisoup1)

            }
            else if (counter==3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.caulisoup2)

            }
            else if (counter==4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.caulisoup3)

            }
            else if (counter==5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.caulisoup4)

            }
            else if (counter==6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.caulisoup5)

            }
            else if (counter==7) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.caulisoup6)

            }
            else if (counter==8) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.caulisoup7)

            }
            else if (counter==9) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.caulisoup8)

            }
            else if (counter==10) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.caulisoup9)

            }
            else if (counter==11) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.caulisoup10)

            }

        }

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener{
            // Replaced on each click, before the ad might show, so closing the ad ends the screen
            // with the same fade transition used on the direct paths.
            mInterstitialAd.adListener = object: AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                }
            }
            // nextInt(10) returns 0 through 9, so rand1 runs from 1 through 10; only the value 3
            // tries the ad, a 1 in 10 chance per click.
            val rand1 = Random().nextInt(10) + 1
            if (rand1==3) {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                }
                else {
                    // The ad is not loaded yet, so the screen finishes immediately instead of
                    // waiting.
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
            }
            else {
                // The other nine values skip the ad and leave at once.
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }

        }


        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        // syncState sets the toolbar drawer icon to match whether the drawer is open now; the
        // drawer listener keeps it in step afterwards.
        toggle.syncState()
        // Null disables tinting so the drawer icons display their original colours.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)

    }

    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // An open drawer absorbs the back press; only when it is closed does the activity finish
        // and the default back behaviour also run.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates baked_broc_rm2 as this screen's options menu; returning true makes the menu
        // visible.
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Settings is reported as handled but does nothing; other items go to the default
            // handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Navigation happens only for the item whose id equals androidx.appcompat.R.id.home: it
        // starts RecipesMainPage, finishes this screen and fades out. Every selection then closes
        // the drawer and returns true, marking the item as selected.
        if (item.itemId == androidx.appcompat.R.id.home)
        {
            val intent = Intent(this, RecipesMainPage::class.java)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
