/*
 * Robolectric smoke tests over the merged manifest. The launcher intent must resolve to
 * SplashPage, and a tap on its image must start Homepage2 and finish the splash. Every declared
 * activity must get through setup and become visible. Failures are collected rather than thrown,
 * so one run reports every activity that breaks.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.app.Activity
import android.content.pm.PackageManager
import android.widget.ImageView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun launcherIsSplashPageAndATapOpensHome() {
        // !! fails the test at once if the package has no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(SplashPage::class.java.name, intent.component!!.className)

        val splash = Robolectric.buildActivity(SplashPage::class.java, intent).setup().get()
        splash.findViewById<ImageView>(R.id.imageView).performClick()
        assertEquals(Homepage2::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun everyDeclaredActivityOpens() {
        val activities = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities!!
        val failures = ArrayList<String>()
        for (info in activities) {
            try {
                // Each activity is built from the class name in its manifest entry, so one that is
                // declared but missing also lands in failures.
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>).setup().visible()
            } catch (e: Throwable) {
                // Throwable is caught, not only Exception, so Errors raised while an activity
                // starts are recorded too.
                failures.add(info.name + ": " + e)
            }
        }
        // The exact activity count is pinned, so adding or removing a manifest activity means
        // changing this number as well.
        assertEquals(173, activities.size)
        assertEquals(emptyList<String>(), failures)
    }
}
