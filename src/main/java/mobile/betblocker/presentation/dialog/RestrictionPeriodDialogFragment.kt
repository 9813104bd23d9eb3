/*
 * Lets the user pick calendar days for a restriction period and stores them in default shared
 * preferences as a set of Gson JSON strings. When the view is created, it loads the stored days,
 * drops any before today and writes the pruned set back. It then reads the initial-setup flag from
 * the arguments that newInstance built. The calendar accepts several days, from today to the last
 * day of the month three years ahead, and decorators mark the stored days. Apply merges the
 * selection with the stored days, or replaces them on initial setup, then calls setupWorker,
 * notifies the listener and dismisses.
 */
package mobile.betblocker.presentation.dialog

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import mobile.betblocker.databinding.DialogRestrictionPeriodBinding
import mobile.betblocker.helpers.DisableDayDecorator
import mobile.betblocker.helpers.EventDecorator
import mobile.betblocker.helpers.Utils
import mobile.betblocker.helpers.setupWorker
import mobile.betblocker.presentation.utils.PreferenceHelper
import java.time.LocalDate
import java.util.Calendar
import java.util.Date

class RestrictionPeriodDialogFragment : DialogFragment() {
    /**
     * Holds the stored days from today onward. It is filled in onViewCreated before setupView
     * runs, so the decorators and addToPreferences see it set.
     */
    private lateinit var blockedDates: List<CalendarDay>
    private lateinit var viewBinding: DialogRestrictionPeriodBinding
    private var listener: OnPeriodSelected? = null
    private var initialSetup = false
    private val preference by lazy { PreferenceHelper.defaultPrefs(requireContext()) }

    interface OnPeriodSelected {
        fun onNewDateSelected()
    }

    fun setPeriodListener(listener: OnPeriodSelected) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DialogRestrictionPeriodBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        blockedDates = getBlockedCalendarPeriods()
        // Read before setupView because generateDecorators and the apply handler branch on it.
        // Missing arguments count as false.
        initialSetup = arguments?.getBoolean(EXTRA_INITIAL_SETUP) == true
        setupView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setupView() {
        viewBinding.applyChangesBtn.setOnClickListener {
            val selectedDates = viewBinding.calendarView.selectedDates
            // The new set is in preferences before setupWorker and the listener are called.
            addToPreferences(selectedDates)
            setupWorker(requireContext())
            listener?.onNewDateSelected()
            dialog?.dismiss()
        }
        viewBinding.cancelBtn.setOnClickListener { dialog?.dismiss() }

        // Both branches give a 1-based month and that month's length. For example, if the date
        // three years ahead falls in February of a leap year, the last day is 29.
        var (year: Int, month: Int, lastDayOfMonth: Int) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val date = LocalDate.now().plusYears(3)
            Triple(date.year, date.monthValue, date.month.length(date.isLeapYear))
        } else {
            val calendar: Calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, 3)
            Triple(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            )
        }

        viewBinding.calendarView.run {
            selectionMode = MaterialCalendarView.SELECTION_MODE_MULTIPLE
            addDecorators(generateDecorators())
            state().edit()
                .setMinimumDate(Date())
                .setMaximumDate(CalendarDay.from(year, month - 1, lastDayOfMonth)) // CalendarDay counts months from 0
                .commit()
        }
        if (initialSetup) {
            viewBinding.autoRemoveDatesTxt.visibility = View.VISIBLE
        }
    }

    private fun generateDecorators(): List<DayViewDecorator> {
        // On initial setup the stored days are only marked. Otherwise a DisableDayDecorator over
        // the same days is added as well.
        return if (initialSetup) {
            listOf(EventDecorator(Color.RED, blockedDates))
        } else {
            listOf(EventDecorator(Color.RED, blockedDates), DisableDayDecorator(blockedDates))
        }
    }

    private fun addToPreferences(calendarList: List<CalendarDay>) {
        // Example: stored {A, B} and selected {B, C} give {A, B, C}, because the set drops the
        // duplicate JSON for B. On initial setup the stored days are cleared first, giving {B, C}.
        val list = blockedDates.map { Gson().toJson(it) }.toMutableSet()
        if (initialSetup) {
            list.clear()
        }
        list.addAll(calendarList.map { Gson().toJson(it) })
        applyPeriodsToPreferences(list)
    }

    private fun getBlockedCalendarPeriods(): List<CalendarDay> {
        val set = preference.getStringSet(Utils.PREFERENCES_BLOCKED_CALENDAR_PERIODS, emptySet()) ?: emptySet()
        // Keeps today and later days, so a stored day drops out once it is in the past.
        val list = set.map { Gson().fromJson(it, CalendarDay::class.java) }
            .filter { it.isAfter(CalendarDay.today()) || it == CalendarDay.today() }

        // Writes the filtered set back, so past days leave storage each time the dialog's view is
        // created.
        applyPeriodsToPreferences(list.map { Gson().toJson(it) }.toSet())
        return list
    }

    private fun applyPeriodsToPreferences(periods: Set<String>) {
        preference.edit().putStringSet(Utils.PREFERENCES_BLOCKED_CALENDAR_PERIODS, periods).apply()
    }

    companion object {
        private const val EXTRA_INITIAL_SETUP = "INITIAL_SETUP"

        /**
         * The flag is carried in the arguments bundle and read back from there in onViewCreated.
         */
        fun newInstance(initialSetup: Boolean): RestrictionPeriodDialogFragment {
            return RestrictionPeriodDialogFragment().apply {
                arguments = bundleOf(EXTRA_INITIAL_SETUP to initialSetup)
            }
        }
    }
}
