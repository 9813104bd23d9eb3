/*
 * Holds the dashboard screen's state and runs its network calls. Each public action goes through
 * makeRequest from the base view model, unwraps the repository result with processResponse, maps
 * it and posts it to a LiveData that the screen observes. The model stored by setUiModel drives
 * the period, fixed-period and parental checks, so it must be set before getGamStopShowingStatus
 * runs for any GamStop text to appear. GamStop info is fetched only after the location check
 * returns true and the other conditions hold.
 */
package mobile.betblocker.presentation.dashboard

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import mobile.betblocker.data.network.models.SuggestSiteRequest
import mobile.betblocker.domain.repositories.BetblockerRepository
import mobile.betblocker.presentation.base.BaseViewModel
import mobile.betblocker.presentation.dashboard.mappers.DeactivationMapper
import mobile.betblocker.presentation.dashboard.mappers.SuggestSiteMapper
import mobile.betblocker.presentation.dashboard.models.DashboardUiModel
import mobile.betblocker.presentation.dashboard.models.DeactivationUiModel
import mobile.betblocker.presentation.utils.DataHolder
import mobile.betblocker.presentation.utils.Event
import okhttp3.MultipartBody
import okhttp3.RequestBody

class DashboardViewModel @Inject constructor(
    private val repository: BetblockerRepository,
    private val deactivationMapper: DeactivationMapper,
    private val suggestSiteMapper: SuggestSiteMapper
) : BaseViewModel() {

    private val _dashboardUiModel = Event<DashboardUiModel>()
    val dashboardUiModel: LiveData<DashboardUiModel> get() = _dashboardUiModel

    private val _deactivationUiModel = Event<DeactivationUiModel>()
    val deactivationUiModel: LiveData<DeactivationUiModel> get() = _deactivationUiModel

    private val _isContactUsSuccess = Event<Boolean>()
    val isContactUsSuccess: LiveData<Boolean> get() = _isContactUsSuccess

    private val _suggestWebsiteMessage = Event<Spanned>()
    val suggestWebsiteMessage: LiveData<Spanned> get() = _suggestWebsiteMessage

    private val _gamStopInfo = MutableLiveData<Spanned>()
    val gamStopInfo: LiveData<Spanned> get() = _gamStopInfo

    /**
     * A null argument is ignored, so any model set earlier stays in place.
     */
    fun setUiModel(uiModel: DashboardUiModel?) {
        uiModel?.let {
            _dashboardUiModel.value = it
        }
    }

    fun checkDeactivationAvailable() {
        // Passes false as makeRequest's first argument, while every other request here uses its
        // default.
        makeRequest(false) {
            val response = repository.checkIsDeactivationAvailable()
            processResponse(response) {
                _deactivationUiModel.value = deactivationMapper.mapToUiModel(it)
            }
        }
    }

    fun sendContactUsRequest(
        valueMap: Map<String, RequestBody>,
        parts: List<MultipartBody.Part>
    ) {
        makeRequest {
            val response = repository.sendActionRequest(valueMap, parts)
            processResponse(response) {
                _isContactUsSuccess.value = it.success
            }
        }
    }

    fun sendSuggestWebsiteRequest(request: SuggestSiteRequest) {
        makeRequest {
            val response = repository.sendSuggestedWebsite(request)
            processResponse(response) {
                _suggestWebsiteMessage.value = suggestSiteMapper.mapResponse(it)
            }
        }
    }

    /**
     * Turns the server's HTML info into a Spanned for display. It uses the platform Html.fromHtml
     * with flags 0 on API 24 (N) and above, and HtmlCompat in legacy mode on older versions.
     */
    private fun fetchGamStopInfo() {
        makeRequest {
            val response = repository.gamStopInformation()
            processResponse(response) { gamStopResponse ->
                _gamStopInfo.value = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(gamStopResponse.info, 0)
                    else -> HtmlCompat.fromHtml(
                        gamStopResponse.info,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }
            }
        }
    }

    fun getGamStopShowingStatus() {
        // Falls back to 0 when no model is set or no label matches, so the GamStop check then
        // never passes.
        val blockPeriodLength = DataHolder.blockedPeriods // Find the period by its label and take its value
            .firstOrNull { it.label == dashboardUiModel.value?.period }?.value ?: 0

        // The block length is read before the request starts, so it reflects the model at call
        // time. The fixed-period and parental checks are only read later, inside the response
        // callback.
        makeRequest {
            val response = repository.checkIfUserUkLocated()
            processResponse(response) { isUkLocated ->
                if (blockPeriodLength > SIX_MONTHS_PERIOD && isFixedPeriod() && !isParentalRestriction() && isUkLocated) {
                    fetchGamStopInfo()
                }
            }
        }
    }

    /**
     * Returns false when no dashboard model has been set.
     */
    fun isParentalRestriction(): Boolean {
        return dashboardUiModel.value?.isParentalRestriction ?: false
    }

    /**
     * Returns false when no dashboard model has been set.
     */
    fun isFixedPeriod(): Boolean {
        return dashboardUiModel.value?.isFixedPeriod ?: false
    }

    companion object {
        /**
         * The threshold is compared with the value of a DataHolder.blockedPeriods entry and must
         * be strictly exceeded.
         */
        private const val SIX_MONTHS_PERIOD = 180
    }
}
