/*
 * Walks the user through device admin and then VPN consent, and ends by starting VPNService with
 * its connect action. The two result launchers chain these steps. A declined admin request is
 * asked again, and a granted one moves on to prepareVpnService. A declined VPN consent is asked
 * again, and a granted one starts the service and finishes. The shared DataHolder flag is true
 * while the system VPN consent screen is up, and it is cleared on consent and in onStop.
 */
package mobile.betblocker.presentation.common

import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import mobile.betblocker.presentation.dialog.DeviceManagerHelper
import mobile.betblocker.presentation.utils.DataHolder
import mobile.betblocker.services.VPNService

/**
 * Handles app flow for vpn activation and launching DeviceAdmin
 * This class don't have any interface and on every stage decides what to do next before destroying
 * **/
class ActivateVpnActivity : AppCompatActivity() {
    /**
     * Built lazily, so the helper is first made in onCreate with a fully created Activity as its
     * context.
     */
    private val deviceManagerHelper by lazy {
        DeviceManagerHelper(this)
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED. Result codes other than the three listed do nothing.
     */
    private val prepareServiceLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            when (result.resultCode) {
                RESULT_CANCELED, RESULT_FIRST_USER -> {
                    prepareVpnService()
                }

                RESULT_OK -> {
                    DataHolder.setVpnPrepareDialogVisible(false)
                    startVpnService()
                    finish()
                }
            }
        }

    /**
     * Handles the result of the device admin request. Declining re-launches the request, and
     * RESULT_OK leads on to the VPN consent.
     */
    private val deviceAdminLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            when (result.resultCode) {
                RESULT_CANCELED, RESULT_FIRST_USER -> {
                    launchDeviceAdminForResult()
                }

                RESULT_OK -> {
                    prepareVpnService()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Device admin comes first; with it already active, the VPN consent is next.
        if (!deviceManagerHelper.isAdminActive()) {
            launchDeviceAdminForResult()
        } else {
            prepareVpnService()
        }
    }

    private fun prepareVpnService() {
        try {
            // prepare returns null when this app already holds VPN consent, so the service starts
            // at once; otherwise it returns the intent for the system consent screen.
            val intent = VpnService.prepare(this)
            if (intent != null) {
                DataHolder.setVpnPrepareDialogVisible(true)
                prepareServiceLauncher.launch(intent)
            } else {
                startVpnService()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startVpnService() {
        // From Android O, a service started from here must go through startForegroundService, and
        // the service must then call startForeground soon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(Intent(this, VPNService::class.java).setAction(VPNService.ACTION_CONNECT))
        } else {
            startService(Intent(this, VPNService::class.java).setAction(VPNService.ACTION_CONNECT))
        }
    }

    private fun launchDeviceAdminForResult() {
        deviceAdminLauncher.launch(deviceManagerHelper.generateDeviceManagerIntent())
    }

    override fun onStop() {
        super.onStop()
        // Clears the flag here too, so the flag does not stay true once this activity stops with
        // the consent screen unanswered.
        DataHolder.setVpnPrepareDialogVisible(false)
        finish()
    }
}
