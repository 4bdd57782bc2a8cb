/*
 * Walks the app's screens with Robolectric, as a user would. home builds SplashPage from the
 * launcher intent and taps through to Homepage2, and hub goes on to RecipesMainPage. follow builds
 * whatever activity the last tap started, after checking its class. tap refuses hidden or disabled
 * views and idles the main looper afterwards, so work posted by a click has run before the next
 * assertion. Paths that depend on ads read the private mInterstitialAd field through reflection
 * and repeat until a random roll hits.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.gms.ads.InterstitialAd
import com.google.android.material.navigation.NavigationView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.time.Duration

/** The screens and their navigation, walked as a user would, from the launcher on. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Taps a control the user can see. */
    private fun tap(activity: Activity, id: Int) {
        val view = activity.findViewById<View>(id)
        // The resource name makes an assertion message say which control failed.
        val name = activity.resources.getResourceEntryName(id)
        assertTrue("$name is shown", view.isShown)
        assertTrue("$name is enabled", view.isEnabled)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the page that [from] started, checking that it is [cls]. */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        // visible() attaches the window; without it isShown stays false and the next tap on this
        // page would fail.
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    /** SplashPage, tapped, opens the home screen. */
    private fun home(): Homepage2 {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = Robolectric.buildActivity(SplashPage::class.java, intent).setup().visible().get()
        tap(splash, R.id.imageView)
        return follow(splash, Homepage2::class.java)
    }

    private fun hub(): RecipesMainPage {
        val home = home()
        tap(home, R.id.fabfoodoption)
        return follow(home, RecipesMainPage::class.java)
    }

    private fun drawer(activity: Activity) = activity.findViewById<DrawerLayout>(R.id.drawer_layout)

    private fun pickInDrawer(activity: Activity, itemId: Int) {
        // false opens the drawer without animation, so its menu can be used at once.
        drawer(activity).openDrawer(GravityCompat.START, false)
        // performIdentifierAction returns true only when the item exists and was handled.
        assertTrue(activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(itemId, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun homeButtonsOpenTheirPages() {
        val pages = mapOf(
            R.id.xmasicon to XmasPage::class.java,
            R.id.fabfoodoption to RecipesMainPage::class.java,
            R.id.fabsurprise to SurpriseActivity::class.java,
            R.id.fabcredits to CreditsPage::class.java,
            R.id.fabjournal to MainActivity::class.java)
        // A new home screen is built each round, because every button finishes the page it was
        // tapped on.
        for ((button, page) in pages) {
            val home = home()
            assertTrue(home.findViewById<View>(R.id.adView).isShown)
            tap(home, button)
            follow(home, page)
            assertTrue(home.isFinishing)
        }
    }

    @Test
    fun hubPagesBetweenItsTablesAndOpensACategory() {
        val hub = hub()
        // Exactly one of the three tables is visible at a time; nextfab and previousfab move
        // between the two type tables.
        fun shown() = listOf(R.id.choicesTable, R.id.typesTable, R.id.typesTable2).map { hub.findViewById<View>(it).isShown }
        assertEquals(listOf(true, false, false), shown())
        // The air fryer tile is in typesTable2, so it stays hidden until nextfab is tapped.
        assertFalse(hub.findViewById<View>(R.id.fabairfryer).isShown)
        tap(hub, R.id.fabfoodgroup)
        assertEquals(listOf(false, true, false), shown())
        tap(hub, R.id.nextfab)
        assertEquals(listOf(false, false, true), shown())
        tap(hub, R.id.previousfab)
        assertEquals(listOf(false, true, false), shown())
        tap(hub, R.id.nextfab)
        tap(hub, R.id.fabairfryer)
        follow(hub, AirfryerPage::class.java)
        assertTrue(hub.isFinishing)
    }

    @Test
    fun categoryTileOpensItsRecipeAndFabhomeTheHub() {
        val hub = hub()
        tap(hub, R.id.fabfoodgroup)
        tap(hub, R.id.chickenFab)
        val chicken = follow(hub, ChickenPage::class.java)
        tap(chicken, R.id.lemonchicken)
        follow(chicken, OCT_LemonChicken::class.java)
        // The chicken page is still live after its recipe opened; its fabhome leads to the hub and
        // finishes it.
        tap(chicken, R.id.fabhome)
        follow(chicken, RecipesMainPage::class.java)
        assertTrue(chicken.isFinishing)
    }

    @Test
    fun drawerItemsOpenTheirPagesAndBackClosesTheDrawerFirst() {
        val hub = hub()
        pickInDrawer(hub, R.id.fish)
        val fish = follow(hub, FishPage::class.java)

        val drawer = drawer(fish)
        drawer.openDrawer(GravityCompat.START, false)
        // Back with the drawer open must only start closing the drawer, not finish the page or
        // start another one.
        fish.onBackPressed()
        // The drawer slides shut: frames come from computeScroll, as when the view draws.
        repeat(10) {
            // Ten steps of 100 ms give the close animation a second of clock time to settle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            drawer.computeScroll()
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(fish.isFinishing)
        assertNull(shadowOf(fish).nextStartedActivity)

        pickInDrawer(fish, R.id.home)
        follow(fish, RecipesMainPage::class.java)
        assertTrue(fish.isFinishing)
    }

    @Test
    fun surpriseRollsADishThenOpensItsRecipe() {
        val home = home()
        tap(home, R.id.fabsurprise)
        val surprise = follow(home, SurpriseActivity::class.java)
        val picture = surprise.findViewById<ImageView>(R.id.surpriseME)
        assertFalse(picture.isEnabled)

        // Rolls until the baked broccoli, the first of the 110 dishes, comes up (1 in 110 a roll).
        var rolls = 0
        do {
            tap(surprise, R.id.randomButton)
            // selector is read straight from the activity. Every roll must keep it in 0..109 and
            // show a dish, never the blank board.
            assertTrue(surprise.selector in 0..109)
            assertNotEquals(R.drawable.sblankboard, shadowOf(picture.drawable).createdFromResId)
        } while (surprise.selector != 0 && ++rolls < 3000)
        assertEquals(R.drawable.sbakedbroc, shadowOf(picture.drawable).createdFromResId)
        tap(surprise, R.id.surpriseME)
        follow(surprise, BakedBrocRM2::class.java)

        // undoFab2 goes to the home screen and finishes the surprise page.
        tap(surprise, R.id.undoFab2)
        follow(surprise, Homepage2::class.java)
        assertTrue(surprise.isFinishing)
    }

    @Test
    fun creditsHomeButtonGoesHome() {
        val home = home()
        tap(home, R.id.fabcredits)
        val credits = follow(home, CreditsPage::class.java)
        tap(credits, R.id.fabhome)
        follow(credits, Homepage2::class.java)
        assertTrue(credits.isFinishing)
    }

    @Test
    fun startActivityAffirmOpensTheJournal() {
        // Built straight from its class rather than reached by taps.
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().visible().get()
        tap(start, R.id.affirmBtn)
        follow(start, MainActivity::class.java)
        assertTrue(start.isFinishing)
    }

    @Test
    fun closingTheInterstitialOpensThePage() {
        // Home rolls for the ad on 1 click in 10; a shown ad is unloaded by the stand-in.
        for (attempt in 1..200) {
            val home = home()
            val field = Homepage2::class.java.getDeclaredField("mInterstitialAd")
            field.isAccessible = true
            val ad = field.get(home) as InterstitialAd
            // Each new home screen has a loaded ad before the tap. An ad that is no longer loaded
            // after the tap marks the round where the ad path ran, and only then is the started
            // page checked.
            assertTrue(ad.isLoaded)
            tap(home, R.id.fabjournal)
            if (!ad.isLoaded) {
                follow(home, MainActivity::class.java)
                assertTrue(home.isFinishing)
                return
            }
        }
        // At 1 in 10, 200 missed rounds in a row has a chance below one in a billion.
        throw AssertionError("the ad roll never hit in 200 tries")
    }

    @Test
    fun aCategoryPageStaysAndHasAnInterstitialReadyWheneverTheUserComesBack() {
        // Both tiles roll for the ad on 1 tap in 15. ChickenPage asks for the next ad as one
        // closes, AirfryerPage as it resumes.
        val tiles = listOf(
            Triple(ChickenPage::class.java, R.id.lemonchicken, OCT_LemonChicken::class.java),
            Triple(AirfryerPage::class.java, R.id.airfriedpotatochops, Airfried_Potatochips::class.java))
        for ((cls, tile, recipe) in tiles) {
            val controller = Robolectric.buildActivity(cls).setup().visible()
            val page = controller.get()
            val field = cls.getDeclaredField("mInterstitialAd")
            field.isAccessible = true
            val ad = field.get(page) as InterstitialAd
            // Each round taps the tile and checks that the recipe starts while the page stays. It
            // then runs the page through pause, stop, restart and resume, as on the user's return,
            // and by then an ad must be loaded whichever branch the roll took.
            repeat(300) {
                tap(page, tile)
                assertEquals(recipe.name, shadowOf(page).nextStartedActivity.component!!.className)
                assertFalse(page.isFinishing)
                controller.pause().stop().restart().start().resume()
                assertTrue(ad.isLoaded)
            }
        }
    }

    @Test
    fun rateAsksTheStoreForThisAppOrSaysError() {
        val home = home()
        tap(home, R.id.fabrateuspls)
        val store = shadowOf(home).nextStartedActivity
        // The store intent uses a market: URI carrying this package's id.
        assertEquals("market://details?id=" + context.packageName, store.dataString)
        assertFalse(home.isFinishing)

        val hub = hub()
        pickInDrawer(hub, R.id.support)
        assertEquals("market://details?id=" + context.packageName, shadowOf(hub).nextStartedActivity.dataString)

        // No store app here: starting the store fails and both pages say so.
        shadowOf(context).checkActivities(true)
        tap(home, R.id.fabrateuspls)
        assertEquals("Error", ShadowToast.getTextOfLatestToast())
        pickInDrawer(hub, R.id.support)
        // One toast from each page: the home rate button and the drawer's support item.
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(hub.isFinishing)
    }
}
