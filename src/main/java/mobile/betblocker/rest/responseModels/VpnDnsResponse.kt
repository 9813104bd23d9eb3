package mobile.betblocker.rest.responseModels

import com.google.gson.annotations.SerializedName

/**
 * The DNS servers of a profile's pool; a key absent from the JSON leaves its field null.
 */
data class VpnDnsResponse (
    @SerializedName("dns1")
    val dns1: String?,
    @SerializedName("dns2")
    val dns2: String?
)
