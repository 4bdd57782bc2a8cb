/*
 * Shows an almond milk recipe as a five-image slideshow in one ImageView, stepped by back and next
 * buttons, next to a navigation drawer, an options menu and a floating home button. onCreate wires
 * everything in order: it sets the layout and toolbar, starts loading an interstitial ad early so
 * it may be ready later, then installs the slide and home listeners, and finally hooks the drawer
 * toggle and this activity as the drawer's item listener. The back button, the home button and the
 * drawer's home item each end in finish, most of them with a fade transition.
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

class NOV_AlmondMilk : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {



    lateinit var mAdView : AdView

    /**
     * Created and loaded in onCreate and read by the home button's listener; being lateinit, any
     * use before onCreate assigns it throws.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_n_o_v__almond_milk)



        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Ads are initialized before the interstitial is built and loaded, so the load can finish
        // while the user reads the slides.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())


        // Index of the slide shown, from 1 to 5, starting at 1 for the title image; this one local
        // var is captured by both the back and next listeners, so a click on either moves the same
        // position.
        var counter:Int = 1
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // The decrement stops at 1, so back on the title slide keeps counter at 1 and only
                // sets the title image again; from 3, one click gives 2 and shows almondmilk1.
                if(counter>1){counter--}
                if(counter==1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.almondmilktitle)
                }else if(counter==2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.almondmilk1)
                }else if(counter==3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.almondmilk2)
                }else if(counter==4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.almondmilk3)
                }else if(counter==5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.almondmilk4)
                }
            }
        })
        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // The increment stops at 5: from 4 a click gives 5 and shows almondmilk4, and
                // later clicks keep 5 and set the same image again.
                if(counter<5){counter++}
                if(counter==1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.almondmilktitle)
                }else if(counter==2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.almondmilk1)
                }else if(counter==3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.almondmilk2)
                }else if(counter==4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.almondmilk3)
                }else if(counter==5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.almondmilk4)
                }
            }
        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View?) {
                // The listener is set on each click before any show, so closing the ad finishes
                // this screen with the same fade as the paths without an ad.
                mInterstitialAd.adListener= object : AdListener() {
                    override fun onAdClosed() {

                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // Show the interstitial about one time in ten
                val rnds = Random().nextInt(10) + 1
                // nextInt(10) + 1 yields 1 through 10, so only the single value 3 takes the ad
                // path and the other nine finish at once.
                if(rnds==3) {
                    // When the ad has not finished loading, the screen closes without it instead
                    // of waiting.
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {

                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }else{

                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // Passing null removes the tint, so drawer icons keep their own colors.
        navView  .setItemIconTintList(null)
        navView.setNavigationItemSelectedListener(this)

    }

    /**
     * Back first closes an open drawer and leaves the screen only when the drawer is already
     * closed.
     */
    override fun onBackPressed() {
        val drawer_layout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
            drawer_layout.closeDrawer(GravityCompat.START);
        } else {

            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            // The settings item is consumed with no action; other items fall through to the
            // default handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }



    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only this item opens RecipesMainPage and finishes this screen; any other item just
            // closes the drawer below.
            androidx.appcompat.R.id.home -> {

                val intent = Intent(this, RecipesMainPage::class.java)
                startActivity(intent)


                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }

        }
        // Runs for every item, and returning true marks the item as handled.
        val drawer_layout = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer_layout.closeDrawer(GravityCompat.START)
        return true
    }




}
