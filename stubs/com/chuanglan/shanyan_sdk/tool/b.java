// Stand-in for the Shanyan one-key login SDK class com.chuanglan.shanyan_sdk.tool.b (not served; the
// shrunk name of its UI config type). Holds the settings a ShanYanUIConfig.Builder was given;
// q0() is the privacy-notice Toast set through r2.
package com.chuanglan.shanyan_sdk.tool;

import android.widget.Toast;

import java.util.List;
import java.util.Map;

public class b {
    final Map<String, Object> settings;
    final List<Object[]> customViews;

    b(Map<String, Object> settings, List<Object[]> customViews) {
        this.settings = settings;
        this.customViews = customViews;
    }

    public Toast q0() {
        return (Toast) settings.get("r2");
    }
}
