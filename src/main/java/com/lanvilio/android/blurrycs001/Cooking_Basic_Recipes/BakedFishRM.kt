/*
 * Shows a baked-fish recipe as a slideshow of eleven images, stepped through with back and next
 * buttons, with a navigation drawer and an interstitial ad. The slide position lives in a local
 * counter created in onCreate and shared by both button listeners; each click clamps the counter
 * to 1..11 and then redraws the matching drawable. The home button closes the screen, sometimes
 * after showing the interstitial, while the drawer's home entry opens RecipesMainPage and finishes
 * this screen.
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
 * Registers itself as the drawer's item listener, so onNavigationItemSelected receives the drawer
 * clicks.
 */
class BakedFishRM : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Created and loaded once in onCreate and not reloaded, so after one showing isLoaded depends
     * on the ad library's state for that single request.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_baked_fish_rm)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The ads SDK is initialised before the interstitial is built and its request sent.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000")

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Slide index shared by the back and next listeners through closure capture; 1 is the
        // title image and n from 2 to 11 is bakedfish(n-1), so 5 shows bakedfish4.
        var counter = 1

        findViewById<ImageView>(R.id.back).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // Decrement only above 1, so at the title slide a back click keeps 1 and just
                // reapplies the title image.
                if(counter>1){
                    counter--
                }
                if(counter==1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedfishtitle)
                }
                else if(counter==2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedfish1)
                }
                else if(counter==3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedfish2)
                }
                else if(counter==4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedfish3)
                }
                else if(counter==5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedfish4)
                }
                else if(counter==6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedfish5)
                }
                else if(counter==7){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedfish6)
                }
                else if(counter==8){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedfish7)
                }
                else if(counter==9){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedfish8)
                }
                else if(counter==10){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedfish9)
                }
                else if(counter==11){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedfish10)
                }
            }
        })

        findViewById<ImageView>(R.id.next).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Increment only below 11, so at the last slide a next click keeps 11 and
                // reapplies bakedfish10 instead of running past the chain.
                if(counter<11) {
                    counter++
                }
                if(counter==1) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedfishtitle)
                }
                else if(counter==2) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedfish1)
                }
                else if(counter==3) {
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedfish2)
                }
                else if(counter==4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedfish3)
                }
                else if(counter==5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedfish4)
                }
                else if(counter==6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedfish5)
                }
                else if(counter==7){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedfish6)
                }
                else if(counter==8){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedfish7)
                }
                else if(counter==9){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedfish8)
                }
                else if(counter==10){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedfish9)
                }
                else if(counter==11){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.bakedfish10)
                }
            }
        })

        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // The listener is reassigned on every click before show, so closing the ad
                // finishes this screen with the fade transition.
                mInterstitialAd.adListener = object: AdListener() {

                    override fun onAdClosed() {
                        finish()
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                // Show the interstitial on roughly one in ten clicks
                var rand=Random().nextInt(10) + 1
                // nextInt(10) + 1 yields 1..10, so only a draw of exactly 3 reaches the ad path;
                // any other value finishes right away.
                if(rand ==3){
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }
                    else{
                        // Without a loaded ad the screen closes at once, so the user is never left
                        // waiting on the ad.
                        finish()
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                    }
                }
                else{
                    finish()
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout)
                }
            }
        })

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        // The toggle ties the toolbar's drawer indicator to drawerLayout; adding it as a listener
        // and calling syncState keeps the icon matching the open or closed state.
        val toggle = ActionBarDrawerToggle(
            this,drawerLayout,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // Clearing the tint list lets the menu icons draw in their own colours instead of a single
        // tint.
        navView.itemIconTintList= null
        navView.setNavigationItemSelectedListener(this)
    }
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // An open drawer takes the back press and only closes; the screen ends only when the
        // drawer is already shut.
        if(drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        else{
            finish()
            super.onBackPressed()
        }
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_fish_rm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The settings item is consumed with no action, so it does nothing beyond reporting
            // the click as handled.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when(item.itemId){
            // Only the home entry navigates: it starts RecipesMainPage and finishes this screen,
            // so back does not return here.
            R.id.home->{
                val intent= Intent(this,RecipesMainPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein,R.anim.fadeout)
            }
        }
        // Every drawer selection, home or not, closes the drawer and returns true to mark the item
        // as handled.
        val drawerLayout:DrawerLayout=findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

}
