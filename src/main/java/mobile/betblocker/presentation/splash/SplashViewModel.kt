/*
 * Loads startup data from the repository into the shared DataHolder object and tells the splash
 * screen whether a newer app version exists. getInitialData makes five repository calls in order
 * inside makeRequest, and each result passes through processResponse, whose block copies it into
 * DataHolder. shouldUpdateVersion is the screen's signal to continue, and the block ends by giving
 * it a value if none was set.
 */
package mobile.betblocker.presentation.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import mobile.betblocker.domain.repositories.BetblockerRepository
import mobile.betblocker.helpers.isNewerVersion
import mobile.betblocker.presentation.base.BaseViewModel
import mobile.betblocker.presentation.utils.DataHolder

class SplashViewModel @Inject constructor(
    private val repository: BetblockerRepository
) : BaseViewModel() {

    /**
     * Stays null until the version check or the closing fallback writes it, and observers see only
     * the read-only view below.
     */
    private val _shouldUpdateVersion = MutableLiveData<Boolean>()
    val shouldUpdateVersion: LiveData<Boolean> = _shouldUpdateVersion

    fun getInitialData() {
        makeRequest(false) {

            // addAll appends, so calling getInitialData again adds the same entries a second time.
            processResponse(repository.getBlockedApps()) { apps ->
                DataHolder.blockedApps.addAll(apps)
            }

            processResponse(repository.getDisabledScreens()) { screens ->
                DataHolder.blockedScreens.addAll(screens)
            }

            processResponse(repository.getChromeDnsLanguages()) { languages ->
                DataHolder.dnsChromeLanguages.addAll(languages)
            }

            processResponse(repository.getRestrictionInfoText()) { info ->
                DataHolder.restrictionInfo = info
            }

            processResponse(repository.getForbiddenWebSites()) { sites ->
                DataHolder.WEBSITE_INFORMATION_COUNT = sites.infoSitesCount ?: 0
                DataHolder.WEBSITE_PORNO_COUNT = sites.pornoSitesCount ?: 0
                DataHolder.WEBSITE_GAMBLING_OPERATORS_COUNT = sites.operatorsSitesCount ?: 0
                DataHolder.chromeDnsUrl = sites.chromeDnsVideoUrl
                DataHolder.accessibilityServiceUrl = sites.accessibilityServiceVideoUrl
                // Without a server version, LATEST_APP_VERSION keeps its previous value.
                sites.appVersion?.let {
                    DataHolder.LATEST_APP_VERSION = it
                    // Versions compare number by number against this build's 15.6; for example,
                    // "16.0" and "15.10" give true and "15.6" gives false.
                    _shouldUpdateVersion.value = isNewerVersion(it, "15.6")
                }
            }
            // With no server version, or with the request failed, the splash screen still moves on.
            if (_shouldUpdateVersion.value == null) _shouldUpdateVersion.value = false
        }
    }

}
