/*
 * Formats a nullable Date with the given pattern in the device default locale, returning an empty
 * string for null.
 */
package mobile.betblocker.presentation.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val DATE_TIME_FORMAT = "dd.MM.yyy HH:mm"
const val DATE_TIME_DASHBOARD_FORMAT = "dd MMM yyyy"

fun Date?.formatDate(format: String): String =
    if (this != null) {
        SimpleDateFormat(format, Locale.getDefault()).format(this)
    } else {
        ""
    }
