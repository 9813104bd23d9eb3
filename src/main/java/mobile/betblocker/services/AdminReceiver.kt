/*
 * A device-admin receiver that reacts when admin rights are being removed or have been removed.
 * Both callbacks read the gambling and parental restriction flags from the default preferences,
 * passing false as the fallback. If either flag is set, they bring up DeviceAdminActivity before
 * deferring to the base class. With both flags off, they only call the base class.
 */
package mobile.betblocker.services

import android.app.admin.DeviceAdminReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import mobile.betblocker.presentation.common.DeviceAdminActivity
import mobile.betblocker.presentation.utils.PreferenceHelper
import mobile.betblocker.presentation.utils.PreferenceHelper.get

class AdminReceiver : DeviceAdminReceiver() {

    override fun onDisabled(context: Context, intent: Intent) {
        val preferences: SharedPreferences = PreferenceHelper.defaultPrefs(context)
        val gamblingRestriction: Boolean = preferences["gambling_restriction_activate", false]
        val parentalRestriction: Boolean = preferences["parental_restriction_activate", false]

        // Nothing to guard while no restriction is active
        if(!gamblingRestriction && !parentalRestriction){
            super.onDisabled(context, intent)
            return
        }

        // NEW_TASK is needed because a receiver context has no activity task to start into.
        // CLEAR_TOP brings an already running DeviceAdminActivity to the front of its task instead
        // of stacking another copy.
        val openIntent = Intent()
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addCategory(Intent.CATEGORY_HOME)
            .setClass(
                context,
                DeviceAdminActivity::class.java
            )
        context.startActivity(openIntent)

        super.onDisabled(context, intent)

    }

    /**
     * Called when the user asks to deactivate admin rights. The returned text is what the system
     * shows as a warning. Both paths return whatever the base class gives, so launching the
     * activity is the only added effect.
     */
    override fun onDisableRequested(context: Context, intent: Intent): CharSequence? {
        val preferences: SharedPreferences = PreferenceHelper.defaultPrefs(context)
        val gamblingRestriction: Boolean = preferences["gambling_restriction_activate", false]
        val parentalRestriction: Boolean = preferences["parental_restriction_activate", false]
        // Nothing to guard while no restriction is active
        if(!gamblingRestriction && !parentalRestriction){
            return super.onDisableRequested(context, intent)
        }

        val openIntent = Intent()
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addCategory(Intent.CATEGORY_HOME)
            .setClass(
                context,
                DeviceAdminActivity::class.java
            )
        context.startActivity(openIntent)

        return super.onDisableRequested(context, intent)
    }
}
