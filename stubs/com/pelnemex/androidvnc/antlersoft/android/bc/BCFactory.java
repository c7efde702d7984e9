// Stand-in for the VNC viewer helper com.pelnemex.androidvnc.antlersoft.android.bc.BCFactory (a
// repackaged open-source piece with no source in the project): gives the app's memory class.
package com.pelnemex.androidvnc.antlersoft.android.bc;

import android.app.ActivityManager;

public class BCFactory {
    private static final BCFactory INSTANCE = new BCFactory();
    private final BCActivityManager activityManager = new BCActivityManager();

    public static BCFactory getInstance() {
        return INSTANCE;
    }

    public BCActivityManager getBCActivityManager() {
        return activityManager;
    }

    public static class BCActivityManager {
        /** The per-app heap limit in megabytes. */
        public int getMemoryClass(ActivityManager activityManager) {
            return activityManager.getMemoryClass();
        }
    }
}
