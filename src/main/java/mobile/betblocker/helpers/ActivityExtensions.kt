/*
 * Activity helpers for prompting the user to turn off Chrome's secure DNS, opening a search about
 * it in Chrome, reading Chrome's major version, and switching the app language. The dialog
 * forwards its OK and link clicks to optional callbacks, so a caller can, for example, open Chrome
 * from the see-how link. A failure to open Chrome is logged to Crashlytics instead of being
 * thrown.
 */
package mobile.betblocker.helpers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.preference.PreferenceManager

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Locale

import mobile.betblocker.R
import mobile.betblocker.presentation.dialog.HyperlinkAlertDialog

fun Activity.showChromeDnsDialog(
    onPositiveAction: (() -> Unit)? = null,
    onSeeHowAction: (() -> Unit)? = null
) {
    HyperlinkAlertDialog(
        context = this,
        title = resources.getString(R.string.disable_chrome_dns),
        message = resources.getString(
            R.string.disable_chrome_dns_description, resources.getString(R.string.see_how)
        ),
        clickablePart = resources.getString(R.string.see_how),
        callback = object : HyperlinkAlertDialog.OnDialogCallback {
            override fun onOkButtonClicked() {
                // When a callback is null, clicking does nothing beyond what the dialog itself
                // does.
                onPositiveAction?.invoke()
            }

            override fun onClickablePartClicked() {
                onSeeHowAction?.invoke()
            }
        }
    ).show()
}

fun Activity.openToChromeBrowser() {
    try {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.google.com/search?q=android+turn+off+secure+dns+chrome&rlz=1C1FKPE_en-GBGB931GB931&oq=android+turn+off+secure+dns+chrome&aqs=chrome..69i57.9486j0j7&sourceid=chrome&ie=UTF-8")
        )
        // Pinning the package to Chrome makes startActivity throw ActivityNotFoundException when
        // Chrome is missing or disabled; the catch below handles that case.
        intent.setPackage("com.android.chrome")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
        // A new Throwable is recorded, so the report carries this message and not the stack trace
        // of ex.
        FirebaseCrashlytics.getInstance()
            .recordException(Throwable("openToChromeBrowser() activity not found"))
    }
}

/**
 * Takes the text before the first dot of versionName as the major version. For example,
 * "86.0.4240.99" gives 86 and returns true, while "85.0.1" gives 85 and returns false. A null
 * versionName or a missing Chrome package returns false.
 */
fun Activity.isChromeVersionGreaterThan85(): Boolean {
    try {
        val pInfo =
            packageManager.getPackageInfo("com.android.chrome", 0)

        pInfo.versionName?.let {
            val version = it.substring(
                0, it.indexOf(".")
            ).toInt()

            if (version > 85) {
                return true
            }
        }

    } catch (e: PackageManager.NameNotFoundException) {
        return false
    }

    return false
}

/**
 * Saves the language code to preferences so it can be applied again later. It then sets the JVM
 * default locale, updates the resources configuration, and relaunches this same activity class
 * with CLEAR_TASK and NEW_TASK, so the whole back stack is rebuilt in the new language.
 */
fun Activity.setLocale(languageCode: String?) {
    val preferences = PreferenceManager.getDefaultSharedPreferences(this)
    val editor = preferences.edit()
    editor.putString(Utils.PREFERENCES_APP_LANGUAGE, languageCode)
    editor.apply()
    val locale = Locale(languageCode)
    Locale.setDefault(locale)
    val config = resources.configuration
    config.setLocale(locale)
    resources.updateConfiguration(config, resources.displayMetrics)
    val refresh = Intent(this, javaClass)
    refresh.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(refresh)
}
