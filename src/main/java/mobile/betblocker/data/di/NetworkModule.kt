/*
 * Builds the network stack as singletons: the logging interceptor goes into the OkHttp client,
 * which backs Retrofit, which generates the BetblockerService implementation.
 */
package mobile.betblocker.data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import mobile.betblocker.data.network.BetblockerService
import mobile.betblocker.helpers.Utils
import mobile.betblocker.helpers.serverUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

@Module
class NetworkModule() {

    @Singleton
    @Provides
    fun providesHttpLoggingInterceptor() = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
        redactHeader("Authorization")
    }

    @Singleton
    @Provides
    fun providesOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor) =
        OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .build()

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(serverUrl(Utils.API_BASE_URL))
        .client(okHttpClient)
        .build()

    @Singleton
    @Provides
    fun provideBetblockerService(retrofit: Retrofit): BetblockerService =
        retrofit.create()
}
