/*
 * Declares the suspending backend operations that the domain layer calls. Each one returns a
 * NetworkResponse, so callers branch on Success or Error to read the result or the failure.
 */
package mobile.betblocker.domain.repositories

import mobile.betblocker.data.network.models.AppVersionResponse
import mobile.betblocker.data.network.models.BlockInfoResponse
import mobile.betblocker.data.network.models.BlockingScreensResponse
import mobile.betblocker.data.network.models.ContactUsResponse
import mobile.betblocker.data.network.models.DeactivationResponse
import mobile.betblocker.data.network.models.GamStopResponse
import mobile.betblocker.data.network.models.SuggestSiteRequest
import mobile.betblocker.data.network.models.SuggestWebsiteResponse
import mobile.betblocker.data.network.models.UserDetailsRequest
import mobile.betblocker.domain.NetworkResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Part
import retrofit2.http.PartMap

interface BetblockerRepository {

    suspend fun sendSuggestedWebsite(request: SuggestSiteRequest): NetworkResponse<SuggestWebsiteResponse>

    /**
     * The Boolean is the answer itself; a failed request arrives as Error, not as false.
     */
    suspend fun checkIfUserUkLocated(): NetworkResponse<Boolean>

    suspend fun gamStopInformation() : NetworkResponse<GamStopResponse>

    suspend fun getForbiddenWebSites(): NetworkResponse<BlockInfoResponse>

    /**
     * The response is a list of lists of blocking-screen entries, not a flat list.
     */
    suspend fun getDisabledScreens(): NetworkResponse<List<List<BlockingScreensResponse>>>

    suspend fun getBlockedApps(): NetworkResponse<List<String>>

    suspend fun getRestrictionInfoText(): NetworkResponse<String>

    suspend fun sendUserActivityDetails(request: UserDetailsRequest): NetworkResponse<AppVersionResponse>

    suspend fun getChromeDnsLanguages(): NetworkResponse<List<String>>

    /**
     * Text fields arrive as named request bodies and attachments as multipart parts. The Retrofit
     * PartMap and Part annotations mark this as a multipart upload. JvmSuppressWildcards keeps the
     * map's value type exact in the Java signature.
     */
    suspend fun sendActionRequest(
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part files: List<MultipartBody.Part>
    ): NetworkResponse<ContactUsResponse>

    suspend fun checkIsDeactivationAvailable(): NetworkResponse<DeactivationResponse>

    /**
     * The date is passed as a plain string, so the caller must supply whatever format the
     * implementation expects.
     */
    suspend fun checkRestrictPeriodLeft(date: String): NetworkResponse<Boolean>
}
