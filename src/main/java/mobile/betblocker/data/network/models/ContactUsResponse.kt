/*
 * Reports whether a contact request succeeded, along with the server's msg text.
 */
package mobile.betblocker.data.network.models

import com.google.gson.annotations.SerializedName

data class ContactUsResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("msg") val message: String)
