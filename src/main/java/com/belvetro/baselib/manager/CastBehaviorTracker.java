/*
 * Reports cast disconnections to BehaviorTracker: recordDisconnect stores the connect start time,
 * buildTimeRange turns the elapsed time into a duration bucket in the shared params map, and the
 * event is sent with that map and then cleared. For device type 0 a second success event is also
 * sent.
 */
package com.belvetro.baselib.manager;

import com.pelnemex.mirrorcast.api.DeviceBean;
import com.pelnemex.wxbehavior.BehaviorTracker;

import java.util.HashMap;
import java.util.Map;

public class CastBehaviorTracker {
    Map params = new HashMap();
    private long startTime;

    public static CastBehaviorTracker getInstance() {
        return InstanceHolder.instance;
    }

    private static abstract class InstanceHolder {
        public static final CastBehaviorTracker instance = new CastBehaviorTracker();
    }

    private int minutes; //用来存储时间差
    private String timeRange; //存储时间区间

    private void buildTimeRange() {
        // Elapsed milliseconds become whole seconds and then minutes. For example, 150000 ms gives
        // 150 s and minutes 2, so the bucket is "1~3min", while 45 s falls in "10S~1min".
        int currentTime2 = (int) (System.currentTimeMillis() - startTime);
        currentTime2 /= 1000;
        minutes = currentTime2 / 60;
        if (currentTime2 < 10) {
            timeRange = "1~10S";
        } else if (currentTime2 < 60) {
            timeRange = "10S~1min";
        } else if (minutes < 3) {
            timeRange = "1~3min";
        } else if (minutes < 10) {
            timeRange = "3~10min";
        } else if (minutes < 30) {
            timeRange = "10~30min";
        } else if (minutes < 60) {
            timeRange = "30~60min";
        } else {
            timeRange = "60min+";
        }
        params.put("time", timeRange);
    }


    public void recordDisconnect(Long startConnectTime, DeviceBean deviceBean) {
        startTime = startConnectTime;
        buildTimeRange();
        BehaviorTracker.getInstance().trackEvent("Expose_DisconnectLaunchCast", params);
        // Emptied after sending so the next disconnect starts without a stale time entry.
        params.clear();
        if (deviceBean.getDeviceType() == 0) {
            Map<String, String> map = new HashMap<>();
            map.put("method", "push(推)");
            BehaviorTracker.getInstance().trackEvent("Expose_CastWin_Success", map);
        }
    }
}
