/*
 * Wraps android.util.Log at the verbose, debug, info, warning and error levels, handing each
 * message to sendLogData before logging it. Each level has a plain form and a form that takes a
 * Throwable.
 */
package mobile.betblocker.helpers;

import android.content.Context;
import android.util.Log;

public class LogUtils {

    public static Context context;

    public static void v(String tag, String message) {
        sendLogData(tag, message);
        Log.v(tag, message);
    }

    public static void v(String tag, String message, Throwable throwable) {
        // Needs a non-null throwable. sendLogData gets the message with "   ;" and the throwable's
        // message appended, e.g. "save failed   ;disk full", while Log receives the plain message
        // plus the throwable itself.
        String fullMessage = message + "   ;" + throwable.getMessage();
        sendLogData(tag, fullMessage);
        Log.v(tag, message, throwable);
    }

    public static void d(String tag, String message) {
        sendLogData(tag, message);
        Log.d(tag, message);
    }

    public static void d(String tag, String message, Throwable throwable) {
        String fullMessage = message + "   ;" + throwable.getMessage();
        sendLogData(tag, fullMessage);
        Log.d(tag, message, throwable);
    }

    public static void i(String tag, String message) {
        sendLogData(tag, message);
        Log.i(tag, message);
    }

    public static void i(String tag, String message, Throwable throwable) {
        String fullMessage = message + "   ;" + throwable.getMessage();
        sendLogData(tag, fullMessage);
        Log.i(tag, message, throwable);
    }

    public static void w(String tag, String message) {
        sendLogData(tag, message);
        Log.w(tag, message);
    }

    public static void w(String tag, String message, Throwable throwable) {
        String fullMessage = message + "   ;" + throwable.getMessage();
        sendLogData(tag, fullMessage);
        Log.w(tag, message, throwable);
    }

    public static void e(String tag, String message) {
        sendLogData(tag, message);
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        String fullMessage = message + "   ;" + throwable.getMessage();
        sendLogData(tag, fullMessage);
        Log.e(tag, message, throwable);
    }

    /**
     * Takes the same tag and text as each level method passes before its Log call; its body is
     * empty, so it adds nothing to the output.
     */
    private static void sendLogData(final String tag, final String message) {
    }

}
