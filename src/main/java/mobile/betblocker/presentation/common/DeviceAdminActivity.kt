/*
 * Asks for device admin and asks again each time the user declines, then finishes once it is
 * granted. When admin is already active, onCreate launches nothing.
 */
package mobile.betblocker.presentation.common

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import mobile.betblocker.presentation.dialog.DeviceManagerHelper

class DeviceAdminActivity : AppCompatActivity() {
    private val deviceManagerHelper by lazy {
        DeviceManagerHelper(this)
    }

    /**
     * Registered as a field so that registration happens before the activity is started, as the
     * result API requires.
     */
    private val deviceAdminLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            when (result.resultCode) {
                // Declining starts the request again at once, so this launcher only finishes the
                // activity on RESULT_OK.
                RESULT_CANCELED, RESULT_FIRST_USER -> {
                    launchDeviceAdminForResult()
                }

                RESULT_OK -> {
                    finish()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!deviceManagerHelper.isAdminActive()) {
            launchDeviceAdminForResult()
        }
    }

    private fun launchDeviceAdminForResult() {
        deviceAdminLauncher.launch(deviceManagerHelper.generateDeviceManagerIntent())
    }

    override fun onDestroy() {
        super.onDestroy()
        finish()
    }
}
