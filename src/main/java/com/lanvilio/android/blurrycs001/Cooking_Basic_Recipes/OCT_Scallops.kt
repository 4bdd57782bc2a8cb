/*
 * Shows a scallops recipe as slides: a title image followed by eight step images. Back and next
 * buttons share one counter local to onCreate, clamp it to the range 1 to 9 and redraw the
 * matching image. The home button finishes the activity; on roughly one press in ten it first
 * shows a loaded interstitial ad, whose close callback does the finish. Drawer, back-key and menu
 * handling send the home item to RecipesMainPage and close an open drawer before leaving.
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
 * Acts as its own drawer item listener, set in onCreate.
 */
class OCT_Scallops : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
	lateinit var mAdView : AdView
	private lateinit var mInterstitialAd: InterstitialAd

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_o_c_t__scallops)
		val toolbar : Toolbar = findViewById(R.id.toolbar) as Toolbar
		setSupportActionBar(toolbar)
		// Slide index from 1 (title) to 9 (scallops8), captured by both button listeners; it
		// resets to 1 whenever onCreate runs.
		var counter = 1;
		MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

		mInterstitialAd = InterstitialAd(this)
		mInterstitialAd.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
		// Starts loading early; the home button shows the ad only once isLoaded reports true.
		mInterstitialAd.loadAd(AdRequest.Builder().build())

		val backbutton = findViewById<ImageView>(R.id.back) as ImageView
		backbutton.setOnClickListener(object:View.OnClickListener{
			override fun onClick(view: View?) {
				// At 1, back leaves the counter unchanged and redraws the title.
				if (counter > 1)
				{ counter-- }
				// Counter n from 2 to 9 shows scallops(n-1); e.g. counter 9 shows scallops8.
				if (counter == 1)
				{
					val imageDisplay = findViewById<ImageView>(R.id.imageDisplay) as ImageView
					imageDisplay.setImageResource(R.drawable.scallopstitle)
				}
				else if(counter == 2)
				{
					val imageDisplay = findViewById<ImageView>(R.id.imageDisplay) as ImageView
					imageDisplay.setImageResource(R.drawable.scallops1)

				}
				else if(counter == 3)
				{
					val imageDisplay = findViewById<ImageView>(R.id.imageDisplay) as ImageView
					imageDisplay.setImageResource(R.drawable.scallops2)

				}
				else if(counter == 4)
				{
					val imageDisplay = findViewById<ImageView>(R.id.imageDisplay) as ImageView
					imageDisplay.setImageResource(R.drawable.scallops3)

				}
				else if(counter == 5)
				{
					val imageDisplay = findViewById<ImageView>(R.id.imageDisplay) as ImageView
					imageDisplay.setImageResource(R.drawable.scallops4)

				}
				else if(counter == 6)
				{
					val imageDisplay = findViewById<ImageView>(R.id.imageDisplay) as ImageView
					imageDisplay.setImageResource(R.drawable.scallops5)

				}
				else if(counter == 7)
				{
					val imageDisplay = findViewById<ImageView>(R.id.imageDisplay) as ImageView
					imageDisplay.setImageResource(R.drawable.scallops6)

				}
				else if(counter == 8)
				{
					val imageDisplay = findViewById<ImageView>(R.id.imageDisplay) as ImageView
					imageDisplay.setImageResource(R.drawable.scallops7)

				}
				else if(counter == 9)
				{
					val imageDisplay = findViewById<ImageView>(R.id.imageDisplay) as ImageView
					imageDisplay.setImageResource(R.drawable.scallops8)

				}	}	})
		val nextbutton = findViewById<ImageView>(R.id.next) as ImageView
		nextbutton.setOnClickListener(object:View.OnClickListener{
			override fun onClick(view: View?) {
				// The bound 9 matches the last branch; raising it without adding a branch would
				// leave the old image showing.
				if (counter < 9)
				{ counter++ }
				// Must mirror the back listener's mapping so both buttons agree on each slide.
				if (counter == 1)
				{
					val imageDisplay = findViewById<ImageView>(R.id.imageDisplay) as ImageView
					imageDisplay.setImageResource(R.drawable.scallopstitle)

				}
				else if(counter == 2)
				{
					val imageDisplay = findViewById<ImageView>(R.id.imageDisplay) as ImageView
					imageDisplay.setImageResource(R.drawable.scallops1)

				}
				else if(counter == 3)
				{
					val imageDisplay = findViewById<ImageView>(R.id.imageDisplay) as ImageView
					imageDisplay.setImageResource(R.drawable.scallops2)

				}
				else if(counter == 4)
				{
					val imageDisplay = findViewById<ImageView>(R.id.imageDisplay) as ImageView
					imageDisplay.setImageResource(R.drawable.scallops3)

				}
				else if(counter == 5)
				{
					val imageDisplay = findViewById<ImageView>(R.id.imageDisplay) as ImageView
					imageDisplay.setImageResource(R.drawable.scallops4)

				}
				else if(counter == 6)
				{
					val imageDisplay = findViewById<ImageView>(R.id.imageDisplay) as ImageView
					imageDisplay.setImageResource(R.drawable.scallops5)

				}
				else if(counter == 7)
				{
					val imageDisplay = findViewById<ImageView>(R.id.imageDisplay) as ImageView
					imageDisplay.setImageResource(R.drawable.scallops6)

				}
				else if(counter == 8)
				{
					val imageDisplay = findViewById<ImageView>(R.id.imageDisplay) as ImageView
					imageDisplay.setImageResource(R.drawable.scallops7)

				}
				else if(counter == 9)
				{
					val imageDisplay = findViewById<ImageView>(R.id.imageDisplay) as ImageView
					imageDisplay.setImageResource(R.drawable.scallops8)

				}	}	}
		)

		val button = findViewById<FloatingActionButton>(R.id.fabhome) as FloatingActionButton
		button.setOnClickListener(object:View.OnClickListener{
			override fun onClick(view: View?) {

				// Registered on each press before the draw; if the ad is shown, its close callback
				// finishes the activity with the fade.
				mInterstitialAd.setAdListener(object : AdListener(){
					override fun onAdClosed() {

						finish();

						overridePendingTransition(R.anim.fadein, R.anim.fadeout);
					}
				})

				var randomInt = 0
				var random = Random();
				// Yields 1 to 10; the ad path is taken only for 3, one press in ten.
				randomInt = random.nextInt(10 - 1 + 1) + 1;
				if (randomInt== 3) {
					// An unloaded ad does not block leaving: the else branch finishes at once.
					if (mInterstitialAd.isLoaded()) {
						mInterstitialAd.show();
					} else {
						finish();

						overridePendingTransition(R.anim.fadein, R.anim.fadeout);
					}
				}
				else {
					// The usual path: finish directly with the fade transition.
					finish();

					overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				}
			}
		})

		val drawerLayout : DrawerLayout = findViewById(R.id.drawer_layout) as DrawerLayout
		val navView : NavigationView = findViewById(R.id.nav_view) as NavigationView
		// Connects the drawer to the toolbar icon; syncState aligns the icon with the drawer's
		// state.
		val toggle = ActionBarDrawerToggle(
				this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
		)
		drawerLayout.addDrawerListener(toggle)
		toggle.syncState()

		// Null tint keeps the drawer icons in their own colors.
		navView.itemIconTintList = null
		navView.setNavigationItemSelectedListener(this)
	}

	override fun onBackPressed() {
		val drawerLayout : DrawerLayout = findViewById(R.id.drawer_layout) as DrawerLayout
		// An open drawer swallows the back press by closing; otherwise the activity finishes.
		if(drawerLayout.isDrawerOpen(GravityCompat.START)) { drawerLayout.closeDrawer(GravityCompat.START) } else {  finish() ; super.onBackPressed() }
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		// Uses the baked_chicken_rm menu resource for this screen's toolbar.
		menuInflater.inflate(R.menu.baked_chicken_rm, menu)
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		val id = item.itemId
		// Settings is consumed without doing anything else.
		if (id == R.id.action_settings) { return true }
		return super.onOptionsItemSelected(item) }

	override fun onNavigationItemSelected(item: MenuItem): Boolean {
		val id = item.itemId

		// Home starts RecipesMainPage and finishes this activity with a fade.
		if (id == R.id.home)
		{ val toActivity = Intent(this, RecipesMainPage::class.java)
			startActivity(toActivity) ;
			finish()
			overridePendingTransition(R.anim.fadein, R.anim.fadeout) }

		val drawerLayout : DrawerLayout = findViewById(R.id.drawer_layout) as DrawerLayout
		// Closes the drawer after any item and reports the tap as handled.
		drawerLayout.closeDrawer(GravityCompat.START)
		return true }

}
