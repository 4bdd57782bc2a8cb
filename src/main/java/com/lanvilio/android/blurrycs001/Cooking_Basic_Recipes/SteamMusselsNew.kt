/*
 * Shows a steamed-mussels recipe as a series of ten images in one ImageView, paged with back and
 * next buttons, on a screen with a toolbar and a navigation drawer. onCreate wires everything in
 * order: it starts the ad load, attaches back and next listeners that share one captured counter
 * and map it to a drawable, adds a home button that closes the screen (sometimes after an
 * interstitial), and finally sets up the drawer toggle. The back key and the navigation menu each
 * either close the drawer or finish the activity, and the home menu item opens RecipesMainPage
 * first.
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
import com.google.android.material.navigation.NavigationView
import java.util.Random

class SteamMusselsNew : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Loaded once in onCreate and reused by the home button, which shows it only when it reports
     * loaded.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_steam_mussels_new)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The interstitial request starts here, before any listener can call show(); loading runs
        // in the background, so an early home press can still find isLoaded false.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Current step of the recipe shown in imageDisplay (1 = title)
        var i=1
        val back = findViewById<ImageView>(R.id.back)
        // Steps back one page and never goes below 1; at 1 the title image is set again, so
        // repeated presses leave the title showing. The counter is a captured local shared with
        // the next listener, so both buttons see the same position.
        back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(i>1)
                {
                    i--
                }

                // From page 2 upward, page n shows steammus(n-1): i=4 shows steammus3, and i=10
                // shows steammus9, the last page.
                if(i==1)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steamedmustitle)

                }
                else if(i==2)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steammus1)
                }
                else if(i==3)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steammus2)
                }
                else if(i==4)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steammus3)
                }
                else if(i==5)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steammus4)
                }
                else if(i==6)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steammus5)
                }
                else if(i==7)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steammus6)
                }
                else if(i==8)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steammus7)
                }
                else if(i==9)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steammus8)
                }
                else if(i==10)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steammus9)
                }


            }
        })
        val next = findViewById<ImageView>(R.id.next)
        // Advances one page, capped at 10; at 10 the counter stays put and steammus9 is set again.
        next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(i<10)
                {
                    i++
                }

                // This chain repeats the back listener's mapping, so a change to the page list
                // must be made in both places and in the limit of 10.
                if(i==1)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steamedmustitle)

                }
                else if(i==2)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steammus1)
                }
                else if(i==3)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steammus2)
                }
                else if(i==4)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steammus3)
                }
                else if(i==5)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steammus4)
                }
                else if(i==6)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steammus5)
                }
                else if(i==7)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steammus6)
                }
                else if(i==8)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steammus7)
                }
                else if(i==9)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steammus8)
                }
                else if(i==10)
                {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.steammus9)
                }

            }
        })



        val fabhome = findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.fabhome)
        fabhome.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                // The listener is set on every press so that closing the ad also finishes the
                // screen, with the same fade used when no ad is shown.
                mInterstitialAd.adListener = object : AdListener(){
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }

                // Show the interstitial on roughly one in ten presses
                val rand = Random()
                // nextInt(10) yields 0..9, so num is 1..10 and only num == 3 takes the ad path;
                // for example, nextInt returning 2 gives 3.
                val num : Int = rand.nextInt(10) + 1


                if(num == 3){
                    // If the ad is not ready, the screen closes at once instead of waiting, so
                    // every path through this handler ends in finish().
                    if (mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }
                    else {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                else{
                    // Calling overridePendingTransition right after finish() applies the fadein
                    // and fadeout animations to this close.
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }


            }
        })

        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // The toggle links the toolbar's navigation icon to the drawer; syncState() makes the icon
        // match the drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(
            this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list keeps the menu icons in their own colours instead of tinting them.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
    }

    /**
     * The back key first closes an open drawer and finishes the activity only when the drawer is
     * already closed.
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

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The settings item is consumed with no action; other items fall through to the
            // default handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The home item opens RecipesMainPage and finishes this screen; every item, home or not, then
     * closes the drawer, and returning true marks the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.home) {
            startActivity(Intent(this, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
