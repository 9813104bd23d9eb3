/*
 * Turns a deactivation response into a UI model. The password passes through, with null becoming
 * empty. Deactivation is marked available only when the response's code list holds this device's
 * user id and its version equals the installed version name.
 */
package mobile.betblocker.presentation.dashboard.mappers

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import mobile.betblocker.data.network.models.DeactivationResponse
import mobile.betblocker.presentation.dashboard.models.DeactivationUiModel
import mobile.betblocker.presentation.utils.getUserId
import mobile.betblocker.presentation.utils.getVersionName

class DeactivationMapper @Inject constructor(@ApplicationContext val context: Context) {
    fun mapToUiModel(response: DeactivationResponse): DeactivationUiModel {
        return DeactivationUiModel(response.password.orEmpty(), isDeactivationAvailable(response))
    }

    private fun isDeactivationAvailable(response: DeactivationResponse): Boolean {
        // For example, codesList ["a","b"] with user id "b" and matching versions gives true. A
        // null codesList or any version mismatch gives false.
        return response.codesList?.firstOrNull { it == getUserId(context) } != null && response.version == context.getVersionName()
    }
}
