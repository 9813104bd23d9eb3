package mobile.betblocker.helpers

import android.content.Context
import android.content.Intent
import mobile.betblocker.services.ServiceHelper
import mobile.betblocker.services.VPNService

/**
 * Sends the disconnect action only to a running VPN service, so no new instance is started.
 */
fun stopVpnService(context: Context) {
    if (ServiceHelper.isMyServiceRunning(context, VPNService::class.java)) {
        context.startService(
            Intent(context, VPNService::class.java).setAction(VPNService.ACTION_DISCONNECT)
        )
    }
}

/**
 * True when any of the event texts contains any of the words, ignoring case.
 */
fun hasMatch(eventTexts: List<CharSequence>, words: List<String>): Boolean =
    eventTexts.any { text -> words.any { text.contains(it, ignoreCase = true) } }
