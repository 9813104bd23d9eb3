/*
 * Checks that the admin receiver and the boot broadcast act only while a restriction flag is set
 * in default preferences. Each test sends its trigger with no flag and expects nothing to start,
 * then sets one flag and sends it again.
 */
package mobile.betblocker

import android.app.Application
import android.app.admin.DeviceAdminReceiver
import android.content.Intent
import androidx.preference.PreferenceManager
import mobile.betblocker.presentation.common.DeviceAdminActivity
import mobile.betblocker.services.AdminReceiver
import mobile.betblocker.services.VPNService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device admin guard and the VPN's start after boot, each only under a restriction. */
@RunWith(RobolectricTestRunner::class)
class GuardReceiversTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @Test
    fun adminBeingDisabledOpensDeviceAdminActivityOnlyUnderARestriction() {
        val disabled = Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_DISABLED)
        AdminReceiver().onReceive(app, disabled)
        // With no restriction flag set, disabling the admin starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)

        // The parental flag alone is enough to bring the admin screen back.
        prefs.edit().putBoolean("parental_restriction_activate", true).commit()
        AdminReceiver().onReceive(app, disabled)
        assertEquals(DeviceAdminActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun bootStartsTheVpnOnlyUnderARestriction() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        // The boot broadcast reaches the app's receivers, but with no flag set no service starts.
        assertNull(shadowOf(app).nextStartedService)

        // The gambling flag alone makes a boot start the VPN with the connect action.
        prefs.edit().putBoolean("gambling_restriction_activate", true).commit()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(VPNService::class.java.name to VPNService.ACTION_CONNECT, started.component!!.className to started.action)
    }
}
