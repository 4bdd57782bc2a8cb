/*
 * Presents a chicken nuggets recipe as eleven images that back and next buttons page through,
 * together with a toolbar, a navigation drawer and an interstitial ad. Everything is set up in
 * onCreate. A counter local to that method is shared by the paging handlers, and the ad is
 * requested once there and reused by the floating home button. That button either shows the loaded
 * ad, which closes the screen after it is dismissed, or finishes right away with a fade. The
 * drawer's home entry navigates to RecipesMainPage, and back closes an open drawer before it
 * leaves.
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

class NuggetsRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Created and set loading in onCreate before the home button's listener exists, so every press
     * can use it without further setup.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView : AdView
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nuggets_rm)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Current page in 1..11, shared by the back and next closures. 1 is chickennuggetstitle;
        // page n above 1 shows the drawable for step n-1, for example 8 shows muggets7 and 11
        // shows nuggets10. Nothing is saved to savedInstanceState, so recreation restarts at the
        // title.
        var counter = 1;
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        // The request completes asynchronously; the home button's isLoaded check covers a press
        // that comes before loading ends.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Clamped at 1: back on the title keeps counter at 1 and redraws the title.
                // Example: counter 9 becomes 8 and shows muggets7.
                if (counter>1){counter--}
                if (counter==1){findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickennuggetstitle)}
                else if (counter==2){findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.nuggets1)}
                else if (counter==3){findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.nuggets2)}
                else if (counter==4){findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.nuggets3)}
                else if (counter==5){findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.nuggets4)}
                else if (counter==6){findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.nuggets5)}
                else if (counter==7){findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.nuggets6)}
                else if (counter==8){findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.muggets7)}
                else if (counter==9){findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.nuggets8)}
                else if (counter==10){findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.nuggets9)}
                else if (counter==11){findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.nuggets10)}
            }
        })

        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Clamped at 11, the last step, so next on that page redraws nuggets10. Example:
                // counter 10 becomes 11 and shows nuggets10.
                if (counter<11){counter++}
                if (counter==1){findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chickennuggetstitle)}
                else if (counter==2){findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.nuggets1)}
                else if (counter==3){findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.nuggets2)}
                else if (counter==4){findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.nuggets3)}
                else if (counter==5){findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.nuggets4)}
                else if (counter==6){findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.nuggets5)}
                else if (counter==7){findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.nuggets6)}
                else if (counter==8){findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.muggets7)}
                else if (counter==9){findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.nuggets8)}
                else if (counter==10){findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.nuggets9)}
                else if (counter==11){findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.nuggets10)}
            }
        })
        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener { view ->
            mInterstitialAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
            // show the interstitial about one time in ten
            var display = Random().nextInt(10) + 1
            // nextInt(10) + 1 gives 1..10 with equal odds, so only a roll of exactly 3 tries to
            // show the ad.
            if(display==3){
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                }
                else{
                    // The ad is not ready, so the screen leaves immediately rather than waiting
                    // for it.
                    finish()
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
            else{
                finish()
                // The fade is requested immediately after finish so that it replaces the default
                // exit animation.
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navView = findViewById<NavigationView>(R.id.nav_view)
        // Ties the drawer to the toolbar's navigation icon. addDrawerListener lets the icon follow
        // the drawer as it slides, and syncState sets the icon's starting state.
        val toggle = ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // Passing null turns off tinting, so the drawer's icons are drawn in their own colors.
        navView.setItemIconTintList(null)
        navView.setNavigationItemSelectedListener(this)
    }

    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        // An open drawer takes the back press first; only a second press, with the drawer closed,
        // ends the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates the toolbar menu; returning true makes it visible.
        menuInflater.inflate(R.menu.nuggets_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            // The settings item returns true without doing anything else, while other ids fall
            // through to the default handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            // Home starts RecipesMainPage and closes this screen with the fade; other items fall
            // through to closing the drawer.
            R.id.home -> {
                startActivity(Intent(this, RecipesMainPage::class.java))
                finish()
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        // Returning true reports the selection as handled.
        return true
    }
}
