/*
 * Holds the nullable app_version_android string that Gson reads from a response.
 */
package mobile.betblocker.data.network.models

import com.google.gson.annotations.SerializedName

data class AppVersionResponse(
    @SerializedName("app_version_android") var appVersion: String? = null
)
