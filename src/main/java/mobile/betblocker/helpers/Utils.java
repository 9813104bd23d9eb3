/*
 * Holds app-wide constants and small device and time helpers. The string constants are keys for
 * intent extras and for the default shared preferences. getRemainingTime reads the stored block
 * end time and turns it into display text. Instances come from a lazily created singleton, but the
 * DNS values and the blocked app list are static, so every instance sees the same ones.
 */
package mobile.betblocker.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mobile.betblocker.R;
import mobile.betblocker.presentation.extensions.DateExtKt;

public class Utils
{
    /**
     * Keys for extras passed between screens in intents.
     */
    public static final String INTENT_TRANSFER_IS_CLEAR_CACHE = "is_clear_cache";
    public static final String INTENT_TRANSFER_REMOVE_RESTRICTION = "remove_restriction";
    public static final String INTENT_TRANSFER_OPTION_TYPE = "edit_option_type";
    public static final String INTENT_TRANSFER_STORE_VERSION = "play_store_version";

    /**
     * Keys into the default SharedPreferences; PREFERENCES_BLOCK_PERIOD_DAYS is read by
     * getRemainingTime.
     */
    public static final String PREFERENCES_CHROME_DNS_SHOWN = "chrome_dns_shown";
    public static final String PREFERENCES_MIN_APP_VERSION_SHOWN = "app_version_shown";
    public static final String PREFERENCES_IS_BLOCK_OPERATOR_WEBSITES = "is_block_operator_websites";
    public static final String PREFERENCES_IS_BLOCK_PORNO_WEBSITES = "is_block_porno_websites";
    public static final String PREFERENCES_IS_BLOCK_INFO_WEBSITES = "is_block_info_websites";
    public static final String PREFERENCES_OPERATORS_COUNT = "operators_count";
    public static final String PREFERENCES_PORNO_COUNT = "porno_count";
    public static final String PREFERENCES_INFORMATOR_COUNT = "informator_count";

    public static final String PREFERENCES_PASSWORD = "password";
    public static final String PREFERENCES_BLOCK_PERIOD_DAYS = "block_period_days";
    public static final String PREFERENCES_BLOCK_PERIOD_TEXT = "block_period_text";
    public static final String PREFERENCES_IS_CALENDAR_BLOCKING = "is_calendar_blocking";
    public static final String PREFERENCES_PARENTAL_CONTROL_ACTIVE = "parental_control_activate";
    public static final String PREFERENCES_SELF_EXCLUSION_ACTIVE = "self_exclusion_activate";
    public static final String PREFERENCES_CUSTOM_WEBSITES = "custom_websites";
    public static final String PREFERENCES_BLOCKED_ARRAY = "blocked_array";
    public static final String PREFERENCES_BLOCKED_CALENDAR_PERIODS = "blocked_calendar_periods";
    public static final String PREFERENCES_CLEAR_CASH = "clear_cash_screen";

    public static final String PREFERENCES_APP_LANGUAGE = "app_language";
    public static final String PREFERENCES_APP_EDIT_OPTION = "edit_option";

    /**
     * 3 * 24 * 60 * 60 * 1000 = 259 200 000 ms. It is computed in int arithmetic, which it fits,
     * and then widened to long.
     */
    public static final long RATE_US_DIALOG_DAYS_UNTIL_PROMPT = 3 * 24 * 60 * 60 * 1000; // 3 days
    public static final String PREFERENCES_RATE_US_HIDE = "rate_us_hide";
    public static final String PREFERENCES_RATE_US_APP_FIRST_LAUNCH = "rate_us_app_first_launch";

    public static final String PREFERENCES_VPN_DNS_1 = "dns1";
    public static final String PREFERENCES_VPN_DNS_2 = "dns2";

    public static final int RESULT_CODE_GOOGLE_PLAY_STORE = 1;

    private static Utils _instance = null;
    private static String mDns1;
    private static String mDns2;

    public static final String API_BASE_URL = "https://service.example/";

    /**
     * Public, static and mutable, so every caller shares and can change the same list.
     */
    public static List<String> mBlockedApps = new ArrayList<String>();

    public Utils()
    {
    }

    /**
     * Synchronized so two threads cannot both create the instance; the constructor stays public,
     * so other instances remain possible.
     */
    public static synchronized Utils getInstance()
    {
        if ( _instance == null )
        {
            _instance = new Utils();
        }
        return _instance;
    }

