/*
 * Reads the user's blocked calendar days, stored in default preferences as a set of JSON strings
 * each holding a CalendarDay. It uses them to tell whether today is blocked and to schedule one
 * CalendarPeriodWorker run for each blocked day.
 */
package mobile.betblocker.helpers

import android.content.Context
import android.text.format.DateUtils

import androidx.preference.PreferenceManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest

import com.google.gson.Gson
import com.prolificinteractive.materialcalendarview.CalendarDay

import java.util.Calendar
import java.util.concurrent.TimeUnit

import mobile.betblocker.services.CalendarPeriodWorker

fun isNotCalendarBlockDay(context: Context): Boolean =
    !getBlockedCalendarList(context).contains(CalendarDay.today())

private fun getBlockedCalendarList(context: Context): List<CalendarDay> {
    // Each stored string is parsed with Gson; when the preference is absent, the result is an
    // empty list.
    return PreferenceManager.getDefaultSharedPreferences(context).getStringSet(Utils.PREFERENCES_BLOCKED_CALENDAR_PERIODS, setOf())?.map {
        Gson().fromJson(it, CalendarDay::class.java)
    } ?: listOf()
}

fun setupWorker(context: Context) {
    val workManager = WorkManager.getInstance(context)

    getBlockedCalendarList(context).forEach { calendarDay ->
        val delay = if (DateUtils.isToday(
                calendarDay.calendar.timeInMillis
            )
        ) NO_INITIAL_DELAY
        else calendarDay.calendar.timeInMillis - Calendar.getInstance().timeInMillis

        val request: WorkRequest = OneTimeWorkRequest.Builder(CalendarPeriodWorker::class.java)
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .build()

        workManager.enqueue(request)
    }
}

private const val NO_INITIAL_DELAY = 0L
