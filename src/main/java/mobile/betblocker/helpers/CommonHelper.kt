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

/**
 * True when [latest] is a later version than [current], compared number by number: "15.10" is
 * later than "15.6", and "15.6.1" later than "15.6". A part that is not a number counts as 0.
 */
fun isNewerVersion(latest: String, current: String): Boolean {
    val latestParts = latest.split('.').map { it.trim().toIntOrNull() ?: 0 }
    val currentParts = current.split('.').map { it.trim().toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(latestParts.size, currentParts.size)) {
        val latestPart = latestParts.getOrElse(i) { 0 }
        val currentPart = currentParts.getOrElse(i) { 0 }
        if (latestPart != currentPart) return latestPart > currentPart
    }
    return false
}
