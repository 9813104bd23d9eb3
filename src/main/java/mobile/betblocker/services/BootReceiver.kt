/*
 * A broadcast receiver that restarts the VPN service when the gambling or parental restriction
 * flag is set in the default preferences. With neither flag set, it does nothing.
 */
package mobile.betblocker.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import mobile.betblocker.presentation.utils.PreferenceHelper
import mobile.betblocker.presentation.utils.PreferenceHelper.get

class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        // Any exception from reading preferences or starting the service is caught and printed, so
        // the receiver returns normally instead of crashing.
        try {
            val preferences: SharedPreferences = PreferenceHelper.defaultPrefs(context)
            val gamblingRestriction: Boolean = preferences["gambling_restriction_activate", false]
            val parentalRestriction: Boolean = preferences["parental_restriction_activate", false]

            // Restart the VPN after boot when any restriction is active
            if(gamblingRestriction || parentalRestriction)
                VPNService.startVService(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
