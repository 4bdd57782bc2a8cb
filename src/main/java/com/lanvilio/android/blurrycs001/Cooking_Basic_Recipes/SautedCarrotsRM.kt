/*
 * Shows a sauteed carrots recipe as a slideshow of nine images in one ImageView, stepped by back
 * and next arrows, with a side drawer and a floating home button. onCreate wires it all up: it
 * starts loading an interstitial ad, then sets click handlers that share one local counter, so
 * both arrow handlers always agree on the slide shown. The home button sometimes shows the
 * preloaded ad before closing the screen. The drawer, the toolbar menu and the back key handle the
 * rest of navigation.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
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

class SautedCarrotsRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView: AdView
    /**
     * Created and set loading in onCreate before any click handler can run; reading this lateinit
     * field earlier would throw.
     */
    private lateinit var mInterstitialAd :InterstitialAd

    @SuppressLint("SetTextI18n", "ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sauted_carrots_rm)
        val toolbar: androidx.appcompat.widget.Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Loading starts when the screen is created; the home handler later shows the ad only if
        // isLoaded is already true by then.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Slide index captured by both arrow closures and kept within 1..9: 1 is the title image
        // and n shows step n-1.
        var counter = 1
        findViewById<ImageView>(R.id.back).setOnClickListener {
            // The decrement stops at 1, so pressing back on the title keeps counter at 1 and just
            // redraws the title image.
            if(counter > 1)
            {
                counter--
            }
            if(counter == 1)
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedcarrotstitle)
            else if(counter == 2)
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sautedcarrots1)
            else if(counter == 3)
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedcarrots2)
            else if(counter == 4)
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedcarrots3)
            else if(counter == 5)
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedcarrots4)
            else if(counter == 6)
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedcarrots5)
            else if(counter == 7)
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedcarrots6)
            else if(counter == 8)
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedcarrots7)
            else if(counter == 9)
                findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedcarrots8)
        }
        findViewById<ImageView>(R.id.next).setOnClickListener {

            // Capped at 9: from 8 a press moves to 9 and shows the last step, and further presses
            // keep 9 and redraw that same image.
            if(counter < 9)
            {
                counter++
                }
                if(counter == 1)
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedcarrotstitle)
                else if(counter == 2)
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sautedcarrots1)
                else if(counter == 3)
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedcarrots2)
                else if(counter == 4)
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedcarrots3)
                else if(counter == 5)
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedcarrots4)
                else if(counter == 6)
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedcarrots5)
                else if(counter == 7)
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedcarrots6)
                else if(counter == 8)
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedcarrots7)
                else if(counter == 9)
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.sauteedcarrots8)



        }

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener {
            // The listener is attached on every press, before show can be called, so closing the
            // ad finishes the activity with the same fade as the paths that show no ad.
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {

                    finish()
                    @Suppress("DEPRECATION")
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)


                }

            }
            val min = 1
            val max = 10
            val r = Random()
            // nextInt(10) yields 0..9, so adChance is 1..10 and equals 3 on about one press in
            // ten; a draw of 2, for example, gives 3 and tries the ad.
            val adChance = r.nextInt(max - min + 1) + min

            if (adChance == 3) {
                // If the ad has not finished loading, the screen closes at once instead of waiting
                // for it.
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                } else {
                finish()
                @Suppress("DEPRECATION")
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
            else
            {

                finish()
                @Suppress("DEPRECATION")
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)


        val navView: NavigationView = findViewById(R.id.nav_view)

        // Links the toolbar's drawer icon to the drawer; syncState sets the icon to match whether
        // the drawer is open right now.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close,)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // Shows the side bar icons in their own colours instead of tinting them
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }

    /**
     * Back first closes an open drawer; only when the drawer is already closed does the key leave
     * the screen.
     */
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)

        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }


    /**
     * Returning true makes the inflated menu show in the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.sauted_carrots_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            // The settings item is reported as handled but does nothing.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only the home item acts: it opens RecipesMainPage and closes this screen. Every selection
     * then closes the drawer and returns true so the item shows as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                @Suppress("DEPRECATION")
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)

            }
        }

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
