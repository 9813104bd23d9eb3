/*
 * Checks both ways to choose a language: the flag list in LanguagesActivity and the spinner on the
 * main screen. Each path ends with the main activity restarting itself. The test builds the
 * restarted activity from the intent it was given and reads its button texts. The app changes the
 * JVM default locale, so it is restored after each test.
 */
package mobile.betblocker

import android.app.Application
import android.view.View
import android.widget.Button
import android.widget.Spinner
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import mobile.betblocker.presentation.MainActivity
import mobile.betblocker.presentation.activation.language.Language
import mobile.betblocker.presentation.language.LanguagesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The language chosen in LanguagesActivity or the spinner is saved and applied by the main screen. */
@RunWith(RobolectricTestRunner::class)
class LanguageChoiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The default locale captured when the test is constructed, put back after each test.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * The texts of the two restriction buttons, which show which language is applied.
     */
    private fun buttonTexts(main: MainActivity) = listOf(R.id.btn_gambling_exclusion, R.id.btn_parental_control)
        .map { main.requireViewById<Button>(it).text.toString() }

    @Test
    fun chosenFlagIsSavedAndAppliedByTheMainScreen() {
        val languages = Robolectric.buildActivity(LanguagesActivity::class.java).setup().get()
        val flags = languages.requireViewById<RecyclerView>(R.id.recycler_view)
        // The list binds its rows after setup, so the test waits for them before clicking the
        // third.
        waitFor("the flags") { flags.findViewHolderForAdapterPosition(1) != null }
        flags.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // the third flag, "nl"
        languages.requireViewById<View>(R.id.btn_done).performClick()
        assertTrue(languages.isFinishing)

        // Done finishes the language screen and starts the main screen, which is built from that
        // exact intent.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The choice is saved, made the default locale and applied to the main screen's
        // configuration.
        assertEquals("nl", PreferenceManager.getDefaultSharedPreferences(app).getString("app_language", null))
        assertEquals("nl", Locale.getDefault().language)
        assertEquals("nl", main.resources.configuration.locales[0].language)

        // The main screen restarts itself with the new language, which its spinner and buttons then show.
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        assertEquals("nl", (restarted.requireViewById<Spinner>(R.id.sp_language).selectedItem as Language).name)
        assertEquals(listOf("Zelfuitsluiting", "Ouderlijk toezicht"), buttonTexts(restarted))
    }

    @Test
    fun languageChosenOnTheMainScreensSpinnerRestartsItInThatLanguage() {
        val spinner = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .requireViewById<Spinner>(R.id.sp_language)
        // Selects sv by its index in the app's language list, not by a fixed position.
        spinner.setSelection(Language.getLanguageList().indexOfFirst { it.name == "sv" })
        idle()
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        // The restarted screen shows the Swedish button texts.
        assertEquals(listOf("Självavstängning", "Föräldrakontroll"), buttonTexts(restarted))
    }
}
