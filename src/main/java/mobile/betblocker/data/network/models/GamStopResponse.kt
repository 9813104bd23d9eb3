/*
 * Wraps the single msg string from the JSON, exposed as info.
 */
package mobile.betblocker.data.network.models

import com.google.gson.annotations.SerializedName

data class GamStopResponse(@SerializedName("msg") val info: String)
