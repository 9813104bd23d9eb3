/*
 * Retrofit interface for the backend's API, with paths relative to the base URL set on Retrofit.
 * Every method is a suspend call that returns the converted body or throws on HTTP or network
 * failure, so callers wrap it, for example through executeNetwork. Each method sends a fixed
 * Authorization header, and the endpoints are split among several header values.
 */
package mobile.betblocker.data.network

import mobile.betblocker.data.network.models.AppVersionResponse
import mobile.betblocker.data.network.models.BlockInfoResponse
import mobile.betblocker.data.network.models.BlockingScreensResponse
import mobile.betblocker.data.network.models.ContactUsResponse
import mobile.betblocker.data.network.models.DeactivationResponse
import mobile.betblocker.data.network.models.GamStopResponse
import mobile.betblocker.data.network.models.SuggestSiteRequest
import mobile.betblocker.data.network.models.SuggestWebsiteResponse
import mobile.betblocker.data.network.models.UserDetailsRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface BetblockerService {

    @Headers("Content-Type: application/json", "Authorization: AUTH_TOKEN_A_PLACEHOLDER")
    @GET("api/deactivate-android")
    suspend fun checkIsDeactivationAvailable(): DeactivationResponse

    /**
     * Form-encoded, so date goes in the request body as the field named date, and Retrofit
     * supplies the form Content-Type.
     */
    @FormUrlEncoded
    @Headers("Authorization: AUTH_TOKEN_A_PLACEHOLDER")
    @POST("api-android/check-date")
    suspend fun checkRestrictPeriodLeft(@Field("date") date: String): Boolean

    @Headers("Content-Type: application/json", "Authorization: AUTH_TOKEN_A_PLACEHOLDER")
    @GET("api/gamstop")
    suspend fun gamStopInformation(): GamStopResponse

    @Headers("Content-Type: application/json", "Authorization: AUTH_TOKEN_A_PLACEHOLDER")
    @GET("api-android/get-blocked-apps")
    suspend fun getBlockedApps(): List<String>

    @Headers("Content-Type: application/json", "Authorization: AUTH_TOKEN_B_PLACEHOLDER")
    @GET("api-android/dns-text")
    suspend fun getChromeDnsLanguages(): List<String>

    /**
     * The response is a nested list: each element of the outer list is itself a list of screen
     * entries.
     */
    @Headers("Content-Type: application/json", "Authorization: AUTH_TOKEN_A_PLACEHOLDER")
    @GET("api-android/show-screen")
    suspend fun getDisabledScreens(): List<List<BlockingScreensResponse>>

    @Headers("Content-Type: application/json", "Authorization: AUTH_TOKEN_B_PLACEHOLDER")
    @GET("api-android/info-index")
    suspend fun getForbiddenWebSites(): BlockInfoResponse

    @Headers("Content-Type: application/json", "Authorization: AUTH_TOKEN_B_PLACEHOLDER")
    @GET("api-android/last-screen-text")
    suspend fun getRestrictionInfoText(): String

    @Headers("Content-Type: application/json", "Authorization: AUTH_TOKEN_B_PLACEHOLDER")
    @GET("api-android/check-country-uk")
    suspend fun isUserUkLocated(): Boolean

    /**
     * Multipart: each partMap entry becomes a part named by its key, and files adds prebuilt
     * parts; an empty list adds no file parts.
     */
    @Multipart
    @Headers("Authorization: AUTH_TOKEN_C_PLACEHOLDER")
    @POST("api/android-contact")
    suspend fun sendActionRequest(
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part files: List<MultipartBody.Part>
    ): ContactUsResponse

    /**
     * The request object is serialized to JSON by the Gson converter.
     */
    @Headers("Authorization: AUTH_TOKEN_C_PLACEHOLDER")
    @POST("api-android/suggest-website")
    suspend fun sendSuggestedWebsite(@Body request: SuggestSiteRequest): SuggestWebsiteResponse

    /**
     * Posts the user details as JSON and reads the reply as AppVersionResponse.
     */
    @Headers("Authorization: AUTH_TOKEN_A_PLACEHOLDER")
    @POST("api/user-activity")
    suspend fun sendUserActivityDetails(@Body request: UserDetailsRequest): AppVersionResponse
}
