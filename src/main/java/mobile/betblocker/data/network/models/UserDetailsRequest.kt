/*
 * Carries user, app, platform and device details that Gson writes under snake_case JSON keys such
 * as user_id; all five fields start as null.
 */
package mobile.betblocker.data.network.models

import com.google.gson.annotations.SerializedName

data class UserDetailsRequest (
    @SerializedName("user_id")
    var id: String? = null,

    @SerializedName("app_version")
    var appVersion: String? = null,

    @SerializedName("platform_version")
    var platformVersion: String? = null,

    @SerializedName("device_info")
    var deviceInfo: String? = null,

    @SerializedName("app_type")
    var appType: String? = null
)
