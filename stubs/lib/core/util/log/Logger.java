// Stand-in for lib.core.util.log.Logger (an unpublished logging library): log and error lines
// written to the Android log.
package lib.core.util.log;

import android.util.Log;

public class Logger {
    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logError(Throwable t, String msg) {
        Log.e("Logger", String.valueOf(msg), t);
    }
}
