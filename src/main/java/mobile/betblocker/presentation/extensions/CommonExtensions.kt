/*
 * Context helpers for user feedback: checking whether the app may draw overlays, showing a long
 * toast, and opening a generic try-again-later alert.
 */
package mobile.betblocker.presentation.extensions

import android.content.Context
import android.provider.Settings
import android.widget.Toast
import mobile.betblocker.R
import mobile.betblocker.presentation.dialog.CustomAlertDialog

fun Context.hasOverlayDrawPermission() = Settings.canDrawOverlays(this)

fun Context.showMessage(message: String) {
    Toast.makeText(
        this,
        message,
        Toast.LENGTH_LONG
    ).show()
}

fun Context.showGenericErrorDialog(): CustomAlertDialog {
    // The dialog is shown before it is returned, so callers get an already visible instance.
    return CustomAlertDialog(this, message = resources.getString(R.string.try_again_later)).apply { show() }
}
