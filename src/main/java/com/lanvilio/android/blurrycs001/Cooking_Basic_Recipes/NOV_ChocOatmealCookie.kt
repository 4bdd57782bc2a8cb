/*
 * An activity that shows a recipe as a six-image slideshow, moved through with back and next
 * arrows, alongside a navigation drawer and a home button that leaves the screen. onCreate does
 * all the wiring. It starts loading one interstitial ad, and it sets up a local counter that both
 * arrow listeners share. It also hooks up the drawer toggle and routes drawer item clicks to
 * onNavigationItemSelected. Leaving through the home button sometimes waits for that ad to be
 * shown and closed first. Pressing back closes an open drawer before it ever finishes the
 * activity.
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
 * Implementing OnNavigationItemSelectedListener lets onCreate pass this activity to the
 * NavigationView, so drawer clicks come back to onNavigationItemSelected.
 */
class NOV_ChocOatmealCookie : AppCompatActivity(),
           NavigationView.OnNavigationItemSelectedListener {

     lateinit var mAdView: AdView
     /**
      * The interstitial is created and loaded once in onCreate and is only shown from the home
      * button. Because it is lateinit, reading it before onCreate throws.
      */
     private lateinit var mInterstitialAd: InterstitialAd

     override fun onCreate(savedInstanceState: Bundle?) {
           super.onCreate(savedInstanceState)
           setContentView(R.layout.activity_n_o_v__choc_oatmeal_cookie)
           var toolbar: Toolbar = findViewById<Toolbar>(R.id.toolbar)
           setSupportActionBar(toolbar)

           // Admob codes below ===================================================================
           // Initialize AdMob (replace APP_ID with your admob app id)
           MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

           // Initialize Admob Interstitial Ad
           mInterstitialAd = InterstitialAd(this)
           mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
           // Loading runs in the background. The home button later checks isLoaded instead of
           // waiting for it.
           mInterstitialAd.loadAd(AdRequest.Builder().build())


           // For managing image slideshow
           var counter = 1

           // The counter is a local captured by both arrow listeners and stays within 1..6. Back
           // lowers it but never below 1, so pressing back on slide 1 keeps counter at 1 and sets
           // the title image again.
           findViewById<ImageView>(R.id.back).setOnClickListener(object: View.OnClickListener{
                 override fun onClick(p0: View?) {
                       if (counter > 1){
                             counter -= 1
                       }
                       // Counter 1 maps to the title image, and counters 2 to 6 map to images 1 to
                       // 5 in order. The next listener repeats the same mapping.
                       if(counter == 1) {
                             findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chocooatmealcookietitle)
                       }
                       else if (counter == 2) {
                             findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chocooatcookies1)
                       }
                       else if (counter == 3) {
                             findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chocooatcookies2)
                       }
                       else if (counter == 4) {
                             findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chocooatcookies3)
                       }
                       else if (counter == 5) {
                             findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chocooatcookies4)
                       }
                       else if (counter == 6) {
                             findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chocooatcookies5)
                       }
                 }
           })

           // Next raises the counter but never past 6. From counter 5, a press gives 6 and shows
           // the last image, and further presses keep showing it.
           findViewById<ImageView>(R.id.next).setOnClickListener(object: View.OnClickListener{
                 override fun onClick(p0: View?) {
                       if (counter < 6){
                             counter += 1
                       }
                       if(counter == 1) {
                             findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chocooatmealcookietitle)
                       }
                       else if (counter == 2) {
                             findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chocooatcookies1)
                       }
                       else if (counter == 3) {
                             findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chocooatcookies2)
                       }
                       else if (counter == 4) {
                             findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chocooatcookies3)
                       }
                       else if (counter == 5) {
                             findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chocooatcookies4)
                       }
                       else if (counter == 6) {
                             findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.chocooatcookies5)
                       }
                 }
           })

           findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object: View.OnClickListener{
                 override fun onClick(p0: View?) {

                       // The listener is attached before the ad decision, so if the ad is shown,
                       // the activity only finishes with the fade transition once the user closes
                       // the ad.
                       mInterstitialAd.adListener = object: AdListener() {
                             override fun onAdClosed() {
                                   finish()
                                   overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                             }
                       }

                       val random = Random()     // Admob Rand
                       // nextInt(10) returns 0..9, so x ranges over 1..10. Only x == 3 tries the
                       // ad, which is roughly one home press in ten. For x = 7, the else branch
                       // finishes right away.
                       val x = random.nextInt(10) + 1    // Admob Rand
                       if (x == 3) {    // Admob Rand
                             // If the ad has not finished loading, the activity finishes directly,
                             // so the press still leaves the screen.
                             if (mInterstitialAd.isLoaded) {
                                   // Admob Int Ads =================================================
                                   mInterstitialAd.show()
                             } else {
                                   finish()
                                   overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                             }
                       }
                       else{
                             finish()
                             overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                       }
                 }
           })


           // For Drawer Menu
           val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
           val navView: NavigationView = findViewById(R.id.nav_view)
           // The toggle links the drawer to the toolbar's navigation icon. syncState then makes
           // the icon match the drawer's current open or closed state.
           val toggle = ActionBarDrawerToggle(
                 this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)

           drawerLayout.addDrawerListener(toggle)
           toggle.syncState()
           // Clearing the tint list lets the menu icons keep their own colors instead of a uniform
           // tint.
           navView.setItemIconTintList(null)
           navView.setNavigationItemSelectedListener(this)
     }

     override fun onBackPressed() {
           val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
           // An open drawer takes the back press first. Only when it is closed does the activity
           // finish.
           if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                 drawerLayout.closeDrawer(GravityCompat.START)
           } else {
                 finish()
                 super.onBackPressed()
           }
     }

     override fun onCreateOptionsMenu(menu: Menu): Boolean {
           // Inflate the menu; this adds items to the action bar if it is present.
           menuInflater.inflate(R.menu.baked_chicken_rm, menu)
           // Returning true makes the inflated menu appear in the action bar.
           return true
     }

     override fun onOptionsItemSelected(item: MenuItem): Boolean {
           // Handle action bar item clicks here. The action bar will
           // automatically handle clicks on the Home/Up button, so long
           // as you specify a parent activity in AndroidManifest.xml.
           return when (item.itemId) {
                 // The settings item is consumed and does nothing further. Other items fall
                 // through to the default handling.
                 R.id.action_settings -> true
                 else -> super.onOptionsItemSelected(item)
           }
     }

     // For Drawer Menu
     override fun onNavigationItemSelected(item: MenuItem): Boolean {
           // The id compared here is androidx.appcompat.R.id.home, not an id from this app's R. On
           // a match, the recipes main page opens and this activity finishes with the fade.
           if (item.itemId == androidx.appcompat.R.id.home) {
                 val intent = Intent(this, RecipesMainPage::class.java)
                 startActivity(intent)
                 finish()
                 overridePendingTransition(R.anim.fadein, R.anim.fadeout)
           }
           val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
           // The drawer is closed for every item, and returning true marks the item as handled.
           drawerLayout.closeDrawer(GravityCompat.START)
           return true
     }
}
