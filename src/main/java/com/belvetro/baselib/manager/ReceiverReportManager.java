/*
 * Builds two analytics events at the end of a receiving session. setStartTime must be called when
 * the session starts. reportReceive then puts the device type, shortened IP addresses and a
 * duration bucket into eventParams, and a finer duration bucket into durationParams. It logs the
 * close event chosen by the source device with durationParams, then a receive-success event with
 * eventParams, and finally clears both maps. The start time is reset to 0 after each report, so
 * setStartTime must be called again before the next session.
 */
package com.belvetro.baselib.manager;

import android.util.Log;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ReceiverReportManager {
    private long startTime;

    // 时长
    private long endTime;
    private int durationMinutes;

    /**
     * These values carry over between reports, so an unknown source code reuses the previous
     * report's device type and event name.
     */
    private String deviceType = "";

    private void fillDeviceInfo(Integer sourceDevice, String lastMacAddress) {
        if (sourceDevice != null) {
            switch (sourceDevice) {
                case 1:
                    deviceType = "Mac";
                    eventName = "Click_ClosePcToPhone";
                    break;
                case 2:
                    deviceType = "iOS";
                    eventName = "Click_ClosePhoneToPhone";
                    break;
                case 3:
                    deviceType = "Android";
                    eventName = "Click_ClosePhoneToPhone";
                    break;
                case 4:
                    deviceType = "TV";
                    eventName = "Click_ClosePhoneToPhone";
                    break;
                case 0:
                    deviceType = "Win";
                    //type : 投屏（被动） or 拉屏（主动
                    if (SettingManager.getInstance().isPullWinSuccess()) {
                        eventParams.put("type", "拉屏(主动）");
                        // 只上报一次
                        SettingManager.getInstance().setPullWinSuccess(Boolean.FALSE);
                        // 新增关闭（事件属性）里面的新增参数（method：pull）
                        Map reportPullInfo = new HashMap();
                        reportPullInfo.put("method", "pull(拉)");
                        BehaviorTracker.getInstance().logEvent("Expose_CastWin_Success", reportPullInfo);
                    } else {
                        eventParams.put("type", "投屏（被动）");
                    }
                    // This flag chooses the close event name and is cleared here, so it affects
                    // only this one report.
                    if (SettingManager.getInstance().isPullExMonitorMirror()) {
                        Log.d(tag, "isPullExMonitorMirror+开始执行");
                        eventName = "Click_CloseExtendScreen";
                        SettingManager.getInstance().setPullExMonitorMirror(false);
                    } else {
                        Log.d(tag, "!isPullExMonitorMirror+开始执行");
                        eventName = "Click_ClosePcToPhone";
                    }
                    break;
            }
        }
        //  myIp: android设备自己的ip地址（显示前两位数字即可），
        eventParams.put("device", deviceType);
        String myIp = NetWorkUtil.getIpAddress(MirrorCastApplication.getContext());
        eventParams.put("myIp", truncateIp(myIp));
        eventParams.put("targetIp", truncateIp(lastMacAddress));
    }

    private String truncateIp(String connectedMacAddress) {
        // Expects a non-null address; empty input or input without a dot gives an empty string.
        if (Objects.equals(connectedMacAddress, "") || !connectedMacAddress.contains(".")) {
            return "";
        }
        String[] ipSeries = connectedMacAddress.split("\\.");
        // 只保留前两段
        return ipSeries[0] + "." + ipSeries[1];
    }

    private String tag = "ReceiverReportManager";
    /**
     * Shared by every report through the singleton. fillDeviceInfo and computeDuration fill it,
     * and reportReceive empties it at the end.
     */
    Map eventParams = new HashMap<>();
    Map durationParams = new HashMap<>();
    private String eventName = "";

    public static ReceiverReportManager getInstance() {
        return ReceiverReportManager.InstanceHolder.INSTANCE;
    }

    private void computeDuration() {
        endTime = System.currentTimeMillis();
        // Example: a session of 1,200,000 ms gives 20 minutes, which falls in 15~30min here and in
        // 10~30min in the finer bucket.
        durationMinutes = (int) (endTime - startTime) / (1000 * 60);
        String duration = "";
        // Boundaries: 14 minutes falls in 0~15min, 15 falls in 15~30min, and 60 or more falls in
        // 60min+.
        if (durationMinutes < 15) {
            duration = "0~15min";
        } else if (durationMinutes >= 15 && durationMinutes < 30) {
            duration = "15~30min";
        } else if (durationMinutes >= 30 && durationMinutes < 60) {
            duration = "30~60min";
        } else {
            duration = "60min+";
        }
        eventParams.put("time", duration);

        // 新增关闭时长
        computeDurationBucket();
        // The reset comes after both bucket computations, because both read durationMinutes, which
        // depends on startTime.
        resetStartTime();
    }

    private void computeDurationBucket() {
        String durationBucket = "";
        // Finer bucket for the close event: 0 minutes gives <1min, 9 gives 1~10min, and 10 gives
        // 10~30min.
        if (durationMinutes < 1) {
            durationBucket = "<1min";
        } else if (durationMinutes >= 1 && durationMinutes < 10) {
            durationBucket = "1~10min";
        } else if (durationMinutes >= 10 && durationMinutes < 30) {
            durationBucket = "10~30min";
        } else if (durationMinutes >= 30 && durationMinutes < 60) {
            durationBucket = "30~60min";
        } else {
            durationBucket = "60min+";
        }
        durationParams.put("time", durationBucket);
    }

    private void resetStartTime() {
        startTime = 0;
    }

    public void reportReceive(int sourceDevice, String lastMacAddress) {
        // fillDeviceInfo must run first so that eventName and eventParams are set before logging.
        // Both maps are cleared only after both events have been sent.
        fillDeviceInfo(sourceDevice, lastMacAddress);
        computeDuration();
        BehaviorTracker.getInstance().logEvent(eventName, durationParams);
        BehaviorTracker.getInstance().logEvent("Expose_ReceiveSuccess", eventParams);
        eventParams.clear();
        durationParams.clear();
    }


    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    private static abstract class InstanceHolder {
        public static final ReceiverReportManager INSTANCE = new ReceiverReportManager();
    }
}
