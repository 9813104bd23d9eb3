package mobile.betblocker.presentation.utils

import mobile.betblocker.data.network.models.BlockingScreensResponse
import mobile.betblocker.helpers.Utils
import mobile.betblocker.presentation.activation.models.PeriodUiModel

/**
 * Data the splash screen loads from the server, kept for the whole process.
 */
object DataHolder {
    val blockedApps: MutableList<String> = mutableListOf()
    val blockedScreens: MutableList<List<BlockingScreensResponse>> = mutableListOf()
    val dnsChromeLanguages: MutableList<String> = mutableListOf()
    var restrictionInfo: String? = null

    var WEBSITE_INFORMATION_COUNT = 0L
    var WEBSITE_PORNO_COUNT = 0L
    var WEBSITE_GAMBLING_OPERATORS_COUNT = 0L

    var chromeDnsUrl: String? = null
    var accessibilityServiceUrl: String? = null
    var LATEST_APP_VERSION = "0"

    /**
     * The periods of Utils.getBlockPeriodMap, shortest first; value is the length in days.
     */
    val blockedPeriods: List<PeriodUiModel> =
        Utils.getInstance().blockPeriodMap.map { PeriodUiModel(it.key, it.value) }

    private var vpnPrepareDialogVisible = false

    fun setVpnPrepareDialogVisible(visible: Boolean) {
        vpnPrepareDialogVisible = visible
    }

    fun isVpnPrepareDialogVisible(): Boolean = vpnPrepareDialogVisible
}
