package mobile.betblocker.helpers

import android.content.Context
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import mobile.betblocker.presentation.activation.language.Language
import mobile.betblocker.presentation.utils.PreferenceHelper

private const val SINGLE_CLICK_INTERVAL = 1000L

/**
 * Taps that come within SINGLE_CLICK_INTERVAL ms of the last handled one are ignored.
 */
fun View.setOnSingleClickListener(onClick: (View) -> Unit) {
    var nextClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now >= nextClickTime) {
            nextClickTime = now + SINGLE_CLICK_INTERVAL
            onClick(it)
        }
    }
}

/**
 * Passes the code of each newly chosen Language. The selection the spinner already holds when
 * this is called is not reported, so its first onItemSelected does not trigger onSelected.
 */
fun Spinner.onLanguageSelected(onSelected: (String) -> Unit) {
    var currentPosition = selectedItemPosition
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            if (position != currentPosition) {
                currentPosition = position
                onSelected((parent.getItemAtPosition(position) as Language).name)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>) {}
    }
}

/**
 * The language code setLocale saved, or null before any was chosen.
 */
fun getLastChangedLanguage(context: Context): String? =
    PreferenceHelper.defaultPrefs(context).getString(Utils.PREFERENCES_APP_LANGUAGE, null)

/**
 * Makes the characters from start (inclusive) to end (exclusive) a link that calls onClick.
 */
fun String.generateClickablePart(start: Int, end: Int, onClick: () -> Unit): SpannableString =
    SpannableString(this).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
