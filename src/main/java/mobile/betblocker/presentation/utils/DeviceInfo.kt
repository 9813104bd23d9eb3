package mobile.betblocker.presentation.utils

import android.content.Context
import java.util.UUID
import mobile.betblocker.helpers.Utils

private const val USER_ID_KEY = "user_id"

fun getDeviceName(): String = Utils.getInstance().deviceName

fun getOSVersion(): String = Utils.getInstance().osVersion

fun Context.getVersionName(): String? = Utils.getInstance().getVersionName(this)

/**
 * Identifies this install: a random id made on first use and kept in the default preferences.
 * A plain function, since a Context extension would be hidden by the platform's own getUserId().
 */
fun getUserId(context: Context): String {
    val preferences = PreferenceHelper.defaultPrefs(context)
    return preferences.getString(USER_ID_KEY, null) ?: UUID.randomUUID().toString().also {
        preferences.edit().putString(USER_ID_KEY, it).apply()
    }
}
