/*
 * Drives RestrictionEditActivity, opened with an EditOption in its intent, to check that each
 * option starts on its own navigation destination and that saving writes only what changed. The
 * @Before step stores a running restriction (7 days, operator sites blocked, fixed blocking,
 * password "pw") in the default shared preferences, and the activity reads it at each open. Every
 * open and click runs the main looper afterwards, so that navigation and fragment transactions
 * have settled before any assertion. A successful save finishes the activity with RESULT_OK.
 * Removal asks for the stored password and reports through a result extra whether the service
 * should shut down.
 */
package mobile.betblocker

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import com.google.android.material.textfield.TextInputLayout
import mobile.betblocker.presentation.edit.EditOption
import mobile.betblocker.presentation.edit.RestrictionEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Editing a stored restriction, one part at a time, and removing it with the password. */
@RunWith(RobolectricTestRunner::class)
class RestrictionEditTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the preferences are fetched only once the application exists for the running test.
     */
    private val prefs by lazy { PreferenceManager.getDefaultSharedPreferences(app) }
    /**
     * Replaced on each open; earlier instances are simply left behind.
     */
    private lateinit var activity: RestrictionEditActivity

    @Before
    fun storeRestriction() {
        prefs.edit().putString("password", "pw").putString("selected_restriction_period", "7 days")
            .putBoolean("is_block_operator_websites", true).putBoolean("is_fixed_blocking", true)
            .putBoolean("gambling_restriction_activate", true).commit()
    }

    private fun open(option: EditOption) {
        // EXTRA_SCREEN carries the option that picks the first step.
        val intent = Intent(app, RestrictionEditActivity::class.java).putExtra(RestrictionEditActivity.EXTRA_SCREEN, option)
        // setup() moves the activity through create, start, resume and visible before the test
        // touches its views.
        activity = Robolectric.buildActivity(RestrictionEditActivity::class.java, intent).setup().get()
        idle()
    }

    /**
     * The !! fails the test at once when the id is missing from the current layout.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    private fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /**
     * Every successful save is checked the same way: the activity is finishing and hands back
     * RESULT_OK.
     */
    private fun assertSavedOk() {
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun eachOptionOpensItsStepAndSaveStoresTheChange() {
        // Each option maps to the destination it must open on.
        mapOf(
            EditOption.LENGTH to R.id.restrictionLengthFragment, EditOption.GAMBLING to R.id.gamblingSitesFragment,
            EditOption.INFO to R.id.infoSitesFragment, EditOption.PORN to R.id.pornoSitesFragment,
            EditOption.REMOVAL to R.id.restrictionRemovalFragment
        ).forEach { (option, step) ->
            open(option)
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // The option's name serves as the assertion message, so a failure names the option
            // that broke.
            assertEquals(option.name, step, host.navController.currentDestination!!.id)
        }

        open(EditOption.INFO)
        click(R.id.cb_info_sites)
        click(R.id.btn_save)
        assertSavedOk()
        assertTrue(prefs.getBoolean("is_block_info_websites", false))
        // Operator blocking was set before the edit and survives a save that only changed info
        // sites.
        assertTrue(prefs.getBoolean("is_block_operator_websites", false))
        assertEquals("pw", prefs.getString("password", null))

        // Only longer periods are offered: the first after 7 days is 2 weeks.
        open(EditOption.LENGTH)
        // Saving without picking a length keeps the preselected choice, the first period longer
        // than the stored one.
        click(R.id.btn_save)
        assertSavedOk()
        assertEquals("2 weeks", prefs.getString("selected_restriction_period", null))
        // 14 days come to 1,209,600,000 ms.
        val days14 = 14 * 24 * 3600 * 1000L
        // The end time is compared against the clock with a one-minute tolerance, which is why
        // both sides are turned into doubles.
        assertEquals((System.currentTimeMillis() + days14).toDouble(), prefs.getLong("block_period_end_mills", 0).toDouble(), 60_000.0)
    }

    @Test
    fun removalNeedsTheRightPasswordAndExtensionStoresTheLongerPeriod() {
        open(EditOption.REMOVAL)
        click(R.id.rb_remove_restriction)
        // With no password entered the first save is refused with the mismatch error under the
        // password field.
        click(R.id.btn_save)
        assertEquals(app.getString(R.string.password_not_match), view<TextInputLayout>(R.id.il_enter_password).error?.toString())
        view<EditText>(R.id.edt_enter_password).setText("wrong")
        click(R.id.btn_save)
        // A wrong password leaves the activity open.
        assertFalse(activity.isFinishing)
        view<EditText>(R.id.edt_enter_password).setText("pw")
        click(R.id.btn_save)
        assertSavedOk()
        // A removal hands back a result flag telling the caller to shut down.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra(RestrictionEditActivity.EXTRA_SHOULD_SHUT_DOWN, false))
        assertEquals("pw", prefs.getString("password", null))

        // A fresh activity is opened, this time to extend the restriction instead of removing it.
        open(EditOption.REMOVAL)
        click(R.id.rb_extend_restriction)
        click(R.id.btn_save)
        assertSavedOk()
        // Extending must not carry the shut-down flag at all, not even as false.
        assertFalse(shadowOf(activity).resultIntent.hasExtra(RestrictionEditActivity.EXTRA_SHOULD_SHUT_DOWN))
        assertEquals("2 weeks", prefs.getString("selected_restriction_period", null))
    }
}
