/*
 * The calendar checks each day against shouldDecorate and applies decorate only to days in the
 * set.
 */
package mobile.betblocker.helpers

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Disables the given days, so they cannot be selected.
 */
class DisableDayDecorator(dates: Collection<CalendarDay>) : DayViewDecorator {

    /**
     * Copied into a HashSet for fast lookups per day; duplicates collapse, and later changes to
     * the argument have no effect.
     */
    private val dates = HashSet(dates)

    override fun shouldDecorate(day: CalendarDay): Boolean = dates.contains(day)

    override fun decorate(view: DayViewFacade) {
        view.setDaysDisabled(true)
    }
}
