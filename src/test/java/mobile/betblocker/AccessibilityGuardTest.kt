/*
 * Feeds the accessibility service fabricated window-state events under Robolectric and checks
 * which activities and services it starts. Each test begins with a fixed block in force, one
 * blocked app package, and empty blocked-screen groups and DNS language list. It then connects a
 * fresh service, shows windows to it, and reads back the started activities by short class name in
 * start order. Screen rules are lists of lists: a window is blocked when every rule of any one
 * inner list matches it.
 */
package mobile.betblocker

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.view.accessibility.AccessibilityEvent
import androidx.preference.PreferenceManager
import java.util.Calendar
import mobile.betblocker.data.network.models.BlockingScreensResponse
import mobile.betblocker.presentation.utils.DataHolder
import mobile.betblocker.services.MyAccessibilityService
import mobile.betblocker.services.VPNService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The accessibility guard, and the AND groups of the blocked screens. */
@RunWith(RobolectricTestRunner::class)
class AccessibilityGuardTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The service reads the same default preferences, so flags written here are in place before it
     * connects.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Key of the flag that marks the clear-cache prompt as shown; setup and the Tuesday test both
     * write it.
     */
    private val clearCacheShown = "is_fixed_block_clear_cash_screening"

    @Before
    fun restrictionInForce() {
        // A fixed block is in force, and the clear-cache prompt is left out (shown already on a
        // Tuesday, cleared on other days) unless a test sets its flag.
        prefs.edit().putBoolean("gambling_restriction_activate", true).putBoolean("is_fixed_blocking", true)
            .putBoolean(clearCacheShown, true).commit()
        // DataHolder lists are global and outlive a test, so each one is reset here; blockedApps
        // ends up holding only the casino package.
        DataHolder.blockedApps.apply { clear(); add("com.example.casino") }
        DataHolder.blockedScreens.clear()
        DataHolder.dnsChromeLanguages.clear()
    }

    /** The service as the system connects it. */
    private fun connect(): MyAccessibilityService = Robolectric.buildService(MyAccessibilityService::class.java).create().get()
        .also { MyAccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(it) }

    /**
     * Builds the event the system sends for a newly shown window. cls defaults to the package's
     * MainActivity, so a bare package call shows that app's main screen. texts become the event
     * text that Event rules match.
     */
    private fun MyAccessibilityService.show(pkg: String, cls: String = "$pkg.MainActivity", vararg texts: String) =
        onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply {
            packageName = pkg
            className = cls
            text.addAll(texts)
        })

    /**
     * Drains every activity started since the last call and keeps the part of each class name
     * after the last dot, so a class ending in .AccessDeniedActivity gives AccessDeniedActivity. A
     * second call straight after returns an empty list.
     */
    private fun startedActivities() =
        generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.shortClassName.substringAfterLast('.') }.toList()

    @Test
    fun blockedAppOrMatchingScreenOpensTheBlockScreen() {
        // A one-rule group that blocks the device admin screen by its class name, just like the
        // blocked casino app.
        DataHolder.blockedScreens.add(listOf(BlockingScreensResponse("com.android.settings.DeviceAdminAdd", "className")))
        val service = connect()
        service.show("com.example.casino")
        service.show("com.android.settings", "com.android.settings.DeviceAdminAdd")
        service.show("com.example.notes")
        // Two block screens, one for the casino and one for the admin screen; the notes app starts
        // nothing.
        assertEquals(listOf("AccessDeniedActivity", "AccessDeniedActivity"), startedActivities())
        // The first service started during the test must be the VPN service.
        assertEquals(VPNService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun outsideACalendarBlockDayTheVpnIsStopped() {
        // With fixed blocking off, blocking depends on calendar days, and none are stored, so
        // today falls outside any block.
        prefs.edit().putBoolean("is_fixed_blocking", false).commit()
        val vpn = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, VPNService::class.java) }
        // Reports the VPN service as running, so the guard has a running VPN to stop.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(listOf(vpn))
        connect().show("com.example.casino")
        assertEquals(emptyList<String>(), startedActivities())
        // Even the blocked casino app opens no block screen; the VPN gets the disconnect action
        // instead.
        assertEquals(VPNService.ACTION_DISCONNECT, shadowOf(app).nextStartedService.action)
    }

    @Test
    fun clearCacheScreenShowsOnceOnATuesday() {
        // Runs on any day: on a Tuesday the prompt not yet shown comes once; on other days the
        // flag left from a Tuesday is cleared and nothing shows.
        val tuesday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY
        // On a Tuesday the flag starts false, meaning not yet shown. On other days it starts true,
        // as if left over from a Tuesday.
        prefs.edit().putBoolean(clearCacheShown, !tuesday).commit()
        val service = connect()
        service.show("com.example.notes")
        // The same window is shown twice, so the prompt must not appear a second time even though
        // each event is checked.
        service.show("com.example.notes")
        assertEquals(if (tuesday) listOf("ClearCashActivity") else emptyList(), startedActivities())
        // The default is the opposite of the expected value, so a removed key also fails. On
        // non-Tuesdays the flag must be stored as false, not just deleted.
        assertEquals(tuesday, prefs.getBoolean(clearCacheShown, !tuesday))
    }

    @Test
    fun aScreenMatchesOnlyWhenEveryRuleOfItsGroupMatches() {
        // Two AND groups: the settings SubSettings class with the text Private DNS, and the store
        // package with the text Uninstall.
        DataHolder.blockedScreens.addAll(listOf(
            listOf(BlockingScreensResponse("com.android.settings.SubSettings", "className"), BlockingScreensResponse("Private DNS", "Event")),
            listOf(BlockingScreensResponse("com.android.vending", "packageName"), BlockingScreensResponse("Uninstall", "Event")),
        ))
        // The Spanish test text below only matches through this list entry, not through the rule's
        // own value.
        DataHolder.dnsChromeLanguages.add("DNS privado")
        val service = connect()
        val settings = "com.android.settings"
        // Shows one window and reports whether exactly one block screen started. startedActivities
        // drains the queue, so each call sees only its own window.
        fun blocks(pkg: String, cls: String, vararg texts: String): Boolean {
            service.show(pkg, cls, *texts)
            return startedActivities() == listOf("AccessDeniedActivity")
        }
        // Class matching ignores case: subsettings in lower case still matches the SubSettings
        // rule.
        assertEquals(true, blocks(settings, "com.android.settings.subsettings", "Private DNS"))
        // The class matches but the text does not, so the group fails and nothing is blocked.
        assertEquals(false, blocks(settings, "com.android.settings.SubSettings", "Wi-Fi"))
        // The text matches but the class does not.
        assertEquals(false, blocks(settings, "com.android.settings.Settings", "Private DNS"))
        // An Event rule also matches any text holding a DNS language of the server's list.
        assertEquals(true, blocks(settings, "com.android.settings.SubSettings", "Modo de dns privado"))
        // Package matching ignores case as well.
        assertEquals(true, blocks("COM.ANDROID.VENDING", "com.android.vending.AssetBrowserActivity", "Uninstall"))
        // Otherwise an Event rule needs a text equal to its value.
        assertEquals(false, blocks("com.android.vending", "com.android.vending.AssetBrowserActivity", "Uninstall app"))
        // The first group's class matches, but its text does not. The second group's text matches,
        // but its package does not. Rules from different groups never combine.
        assertEquals(false, blocks("com.example.notes", "com.android.settings.SubSettings", "Uninstall"))
    }
}
