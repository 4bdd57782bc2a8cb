/*
 * Steps through ten recipe images in an activity that also has a navigation drawer and ads.
 * onCreate sets everything up in one pass: it starts the ad SDK, begins an interstitial load, and
 * attaches back and next handlers that move one shared step counter and map it to a drawable. It
 * also attaches a home handler that leaves the screen, occasionally through the interstitial, and
 * joins the toolbar to the drawer. Drawer selections come back through onNavigationItemSelected,
 * and Back closes an open drawer before it ends the activity. The counter lives only inside
 * onCreate, so each new onCreate starts it again at 1.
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
 * This class implements the drawer's item listener itself, and onCreate registers this instance,
 * so drawer taps land in onNavigationItemSelected here.
 */
class ParmasenRiceNew : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView : AdView
    /**
     * onCreate assigns this, and the home button's handler reads it when pressed; because it is
     * lateinit, a read before assignment throws.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parmasen_rice_new)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Ad SDK setup happens before the interstitial below is created and told to load.
        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        // The request completes asynchronously. A home press made before it finishes sees isLoaded
        // as false and leaves at once.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Index of the recipe step image currently shown (1..10)
        var counter=1
        // Back decrements only while counter is above 1, then redraws the image for the current
        // value. From 5 it moves to 4 and shows parmarice3; at 1 it stays and shows parmatitle
        // again. This handler and next share the same captured local, so their moves add up.
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (counter>1){
                    counter-=1
                }
                if (counter==1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.parmatitle)
                } else if (counter==2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.parmarice1)
                } else if (counter==3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.parmarice2)
                }  else if (counter==4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.parmarice3)
                }  else if (counter==5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.parmarice4)
                }  else if (counter==6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.parmarice5)
                }  else if (counter==7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.parmarice6)
                }  else if (counter==8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.parmarice7)
                }  else if (counter==9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.parmarice8)
                }  else if (counter==10) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.parmarice9)
                }
            }
        })

        // Next increments only while counter is below 10. From 9 it reaches 10 and shows
        // parmarice9, and further presses keep showing parmarice9. Step 1 is parmatitle, and step
        // n from 2 to 10 is parmarice(n-1).
        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (counter<10){
                    counter+=1
                }
                if (counter==1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.parmatitle)
                } else if (counter==2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.parmarice1)
                } else if (counter==3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.parmarice2)
                }  else if (counter==4) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.parmarice3)
                }  else if (counter==5) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.parmarice4)
                }  else if (counter==6) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.parmarice5)
                }  else if (counter==7) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.parmarice6)
                }  else if (counter==8) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.parmarice7)
                }  else if (counter==9) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.parmarice8)
                }  else if (counter==10) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.parmarice9)
                }
            }
        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The close callback is attached before the draw, so when the ad appears, finish
                // waits until the user dismisses it and uses the same fade as the direct exits.
                mInterstitialAd.adListener=object: AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // Show the interstitial on roughly one in ten presses
                if (Random().nextInt(10) + 1 ==3) {
                    // nextInt(10) returns 0..9, so adding 1 gives 1..10 and only a result of 3
                    // tries the ad. If the ad is not ready yet, that press exits directly, just
                    // like the other nine outcomes.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()
                    } else {
                        finish()
                        // The transition override follows finish so that the fade animations
                        // replace the default exit transition.
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                } else {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }

            }
        })
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)

        // The toggle adds the drawer icon to the toolbar and reacts to drawer slides once it is
        // added as a listener. syncState then sets the icon to match whether the drawer is open or
        // closed.
        val toggle=ActionBarDrawerToggle(this,drawerLayout,toolbar, R.string.navigation_drawer_open,R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // With the tint list set to null, drawer icons are drawn in their own colors.
        navView.itemIconTintList=null

        navView.setNavigationItemSelectedListener(this)


    }
    /**
     * With the drawer open, Back only closes it and the screen stays. With the drawer closed, the
     * activity finishes.
     */
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        if(drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    /**
     * The menu resource is inflated into the toolbar, and returning true lets the menu be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // action_settings is consumed with no action; every other item falls back to the
            // default handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The home item starts RecipesMainPage and finishes this activity; other items do nothing
     * more. The drawer is closed for every item, and returning true marks the tapped item as
     * selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.home -> {
                val intent= Intent(this, RecipesMainPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        }
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
