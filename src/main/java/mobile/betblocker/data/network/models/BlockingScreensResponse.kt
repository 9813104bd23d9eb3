/*
 * Pairs the JSON keys string and function as a screen package and a function name.
 */
package mobile.betblocker.data.network.models

import com.google.gson.annotations.SerializedName

data class BlockingScreensResponse(
    @SerializedName("string") val screenPackage: String,
    @SerializedName("function") val function: String
)
