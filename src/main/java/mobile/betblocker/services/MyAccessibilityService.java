/*
 * Reacts to each window-state change while a restriction flag is on: it records the foreground
 * package and class, and on blocking days keeps VPNService running, matches the event against
 * DataHolder's screen rules and blocked apps, and opens AccessDeniedActivity on a hit.
 * onServiceConnected must run first, because it loads the preferences every later step reads and
 * registers the receiver that onDestroy releases. With both flags off the service disables itself
 * on API levels above N, and on non-blocking days it stops the VPN instead.
 */
package mobile.betblocker.services;

import android.accessibilityservice.AccessibilityService;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mobile.betblocker.data.network.models.BlockingScreensResponse;
import mobile.betblocker.helpers.CalendarUtilsKt;
import mobile.betblocker.helpers.CommonHelperKt;
import mobile.betblocker.presentation.common.AccessDeniedActivity;
import mobile.betblocker.presentation.common.ClearCashActivity;
import mobile.betblocker.presentation.dashboard.DashboardActivity;
import mobile.betblocker.presentation.utils.DataHolder;
import mobile.betblocker.presentation.utils.PreferenceHelper;

/**
 * Service which observes the top window on the phone,
 * compares its properties (className, packageName and text) with the blocked screens
 * and shows the access denied screen if something matches.
 */
public class MyAccessibilityService extends AccessibilityService {
    /**
     * Values of BlockingScreensResponse.getFunction that pick which event property a rule tests;
     * compared case-insensitively.
     */
    private static final String EVENT = "Event";
    private static final String CLASS = "className";
    private static final String PACKAGE = "packageName";
    private static final String TAG = "MyAccessibilityService";

