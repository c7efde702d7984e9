// Stand-in for lib.common.util.log.Logger (an unpublished logging library): info and error lines
// written to the Android log.
package lib.common.util.log;

import android.util.Log;

public class Logger {
    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(Throwable t, String msg) {
        Log.e("Logger", String.valueOf(msg), t);
    }
}