    /**
     * Builds a new map on each call. LinkedHashMap keeps insertion order, so labels come out from
     * shortest to longest period, each mapped to a day count, e.g. "2 weeks" to 14. A month counts
     * as 30 days and a year as 365.
     */
    public LinkedHashMap<String, Integer> getBlockPeriodMap()
    {
        LinkedHashMap<String, Integer> blockedPeriodsMap = new LinkedHashMap<>();

        blockedPeriodsMap.put( "24h", 1 );
        blockedPeriodsMap.put( "2 days", 2 );
        blockedPeriodsMap.put( "3 days", 3 );
        blockedPeriodsMap.put( "5 days", 5 );
        blockedPeriodsMap.put( "7 days", 7 );
        blockedPeriodsMap.put( "2 weeks", 14 );
        blockedPeriodsMap.put( "1 month", 30 );
        blockedPeriodsMap.put( "2 months", 60 );
        blockedPeriodsMap.put( "3 months", 90 );
        blockedPeriodsMap.put( "6 months", 180 );
        blockedPeriodsMap.put( "1 year", 365 );
        blockedPeriodsMap.put( "2 years", 730 );
        blockedPeriodsMap.put( "3 years", 1095 );
        blockedPeriodsMap.put( "5 years", 1825 );

        return blockedPeriodsMap;
    }

    public String getRemainingTime( Context context )
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences( context );

        // Despite the key name, the stored value is an end time in epoch milliseconds. With
        // nothing stored, the default 0 makes the difference negative.
        long remainingDiffTime = preferences.getLong( PREFERENCES_BLOCK_PERIOD_DAYS, 0 ) - Calendar.getInstance().getTimeInMillis();

        // Stays empty when the block has ended or no end time is stored.
        String remainingText = "";

        if ( remainingDiffTime > 0 )
        {
            // Both conversions truncate: 2 days 20 hours left gives 2 days and 68 hours.
            int remainingDays = ( int ) TimeUnit.MILLISECONDS.toDays(remainingDiffTime);
            int remainingHours = ( int ) TimeUnit.MILLISECONDS.toHours(remainingDiffTime);

            // From 366 whole days on, the end date itself is shown in the dashboard format rather
            // than a count.
            if ( remainingDays > 365 )
            {
                Date endDate = new Date( preferences.getLong( PREFERENCES_BLOCK_PERIOD_DAYS, 0 ) );
                SimpleDateFormat sdf =  new SimpleDateFormat( DateExtKt.DATE_TIME_DASHBOARD_FORMAT );

                try
                {
                    remainingText = sdf.format( endDate );
                }
                catch ( Exception e )
                {
                    e.printStackTrace();
                }
            }
            else
            {
                // Under one whole day, e.g. 5 h 40 min left, the hours (5) are shown. Otherwise
                // the whole days are shown, through the plural resources, which pick the wording
                // for the count.
                if ( remainingDays <= 0 )
                {
                    remainingText = context.getResources().getQuantityString( R.plurals.hours, remainingHours, remainingHours );
                }
                else
                {
                    remainingText = context.getResources().getQuantityString( R.plurals.days, remainingDays, remainingDays );
                }
            }
        }

        return remainingText;
    }

    public String getVersionName( Context context )
    {
        PackageInfo pInfo = null;
        try
        {
            pInfo = context.getPackageManager().getPackageInfo( context.getPackageName(), 0 );
        }
        catch ( PackageManager.NameNotFoundException e )
        {
            e.printStackTrace();
        }

        return pInfo.versionName;
    }

    public String getOSVersion()
    {
        String osVersion = "";

        try
        {
            osVersion = Build.VERSION.RELEASE;
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        return osVersion;
    }

    public  String getDeviceName()
    {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Drops the manufacturer when the model already starts with it, compared
        // case-insensitively. For manufacturer "acme", model "acme X1" gives "Acme X1", and model
        // "X1" also gives "Acme X1".
        if ( model.toLowerCase().startsWith( manufacturer.toLowerCase() ) )
        {
            return capitalize( model );
        }
        else
        {
            return capitalize( manufacturer ) + " " + model;
        }
    }

    /**
     * Uppercases only the first character and leaves the rest unchanged; null or empty input gives
     * an empty string.
     */
    private String capitalize( String s )
    {
        if ( s == null || s.length() == 0 )
        {
            return "";
        }
        char first = s.charAt(0);
        if ( Character.isUpperCase( first ) )
        {
            return s;
        }
        else
        {
            return Character.toUpperCase( first ) + s.substring( 1 );
        }
    }

    /**
     * The DNS getters and setters read and write static fields, so values set through one instance
     * are seen by all.
     */
    public String getDns1()
    {
        return mDns1;
    }

    public void setDns1( String dns1 )
    {
        mDns1 = dns1;
    }

    public String getDns2()
    {
        return mDns2;
    }

    public void setDns2( String dns2 )
    {
        mDns2 = dns2;
    }
}
