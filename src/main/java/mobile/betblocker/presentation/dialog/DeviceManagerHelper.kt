/*
 * Checks whether AdminReceiver is an active device administrator, and builds the system intent
 * that asks the user to activate it. Both members share one lazily created ComponentName. The
 * intent is only built here, and starting it is left to the caller.
 */
package mobile.betblocker.presentation.dialog

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import mobile.betblocker.R
import mobile.betblocker.services.AdminReceiver

class DeviceManagerHelper constructor(
    private val context: Context
) {

    /**
     * Resolved lazily, so the system service is looked up only on first use.
     */
    private val devicePolicyManager: DevicePolicyManager by lazy {
        context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
    }
    private val componentName by lazy { ComponentName(context, AdminReceiver::class.java) }

    fun isAdminActive(): Boolean {
        return devicePolicyManager.isAdminActive(componentName)
    }

    fun generateDeviceManagerIntent() = Intent().apply {
        action = DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN
        putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, componentName)
        // The system's activation screen shows this text.
        putExtra(
            DevicePolicyManager.EXTRA_ADD_EXPLANATION,
            context.getString(R.string.block_application_uninstalling)
        )
    }

}
