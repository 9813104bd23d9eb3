/*
 * Gson model that maps the response's "msg" field onto info.
 */
package mobile.betblocker.rest.responseModels

import com.google.gson.annotations.SerializedName

data class GamStopResponse (
    @SerializedName("msg")
    val info: String
)
