/*
 * Writes each message to Logcat at debug level under tag AppLogger.
 */
package logs;

import android.util.Log;

public final class AppLogger {
    public static void log(String message) {
        Log.d("AppLogger", message);
    }
}