    /**
     * Empty until the first handled event, then overwritten on every window change whether or not
     * anything is blocked.
     */
    private String mCurrentTopActivityClass = "";
    private String mCurrentTopActivityPackage = "";
    private ScreenModeReceiver mScreenModeReceiver;
    /**
     * Assigned in onServiceConnected and read without a null check in onAccessibilityEvent, so
     * events are expected only after connection.
     */
    private SharedPreferences preferences;


    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        Log.i(TAG, "Connected");
        preferences = PreferenceHelper.INSTANCE.defaultPrefs(getApplicationContext());
        registerScreenReceiver();
        // Broadcasting the DashboardActivity.SERVICE_STARTED action lets listeners learn the
        // service is live.
        Intent intent = new Intent();
        intent.setAction(DashboardActivity.SERVICE_STARTED);
        sendBroadcast(intent);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            // disableSelf exists only from API 24; the check is strictly greater than N, so on API
            // 24 and below the service stays on.
            if (!preferences.getBoolean("gambling_restriction_activate", false) && !preferences.getBoolean("parental_restriction_activate", false)) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N)
                    disableSelf();
            } else {
                // Both names are converted with toString here and in checkForOccurrence, so events
                // lacking either one are skipped.
                if (event.getPackageName() != null && event.getClassName() != null) {
                    Log.i(TAG, event.getPackageName().toString());
                    Log.i(TAG, event.getClassName().toString());
                    mCurrentTopActivityClass = event.getClassName().toString();
                    mCurrentTopActivityPackage = event.getPackageName().toString();
                    if (!isNotCalendarBlocking()) {
                        // A VPN found not running is started again on the next handled window
                        // change.
                        if (!ServiceHelper.isMyServiceRunning(getApplicationContext(), VPNService.class)) {
                            VPNService.startVService(getApplicationContext());
                        }
                        checkForOccurrence(event);
                        // This check runs even after checkForOccurrence matched, so a single event
                        // can launch AccessDeniedActivity twice.
                        if (DataHolder.INSTANCE.getBlockedApps().contains(mCurrentTopActivityPackage)) {
                            showAccessDenied();
                        }
                        // Windows whose package contains mobile.betblocker are excluded from the
                        // Tuesday clear-cache check.
                        if(!mCurrentTopActivityPackage.contains("mobile.betblocker")){
                            showClearCacheOnTuesday();
                        }
                    } else {
                        CommonHelperKt.stopVpnService(getApplicationContext());
                    }
                }
            }
        }
    }

    /**
     * True only when fixed blocking is off and today is not a calendar block day. With fixed
     * blocking on it is false whatever the calendar says, so blocking runs.
     */
    private boolean isNotCalendarBlocking() {
        return !preferences.getBoolean("is_fixed_blocking", false) && CalendarUtilsKt.isNotCalendarBlockDay(getApplicationContext());
    }

    private void showAccessDenied() {
        // NEW_TASK is required to start an activity from a service; NO_HISTORY keeps the denial
        // screen off the back stack once it is left.
        @SuppressLint("QueryPermissionsNeeded") Intent intent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                .setClass(getApplicationContext(), AccessDeniedActivity.class);
        startActivity(intent);
        // After 1000 ms, if AccessDeniedActivity is not active, a global Back press leaves the
        // blocked screen. Handler() uses the current thread's looper, the main thread that
        // delivers accessibility events.
        new Handler().postDelayed(() -> {
            if (!AccessDeniedActivity.Companion.isActive())
                performGlobalAction(GLOBAL_ACTION_BACK);
        },1000);
    }

    private void showClearCacheActivity() {
        // CLEAR_TOP clears the activities above an existing ClearCashActivity in the task instead
        // of stacking a new copy.
        @SuppressLint("QueryPermissionsNeeded") Intent intent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .setClass(getApplicationContext(), ClearCashActivity.class);
        startActivity(intent);
    }


    /**
     * Blocked screens are groups of rules, and a group matches only when every rule in it matches
     * this event. For example, a group holding a className rule and an Event rule fires only if
     * the class equals the first and the text contains the second. An empty group matches because
     * 0 equals its size. The first matching group shows access denied and stops the loop.
     */
    private void checkForOccurrence(AccessibilityEvent event) {
        for (List<BlockingScreensResponse> sublist : DataHolder.INSTANCE.getBlockedScreens()) {
            int matchCount = 0;
            for (BlockingScreensResponse element : sublist) {
                // className and packageName rules use case-insensitive equality, and Event rules
                // test whether the event text list contains the value. An Event rule also counts
                // when hasMatch finds a DnsChromeLanguages entry in the text. A rule counts at
                // most once.
                if ((element.getFunction().equalsIgnoreCase(CLASS) && event.getClassName().toString().equalsIgnoreCase(element.getScreenPackage())) ||
                        (element.getFunction().equalsIgnoreCase(PACKAGE) && event.getPackageName().toString().equalsIgnoreCase(element.getScreenPackage())) ||
                        (element.getFunction().equalsIgnoreCase(EVENT) && event.getText().contains(element.getScreenPackage())) ||
                        (element.getFunction().equalsIgnoreCase(EVENT) && CommonHelperKt.hasMatch(event.getText(), DataHolder.INSTANCE.getDnsChromeLanguages() ))
                ) {
                    matchCount++;
                }
            }
            if (matchCount == sublist.size()) {
                showAccessDenied();
                break;
            }
        }
    }

    @Override
    public void onInterrupt() {

    }

    /**
     * The receiver supplies its own IntentFilter, and the reference is kept so that onDestroy can
     * unregister it.
     */
    private void registerScreenReceiver() {
        mScreenModeReceiver = new ScreenModeReceiver();
        registerReceiver(mScreenModeReceiver, mScreenModeReceiver.getFilter());
    }

    /**
     * Shows ClearCashActivity at most once per Tuesday, using is_fixed_block_clear_cash_screening
     * as a flag. The first Tuesday event sets the flag and opens the screen, later Tuesday events
     * see it set and skip, and any event on another day resets it. Locale.US keeps the day name in
     * English for the comparison.
     */
    private void showClearCacheOnTuesday(){
        try {
            String day = new SimpleDateFormat("EEEE", Locale.US).format(new Date());
            SharedPreferences.Editor editor = preferences.edit();
            if (!preferences.getBoolean("is_fixed_block_clear_cash_screening", false) && day.equalsIgnoreCase("Tuesday")) {
                editor.putBoolean("is_fixed_block_clear_cash_screening", true).apply();
                showClearCacheActivity();
            } else if(!day.equalsIgnoreCase("Tuesday")) {
                editor.putBoolean("is_fixed_block_clear_cash_screening", false).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a service destroyed before onServiceConnected registered the
        // receiver.
        if (mScreenModeReceiver != null) {
            unregisterReceiver(mScreenModeReceiver);
        }
    }
}
