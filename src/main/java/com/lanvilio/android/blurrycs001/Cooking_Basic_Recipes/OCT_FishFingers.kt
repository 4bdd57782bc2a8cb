/*
 * Shows a fish fingers recipe as eleven full-screen images (a title and ten steps) that the user
 * pages through with back and next arrows. A local page counter, captured by both arrow listeners,
 * is the shared position, and an if/else chain turns it into a drawable. The home button finishes
 * the screen with a fade. On roughly one press in ten it first shows an interstitial ad that
 * onCreate created and started loading. A navigation drawer attached to the toolbar handles menu
 * selections, and the back key closes the drawer before it leaves the screen.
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

class OCT_FishFingers : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned and starts loading in onCreate before the home button's listener exists, so the
     * listener can read it without hitting an uninitialised lateinit.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_c_t__fish_fingers)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)



        // Page position from 1 to 11: 1 is fishfingerstitle, and page n from 2 upward is
        // fishfingers(n-1). It is a local shared by both arrow listeners and is set back to 1
        // whenever onCreate runs again.
        var counter = 1
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Starting the load here gives the ad time to become ready. The home button checks
        // isLoaded before it calls show().
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        findViewById<ImageView>(R.id.back).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // Stops at 1, so pressing back on the title page sets the title image again and
                // leaves counter unchanged.
                if (counter > 1){
                    counter--
                }
                // Each branch sets the image for one page. For example, back from page 7 gives 6,
                // which shows fishfingers5. Adding a page means extending this chain and the one
                // in the next listener, and raising the upper limit of 11.
                if(counter == 1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishfingerstitle)
                }
                else if(counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishfingers1)
                }
                else if (counter == 3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishfingers2)
                }
                else if (counter == 4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishfingers3)
                }
                else if (counter == 5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishfingers4)
                }
                else if (counter == 6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishfingers5)
                }
                else if (counter == 7){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishfingers6)
                }
                else if (counter == 8){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishfingers7)
                }
                else if (counter == 9){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishfingers8)
                }
                else if (counter == 10){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishfingers9)
                }
                else if (counter == 11){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishfingers10)
                }
            }});

        findViewById<ImageView>(R.id.next).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {

                // The upper limit of 11 must match the last branch below. From page 10, next gives
                // 11 (fishfingers10), and further presses stay there.
                if (counter < 11){
                    counter++
                }
                // This chain is identical to the back listener's, so both arrows show the same
                // image for the same counter value.
                if(counter == 1){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishfingerstitle)
                }
                else if(counter == 2){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishfingers1)
                }
                else if (counter == 3){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishfingers2)
                }
                else if (counter == 4){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishfingers3)
                }
                else if (counter == 5){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishfingers4)
                }
                else if (counter == 6){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishfingers5)
                }
                else if (counter == 7){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishfingers6)
                }
                else if (counter == 8){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishfingers7)
                }
                else if (counter == 9){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishfingers8)
                }
                else if (counter == 10){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishfingers9)
                }
                else if (counter == 11){
                    findViewById<ImageView>(R.id.imageDisplay).setImageResource(R.drawable.fishfingers10)
                }
            }});


        findViewById<FloatingActionButton>(R.id.fabhome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The listener is attached before show() so that dismissing the ad still finishes
                // the activity with the fade. Each press replaces the previous listener.
                mInterstitialAd.adListener = (object : AdListener() { override fun onAdClosed() {
                    finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout) } })
                // Show the interstitial on roughly one in ten clicks.
                val selector = Random().nextInt(10) + 1
                // Random().nextInt(10) + 1 gives a value from 1 to 10. Only 3 leads to the ad; 1,
                // 2 and 4 to 10 finish straight away.
                if (selector == 3){
                    // An ad that has not loaded yet is skipped, and the screen exits the same way
                    // as the non-ad path.
                    if (mInterstitialAd.isLoaded) { mInterstitialAd.show()} else
                    {finish()
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout)} }
                else{finish()
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)}
            }});
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        // Links the toolbar's drawer icon to the drawer. syncState() after addDrawerListener()
        // sets the icon to match whether the drawer is open.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // With a null tint list, the drawer menu icons keep their own colours.
        navView.itemIconTintList = null

        navView.setNavigationItemSelectedListener(this);


    }


    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // An open drawer takes the back press first. Only with the drawer closed does the activity
        // finish.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) { drawerLayout.closeDrawer(GravityCompat.START)
        } else { finish()
            super.onBackPressed() } }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_chicken_rm, menu)
        return true }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // Settings is treated as handled, with no action attached.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item) } }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        if (item.itemId == androidx.appcompat.R.id.home) {
            startActivity(Intent(this, RecipesMainPage::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout) }

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)

        // Returning true tells the NavigationView that the selection was handled.
        return true } }
