/*
 * Shows a mushroom risotto recipe as a slideshow of ten images, with a title page and nine step
 * images, in a single view stepped by back and next arrows. Both arrow listeners share one local
 * page counter created in onCreate and redraw the image from it after each change. A floating home
 * button closes the screen, sometimes after an interstitial ad that is loaded during creation. A
 * navigation drawer, wired to the toolbar, can open the recipes main page, and the back key closes
 * the drawer before leaving the screen.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.os.Bundle
import android.content.Intent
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

class MushroomRistRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var mAdView : AdView
    /**
     * Created and loaded in onCreate before any listener can use it; the home button reads its
     * loaded state and attaches its close listener.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mushroom_rist_rm)

        // Kept in a local so the drawer toggle further down can attach its menu icon to the same
        // toolbar.
        var toolbar: androidx.appcompat.widget.Toolbar =  findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        MobileAds.initialize(this,
            "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading starts at creation so the ad may be ready when the user exits; readiness is
        // checked later through isLoaded.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Shared by both arrow listeners and kept within 1..10, where 1 is the title image. It
        // lives only in this onCreate call, so a recreated activity starts back at 1.
        var counter: Int = 1
        val previous: ImageView = findViewById<ImageView>(R.id.back)
        previous.setOnClickListener(
            object:View.OnClickListener{
                override fun onClick(view : View){

                    // The counter does not go below 1, so pressing back on the title page just
                    // draws the title image again.
                    if (counter > 1) {
                        counter--
                    }
                    // The counter maps to drawables, so 1 shows the title, 2 shows mushromrist1,
                    // and 10 shows mushroomrist9, with each value n from 2 to 10 showing the step
                    // image numbered n-1. The ImageView is looked up again on every click.
                    if (counter ==1){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomrisottotitle)
                    } else if(counter==2){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushromrist1)
                    } else if(counter==3){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomrist2)
                    } else if(counter==4){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomrist3)
                    } else if(counter==5){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomrist4)
                    } else if(counter==6){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomrist5)
                    } else if(counter==7){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomrist6)
                    } else if(counter==8){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomrist7)
                    } else if(counter==9){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomrist8)
                    } else if(counter==10){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomrist9)
                    }
                }
            }
        )


        val next: ImageView = findViewById<ImageView>(R.id.next)
        next.setOnClickListener(
            object:View.OnClickListener{
                override fun onClick(view : View){
                    // Clamped at 10, so pressing next on the last page shows the same image again.
                    if(counter<10){
                        counter++
                    }
                    // Uses the same counter-to-image mapping as the back listener, so adding or
                    // reordering pages means editing both chains the same way.
                    if (counter ==1){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomrisottotitle)
                    } else if(counter==2){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushromrist1)
                    } else if(counter==3){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomrist2)
                    } else if(counter==4){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomrist3)
                    } else if(counter==5){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomrist4)
                    } else if(counter==6){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomrist5)
                    } else if(counter==7){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomrist6)
                    } else if(counter==8){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomrist7)
                    } else if(counter==9){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomrist8)
                    } else if(counter==10){
                        findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.mushroomrist9)
                    }
                }
            })

        val home : FloatingActionButton = findViewById<FloatingActionButton>(R.id.fabhome)
        home.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view : View) {
                 // The listener is set before the decision below, so a shown ad closes this screen
                 // with the usual fade once dismissed. It is replaced with an identical one on
                 // every tap.
                 mInterstitialAd.adListener= object: AdListener() {
                     override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                }
                // Show the interstitial on roughly one in ten exits
                if(Random().nextInt(10)+1 == 3){
                    // If the ad has not finished loading, the screen closes at once rather than
                    // waiting for it.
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
        // The toggle turns the toolbar icon into a drawer opener, and syncState below matches the
        // icon to whether the drawer is open.
        val toggle = ActionBarDrawerToggle (
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )


        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // Clearing the tint lets the menu icons keep their own colours.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }
    /**
     * When the drawer is open, back only closes it; otherwise the activity finishes and the
     * default back handling runs.
     */
    override fun onBackPressed() {
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
            super.onBackPressed()

        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // Returning true makes the inflated menu appear in the toolbar.
        menuInflater.inflate(R.menu.mushroom_rist_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is marked as handled, but choosing it does nothing.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Only the home item acts: it starts RecipesMainPage and finishes this screen so it is not
        // left on the back stack. Any other item just closes the drawer.
        when(item.itemId){
            R.id.home -> {
                val intent = Intent(this, RecipesMainPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        }
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        // Returning true tells the NavigationView to show the chosen item as selected.
        return true
    }
}
