package mobile.betblocker.services

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.provider.Settings

object ServiceHelper {

    /**
     * True when the system lists a running service of this class.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == serviceClass.name }

    /**
     * True when MyAccessibilityService is among the accessibility services enabled in the system
     * settings.
     */
    @JvmStatic
    fun isAccessServiceEnabled(context: Context): Boolean {
        val service = ComponentName(context, MyAccessibilityService::class.java)
        val enabled = Settings.Secure.getString(
            context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        ) ?: return false
        return enabled.split(':').any { ComponentName.unflattenFromString(it) == service }
    }
}
