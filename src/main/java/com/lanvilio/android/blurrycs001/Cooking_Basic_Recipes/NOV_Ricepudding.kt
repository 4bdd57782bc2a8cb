/*
 * Shows a recipe one page at a time as full-screen images, in an activity with a toolbar and a
 * navigation drawer. The back and next image listeners set up in onCreate move a shared local
 * counter over eight pages and map each value to a drawable for imageDisplay. The floating home
 * button exits with a fade, and on one random draw in ten it first shows an interstitial ad whose
 * close listener performs the same exit. Drawer selection and the back key work as separate exits:
 * home starts RecipesMainPage, and back first closes an open drawer.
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

class NOV_Ricepudding : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView: AdView
    /**
     * Created and loaded in onCreate, then read only by the home button listener, which checks
     * isLoaded before calling show().
     */
    private lateinit var mInterstitialAd: InterstitialAd



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain toolbar, back, next, imageDisplay, fabhome, drawer_layout and
        // nav_view, because each is looked up by id below.
        setContentView(R.layout.activity_n_o_v__ricepudding)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The SDK is initialized before the interstitial is created, so the load request below can
        // run.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000")


        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // The load is asynchronous, so an early home tap may find isLoaded still false and exit
        // without an ad.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Local page index captured by both image listeners, so both read and write the same
        // value. It ranges over 1..8: 1 is ricepuddingtitle and 2 to 8 map to ricepudding1 to
        // ricepudding7, one less than counter.
        var counter  = 1;


        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v:View){
                // Does not go below 1. Pressing back on the title page keeps counter at 1 and sets
                // the title drawable again.
                if (counter > 1){
                    counter--
                }
                // The image is set after the counter changes, so each tap shows the page it moved
                // to, for example from 4 back to 3, which gives ricepudding2.
                if (counter == 1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.ricepuddingtitle)


                }
                else if (counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.ricepudding1)


                }
                else if (counter == 3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.ricepudding2)


                }
                else if (counter == 4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.ricepudding3)


                }
                else if (counter == 5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.ricepudding4)


                }
                else if (counter == 6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.ricepudding5)


                }
                else if (counter == 7){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.ricepudding6)


                }
                else if (counter == 8){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.ricepudding7)


                }

            }
        })

        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v:View){
                // Stops at 8. From 7, a tap gives 8 and shows ricepudding7, and later taps leave
                // counter at 8 and show the same image again.
                if (counter < 8){
                    counter++
                }
                if (counter == 1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.ricepuddingtitle)

                }
                else if (counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.ricepudding1)


                }
                else if (counter == 3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.ricepudding2)


                }
                else if (counter == 4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.ricepudding3)


                }
                else if (counter == 5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.ricepudding4)

                }
                else if (counter == 6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.ricepudding5)


                }
                else if (counter == 7){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.ricepudding6)


                }
                else if (counter == 8){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.ricepudding7)


                }
            }
        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v:View){
                // Replaced on each tap, before any show(), so that dismissing the ad finishes the
                // activity with the fade transition instead of returning to this page.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)


                    }
                }
                // Show the interstitial on roughly one in ten exits
                val number = Random().nextInt(10)+1;

                // number is nextInt(10)+1, from 1 to 10, so exactly one of its ten values takes
                // the ad branch and the other nine exit directly.
                if (number == 3) {

                    // Falls back to a direct exit when the ad is not loaded, so the button never
                    // leaves the user on this screen.
                    if (mInterstitialAd.isLoaded) {

                        mInterstitialAd.show()

                    } else {

                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)


                    }
                }
                else{
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)


                }
            }
        })


        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)

        // The drawer icon in the toolbar opens and closes drawerLayout. syncState must follow
        // addDrawerListener so the icon reflects the drawer's current state.
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // Without a tint list, the drawer's item icons keep their own colors.
        navView.itemIconTintList = null;
        navView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // A press while the drawer is open only closes it, and the activity ends on a press with
        // the drawer closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item returns true without doing anything else, and all other ids go to
            // the superclass.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)

        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            // Starts RecipesMainPage, then finishes so this recipe is removed from the back stack,
            // with the fade transition. Other ids fall through to the drawer close below.
            R.id.home -> {

                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)


            }

        }
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        // true for every item, so the selection counts as handled.
        return true
    }

}
