/*
 * Request body for suggesting a website, sent with its profile and type plus the app, platform and
 * device versions and the language; each field is a nullable var that defaults to null, so callers
 * set only what they have.
 */
package mobile.betblocker.data.network.models

import com.google.gson.annotations.SerializedName

data class SuggestSiteRequest(
    @SerializedName("website") var website: String? = null,
    @SerializedName("profile") var profile: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("app_version") var appVersion: String? = null,
    @SerializedName("platform_version") var platformVersion: String? = null,
    @SerializedName("device_version") var deviceVersion: String? = null,
    @SerializedName("language") var language: String? = null
)
