/*
 * Gson fills this reply from the JSON keys success, error and msg; absent keys keep the defaults.
 */
package mobile.betblocker.data.network.models

import com.google.gson.annotations.SerializedName

data class SuggestWebsiteResponse (
    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("error")
    var error: String? = null,

    @SerializedName("msg")
    var message: String? = null
)
