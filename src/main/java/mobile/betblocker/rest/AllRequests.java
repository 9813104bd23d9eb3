/*
 * Retrofit interface for two backend endpoints: getVpnDns fetches a VpnDnsResponse for the profile
 * substituted into the URL path, and sendUserActivityDetails posts device and app details. Each
 * method returns a Call that the caller must execute or enqueue.
 */
package mobile.betblocker.rest;

import mobile.betblocker.rest.responseModels.VpnDnsResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AllRequests {

    @GET("api-android/pools/{profile}/")
    @Headers({ "Content-Type: application/json", "Authorization: YOUR_API_TOKEN" })
    Call<VpnDnsResponse> getVpnDns(@Path("profile") String profile);


    @FormUrlEncoded
    @POST("api/user-activity")
    @Headers("Authorization: YOUR_API_TOKEN")
    Call<String> sendUserActivityDetails(
            @Field("user_id") String userId,
            @Field("app_version") String appVersion,
            @Field("platform_version") String platformVersion,
            @Field("device_info") String deviceInfo,
            @Field("app_type") String appType
    );


}
