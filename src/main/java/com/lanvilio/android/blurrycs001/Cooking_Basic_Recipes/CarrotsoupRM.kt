/*
 * Shows a carrot soup recipe as seven images that back and next buttons page through, inside a
 * screen with a toolbar, a navigation drawer and an options menu. onCreate wires everything: it
 * starts the ad SDK and begins loading one interstitial, then installs click listeners that share
 * a single local counter to choose the displayed image. The home button leaves the screen. On
 * about one click in ten it first shows the interstitial if that has loaded, and then finishes
 * only after the ad closes. Drawer selections and the back key either close the drawer or end the
 * activity.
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

class CarrotsoupRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView: AdView
    /**
     * Created and loaded once in onCreate; the home button calls isLoaded and show() on this
     * instance, so it must be assigned before any click can run.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_carrotsoup_rm)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Page index shared by the back and next listeners through closure capture: 1 is the title
        // image and 2 to 7 show carrotsoup1 to carrotsoup6. Being a local, it restarts at 1
        // whenever onCreate runs again.
        var counter = 1;

        //admob loader
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        //interstitial ad loader
        mInterstitialAd = InterstitialAd(this)
        // The unit id has to be set before loadAd is called. Loading starts only here, so once an
        // ad has been shown, no new one is requested during this activity.
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        findViewById<ImageView>(R.id.back).setOnClickListener {
            // Clamps at 1, so pressing back on the title keeps counter at 1 and just re-applies
            // the title image.
            if (counter > 1) {
                counter = counter - 1
            }
            // Maps counter to a drawable: counter n from 2 to 7 shows carrotsoup(n-1), so counter
            // 4 shows carrotsoup3.
            if (counter==1) {

                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotsouptitle)
            }
            else if (counter==2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotsoup1)
            }
            else if (counter==3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotsoup2)
            }
            else if (counter==4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotsoup3)
            }
            else if (counter==5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotsoup4)
            }
            else if (counter==6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotsoup5)
            }
            else if (counter==7) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotsoup6)
            }
        }
        findViewById<ImageView>(R.id.next).setOnClickListener {

            // Clamps at 7: from counter 6 one press shows carrotsoup6, and further presses stay on
            // 7 and redraw the same image.
            if (counter < 7) {
                counter = counter + 1
            }
            if (counter==1) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotsouptitle)
            }
            else if (counter==2) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotsoup1)
            }
            else if (counter==3) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotsoup2)
            }
            else if (counter==4) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotsoup3)
            }
            else if (counter==5) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotsoup4)
            }
            else if (counter==6) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotsoup5)
            }
            else if (counter==7) {
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.carrotsoup6)
            }
        }

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener{
            // The listener is replaced on every click before the ad may be shown, so closing the
            // ad finishes the screen with the same fade as the direct paths.
            mInterstitialAd.adListener = object: AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                }
            }
            // nextInt(10) yields 0 to 9, so rand1 is 1 to 10 and the ad branch is taken only when
            // it equals 3, about one click in ten.
            val rand1 = Random().nextInt(10) + 1
            if (rand1==3) {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                }
                else {
                    // The ad has not finished loading, so the screen closes at once instead of
                    // waiting for it.
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
            }
            else {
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
        // syncState matches the toolbar's drawer icon to the drawer's current open or closed
        // state; addDrawerListener lets the toggle follow later opens and closes.
        toggle.syncState()
        // Null removes the default tint so the menu icons keep their own colours.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)

    }

    override fun onBackPressed() {
            val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
            // The first back press only closes an open drawer; otherwise the activity is finished
            // and the default back handling runs as well.
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                finish()

                super.onBackPressed()
            }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.carrotsoup_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is reported as handled but triggers no action.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Only the item whose id equals androidx.appcompat.R.id.home opens RecipesMainPage and
        // finishes this screen. For every item the drawer is then closed, and true is returned so
        // the item shows as selected.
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
