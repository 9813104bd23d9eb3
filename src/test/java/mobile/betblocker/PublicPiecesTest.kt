/*
 * Exercises three standalone pieces under Robolectric: the input checks of ActionDialog, the
 * Retrofit AllRequests interface against the stub backend, and how a block end time is worded by
 * Utils and by CommonBindings. Each test builds what it needs from the shared application context.
 * The request test must call StubServer.start first, because that stores the stub's address in the
 * betblocker.server system property before the base URL is built. The period test writes each end
 * time to preferences before each check, because Utils reads the time from there while the binding
 * receives it as an argument.
 */
package mobile.betblocker

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import mobile.betblocker.dialogs.ActionDialog
import mobile.betblocker.helpers.Utils
import mobile.betblocker.helpers.serverUrl
import mobile.betblocker.presentation.bindings.CommonBindings
import mobile.betblocker.rest.AllRequests
import mobile.betblocker.rest.responseModels.VpnDnsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The older public pieces, and the remaining-period text of Utils and CommonBindings. */
@RunWith(RobolectricTestRunner::class)
class PublicPiecesTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun actionDialogSendsOnlyValidInput() {
        // Each send is recorded as "mail|message", so one string checks both arguments and an
        // empty list proves nothing was sent.
        val sent = mutableListOf<String>()
        // The boolean picks the dialog's mode: with true it checks an e-mail and a message, with
        // false the e-mail field must hold a website and the message may be empty.
        fun open(contactUs: Boolean) = ActionDialog(app, contactUs).apply {
            setContactUsListener(object : ActionDialog.OnDialogActionListeners {
                override fun onSendPressed(mailToSend: String, message: String) { sent += "$mailToSend|$message" }
                override fun onUploadPressed() {}
            })
            show()
        }
        // Refusals show a toast, so the latest toast text is returned; when no new toast appears
        // it can still be the text from an earlier call.
        fun ActionDialog.send(field: String, message: String): String? {
            requireViewById<EditText>(R.id.email_edt).setText(field)
            requireViewById<EditText>(R.id.message_edt).setText(message)
            requireViewById<View>(R.id.send_btn).performClick()
            return ShadowToast.getTextOfLatestToast()
        }

        val contact = open(true)
        // The e-mail is checked first, so a bad address is refused even when the message is long
        // enough.
        assertEquals(app.getString(R.string.enter_valid_email), contact.send("not-an-email", "a long enough message"))
        // The e-mail is optional; a message needs 10 characters.
        assertEquals(app.getString(R.string.message_lenght), contact.send("", "too short"))
        // After both refusals the dialog stays open and the listener has not been called.
        assertTrue(contact.isShowing && sent.isEmpty())
        // "ten chars!" is exactly 10 characters, the shortest message accepted.
        contact.send("me@example.com", "ten chars!")
        assertEquals(listOf("me@example.com|ten chars!"), sent)
        assertFalse(contact.isShowing)

        val suggest = open(false)
        assertEquals(app.getString(R.string.enter_valid_website), suggest.send("not a site", ""))
        // An empty message passes through unchanged, which leaves the recorded entry ending in
        // "|".
        suggest.send("new-site.example", "")
        assertEquals("new-site.example|", sent.last())
        assertFalse(suggest.isShowing)
    }

    @Test
    fun allRequestsReadTheServersAnswers() {
        StubServer.start()
        val api = Retrofit.Builder().baseUrl(serverUrl(Utils.API_BASE_URL))
            .addConverterFactory(GsonConverterFactory.create()).build().create(AllRequests::class.java)
        // VpnDnsResponse is compared by value, so both DNS addresses must match the stub's answer.
        assertEquals(VpnDnsResponse("1.1.1.2", "1.0.0.2"), api.getVpnDns("avizo@operator").execute().body())
        val reply = api.sendUserActivityDetails("user-0001", "15.6", "15", "Pixel 9", "android").execute()
        assertEquals("15.6", reply.body())
    }

    @Test
    fun remainingPeriodCountsHoursThenDaysThenShowsTheEndDate() {
        // A fixed US locale keeps the month abbreviation and the plural wording predictable.
        Locale.setDefault(Locale.US)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        val view = TextView(app)
        val hour = 3_600_000L
        val now = System.currentTimeMillis()
        // 23.5 hours still reads "23 hours", 25 hours reads "1 day", and a year plus an hour reads
        // "365 days"; the far-off end is shown as a date.
        val cases = listOf(
            now + 23 * hour + hour / 2 to "23 hours",
            now + 25 * hour to "1 day",
            now + 365 * 24 * hour + hour to "365 days",
            GregorianCalendar(2099, Calendar.JANUARY, 15, 12, 0).timeInMillis to "15 Jan 2099",
            now - 1000 to null // once past: Utils gives "", the binding keeps its previous text
        )
        for ((end, period) in cases) {
            // commit() writes synchronously, so Utils reads this end time on the very next line.
            prefs.edit().putLong("block_period_days", end).commit()
            assertEquals(period ?: "", Utils.getInstance().getRemainingTime(app))
            // with(CommonBindings) brings the setRemainingPeriod extension into scope for the
            // TextView.
            with(CommonBindings) { view.setRemainingPeriod(end) }
            // For the past end time the view keeps the text of the case before it, so this relies
            // on the dated case coming directly before it.
            val expected = period ?: "15 Jan 2099"
            assertEquals(app.getString(R.string.exclusion_can_be_lifted_in, expected), view.text.toString())
        }
    }
}
