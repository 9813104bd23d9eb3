/*
 * Asks the repository whether the current restriction period may end and publishes the boolean
 * through Event-backed LiveData, which MainActivity observes. The value is emitted only after the
 * repository call completes.
 */
package mobile.betblocker.presentation

import androidx.lifecycle.LiveData
import java.util.Calendar
import javax.inject.Inject
import mobile.betblocker.domain.repositories.BetblockerRepository
import mobile.betblocker.presentation.base.BaseViewModel
import mobile.betblocker.presentation.extensions.DATE_TIME_FORMAT
import mobile.betblocker.presentation.extensions.formatDate
import mobile.betblocker.presentation.utils.Event

class MainViewModel @Inject constructor(
    private val betblockerRepository: BetblockerRepository
) : BaseViewModel() {

    private val _canRestrictionBeLifted = Event<Boolean>()
    val canRestrictionBeLifted: LiveData<Boolean> get() = _canRestrictionBeLifted

    fun checkRestrictionPeriod() {
        // The current device time, formatted with DATE_TIME_FORMAT, is what the repository sends
        // for the check.
        val dateTime = Calendar.getInstance().time.formatDate(DATE_TIME_FORMAT)
        makeRequest {
            val response = betblockerRepository.checkRestrictPeriodLeft(dateTime)
            // Only the value handed to this callback by processResponse is published to the
            // observer.
            processResponse(response) { canBeLifted: Boolean ->
                _canRestrictionBeLifted.value = canBeLifted
            }
        }
    }
}
