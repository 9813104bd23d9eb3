/*
 * Exercises the restriction period dialog under Robolectric. Chosen calendar days are kept in
 * default preferences as a set of Gson-serialised CalendarDay strings. Each test seeds that set,
 * opens the dialog (through the setup activity or directly as a fragment), selects days on its
 * calendar view and presses apply. It then reads the set back and counts the work tagged with the
 * worker's class name. isNotCalendarBlockDay then tells whether today is among the stored days.
 */
package mobile.betblocker

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.preference.PreferenceManager
import androidx.work.WorkManager
import com.google.gson.Gson
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Calendar
import mobile.betblocker.helpers.isNotCalendarBlockDay
import mobile.betblocker.presentation.activation.RestrictionSetupActivity
import mobile.betblocker.presentation.dialog.RestrictionPeriodDialogFragment
import mobile.betblocker.services.CalendarPeriodWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The period dialog stores the chosen calendar days and schedules their workers. */
@RunWith(RobolectricTestRunner::class)
class CalendarDaysTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs by lazy { PreferenceManager.getDefaultSharedPreferences(app) }
    private val gson = Gson()

    /**
     * The day offset days from today, so day(-1) is yesterday. The set comparisons rely on
     * CalendarDay equality.
     */
    private fun day(offset: Int) = CalendarDay.from(Calendar.getInstance().apply { add(Calendar.DATE, offset) })

    /**
     * Writes days in the same JSON-string set form the dialog reads, replacing any set stored
     * earlier.
     */
    private fun store(vararg days: CalendarDay) =
        prefs.edit().putStringSet("blocked_calendar_periods", days.map { gson.toJson(it) }.toSet()).commit()

    /**
     * A missing key fails here through !! instead of comparing as an empty set.
     */
    private fun stored() = prefs.getStringSet("blocked_calendar_periods", null)!!.map { gson.fromJson(it, CalendarDay::class.java) }.toSet()

    /**
     * Counts all work with this tag, so tests compare against a count taken before applying days.
     */
    private fun scheduled() =
        WorkManager.getInstance(app).getWorkInfosByTag(CalendarPeriodWorker::class.java.name).get().size

    private fun setupActivity(): RestrictionSetupActivity {
        val intent = Intent(app, RestrictionSetupActivity::class.java)
        // setup() runs the activity through its start-up lifecycle before the dialog flow begins.
        return Robolectric.buildActivity(RestrictionSetupActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Takes the calendar of the most recently shown dialog, which is the one opened last.
     */
    private fun calendar() = ShadowDialog.getLatestDialog().findViewById<MaterialCalendarView>(R.id.calendar_view)!!

    /** Picks [days] in the showing dialog and applies them. */
    private fun apply(vararg days: CalendarDay) {
        val dialog = ShadowDialog.getLatestDialog()
        days.forEach { calendar().setDateSelected(it, true) }
        dialog.findViewById<View>(R.id.apply_changes_btn)!!.performClick()
        idle()
        // Applying must close the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun setupDialogReplacesTheDaysAndSchedulesAWorkerForEach() {
        // This earlier day is replaced, not kept, by the setup dialog.
        store(day(5))
        val activity = setupActivity()
        activity.findViewById<View>(R.id.rb_calendar)!!.performClick()
        // Chooses the calendar restriction type and moves on to the next setup step.
        activity.findViewById<View>(R.id.btn_next)!!.performClick()
        idle()
        activity.findViewById<View>(R.id.btn_calendar)!!.performClick()
        idle()
        // The setup dialog shows the note that dates are removed automatically.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.auto_remove_dates_txt)!!.visibility)
        val before = scheduled()

        apply(day(0), day(2))

        // Only the new days remain; day(5) from before is gone.
        assertEquals(setOf(day(0), day(2)), stored())
        assertEquals(before + 2, scheduled())
        // Today, day(0), is stored, so today counts as a block day.
        assertFalse(isNotCalendarBlockDay(app))
    }

    @Test
    fun laterDialogKeepsComingDaysDropsPastOnesAndTellsItsListener() {
        // Yesterday and a coming day. Just opening this dialog removes yesterday from the stored
        // set.
        store(day(-1), day(3))
        val activity = setupActivity()
        var told = false
        RestrictionPeriodDialogFragment.newInstance(false).apply {
            setPeriodListener(object : RestrictionPeriodDialogFragment.OnPeriodSelected {
                override fun onNewDateSelected() { told = true }
            })
        }.show(activity.supportFragmentManager, "restriction_dialog_fragment")
        idle()
        assertEquals(setOf(day(3)), stored())
        // Days can be chosen up to the end of the month three years ahead.
        val last = Calendar.getInstance().apply { add(Calendar.YEAR, 3); set(Calendar.DATE, getActualMaximum(Calendar.DATE)) }
        assertEquals(CalendarDay.from(last), calendar().maximumDate)

        apply(day(1))

        // This dialog adds the chosen day to the kept coming day, unlike the setup dialog, which
        // replaces the set.
        assertEquals(setOf(day(1), day(3)), stored())
        assertTrue(told)
        // Neither day(1) nor day(3) is today, so today is not a block day.
        assertTrue(isNotCalendarBlockDay(app))
    }
}
