/*
 * Data-binding adapters that set a TextView, CheckBox or ImageView from layout attributes. They
 * switch visibility, format site counts and restriction-period texts, and pick texts and images by
 * whether the restriction is parental or fixed-period. Counts are turned into strings before
 * formatting, so the string resources receive text placeholders. The remaining-time adapter reads
 * the current clock and shows days, hours or a full date.
 */
package mobile.betblocker.presentation.bindings

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import mobile.betblocker.R
import mobile.betblocker.helpers.isNotCalendarBlockDay
import mobile.betblocker.presentation.extensions.DATE_TIME_DASHBOARD_FORMAT
import mobile.betblocker.presentation.extensions.formatDate

object CommonBindings {

    /**
     * GONE removes the view from layout, unlike invisibleUnless, which keeps its space.
     */
    @BindingAdapter("app:goneUnless")
    @JvmStatic
    fun goneUnless(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @BindingAdapter("invisibleUnless")
    @JvmStatic
    fun invisibleUnless(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * A fixed period puts both the count and the period into the text. Otherwise a calendar
     * variant takes only the count, and period is ignored.
     */
    @BindingAdapter("count", "period", "isFixedPeriod")
    @JvmStatic
    fun TextView.setGamblingSitesDescription(count: Long, period: String?, isFixedPeriod: Boolean) {
        text = if (isFixedPeriod) resources.getString(
            R.string.block_gambling_websites,
            count.toString(),
            period
        ) else resources.getString(R.string.block_gambling_websites_calendar, count.toString())
    }

    @BindingAdapter("infoDescription")
    @JvmStatic
    fun TextView.setInfoSitesDescription(count: Long) {
        text = resources.getString(R.string.block_info_websites, count.toString())
    }

    @BindingAdapter("pornoDescription")
    @JvmStatic
    fun TextView.setPornoSitesDescription(count: Long) {
        text = resources.getString(R.string.porno_sites_desc, count.toString())
    }

    @BindingAdapter("periodLength", "isFixedPeriod")
    @JvmStatic
    fun CheckBox.setRestrictionPeriod(period: String?, isFixedPeriod: Boolean) {
        text = if (isFixedPeriod) resources.getString(R.string.i_understand_text, period)
        else resources.getString(R.string.i_understand_text_calendar)
    }

    /**
     * This and the CheckBox adapter share periodLength but differ in their second attribute, which
     * decides which one a layout uses. The self-exclusion text ignores the period.
     */
    @BindingAdapter("periodLength", "isParental")
    @JvmStatic
    fun TextView.setRestrictionPeriod(period: String?, isParental: Boolean) {
        text = if (isParental)
            resources.getString(R.string.exclusion_period_note, period) else
            resources.getString(R.string.exclusion_period_note_self)
    }

    /**
     * Each of these info adapters puts a leading space and a bullet before the resource text.
     */
    @BindingAdapter("gamblingSitesInfo")
    @JvmStatic
    fun TextView.setGamblingSitesInfo(count: Long) {
        text =
            " ${'\u2022'} ${resources.getString(R.string.gambling_websites_info, count.toString())}"
    }

    @BindingAdapter("informationSitesInfo")
    @JvmStatic
    fun TextView.setInformationSitesInfo(count: Long) {
        text =
            " ${'\u2022'} ${resources.getString(R.string.information_websites_info, count.toString())}"
    }

    @BindingAdapter("pornoSitesInfo")
    @JvmStatic
    fun TextView.setPornoSitesInfo(count: Long) {
        text =
            " ${'\u2022'} ${resources.getString(R.string.porno_websites_count, count.toString())}"
    }

    @BindingAdapter("excludePeriodLift")
    @JvmStatic
    fun TextView.setExcludePeriodLift(period: String) {
        text =
            " ${'\u2022'} ${resources.getString(R.string.exclude_period_no_lift, period)}"
    }

    @BindingAdapter("excludePeriodNoLift")
    @JvmStatic
    fun TextView.setExcludePeriodNoLift(period: String) {
        text = resources.getString(R.string.exclusion_can_be_lifted_in, period)
    }

    @BindingAdapter("detailsTitle")
    @JvmStatic
    fun TextView.setDetailsTitle(isParental: Boolean) {
        text = resources.getString(
            if (isParental)
                R.string.step_activate_parental_control
            else
                R.string.step_activate_self_exclusion
        )
    }

    /**
     * When false, nothing is set, so the view keeps its layout-defined text and visibility. When
     * true, the view is shown with active or not-active text, chosen by isNotCalendarBlockDay.
     */
    @BindingAdapter("isCalendarBlocking")
    @JvmStatic
    fun TextView.isCalendarBlocking(isCalendarBlocking: Boolean) {
        if (isCalendarBlocking) {
            text = if (isNotCalendarBlockDay(context))
                resources.getString(R.string.restriction_currently_not_active)
            else
                resources.getString(R.string.restriction_currently_active)
            visibility = View.VISIBLE
        }
    }

    /**
     * Remaining time is measured from now. If it is zero or negative, the text is left unchanged.
     */
    @BindingAdapter("remainingPeriod")
    @JvmStatic
    fun TextView.setRemainingPeriod(endPeriodInMills: Long) {
        val remainingPeriodInMills = endPeriodInMills - Calendar.getInstance().timeInMillis
        if (remainingPeriodInMills > 0) {
            // toDays truncates, so 47 hours gives 1 day and 23 hours gives 0.
            val days: Int = TimeUnit.MILLISECONDS.toDays(remainingPeriodInMills).toInt()
            var period: String
            // Beyond 365 days a formatted end date is shown instead of a count, so an end 400 days
            // away shows the date.
            if (days > 365) {
                period = Date(endPeriodInMills).formatDate(DATE_TIME_DASHBOARD_FORMAT)
            } else {
                // Under one day the count switches to whole hours, so 5.5 hours left formats as 5
                // hours. Under an hour this gives 0.
                if (days <= 0) {
                    period = context.resources.getQuantityString(
                        R.plurals.hours,
                        TimeUnit.MILLISECONDS.toHours(remainingPeriodInMills).toInt(),
                        TimeUnit.MILLISECONDS.toHours(remainingPeriodInMills).toInt()
                    )
                } else {
                    period =
                        context.resources.getQuantityString(R.plurals.days, days, days)
                }
            }
            text = resources.getString(R.string.exclusion_can_be_lifted_in, period)
        }
    }

    /**
     * Parental restrictions show the parental icon, and all others show the app icon.
     */
    @BindingAdapter("restrictionRes")
    @JvmStatic
    fun ImageView.setRestrictionImage(isParental: Boolean) {
        if (isParental)
            setImageResource(R.drawable.ic_parental_control)
        else
            setImageResource(R.mipmap.app_icon)
    }
}
