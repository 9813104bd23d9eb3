/*
 * Downloads the host list for a filtering profile in the background, saves it to the app's private
 * hosts file and loads it through DnsChange.handleHosts. updateDnsHost does this work on the IO
 * dispatcher and reports back on the main thread through the callback, so setHostCallback must be
 * called first. Success calls onComplete; an exception from the download, the file write or the
 * parse calls onError instead.
 */
package mobile.betblocker.presentation.dialog

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobile.betblocker.helpers.FileHelper
import mobile.betblocker.helpers.HttpUtils
import mobile.betblocker.helpers.Profile
import mobile.betblocker.helpers.serverUrl
import mobile.betblocker.services.VPNService
import mobile.betblocker.vservice.DnsChange

class UpdateHostHelper(val context: Context) {
    interface UpdateHostCallback {
        fun onComplete()
        fun onError()
    }

    private lateinit var updateHostListener: UpdateHostCallback

    fun setHostCallback(listener: UpdateHostCallback) {
        updateHostListener = listener
    }

    fun updateDnsHost(vpnProfile: Profile) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                var rows = 0
                // Profile.NONE skips the download and file work and leaves rows at 0, yet it still
                // reports onComplete.
                if (vpnProfile != Profile.NONE) {
                    val hosts = HttpUtils.get(getHostDownloadUrl(vpnProfile))
                    FileHelper.writeFile(
                        context.openFileOutput(VPNService.HOSTS_FILE, Context.MODE_PRIVATE),
                        hosts
                    )
                    // Reopens the file for reading so handleHosts parses exactly what was just
                    // written; its result is the row count printed below.
                    rows = DnsChange.handleHosts(context.openFileInput(VPNService.HOSTS_FILE))
                }
                withContext(Dispatchers.Main) {
                    updateHostListener.onComplete()
                    println("Updated rows ${rows}")
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    updateHostListener.onError()
                }
            }
        }
    }

    /**
     * Some profiles share one list: INFO with OPER_INFO, and INFO_PORNO with OPER_INFO_PORNO.
     */
    private fun getHostDownloadUrl(vpnProfile: Profile) = serverUrl(when (vpnProfile) {
        Profile.OPERATOR -> "https://hosts.example/vpn-android/operator"
        Profile.INFO, Profile.OPER_INFO -> "https://hosts.example/vpn-android/operator-info"
        Profile.PORNO -> "https://hosts.example/vpn-android/porno"
        Profile.OPER_PORNO -> "https://hosts.example/vpn-android/operator-porno"
        Profile.INFO_PORNO, Profile.OPER_INFO_PORNO -> "https://hosts.example/vpn-android/porno-operator-info"
        Profile.NONE -> ""
    })
}
