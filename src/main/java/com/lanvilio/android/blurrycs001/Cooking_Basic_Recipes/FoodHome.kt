/*
 * Serves as a category hub: eight food images and matching drawer entries each open a category
 * screen and close this one with a fade. onCreate attaches the image listeners and sets up the
 * drawer toggle, and onNavigationItemSelected handles the drawer menu, including other sections
 * and a rate action that goes through rateApp. Every jump calls finish, so this activity does not
 * stay on the back stack behind the screen it opens. The rate action is the exception and leaves
 * this screen open. The back key closes the drawer before falling back to the default behavior.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView

/**
 * Passes itself to setNavigationItemSelectedListener, so drawer taps arrive in
 * onNavigationItemSelected.
 */
class FoodHome : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_food_home)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Each image listener takes the same three steps: start the target screen, finish this
        // one, then call overridePendingTransition. The animation call must come right after
        // startActivity or finish for the fade to apply to that switch.
        findViewById<ImageView>(R.id.chicken).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // this@FoodHome is needed because, inside the anonymous listener, plain this
                // refers to the listener rather than the activity used as the Context.
                val intent = Intent(this@FoodHome, ChickenPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        })
        // Uses the same pattern for the fish category. Adding a category takes a view id in the
        // layout plus a listener like these.
        findViewById<ImageView>(R.id.fish).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@FoodHome, FishPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        })
        findViewById<ImageView>(R.id.egg).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@FoodHome, EggPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        })
        findViewById<ImageView>(R.id.vegetable).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@FoodHome, VegetablesPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        })
        findViewById<ImageView>(R.id.rice).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@FoodHome, RicePage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        })
        findViewById<ImageView>(R.id.soup).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@FoodHome, SoupPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        })
        findViewById<ImageView>(R.id.potato).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@FoodHome, PotatoPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        })
        findViewById<ImageView>(R.id.pasta).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@FoodHome, PastaPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
        })
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        // Matches the drawer icon to the drawer's current state once the toggle is registered.
        toggle.syncState()
        navView.setNavigationItemSelectedListener(this)
        // A null tint list makes the drawer menu icons draw in their own colors instead of a theme
        // tint.
        navView.itemIconTintList = null
    }

    /**
     * Opens this app's page in the store app through a market URI. If no installed app handles the
     * ACTION_VIEW intent, startActivity throws ActivityNotFoundException, which is caught and
     * shown as a long "Error" toast instead of ending the app.
     */
    fun rateApp() {
        val uri: Uri = Uri.parse("market://details?id=com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes")
        val goToMarket: Intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this@FoodHome, "Error", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Closes an open drawer first; otherwise the default back behavior runs and the activity
     * finishes.
     */
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates the food_home toolbar menu; returning true makes it display.
        menuInflater.inflate(R.menu.food_home, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is consumed without any action; other items go to the default
            // handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Dispatches drawer items by id. Most start an activity, finish this one and apply the fade,
     * while support only calls rateApp. Whether or not an id matched, the drawer then closes and
     * true is returned, so the tap counts as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.mydishes -> {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
            R.id.surprise -> {
                val intent = Intent(this, SurpriseActivity::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
            R.id.support -> {
                // Does not finish, so returning from the store lands back on this screen, with the
                // drawer already closed by the code below.
                rateApp()
            }
            R.id.credits -> {
                val intent = Intent(this, CreditsPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
            // The chic through pas entries open the same screens as the image listeners in
            // onCreate, so changing a target screen means editing both places.
            R.id.chic -> {
                val intent = Intent(this, ChickenPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
            R.id.fis -> {
                val intent = Intent(this, FishPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
            R.id.egg -> {
                val intent = Intent(this, EggPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
            R.id.vege -> {
                val intent = Intent(this, VegetablesPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
            R.id.ric -> {
                val intent = Intent(this, RicePage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
            R.id.soup -> {
                val intent = Intent(this, SoupPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
            R.id.pota -> {
                val intent = Intent(this, PotatoPage::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            }
            R.id.pas -> {
                val intent = Intent(this, PastaPage::class.java)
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
