/*
 * Shows a peanut butter smoothie recipe as nine images, a title and eight steps, paged by back and
 * next arrows. It also provides a drawer menu and a home button. onCreate builds everything. Its
 * local counter is closed over by both arrow listeners, so paging state lives only as long as this
 * onCreate's listeners. The home button finishes the activity directly, or on roughly one press in
 * ten shows a loaded interstitial first and finishes when it is closed. Back handling and the
 * drawer menu close the drawer or leave with a fade.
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

class NOV_PeanutButterSmoothie : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView: AdView
    /**
     * Set up in onCreate before any listener can run; the home button both attaches its close
     * listener to it and asks whether it has loaded.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_o_v__peanut_butter_smoothie)
        val toolbar: Toolbar = findViewById<View>(R.id.toolbar) as Toolbar

        setSupportActionBar(toolbar)

        // Page index from 1 (title) to 9 (peanutbuttersmoothie8), read and written by both arrow
        // listeners through the closure.
        var counter =  1
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // The load request starts now, and the home button later checks isLoaded instead of
        // waiting for it.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        findViewById<ImageView>(R.id.back).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                // Back never goes under 1; at the title a press leaves counter unchanged and
                // redraws the title image.
                if(counter > 1) {
                    counter--}

                // The chain maps counter n to peanutbuttersmoothie(n - 1) for n from 2 to 9, and
                // to the title for 1; for example counter 4 shows peanutbuttersmoothie3.
                if(counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.peanutbuttersmoothietitle)
                }
                else if(counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.peanutbuttersmoothie1)                }
                else if(counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.peanutbuttersmoothie2)                }
                else if(counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.peanutbuttersmoothie3)                }
                else if(counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.peanutbuttersmoothie4)                }
                else if(counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.peanutbuttersmoothie5)                }
                else if(counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.peanutbuttersmoothie6)                }
                else if(counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.peanutbuttersmoothie7)                }
                else if(counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.peanutbuttersmoothie8)                }

            }
        })
        findViewById<ImageView>(R.id.next).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                // Next never goes past 9; from 8 a press gives 9 and shows peanutbuttersmoothie8,
                // and further presses keep 9.
                if(counter < 9) {
                    counter++}

                // The same mapping as in the back listener, so both arrows show the same image for
                // a given counter value.
                if(counter == 1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.peanutbuttersmoothietitle)
                }
                else if(counter == 2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.peanutbuttersmoothie1)                }
                else if(counter == 3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.peanutbuttersmoothie2)                }
                else if(counter == 4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.peanutbuttersmoothie3)                }
                else if(counter == 5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.peanutbuttersmoothie4)                }
                else if(counter == 6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.peanutbuttersmoothie5)                }
                else if(counter == 7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.peanutbuttersmoothie6)                }
                else if(counter == 8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.peanutbuttersmoothie7)                }
                else if(counter == 9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.peanutbuttersmoothie8)                }

            }
        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?){
                // The listener is attached before any show() call, so dismissing the ad finishes
                // the activity instead of returning to the recipe.
                mInterstitialAd.setAdListener ( object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })
                // Show the interstitial about one time in ten before leaving
                val randomplug = Random()
                // plugoffer is uniform over 1 to 10; only 3 tries the ad, so about nine presses in
                // ten finish immediately.
                val plugoffer=1+randomplug.nextInt(10)
                if(plugoffer == 3){
                    // An ad still loading or failed to load falls through to an immediate finish,
                    // so the button always leaves the screen.
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    }
                    else{
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }}
                else{
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                } }  }
        )

        val drawer: DrawerLayout = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        val navigationView: NavigationView = findViewById<View>(R.id.nav_view) as NavigationView

        // The drawer toggle opens and closes the drawer from the toolbar icon; syncState sets the
        // icon to the drawer's current state.
        val toggle = ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // Clearing the tint keeps the original colors of the menu item icons.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawer: DrawerLayout = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        // With the drawer open, back only closes it; otherwise the activity finishes and default
        // back handling runs.
        if (drawer.isDrawerOpen(GravityCompat.START))
            drawer.closeDrawer(GravityCompat.START)
        else {finish()
            super.onBackPressed()} }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu inflated is baked_chicken_rm; returning true makes the options menu show.
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // action_settings is consumed without doing anything; other ids fall back to the
        // superclass.
        return if (id == R.id.action_settings) true else super.onOptionsItemSelected(item)

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Only the item matching appcompat's home id starts RecipesMainPage, then finishes this
        // activity with a fade.
        if(id == androidx.appcompat.R.id.home) {
            val go = Intent(this,
                RecipesMainPage::class.java)
            startActivity(go)
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        val drawer: DrawerLayout = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        // Every selection closes the drawer, whether or not it navigated, and true marks the item
        // as selected.
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
