/*
 * Supplies identifiers for the device-info upload. The OAID is fetched through AdvancedReceiverApi
 * with a caller-given timeout and kept in a static field for the life of the process. The user
 * agent comes from WebView, with the http.agent system property as a fallback.
 */
package com.pelnemex.tracker.myflyer;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.pelnemex.common.logger.Logger;
import com.pelnemex.tracker.oaid.AdvancedReceiverApi;

import java.util.concurrent.TimeUnit;

public abstract class MyFlyerUtil {
    /**
     * Held in memory only; while it is null or empty, each fetchOaid call tries a new lookup.
     */
    private static String cachedOaid;

    public static String getCachedOaid() {
        return cachedOaid;
    }

    public static String fetchOaid(Context context, long timeout, TimeUnit unit) {

        String oaid = cachedOaid;
        if (TextUtils.isEmpty(oaid)) {
            try {
                AdvancedReceiverApi advancedReceiverApi = new AdvancedReceiverApi(context, timeout, unit);
                AdvancedReceiverApi.Info info = advancedReceiverApi.getInfo();
                if (info != null) {
                    oaid = info.getOaid();

                    // A null OAID from the info is stored as well, so the next call tries again.
                    cachedOaid = oaid;
                    Logger.d("MyFlyerUtil", "OaidClient.Info oaid: " + oaid);
                }
            } catch (Exception e) {
                // On failure, the value returned is the earlier cached one, which is empty at this
                // point.
                Logger.e("MyFlyerUtil", "getOaid fail：" + e.getMessage());
            }
        }
        return oaid;
    }

    private static String getSystemUserAgent() {
        try {
            // Returns null when the property is unset; the catch covers a SecurityException from
            // the property read.
            return System.getProperty("http.agent");
        } catch (Exception e) {
            Logger.e("MyFlyerUtil", "getUAFromSystem fail：" + e.getMessage());
            return "";
        }
    }

    public static String getUserAgent(Context context) {
        String ua = "";
        try {
            // This call can throw, for example when no WebView is available, which leads to the
            // system-property fallback in the catch.
            ua = WebSettings.getDefaultUserAgent(context);
            if (TextUtils.isEmpty(ua)) {
                ua = getSystemUserAgent();
            }
        } catch (Exception e) {
            try {
                ua = getSystemUserAgent();
            } catch (Exception e1) {
                Logger.e("MyFlyerUtil", "getUserAgent fail：" + e1.getMessage());
            }
        }
        return ua;
    }
}
