/*
 * Turns the finished setup form into a DashboardUiModel. It computes the block's end time by
 * finding the chosen period label in DataHolder.blockedPeriods and adding that entry's value, as
 * days, to the current time.
 */
package mobile.betblocker.presentation.activation.mappers

import java.util.Calendar
import javax.inject.Inject
import mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel
import mobile.betblocker.presentation.dashboard.models.DashboardUiModel
import mobile.betblocker.presentation.utils.DataHolder

class RestrictionUiMapper @Inject constructor() {

    fun mapToUiModel(
        setupUiModel: RestrictionSetupUiModel,
        isFixedPeriod: Boolean,
        isParental: Boolean
    ): DashboardUiModel = DashboardUiModel(
        setupUiModel.password,
        setupUiModel.period,
        getEndPeriodInMills(setupUiModel.period),
        setupUiModel.isGamblingSitesChecked,
        setupUiModel.isInfoSitesChecked,
        setupUiModel.isPornoSitesChecked,
        isFixedPeriod,
        isParental
    )

    /**
     * An unknown label adds 0 days, so the end time equals now; a period with value 30 ends 30
     * days later at the same time of day.
     */
    private fun getEndPeriodInMills(periodLabel: String): Long =
        Calendar.getInstance().apply {
            add(
                Calendar.DATE,
                DataHolder.blockedPeriods.firstOrNull {
                    it.label == periodLabel
                }?.value ?: 0
            )
        }.timeInMillis
}
