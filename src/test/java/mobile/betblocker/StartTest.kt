/*
 * Launches SplashScreenActivity from the package's launch intent and checks what it does with the
 * backend: it loads the server's data into DataHolder, then opens the language screen or, once a
 * language is saved, the main screen. A newer server version stops it at an update dialog, while
 * an unreachable server still lets it move on. The network work runs in the background, so each
 * test runs the main looper through waitFor until the next activity or dialog appears. Data comes
 * from the stub started by StubServer; only the unreachable test sets the server property by hand.
 * Screens' visible texts are printed for reading.
 */
package mobile.betblocker

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.preference.PreferenceManager
import java.util.Locale
import mobile.betblocker.presentation.MainActivity
import mobile.betblocker.presentation.language.LanguagesActivity
import mobile.betblocker.presentation.splash.SplashScreenActivity
import mobile.betblocker.presentation.utils.DataHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start: the launcher activity loads the server's data and opens the next screen.
 * `mvn test -Dtest=StartTest` is also the README's start command: it prints what the screens show.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * The launch intent is the one the home screen would send, so the splash sees what it gets on
     * a device.
     */
    private fun launch(): SplashScreenActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()
    }

    @Test
    fun firstRunLoadsServerDataThenAsksForALanguage() {
        StubServer.start()
        val splash = launch()
        printScreen("Splash screen", splash)
        // peek does not consume the intent, so it can still be read in full afterwards.
        waitFor("the next screen") { shadowOf(app).peekNextStartedActivity() != null }

        // These values come from the stub's default data file and show that each part of the
        // server's answer reached DataHolder.
        assertTrue(DataHolder.blockedApps.contains("com.example.casino"))
        assertTrue(DataHolder.blockedScreens.isNotEmpty())
        assertTrue(DataHolder.dnsChromeLanguages.contains("Private DNS"))
        assertTrue(DataHolder.restrictionInfo!!.startsWith("This page is blocked"))
        assertEquals(5L, DataHolder.WEBSITE_GAMBLING_OPERATORS_COUNT)
        assertEquals(3L, DataHolder.WEBSITE_INFORMATION_COUNT)
        assertEquals(2L, DataHolder.WEBSITE_PORNO_COUNT)
        assertTrue(DataHolder.chromeDnsUrl!!.endsWith("/videos/one.mp4"))

        // Consuming the started intent here is what lets the later peek-based waits in other tests
        // start empty.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LanguagesActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        printScreen("Next screen", Robolectric.buildActivity(LanguagesActivity::class.java, next).setup().get())
    }

    @Test
    fun savedLanguageGoesStraightToTheMainScreenWhichShowsIt() {
        StubServer.start()
        // A saved language skips the language screen.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("app_language", "de").commit()
        launch()
        waitFor("the next screen") { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The main screen applies the language handed to it and restarts itself in it.
        Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The German button label shows that the language was applied.
        assertEquals("Selbstsperre", main.requireViewById<Button>(R.id.btn_gambling_exclusion).text.toString())
    }

    @Test
    fun newerServerVersionShowsTheUpdateDialog() {
        // A separate data file gets its own stub process, since StubServer keys the running stubs
        // by file path.
        StubServer.start("src/test/resources/stub-newer-version.properties")
        val splash = launch()
        waitFor("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("16.0", DataHolder.LATEST_APP_VERSION)
        // While the update dialog shows, the splash neither finishes nor starts another screen.
        assertTrue(!splash.isFinishing && shadowOf(app).peekNextStartedActivity() == null)
    }

    @Test
    fun unreachableServerStillLeadsOnward() {
        // Nothing listens on port 9 here, so every request fails at once and the splash must carry
        // on without data.
        System.setProperty("betblocker.server", "http://127.0.0.1:9/") // a closed port
        val splash = launch()
        waitFor("the next screen") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LanguagesActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    /**
     * Prints the text of every visible TextView, depth first from the window's decor view; a view
     * that is not visible hides its whole subtree.
     */
    private fun printScreen(title: String, activity: Activity) {
        println("== $title (${activity.javaClass.simpleName})")
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) println("   ${view.text}")
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
    }
}
