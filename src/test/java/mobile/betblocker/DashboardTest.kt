/*
 * Runs the dashboard activity, its dialogs and its mappers under Robolectric, mostly against a
 * StubServer started per test. store writes the preferences a finished setup leaves behind. launch
 * builds the dashboard, which shows the stored restriction, downloads a hosts list for the ticked
 * site groups and works through its requirements in order: device admin, then VPN consent, then
 * the accessibility service. Tests of the contact, suggestion and shut-down dialogs first settle
 * past the admin request. The mapper tests use no activity.
 */
package mobile.betblocker

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Dialog
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import mobile.betblocker.data.network.models.DeactivationResponse
import mobile.betblocker.data.network.models.SuggestWebsiteResponse
import mobile.betblocker.helpers.Profile
import mobile.betblocker.presentation.MainActivity
import mobile.betblocker.presentation.dashboard.DashboardActivity
import mobile.betblocker.presentation.dashboard.mappers.DeactivationMapper
import mobile.betblocker.presentation.dashboard.mappers.SuggestSiteMapper
import mobile.betblocker.presentation.dashboard.models.DeactivationUiModel
import mobile.betblocker.presentation.dialog.CustomAlertDialog
import mobile.betblocker.presentation.dialog.HyperlinkAlertDialog
import mobile.betblocker.presentation.dialog.UpdateHostHelper
import mobile.betblocker.services.AdminReceiver
import mobile.betblocker.services.MyAccessibilityService
import mobile.betblocker.services.VPNService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

