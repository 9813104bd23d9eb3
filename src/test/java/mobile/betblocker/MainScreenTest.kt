/*
 * Drives the main activity under Robolectric through three paths: the overlay permission check,
 * the redirect to the dashboard while a restriction is active, and the expired-restriction flow
 * that asks a server before lifting the restriction. launchExpired sets both restriction flags
 * with an end time a minute in the past, so launching shows the stop prompt. The outcome then
 * depends on the stub server's configuration or on an unreachable server address. Dialog checks
 * read the latest shown dialog; activity checks take the next started activity.
 */
package mobile.betblocker

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import java.time.Duration
import mobile.betblocker.presentation.MainActivity
import mobile.betblocker.presentation.activation.RestrictionSetupActivity
import mobile.betblocker.presentation.dashboard.DashboardActivity
import mobile.betblocker.presentation.dialog.CustomAlertDialog
import mobile.betblocker.services.VPNService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** The main screen, and BaseViewModel's error path through its server check. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Takes the next started activity off the queue, or null when none was started.
     */
    private fun startedClass() = shadowOf(app).nextStartedActivity?.component?.className

    private fun dialogText() =
        ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.tv_message).text.toString()

    private fun press(button: Int) = ShadowDialog.getLatestDialog().requireViewById<View>(button).performClick()

    /** Launches with both restrictions on and a period that ended a minute ago. */
    private fun launchExpired(): MainActivity {
        // The end time lies 60 000 ms, one minute, in the past.
        prefs.edit().putBoolean("gambling_restriction_activate", true).putBoolean("parental_restriction_activate", true)
            .putLong("block_period_end_mills", System.currentTimeMillis() - 60_000).commit()
        return launch()
    }

    @Test
    fun restrictionButtonsOpenTheSetupOnlyWithTheOverlayPermission() {
        val main = launch()
        main.requireViewById<View>(R.id.btn_parental_control).performClick()
        assertEquals(app.getString(R.string.overlay_description), dialogText())
        // Without the overlay permission the button shows the overlay explanation and starts
        // nothing.
        assertNull(startedClass())

        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the single-click interval
        // The gambling button must pass is_parental_selected false and the parental button true.
        // The default passed is the opposite, so a missing extra fails.
        for ((button, parental) in listOf(R.id.btn_gambling_exclusion to false, R.id.btn_parental_control to true)) {
            main.requireViewById<View>(button).performClick()
            val setup = shadowOf(app).nextStartedActivity
            assertEquals(RestrictionSetupActivity::class.java.name, setup.component!!.className)
            assertEquals(parental, setup.getBooleanExtra("is_parental_selected", !parental))
        }
    }

    @Test
    fun activeRestrictionGoesToTheDashboard() {
        for (flag in listOf("gambling_restriction_activate", "parental_restriction_activate")) {
            // Preferences are cleared each round so only one flag is set; either flag alone
            // redirects to the dashboard.
            prefs.edit().clear().putBoolean(flag, true).commit()
            val main = launch()
            assertEquals(DashboardActivity::class.java.name, startedClass())
            assertTrue(main.isFinishing)
        }
    }

    @Test
    fun expiredRestrictionIsLiftedOnceTheServerAgrees() {
        StubServer.start()
        val declined = launchExpired()
        assertEquals(app.getString(R.string.your_restriction_period_is_expire_ndo_you_want_to_stop_this_restriction), dialogText())
        // Declining the stop sends the user to the dashboard.
        press(R.id.btn_negative)
        assertEquals(DashboardActivity::class.java.name, startedClass())
        assertTrue(declined.isFinishing)

        // A running VPN for the lift to stop.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(
            ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, VPNService::class.java) }))
        val main = launchExpired()
        press(R.id.btn_positive)
        waitFor("the restriction to be lifted") { !prefs.getBoolean("gambling_restriction_activate", true) }
        assertFalse(prefs.getBoolean("parental_restriction_activate", true))
        // Lifting clears both flags and sets the end time to 0.
        assertEquals(0L, prefs.getLong("block_period_end_mills", -1))
        assertEquals(VPNService.ACTION_DISCONNECT, shadowOf(app).nextStartedService.action)
        // The VPN is disconnected, and the main screen stays open without starting another
        // activity.
        assertTrue(!main.isFinishing && startedClass() == null)
    }

    @Test
    fun refusedStopSendsTheUserBackToTheDashboard() {
        // With this stub configuration the server refuses the stop.
        StubServer.start("src/test/resources/stub-clock-ahead.properties")
        val main = launchExpired()
        press(R.id.btn_positive)
        waitFor("the dashboard") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, startedClass())
        assertEquals(app.getString(R.string.respect_the_rules), ShadowToast.getTextOfLatestToast())
        // The refusal shows the respect-the-rules toast, finishes the main screen and keeps the
        // gambling flag set.
        assertTrue(main.isFinishing && prefs.getBoolean("gambling_restriction_activate", false))
    }

    @Test
    fun failedCheckShowsTheGenericErrorAndEndsLoading() {
        System.setProperty("betblocker.server", "http://127.0.0.1:9/") // a closed port
        val main = launchExpired()
        press(R.id.btn_positive)
        val error = app.getString(R.string.try_again_later)
        // The failed check comes back through BaseViewModel's error path as a CustomAlertDialog
        // with the generic text.
        waitFor("the error dialog") { ShadowDialog.getLatestDialog() is CustomAlertDialog && dialogText() == error }
        // The progress dialog, the only shown dialog not of the app's own kind, is closed again.
        assertFalse(ShadowDialog.getShownDialogs().single { it !is CustomAlertDialog }.isShowing)
        // A failed check changes nothing: the main screen stays open and the restriction stays on.
        assertTrue(!main.isFinishing && prefs.getBoolean("gambling_restriction_activate", false))
    }
}
