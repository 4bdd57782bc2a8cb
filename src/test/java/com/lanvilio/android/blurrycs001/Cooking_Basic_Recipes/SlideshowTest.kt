/*
 * Checks the step-by-step recipe pages. Each opens on a title image in imageDisplay, next and back
 * move through numbered drawables, and fabhome or the drawer leave the page. shown reads the
 * drawable's resource id through Robolectric's shadow, so press returns one image per click. A
 * custom shadow of ReviewManagerFactory wraps the unshadowed factory and records which activity
 * each review flow is launched on.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.util.reflector.Static

@RunWith(RobolectricTestRunner::class)
class SlideshowTest {
    private fun <T : Activity> open(page: Class<T>): T = Robolectric.buildActivity(page).setup().visible().get()

    private fun shown(page: Activity): Int =
        shadowOf(page.findViewById<ImageView>(R.id.imageDisplay).drawable).createdFromResId

    // Presses the button `times` times and returns the image shown after each press.
    private fun press(page: Activity, button: Int, times: Int): List<Int> =
        (1..times).map { page.findViewById<ImageView>(button).performClick(); shown(page) }

    @Test
    fun nextAndBackStepThroughEveryImageAndStopAtBothEnds() {
        val page = open(AirfriedBroc::class.java)
        val title = R.drawable.airfriedbroctitle
        val steps = listOf(R.drawable.airfriedbroc1, R.drawable.airfriedbroc2, R.drawable.airfriedbroc3,
            R.drawable.airfriedbroc4, R.drawable.airfriedbroc5)
        assertEquals(title, shown(page))
        // Six presses over five steps: the sixth stays on step five, so step five appears twice at
        // the end.
        assertEquals(steps + steps.last(), press(page, R.id.next, 6))
        // Back from step five walks 4, 3, 2 and 1 to the title, and a further press stays on the
        // title.
        assertEquals(steps.reversed().drop(1) + title + title, press(page, R.id.back, 6))
        // From the title, next goes to step one again.
        assertEquals(steps.take(1), press(page, R.id.next, 1))
    }

    @Test
    fun everyMushroomRisottoImageShowsOnce() {
        val page = open(MushroomRistRM::class.java)
        val sequence = listOf(R.drawable.mushroomrisottotitle, R.drawable.mushromrist1, R.drawable.mushroomrist2,
            R.drawable.mushroomrist3, R.drawable.mushroomrist4, R.drawable.mushroomrist5, R.drawable.mushroomrist6,
            R.drawable.mushroomrist7, R.drawable.mushroomrist8, R.drawable.mushroomrist9)
        // Nine presses from the title reach step nine, with each drawable shown exactly once and
        // in order.
        assertEquals(sequence, listOf(shown(page)) + press(page, R.id.next, 9))
    }

    @Test
    fun fabhomeClosesThePageWithOrWithoutTheAdAndDrawerHomeOpensTheHub() {
        // The ad shows on an unseeded 1-in-10 roll: open the page afresh until both paths have run.
        var plain = 0
        var ad = 0
        while (plain == 0 || ad == 0) {
            val page = open(OCT_TunaSalad::class.java)
            page.findViewById<View>(R.id.fabhome).performClick()
            assertTrue(page.isFinishing)
            // isLoaded still true after the click marks the plain path; false marks the path where
            // the ad was shown.
            if (page.mInterstitialAd.isLoaded) plain++ else ad++
            assertTrue(plain + ad < 400)
        }

        val page = open(OCT_TunaSalad::class.java)
        page.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        // The drawer's home item starts the hub and finishes this page.
        page.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.home, 0)
        assertEquals(RecipesMainPage::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertTrue(page.isFinishing)
    }

    @Test
    @Config(
        shadows = [RecordingReviewManagerFactory::class],
        instrumentedPackages = ["com.google.android.play.core.review"]
    )
    /**
     * Listing the review package under instrumentedPackages is what lets the shadow replace that
     * package's factory.
     */
    fun reviewPageRequestsAReviewOnOpenAndItsHomeButtonClosesIt() {
        // Opened several times, so that both branches of its home button's 1-in-10 roll are likely to run.
        repeat(30) {
            // launched is a static list shared by every round, so it is cleared before each open.
            RecordingReviewManagerFactory.launched.clear()
            val page = open(XmasEggnog::class.java)
            // Opening the page alone launches exactly one review flow, on the page itself.
            assertEquals(listOf<Activity>(page), RecordingReviewManagerFactory.launched)
            assertFalse(page.isFinishing)
            page.findViewById<View>(R.id.fabhome).performClick()
            assertTrue(page.isFinishing)
        }
    }

    /** Passes every review request on to the stand-in and records the activity each flow is launched on. */
    @Implements(ReviewManagerFactory::class)
    class RecordingReviewManagerFactory {
        companion object {
            val launched = ArrayList<Activity>()

            @JvmStatic
            @Implementation
            fun create(context: Context): ReviewManager {
                // reflector with @Direct calls the unshadowed create, so this shadow method does
                // not end up calling itself.
                val standIn = reflector(Original::class.java).create(context)
                // Delegation passes every other ReviewManager call through unchanged. Only
                // launchReviewFlow is recorded, and only after the wrapped call returns.
                return object : ReviewManager by standIn {
                    override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo) =
                        standIn.launchReviewFlow(activity, reviewInfo).also { launched.add(activity) }
                }
            }
        }

        /**
         * Describes the factory's static create to the reflector, so that create can be called
         * around the shadow.
         */
        @ForType(ReviewManagerFactory::class)
        interface Original {
            @Static
            @Direct
            fun create(context: Context): ReviewManager
        }
    }
}
