package mobile.betblocker

import android.app.Application
import android.view.View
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

/** Job 2: the flag chosen in LanguagesActivity is saved and applied by the main screen. */
@RunWith(RobolectricTestRunner::class)
class LanguageChoiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun chosenFlagIsSavedAndAppliedByTheMainScreen() {
        val languages = Robolectric.buildActivity(LanguagesActivity::class.java).setup().get()
        val flags = languages.requireViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the flags") { flags.findViewHolderForAdapterPosition(1) != null }
        flags.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // the second flag, "de"
        languages.requireViewById<View>(R.id.btn_done).performClick()
        assertTrue(languages.isFinishing)

        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals("de", PreferenceManager.getDefaultSharedPreferences(app).getString("app_language", null))
        assertEquals("de", Locale.getDefault().language)
        assertEquals("de", main.resources.configuration.locales[0].language)

        // The main screen restarts itself with the new language, which its spinner then shows.
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        val spinner = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
            .requireViewById<Spinner>(R.id.sp_language)
        assertEquals("de", (spinner.selectedItem as Language).name)
    }
}
