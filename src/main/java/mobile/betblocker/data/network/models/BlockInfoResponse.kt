/*
 * Carries the counts of blocked operator, info and porn sites, the Android app version and two
 * video URLs; every field is nullable and defaults to null, so a JSON key that is absent stays
 * null.
 */
package mobile.betblocker.data.network.models

import com.google.gson.annotations.SerializedName

data class BlockInfoResponse(
    @SerializedName("operator_count") val operatorsSitesCount: Long? = null,
    @SerializedName("informator_count") val infoSitesCount: Long? = null,
    @SerializedName("porno_count") val pornoSitesCount: Long? = null,
    @SerializedName("app_version_android") val appVersion: String? = null,
    @SerializedName("video_one") val chromeDnsVideoUrl: String? = null,
    @SerializedName("video_two") val accessibilityServiceVideoUrl: String? = null
)
