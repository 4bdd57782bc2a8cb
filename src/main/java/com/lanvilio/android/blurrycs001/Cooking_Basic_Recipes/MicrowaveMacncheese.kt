/*
 * Shows a microwave mac and cheese recipe as an eight-image slideshow on a screen with a toolbar
 * and a navigation drawer, and loads an interstitial ad that may appear when the user leaves. A
 * counter local to onCreate is shared by the back and next arrow listeners, and its value alone
 * selects which drawable imageDisplay shows. The floating home button finishes the screen, either
 * at once or after a randomly chosen interstitial is closed. The drawer toggle, the back key and
 * the drawer menu all use one drawer_layout; the drawer's home item starts RecipesMainPage and
 * then finishes this screen.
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

/**
 * Implementing OnNavigationItemSelectedListener lets the activity pass itself to the
 * NavigationView in onCreate.
 */
class MicrowaveMacncheese : AppCompatActivity(),NavigationView.OnNavigationItemSelectedListener {

    /**
     * lateinit is met because onCreate assigns it before the home button's listener can ever read
     * it.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_microwave_macncheese)

        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        // Step index shared by both arrow listeners and clamped to 1..8. Step 1 shows
        // microwavemacncheesetitle and step n shows microwavemacncheese(n-1), so step 5 shows
        // microwavemacncheese4. Since it is a local of onCreate, it is not kept in the saved state
        // and restarts at 1 when the activity is recreated.
        var counter :Int =1
        MobileAds.initialize( this,"ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = InterstitialAd( this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // The ad request starts here; until it completes, isLoaded is false and the home button
        // closes the screen without an ad.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        val back = findViewById(R.id.back) as ImageView
        back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Lower bound: back on step 1 leaves counter at 1 and shows the title again.
                if(counter>1){
                    counter--
                }

                // The chain sets the image after every press, even when the counter did not move,
                // so the view always matches counter.
                if(counter==1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavemacncheesetitle)
                }
                else if(counter==2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavemacncheese1)
                }
                else if(counter==3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavemacncheese2)
                }
                else if(counter==4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavemacncheese3)
                }
                else if(counter==5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavemacncheese4)
                }
                else if(counter==6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavemacncheese5)
                }
                else if(counter==7){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavemacncheese6)
                }
                else if(counter==8){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavemacncheese7)
                }



            }
        })
        val next = findViewById(R.id.next) as ImageView
        next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Upper bound is 8 here, matching the eight drawables; next on step 8 keeps
                // counter at 8 and redisplays microwavemacncheese7.
                if(counter<8){
                    counter++
                }
                if(counter==1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavemacncheesetitle)
                }
                else if(counter==2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavemacncheese1)
                }
                else if(counter==3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavemacncheese2)
                }
                else if(counter==4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavemacncheese3)
                }
                else if(counter==5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavemacncheese4)
                }
                else if(counter==6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavemacncheese5)
                }
                else if(counter==7){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavemacncheese6)
                }
                else if(counter==8){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.microwavemacncheese7)
                }



            }
        })

        val fab = findViewById(R.id.fabhome) as FloatingActionButton
        fab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Set before show(), and set again on each press, so the screen finishes with the
                // fade whenever the shown ad is closed.
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // The interstitial is shown on roughly one in ten presses
                var rand = Random()
                // (10 - 1) + 1 is 10, so nextInt yields 0..9 and randomNum is 1..10; for example,
                // a draw of 2 gives 3 and leads to the ad, while a draw of 5 gives 6 and finishes
                // directly.
                val randomNum: Int = rand.nextInt((10 - 1) + 1) + 1
                if(randomNum==3) {
                    // If the lucky number comes up but no ad has loaded, the screen finishes just
                    // as on the other path.
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                    }
                }else {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // The toggle links the toolbar's navigation button to the drawer, and syncState makes its
        // icon reflect whether the drawer is open; it must come after setSupportActionBar.
        val toggle = ActionBarDrawerToggle(this, drawer,toolbar, R.string.navigation_drawer_open,R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // Passing null keeps the drawer icons in their own colors instead of a tint.
        navigationView.setItemIconTintList(null)
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        // Back closes an open drawer and keeps this screen; only with the drawer shut does it
        // finish.
        if ((drawer).isDrawerOpen((GravityCompat.START))) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    /**
     * The action bar menu comes from the baked_broc_rm2 resource, and returning true lets it
     * display.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        return true
    }

    /**
     * action_settings returns true without doing anything; other ids use the default behaviour.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        return if (id == R.id.action_settings) {
            true
        } else super.onOptionsItemSelected(item)

    }

    override fun onNavigationItemSelected(item: MenuItem):Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId

        // Only an item whose id matches androidx.appcompat.R.id.home leads back to
        // RecipesMainPage, with this screen finished and faded out; other items only close the
        // drawer.
        if (id == androidx.appcompat.R.id.home) {
            startActivity(Intent(this, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        }
        // Closing the drawer and returning true happens for every item, which marks the tapped
        // item as the selected one.
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout?
        drawer!!.closeDrawer(GravityCompat.START)
        return true
    }
}
