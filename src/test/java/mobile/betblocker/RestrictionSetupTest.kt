/*
 * Walks RestrictionSetupActivity through both of its flows, chosen by the "is_parental_selected"
 * extra: self-exclusion starts with the choice of length type, parental control starts with a
 * password. Each step is checked through the navigation destination and the StepView index, and
 * refused steps must show their toast or field error without moving on. Finishing the last step
 * stores the restriction in the default shared preferences and starts DashboardActivity with a
 * DashboardUiModel. Every click runs the main looper, so navigation has settled before the next
 * check.
 */
package mobile.betblocker

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import com.google.android.material.textfield.TextInputLayout
import com.shuhart.stepview.StepView
import mobile.betblocker.presentation.activation.RestrictionSetupActivity
import mobile.betblocker.presentation.dashboard.DashboardActivity
import mobile.betblocker.presentation.dashboard.models.DashboardUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The restriction setup walks its steps, checks each one and stores the restriction. */
@RunWith(RobolectricTestRunner::class)
class RestrictionSetupTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs by lazy { PreferenceManager.getDefaultSharedPreferences(app) }
    private lateinit var activity: RestrictionSetupActivity

    private fun launch(parental: Boolean) {
        // The extra picks the flow; with false the parental-only password step is left out.
        val intent = Intent(app, RestrictionSetupActivity::class.java).putExtra("is_parental_selected", parental)
        activity = Robolectric.buildActivity(RestrictionSetupActivity::class.java, intent).setup().get()
        idle()
    }

    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    private fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /**
     * Reads the id of the NavHostFragment's current destination, the test's way of telling which
     * step is showing.
     */
    private fun destination() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .navController.currentDestination!!.id

    /**
     * The step index shown at the top, counted from zero.
     */
    private fun step() = view<StepView>(R.id.step_view).currentStep

    /** Next on the current step must be refused with [message] as a toast. */
    private fun assertRefused(message: Int) {
        // The destination is taken before the click, which proves that the refused Next left the
        // flow where it was.
        val at = destination()
        click(R.id.btn_next)
        assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast())
        assertEquals(at, destination())
    }

    private fun dashboardModel(): DashboardUiModel {
        // nextStartedActivity consumes the intent, so each finished flow can be read only once.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
        // The model travels to the dashboard as a parcelable extra.
        return next.getParcelableExtra(DashboardActivity.EXTRA_UI_MODEL)!!
    }

    @Test
    fun selfExclusionWalksFiveStepsToTheDashboard() {
        launch(parental = false)
        assertEquals(R.id.restrictionLengthTypeFragment, destination())
        // Choosing the calendar type and pressing Next opens the length step at index 1.
        click(R.id.rb_calendar)
        click(R.id.btn_next)
        assertEquals(R.id.restrictionLengthFragment, destination())
        assertEquals(1, step())
        // The preselected length is accepted without a choice, which is the "24h" checked at the
        // end.
        click(R.id.btn_next)
        assertEquals(R.id.gamblingSitesFragment, destination())

        // The gambling step refuses Next until its box, the terms, is ticked.
        assertRefused(R.string.accept_terms_and_conditions)
        click(R.id.cb_gambling_sites)
        click(R.id.btn_next)
        assertEquals(R.id.infoSitesFragment, destination())
        click(R.id.cb_info_sites)
        click(R.id.btn_next)
        assertEquals(R.id.parentalDetailsFragment, destination())
        assertEquals(4, step())

        // The last step refuses to finish until the agreement box is ticked.
        assertRefused(R.string.you_need_to_agree)
        click(R.id.cb_agree)
        click(R.id.btn_next)

        val model = dashboardModel()
        // The end time is copied from the model itself, because it depends on the clock; every
        // other field must match exactly.
        assertEquals(DashboardUiModel("", "24h", model.endPeriodInMills, true, true, false, false, false), model)
        // The calendar type leaves fixed blocking off, and the default of true makes a missing key
        // fail the check.
        assertFalse(prefs.getBoolean("is_fixed_blocking", true))
        assertTrue(prefs.getBoolean("gambling_restriction_activate", false))
        assertFalse(prefs.getBoolean("parental_restriction_activate", true))
        assertEquals("24h", prefs.getString("selected_restriction_period", null))
        assertTrue(prefs.getBoolean("is_block_operator_websites", false) && prefs.getBoolean("is_block_info_websites", false))
        assertFalse(prefs.getBoolean("is_block_porno_websites", true))
        val day = 24 * 3600 * 1000L
        // The default "24h" is 86,400,000 ms after now, compared with a one-minute tolerance.
        assertEquals((System.currentTimeMillis() + day).toDouble(), prefs.getLong("block_period_end_mills", 0).toDouble(), 60_000.0)
    }

    @Test
    fun parentalControlChecksThePasswordAndWalksSixSteps() {
        launch(parental = true)
        assertEquals(R.id.passwordFragment, destination())
        val password = view<EditText>(R.id.edt_enter_password)
        val repeat = view<EditText>(R.id.edt_reenter_password)
        // Returns the error text shown under a TextInputLayout, or null when there is none.
        fun error(layout: Int) = view<TextInputLayout>(layout).error?.toString()

        click(R.id.btn_next)
        assertEquals(app.getString(R.string.you_must_enter_password), error(R.id.il_enter_password))
        password.setText("secret")
        click(R.id.btn_next)
        assertEquals(app.getString(R.string.you_must_retype_password), error(R.id.il_reenter_password))
        // "secreT" differs from "secret" only in case, so the comparison is case-sensitive and the
        // mismatch is shown under the first field.
        repeat.setText("secreT")
        click(R.id.btn_next)
        assertEquals(app.getString(R.string.password_not_match), error(R.id.il_enter_password))
        assertEquals(R.id.passwordFragment, destination())
        repeat.setText("secret")
        click(R.id.btn_next)
        assertEquals(R.id.restrictionLengthFragment, destination())

        click(R.id.btn_next)
        // In the parental flow the gambling step moves on without a ticked box.
        click(R.id.btn_next) // no agreement asked of a parent
        assertEquals(R.id.infoSitesFragment, destination())
        click(R.id.btn_next)
        assertEquals(R.id.pornoSitesFragment, destination())
        click(R.id.cb_porno_sites)
        click(R.id.btn_next)
        assertEquals(R.id.parentalDetailsFragment, destination())
        // The extra password step makes the details step index 5 here, against 4 in
        // self-exclusion.
        assertEquals(5, step())
        click(R.id.cb_agree)
        click(R.id.btn_next)

        val model = dashboardModel()
        // The parent's password is carried into the dashboard model and stored in preferences.
        assertEquals(DashboardUiModel("secret", "24h", model.endPeriodInMills, false, false, true, true, true), model)
        assertEquals("secret", prefs.getString("password", null))
        // The parental flow turns on fixed blocking and the parental restriction, and leaves the
        // gambling restriction off.
        assertTrue(prefs.getBoolean("parental_restriction_activate", false) && prefs.getBoolean("is_fixed_blocking", false))
        assertFalse(prefs.getBoolean("gambling_restriction_activate", true))
    }
}
