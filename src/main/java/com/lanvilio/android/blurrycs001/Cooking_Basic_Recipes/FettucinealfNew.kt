/*
 * Shows a recipe as eleven images that the user steps through with back and next arrows, inside a
 * screen with a toolbar, a navigation drawer and ads. onCreate wires everything. It starts an
 * interstitial ad loading and binds both arrows to one shared page counter. It also makes the
 * floating home button close the screen, sometimes after showing the ad. The back key and the
 * drawer follow one rule: an open drawer is closed first, and only otherwise does the screen
 * leave.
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
 * Acts as its own listener for the navigation drawer, so drawer taps arrive in
 * onNavigationItemSelected below.
 */
class FettucinealfNew : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView: AdView
    /**
     * Created and loaded in onCreate; the home button later checks isLoaded to decide whether it
     * can be shown.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_falf)
        val toolbar = findViewById(R.id.toolbar) as Toolbar?
        setSupportActionBar(toolbar)
        // Loading starts here, long before the home button can be pressed, so the ad has time to
        // become ready; loadAd does not block the screen.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Page index shared by the back and next listeners, kept in the range 1 to 11: 1 is the
        // title image and any n from 2 to 11 shows fettu(n-1). It is a local of onCreate, so it
        // starts at 1 each time the activity is created and is not stored in savedInstanceState.
        var counter = 1
        var back = findViewById(R.id.back) as ImageView
        back.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                // Stops at 1, so pressing back on the title leaves counter at 1 and sets the title
                // image again.
                if (counter > 1) {
                    counter--
                }
                // Example: with counter at 4, back makes it 3 and fettu2 is shown.
                if (counter == 1) {
                    var imagedisplay = findViewById(R.id.imageDisplay) as ImageView
                    imagedisplay.setImageResource(R.drawable.fettutitle)
                } else if (counter == 2) {
                    var imagedisplay = findViewById(R.id.imageDisplay) as ImageView
                    imagedisplay.setImageResource(R.drawable.fettu1)
                } else if (counter == 3) {
                    var imagedisplay = findViewById(R.id.imageDisplay) as ImageView
                    imagedisplay.setImageResource(R.drawable.fettu2)
                } else if (counter == 4) {
                    var imagedisplay = findViewById(R.id.imageDisplay) as ImageView
                    imagedisplay.setImageResource(R.drawable.fettu3)
                } else if (counter == 5) {
                    var imagedisplay = findViewById(R.id.imageDisplay) as ImageView
                    imagedisplay.setImageResource(R.drawable.fettu4)
                } else if (counter == 6) {
                    var imagedisplay = findViewById(R.id.imageDisplay) as ImageView
                    imagedisplay.setImageResource(R.drawable.fettu5)
                } else if (counter == 7) {
                    var imagedisplay = findViewById(R.id.imageDisplay) as ImageView
                    imagedisplay.setImageResource(R.drawable.fettu6)
                } else if (counter == 8) {
                    var imagedisplay = findViewById(R.id.imageDisplay) as ImageView
                    imagedisplay.setImageResource(R.drawable.fettu7)
                } else if (counter == 9) {
                    var imagedisplay = findViewById(R.id.imageDisplay) as ImageView
                    imagedisplay.setImageResource(R.drawable.fettu8)
                } else if (counter == 10) {
                    var imagedisplay = findViewById(R.id.imageDisplay) as ImageView
                    imagedisplay.setImageResource(R.drawable.fettu9)
                } else if (counter == 11) {
                    var imagedisplay = findViewById(R.id.imageDisplay) as ImageView
                    imagedisplay.setImageResource(R.drawable.fettu10)
                }
            }
        }
        )
        var next = findViewById(R.id.next) as ImageView
        next.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                // Caps at 11, so pressing next on the last page keeps 11 and redisplays fettu10;
                // from 1, next makes 2 and shows fettu1.
                if (counter < 11) {
                    counter++
                }
                // Uses the same counter-to-image mapping as the back listener, so a new page must
                // be added to both chains and the bounds in both listeners raised to match.
                if (counter == 1) {
                    var imagedisplay = findViewById(R.id.imageDisplay) as ImageView
                    imagedisplay.setImageResource(R.drawable.fettutitle)
                } else if (counter == 2) {
                    var imagedisplay = findViewById(R.id.imageDisplay) as ImageView
                    imagedisplay.setImageResource(R.drawable.fettu1)
                } else if (counter == 3) {
                    var imagedisplay = findViewById(R.id.imageDisplay) as ImageView
                    imagedisplay.setImageResource(R.drawable.fettu2)
                } else if (counter == 4) {
                    var imagedisplay = findViewById(R.id.imageDisplay) as ImageView
                    imagedisplay.setImageResource(R.drawable.fettu3)
                } else if (counter == 5) {
                    var imagedisplay = findViewById(R.id.imageDisplay) as ImageView
                    imagedisplay.setImageResource(R.drawable.fettu4)
                } else if (counter == 6) {
                    var imagedisplay = findViewById(R.id.imageDisplay) as ImageView
                    imagedisplay.setImageResource(R.drawable.fettu5)
                } else if (counter == 7) {
                    var imagedisplay = findViewById(R.id.imageDisplay) as ImageView
                    imagedisplay.setImageResource(R.drawable.fettu6)
                } else if (counter == 8) {
                    var imagedisplay = findViewById(R.id.imageDisplay) as ImageView
                    imagedisplay.setImageResource(R.drawable.fettu7)
                } else if (counter == 9) {
                    var imagedisplay = findViewById(R.id.imageDisplay) as ImageView
                    imagedisplay.setImageResource(R.drawable.fettu8)
                } else if (counter == 10) {
                    var imagedisplay = findViewById(R.id.imageDisplay) as ImageView
                    imagedisplay.setImageResource(R.drawable.fettu9)
                } else if (counter == 11) {
                    var imagedisplay = findViewById(R.id.imageDisplay) as ImageView
                    imagedisplay.setImageResource(R.drawable.fettu10)
                }
            }
        }
        )
        val fab = findViewById(R.id.fabhome) as FloatingActionButton
        fab.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                // Set on every press so that closing the ad ends the screen with the same fade as
                // the paths that skip the ad.
                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })
                // Show the interstitial on roughly one in ten presses
                val rand = Random().nextInt(10) + 1
                // Only a roll of 3 tries the ad. Every other roll, and a roll of 3 while no ad has
                // loaded yet, finishes straight away.
                if (rand == 3) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()
                    } else {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        }
        )
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        val navigationView = findViewById(R.id.nav_view) as NavigationView
        // Links the toolbar's drawer button to the drawer; syncState after adding the listener
        // makes the icon match whether the drawer is open.
        val toggle = ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list keeps each menu icon in its own colours instead of one shared tint.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
    }
    
    public override fun onBackPressed() {
        var drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        // With the drawer open, back only closes it and the screen stays; with it closed, the
        // activity ends.
        if(drawer.isDrawerOpen(GravityCompat.START)){
            drawer.closeDrawer(GravityCompat.START)
        }else{
            finish()
            super.onBackPressed()
        }
    }
    
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        // Returning true lets the inflated menu be shown.
        return true
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.itemId
        
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here with no action of its own.
            return true
        }
        
        return super.onOptionsItemSelected(item)
    }
    
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId
        // Only the item whose id equals androidx.appcompat.R.id.home opens RecipesMainPage and
        // ends this screen; any other item just closes the drawer.
        if (id == androidx.appcompat.R.id.home) {
            startActivity(Intent(this, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        var drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        drawer.closeDrawer(GravityCompat.START)
        // Returning true marks the tapped item as handled, whichever item it was.
        return true
    }
}
