/*
 * Steps through a recipe shown as seven images in one ImageView, using back and next buttons that
 * share a counter local to onCreate. onCreate also starts loading an interstitial ad and wires a
 * floating button that leaves the screen, sometimes showing that ad first. It also attaches a
 * navigation drawer whose home entry opens RecipesMainPage. Every exit path here calls finish and
 * then applies a fade transition: the button, the ad closing, and the drawer's home item.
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

class Airfried_Hotdog : AppCompatActivity(),NavigationView.OnNavigationItemSelectedListener {
    lateinit var mAdView : AdView
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_airfried__hotdog)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId= "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        var counter: Int = 1
        val back: ImageView =  findViewById(R.id.back)
        back.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                if (counter > 1){
                    counter -=1
                }
                if (counter == 1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedhotdogstitle)
                }else if (counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedhotdog1)
                }else if (counter == 3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedhotdog2)
                }else if (counter == 4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedhotdog3)
                }
                else if (counter == 5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedhotdog4)
                }
                else if (counter == 6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedhotdog5)
                }
            }
        }
        )
        val next: ImageView =  findViewById(R.id.next)
        next.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                if (counter < 6){
                    counter +=1
                }
                if (counter == 1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedhotdogstitle)
                }else if (counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedhotdog1)
                }else if (counter == 3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedhotdog2)
                }else if (counter == 4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedhotdog3)
                }
                else if (counter == 5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedhotdog4)
                }
                else if (counter == 6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.airfriedhotdog5)
                }
            }
        }
        )



        val fab:FloatingActionButton = findViewById(R.id.fabhome)
        fab.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                    }
                })

                // Show the interstitial on roughly one in ten exits
                val rand = Random()
                val rnd = rand.nextInt(10)
                val randomInt = rnd + 1
                if (randomInt == 3){
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show()
                    } else {
                        finish()
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }

                }else{
                    finish()
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
        })

        val drawerlay = findViewById<DrawerLayout>(R.id.drawer_layout)
        val nav = findViewById<NavigationView>(R.id.nav_view)
        val t = ActionBarDrawerToggle(this,drawerlay,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close)
        drawerlay.addDrawerListener(t)
        t.syncState()
        nav.setItemIconTintList(null)
        nav.setNavigationItemSelectedListener(this)
    }
    override fun onBackPressed() {
        val drawerlay = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawerlay.isDrawerOpen(GravityCompat.START)) {
            drawerlay.closeDrawer(GravityCompat.START)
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
    override fun onOptionsItemSelected( item: MenuItem): Boolean {
        val id: Int = item.getItemId()
        return when (id) {
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == androidx.appcompat.R.id.home) {
            startActivity(Intent(this, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        val drawerlay = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerlay.closeDrawer(GravityCompat.START)
        return true
    }
}
