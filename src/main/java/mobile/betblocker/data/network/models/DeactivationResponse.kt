/*
 * Describes deactivation settings read from JSON: an enable flag that defaults to false, plus an
 * optional version, password and list of codes.
 */
package mobile.betblocker.data.network.models

import com.google.gson.annotations.SerializedName

data class DeactivationResponse(
    @SerializedName("enable") val isEnabled: Boolean = false,
    @SerializedName("version") var version: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("codes") var codesList: List<String>? = null)
