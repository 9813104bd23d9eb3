/*
 * Exposes the app's backend calls to the domain layer by implementing BetblockerRepository on top
 * of the injected BetblockerService. Each method makes exactly one service call inside
 * executeNetwork, inherited from BaseRepository, and returns that call's NetworkResponse of the
 * same payload type. No method reshapes the payload. The class keeps no state besides the service,
 * so its methods do not depend on one another or on call order.
 */
package mobile.betblocker.data.repositories

import javax.inject.Inject
import mobile.betblocker.data.BaseRepository
import mobile.betblocker.data.network.BetblockerService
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
import mobile.betblocker.domain.repositories.BetblockerRepository
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Part
import retrofit2.http.PartMap

class BetblockerRepositoryImpl @Inject constructor(
    private val betblockerService: BetblockerService
): BaseRepository(), BetblockerRepository {
    override suspend fun getForbiddenWebSites(): NetworkResponse<BlockInfoResponse> {
        return executeNetwork { betblockerService.getForbiddenWebSites() }
    }

    override suspend fun gamStopInformation(): NetworkResponse<GamStopResponse> {
        return executeNetwork { betblockerService.gamStopInformation() }
    }

    override suspend fun getBlockedApps(): NetworkResponse<List<String>> {
        return executeNetwork { betblockerService.getBlockedApps() }
    }

    /**
     * The nested list goes to the caller exactly as the service returns it; this layer neither
     * flattens nor reorders it.
     */
    override suspend fun getDisabledScreens(): NetworkResponse<List<List<BlockingScreensResponse>>> {
        return executeNetwork { betblockerService.getDisabledScreens() }
    }

    override suspend fun checkIsDeactivationAvailable(): NetworkResponse<DeactivationResponse> {
        return executeNetwork { betblockerService.checkIsDeactivationAvailable() }
    }

    /**
     * The date string is forwarded unchanged, with no parsing or format check, so the service call
     * must accept whatever format the caller passes.
     */
    override suspend fun checkRestrictPeriodLeft(date: String): NetworkResponse<Boolean> {
        return executeNetwork { betblockerService.checkRestrictPeriodLeft(date) }
    }

    /**
     * Form fields and file parts go to the service together in one call, and an empty files list
     * is forwarded as it is.
     */
    override suspend fun sendActionRequest(@PartMap partMap: Map<String, RequestBody>, @Part files: List<MultipartBody.Part>): NetworkResponse<ContactUsResponse> {
        return executeNetwork { betblockerService.sendActionRequest(partMap, files) }
    }

    override suspend fun sendSuggestedWebsite(@Body request: SuggestSiteRequest): NetworkResponse<SuggestWebsiteResponse> {
        return executeNetwork { betblockerService.sendSuggestedWebsite(request) }
    }

    override suspend fun sendUserActivityDetails(@Body request: UserDetailsRequest): NetworkResponse<AppVersionResponse> {
        return executeNetwork { betblockerService.sendUserActivityDetails(request) }
    }

    override suspend fun getChromeDnsLanguages(): NetworkResponse<List<String>> {
        return executeNetwork { betblockerService.getChromeDnsLanguages() }
    }

    override suspend fun getRestrictionInfoText(): NetworkResponse<String> {
        return executeNetwork { betblockerService.getRestrictionInfoText() }
    }

    /**
     * The repository name differs from the service method it calls, isUserUkLocated, so search for
     * both names when tracing this call.
     */
    override suspend fun checkIfUserUkLocated(): NetworkResponse<Boolean> {
        return executeNetwork { betblockerService.isUserUkLocated() }
    }
}
