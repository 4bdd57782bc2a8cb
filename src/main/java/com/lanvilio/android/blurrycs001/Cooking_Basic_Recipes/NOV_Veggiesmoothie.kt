/*
 * Presents a veggie smoothie recipe as four images paged by back and next arrows. Both arrows work
 * on one local counter that is clamped between the title image and the third step. The floating
 * home button closes the screen. On a one-in-ten draw it first shows the interstitial loaded
 * during onCreate, and it finishes when that ad is dismissed. The drawer, linked to the toolbar,
 * can open RecipesMainPage, and back closes the drawer first if it is open.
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

class NOV_Veggiesmoothie : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView : AdView
    /**
     * The ad is loaded once in onCreate; the home click checks isLoaded, since loading may still
     * be under way.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__veggiesmoothie)
        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        // The counter is shared by the back and next listeners below: 1 shows vegiesmoothietitle,
        // and 2, 3 and 4 show vegesmoothie1 to vegesmoothie3.
        var counter=1

        // The SDK is initialized before the interstitial is constructed and requested.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        mInterstitialAd.loadAd(AdRequest.Builder().build())

        findViewById<ImageView>(R.id.back).setOnClickListener(object:View.OnClickListener{

            override fun onClick(v: View?) {
                // The lower bound is 1: back on the title image leaves the counter unchanged and
                // reloads the title.
                if(counter > 1){
                    counter -= 1
                }
                // Picks the drawable for the current step. For example, counter 4 pressed back
                // becomes 3 and shows vegesmoothie2.
                if (counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.vegiesmoothietitle)
                }
                else if (counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.vegesmoothie1)
                } else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.vegesmoothie2)
                } else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.vegesmoothie3)
                }
            }
        }
        )
        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {

                // The upper bound is 4: next on vegesmoothie3 keeps the counter at 4, while next
                // from 1 moves to 2 and shows vegesmoothie1.
                if(counter<4){
                    counter+=1

                }
                if (counter == 1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.vegiesmoothietitle)
                }
                else if(counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.vegesmoothie1)
                }
                else if (counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.vegesmoothie2)
                }
                else if (counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.vegesmoothie3)
                }
            }
        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener{

            override fun onClick(v: View?) {

                // The dismissal listener is attached on every click before any show, so closing
                // the ad ends the screen with the fade transition.
                mInterstitialAd.setAdListener(object : AdListener(){

                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    }


                })

                // Random().nextInt(10) + 1 gives 1 to 10, so the ad branch is taken when the draw
                // is 3, a one-in-ten chance.
                val nm=Random().nextInt(10) + 1
                if(nm == 3){
                    // If the draw hits but no ad is loaded yet, the screen closes directly instead
                    // of waiting for one.
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }
                    else{
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    }
                }
                else{
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }

            }

        })

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView  = findViewById(R.id.nav_view)
        // Connects the drawer to the toolbar's drawer icon; syncState brings the icon in line with
        // the drawer's current state.
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // Clearing the tint list lets each drawer icon keep its own colors.
        navView.setItemIconTintList(null)
        navView.setNavigationItemSelectedListener(this)


    }

    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // The first back press with the drawer open only closes it; with the drawer closed, the
        // screen finishes.
        if(drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        else {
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
        // action_settings is consumed with no effect; other menu ids fall through to the default
        // handler.
        when (item.itemId) {
            R.id.action_settings -> return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Only R.id.home does anything: it opens RecipesMainPage and finishes this screen. The drawer
     * is closed for every item, and true marks the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when(item.itemId){

            R.id.home-> {
                startActivity(Intent( this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }

        }
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }



}
