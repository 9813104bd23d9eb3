package mobile.betblocker.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log

/**
 * Receives the screen turning on and off while MyAccessibilityService runs, and logs the mode.
 */
class ScreenModeReceiver : BroadcastReceiver() {

    fun getFilter() = IntentFilter().apply {
        addAction(Intent.ACTION_SCREEN_ON)
        addAction(Intent.ACTION_SCREEN_OFF)
    }

    override fun onReceive(context: Context, intent: Intent) {
        Log.i(TAG, if (intent.action == Intent.ACTION_SCREEN_ON) "Screen on" else "Screen off")
    }

    companion object {
        private const val TAG = "ScreenModeReceiver"
    }
}