/** The dashboard: the stored restriction, its hosts list, the requirement chain, the requests. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * The admin component that the dashboard requests and that the DevicePolicyManager shadow is
     * told is active.
     */
    private val admin = ComponentName(app, AdminReceiver::class.java)

    /** Stores a restriction as the setup leaves it; [groups] holds g, i, p for the ticked site groups. */
    private fun store(groups: String, period: String = "1 year", fixed: Boolean = true, parental: Boolean = false) {
        // The end lies 10 × 86 400 000 ms plus 3 600 000 ms ahead, ten days and an hour. The spare
        // hour keeps the days-remaining text at 10 while the test runs.
        prefs.edit().putString("password", "secret").putString("selected_restriction_period", period)
            .putLong("block_period_end_mills", System.currentTimeMillis() + 10 * 86_400_000L + 3_600_000L)
            .putBoolean("is_block_operator_websites", 'g' in groups).putBoolean("is_block_info_websites", 'i' in groups)
            .putBoolean("is_block_porno_websites", 'p' in groups)
            .putBoolean("is_fixed_blocking", fixed).putBoolean("parental_restriction_activate", parental).commit()
    }

    private fun launch() = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()

    /** Launches the dashboard with nothing granted and waits for its first requirement, the device admin request. */
    private fun launchSettled() = launch().also { a ->
        waitFor("the device admin request") { shadowOf(a).nextStartedActivityForResult != null }
    }

    private fun Dialog.click(id: Int) = requireViewById<View>(id).performClick()
    private fun Dialog.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)
    /**
     * Only dialogs of the given type that are still showing, so dialogs dismissed in earlier
     * rounds are ignored.
     */
    private fun shown(type: Class<*>) = ShadowDialog.getShownDialogs().filter { type.isInstance(it) && it.isShowing }

    @Test
    fun showsTheStoredRestriction() {
        StubServer.start()
        // Ticks gambling and info, with a fixed, non-parental block.
        store("gi")
        var a = launch()
        fun shows(vararg ids: Int) = ids.map { a.requireViewById<View>(it).visibility == View.VISIBLE }
        assertEquals("Self-exclusion", a.requireViewById<TextView>(R.id.tv_restriction_title).text.toString())
        assertEquals("The restriction can be lifted in 10 days", a.requireViewById<TextView>(R.id.tv_period_restriction).text.toString())
        // The gambling and info switches show; their buttons and the porno row do not. The period
        // edit button shows, and the calendar edit button stays hidden for this fixed block.
        assertEquals(listOf(true, true, false, false, false, true, false),
            shows(R.id.switch_gambling_sites, R.id.switch_info_sites, R.id.btn_gambling_sites, R.id.btn_info_sites,
                R.id.cl_porno, R.id.btn_edit_period_restriction, R.id.btn_edit_calendar_restriction))

        // Parental control with only the porno group and no fixed block.
        store("p", fixed = false, parental = true)
        a = launch()
        assertEquals("Parental control", a.requireViewById<TextView>(R.id.tv_restriction_title).text.toString())
        // The porno row, its switch and the gambling button show. The gambling switch and the
        // period text are hidden, and the calendar edit button shows.
        assertEquals(listOf(true, true, true, false, false, true),
            shows(R.id.cl_porno, R.id.switch_porno_sites, R.id.btn_gambling_sites, R.id.switch_gambling_sites,
                R.id.tv_period_restriction, R.id.btn_edit_calendar_restriction))
    }

    @Test
    fun downloadsTheHostsListOfTheProfileChosenForEachCombinationOfSiteGroups() {
        StubServer.start()
        // Ticked groups (g gambling, i info, p porno) -> groups in the list fetched (o operator, i info, p porno)
        // and the rows DnsChange read from it.
        val expected = mapOf("g" to "o 5", "i" to "oi 8", "p" to "p 2", "gi" to "oi 8", "gp" to "op 7",
            "ip" to "oip 10", "gip" to "oip 10", "" to " 0")
        // One host name per group; finding it in the downloaded file shows that the group's hosts
        // were fetched.
        val markers = mapOf("o" to "bet-one.example", "i" to "betting-tips.example", "p" to "adult-one.example")
        val stdout = System.out
        for ((ticked, list) in expected) {
            store(ticked)
            // Deleting the file each round keeps the previous round's list from passing the check.
            app.deleteFile("net_hosts")
            val out = ByteArrayOutputStream()
            // The row count only appears on standard output, so it is captured. The finally block
            // restores the output even when the wait fails.
            System.setOut(PrintStream(out, true))
            try {
                launch()
                waitFor("the hosts update") { "Updated rows" in out.toString() }
            } finally {
                System.setOut(stdout)
            }
            // A missing file counts as empty, as in the round with nothing ticked.
            val hosts = File(app.filesDir, "net_hosts").takeIf { it.exists() }?.readText() ?: ""
            // Takes the first "Updated rows" number printed during this round.
            val rows = Regex("Updated rows (\\d+)").find(out.toString())!!.groupValues[1]
            // Builds a string such as "oi 8" from the markers found plus the row count, and names
            // the ticked set in the failure message.
            assertEquals("ticked '$ticked'", list, markers.filterValues { it in hosts }.keys.joinToString("") + " $rows")
        }
    }

    @Test
    fun aFailedHostsDownloadIsReportedOnTheMainThread() {
        System.setProperty("betblocker.server", "http://127.0.0.1:9/") // a closed port
        // Stays null until onError runs, then records whether it ran on the main looper.
        var onMain: Boolean? = null
        val helper = UpdateHostHelper(app)
        helper.setHostCallback(object : UpdateHostHelper.UpdateHostCallback {
            override fun onComplete() {}
            override fun onError() { onMain = Looper.myLooper() == Looper.getMainLooper() }
        })
        helper.updateDnsHost(Profile.OPERATOR)
        waitFor("the error callback") { onMain != null }
        // The failed download must report its error on the main thread, not the thread that did
        // the download.
        assertTrue(onMain!!)
    }

    @Test
    fun asksForDeviceAdminThenVpnConsentThenTheAccessibilityService() {
        StubServer.start()
        store("g")
        val consent = Intent("test.VPN_CONSENT")
        // prepare() returns this intent, so the VPN needs consent and the dashboard must start it
        // for a result.
        ShadowVpnService.setPrepareResult(consent)
        val a = launch()
        val activity = shadowOf(a)
        waitFor("the device admin request") { activity.peekNextStartedActivityForResult() != null }
        val adminRequest = activity.nextStartedActivityForResult.intent
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, adminRequest.action)
        assertEquals(admin, adminRequest.getParcelableExtra<ComponentName>(DevicePolicyManager.EXTRA_DEVICE_ADMIN))
        // A cancelled admin request is refused, and the dashboard asks again.
        activity.receiveResult(adminRequest, Activity.RESULT_CANCELED, null)
        assertEquals("a refusal asks again", DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, activity.nextStartedActivityForResult.intent.action)

        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setActiveAdmin(admin)
        // With the admin made active, an OK result moves the chain on to the VPN consent intent.
        activity.receiveResult(adminRequest, Activity.RESULT_OK, null)
        assertEquals(consent.action, activity.nextStartedActivityForResult.intent.action)
        activity.receiveResult(consent, Activity.RESULT_OK, null)
        val vpn = shadowOf(app).nextStartedService
        // Once consent is given, the VPN service is started with the connect action.
        assertEquals(VPNService::class.java.name to VPNService.ACTION_CONNECT, vpn.component!!.className to vpn.action)

        // The accessibility request comes as a hyperlink dialog; its positive button opens the
        // system accessibility settings.
        val dialog = shown(HyperlinkAlertDialog::class.java).single()
        dialog.click(R.id.btn_positive)
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, activity.nextStartedActivity.action)
    }

    @Test
    fun withAdminAndVpnAsksForAccessibilityThenShowsGamStopToAUkSelfExclusionOverSixMonths() {
        // This test runs against the stub-uk configuration, which the UK check below relies on.
        StubServer.start("src/test/resources/stub-uk.properties")
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setActiveAdmin(admin)
        // With the admin active and the VPN reported as running, the chain goes straight to the
        // accessibility request.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(
            ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, VPNService::class.java) }))
        store("g")
        val first = launch()
        waitFor("the accessibility dialog") { shown(HyperlinkAlertDialog::class.java).isNotEmpty() }
        // Nothing is started for a result, so neither the admin nor the VPN consent was requested
        // again.
        assertTrue(shadowOf(first).peekNextStartedActivityForResult() == null)

        // Enabling the accessibility service completes the chain for the launches below.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            ComponentName(app, MyAccessibilityService::class.java).flattenToString())
        store("g", period = "6 months")
        val sixMonths = launch()
        // The six-month launch must not leave this dialog showing; otherwise single() below would
        // find two dialogs and fail.
        waitFor("the UK check") { sixMonths.viewModel.showLoading.value == false }
        store("g", period = "1 year")
        launch()
        waitFor("the GamStop dialog") { shown(CustomAlertDialog::class.java).isNotEmpty() }
        val dialog = shown(CustomAlertDialog::class.java).single()
        assertEquals("Self-exclude from all online gambling too.", dialog.requireViewById<TextView>(R.id.tv_message).text.toString())
        dialog.click(R.id.btn_positive)
        // Accepting the dialog stores the flag that marks it as shown.
        assertTrue(prefs.getBoolean("is_game_stop_dialog_shown", false))
    }

    @Test
    fun contactUsSendsTheMessageWithAnAttachedFile() {
        StubServer.start()
        store("g")
        // launchSettled has taken the admin request off the queue, so the next activity started
        // for a result is the file picker.
        val a = launchSettled()
        a.requireViewById<View>(R.id.btn_contact_us).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.click(R.id.btn_upload_files)
        val pick = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val file = File(app.cacheDir, "screenshot.png").apply { writeText("picture") }
        val uri = Uri.parse("content://mobile.betblocker.test/image/1")
        // A file in the cache dir stands in for the picked image. Its stream is registered under
        // the content URI returned as the pick result.
        shadowOf(a.contentResolver).registerInputStream(uri, file.inputStream())
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        // The toast reports how many files are attached.
        assertEquals("1 files attached", ShadowToast.getTextOfLatestToast())

        dialog.type(R.id.et_email, "user@example.com")
        dialog.type(R.id.et_message, "The casino app still opens.")
        dialog.click(R.id.btn_done)
        waitFor("the answer") { ShadowToast.getTextOfLatestToast() == "Operation completed successfully" }
    }

    @Test
    fun suggestSiteShowsTheServersAnswerAndADuplicateGivesItsError() {
        StubServer.start()
        store("g")
        val a = launchSettled()
        // A new site name each run, so the first submission is new and the identical second one is
        // the duplicate.
        val site = "suggestion-${System.nanoTime()}.example"
        // The first answer is the acceptance and the second is the duplicate error, and both
        // contain the site name.
        for (answer in listOf("Thank you, $site was received for review", "$site was already suggested")) {
            a.requireViewById<View>(R.id.btn_suggest_site).performClick()
            ShadowDialog.getLatestDialog().apply { type(R.id.et_website, site); click(R.id.btn_done) }
            waitFor("the answer") { shown(CustomAlertDialog::class.java).isNotEmpty() }
            val dialog = shown(CustomAlertDialog::class.java).single()
            assertEquals(answer, dialog.requireViewById<TextView>(R.id.tv_message).text.toString())
            // Dismissing the answer lets single() find only the next answer in the following
            // round.
            dialog.click(R.id.btn_positive)
        }
    }

    @Test
    fun shutDownWithTheRightPasswordClearsTheRestriction() {
        StubServer.start()
        prefs.edit().putString("user_id", "user-0002").commit()
        store("g")
        val a = launchSettled()
        val shutDown = a.requireViewById<View>(R.id.iv_shut_down)
        // The shut-down button is not visible at once, so the test waits for it before clicking.
        waitFor("the shut-down button") { shutDown.visibility == View.VISIBLE }
        shutDown.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.type(R.id.et_enter_password, "stub-passwort")
        dialog.click(R.id.btn_done)
        // A wrong password leaves the dialog open and the stored password in place.
        assertTrue(dialog.isShowing && prefs.contains("password"))

        dialog.type(R.id.et_enter_password, "stub-password")
        dialog.click(R.id.btn_done)
        // The correct password clears every preference, opens the main screen and finishes the
        // dashboard.
        assertEquals(emptyMap<String, Any>(), prefs.all)
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test
    fun deactivationNeedsThisUserAmongTheCodesAndTheInstalledVersion() {
        prefs.edit().putString("user_id", "user-0001").commit()
        val mapper = DeactivationMapper(app)
        fun allowed(version: String, codes: List<String>?) =
            mapper.mapToUiModel(DeactivationResponse(true, version, "pw", codes)).canBeDeactivate
        // Allowed only if the stored user id is among the codes and the version is 15.6. The same
        // user with 15.5, another user, or no codes is refused.
        assertTrue(allowed("15.6", listOf("user-0009", "user-0001")))
        assertFalse(allowed("15.5", listOf("user-0001")))
        assertFalse(allowed("15.6", listOf("user-0002")))
        assertFalse(allowed("15.6", null))
        // An empty response maps to an empty text and no deactivation.
        assertEquals(DeactivationUiModel("", false), mapper.mapToUiModel(DeactivationResponse()))
    }

    @Test
    fun suggestAnswerShowsTheMessageOnSuccessAndTheErrorOnFailure() {
        val mapper = SuggestSiteMapper(app)
        fun text(success: Boolean, error: String?, message: String?) =
            mapper.mapResponse(SuggestWebsiteResponse(success, error, message)).toString()
        // On success the message is shown; on failure the error is shown with its HTML tags
        // stripped.
        assertEquals("Received", text(true, "unused", "Received"))
        assertEquals("Not a site", text(false, "Not a <b>site</b>", "unused"))
        // A null message gives empty text; a null error on failure gives the generic try-again
        // text.
        assertEquals("", text(true, "unused", null))
        assertEquals(app.getString(R.string.try_again_later), text(false, null, "unused"))
    }
}
