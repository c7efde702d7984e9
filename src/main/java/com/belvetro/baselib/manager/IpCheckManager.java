/*
 * Compares the phone's current IPv4 address with a target address segment by segment. It logs a
 * behavior event describing how far the two match and shows a centered custom toast on the last
 * activity passed to getInstance. The activity is held in a static field, so each getInstance call
 * replaces it for later checks on the shared singleton. checkIpMatch returns true only when the
 * first three segments match and identify is 0.
 */
package com.belvetro.baselib.manager;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnemex.wxbehavior.BehaviorTracker;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;
import com.belvetro.baselib.R;

import java.util.HashMap;
import java.util.Map;

public class IpCheckManager {

    /**
     * Set by every getInstance call and read when a toast is shown, possibly later on the UI
     * thread.
     */
    private static Activity currentActivity;
    private String tag = "IPReportManager";
    String localIp;

    static Activity getActivity() {
        return currentActivity;
    }

    private void showToast(String towDifferNetWork) {
        if (currentActivity != null) {
            // The toast is inflated and shown on the UI thread, so checks may run on any thread.
            // getActivity is read again inside the Runnable, by which time it may refer to a newer
            // activity.
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    View layoutToast = getActivity().getLayoutInflater().inflate(R.layout.toast_custom_tips, null);
                    TextView tvTips = layoutToast.findViewById(R.id.tv_custom_text);
                    tvTips.setText(towDifferNetWork);
                    Toast toast = new Toast(getActivity());
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layoutToast);
                    toast.show();
                }
            });
        }
    }

    private void reportDifferentNetworks() {
        Map param = new HashMap();
        param.put("ipJudge", "IP完全不一致");
        BehaviorTracker.getInstance().logEvent("Expose_PushCast_Fail", param);
        if (currentActivity != null) {
            showToast(currentActivity.getString(R.string.key_ip_tips_different_networks));
        }
    }

    private boolean reportThreeParagraphSame(int identify) {
        Map param1 = new HashMap();
        param1.put("ipJudge", "IP前3段一致");
        BehaviorTracker.getInstance().logEvent("Expose_PushCast_Fail", param1);
        // The event is logged for any identify value. Only 0 also shows the toast and yields true;
        // any other value counts as a failed match.
        if (identify == 0) {
            showToast(currentActivity.getString(R.string.key_ip_tips_three_paragraph_same));
            return true;
        }
        return false;
    }

    private void reportTwoSegmentsDiffer() {
        Map param2 = new HashMap();
        param2.put("ipJudge", "ip前两位一致");
        BehaviorTracker.getInstance().logEvent("Expose_PushCast_Fail", param2);
        showToast(currentActivity.getString(R.string.key_ip_tips_different_networks));
    }


    public static IpCheckManager getInstance(Activity activity) {
        currentActivity = activity;
        return IpCheckManager.InstanceHolder.INSTANCE;
    }

    // 比较本机IP与目标IP的网段
    public boolean checkIpMatch(String connectedDeviceMac, int identify) {
        localIp = NetWorkUtil.getIpAddress();
        if (localIp != null && connectedDeviceMac != null) {
            if (localIp.contains(".") && connectedDeviceMac.contains(".")) {
                // String.split takes a regular expression, so the dot must be escaped; otherwise
                // every character would count as a separator.
                String[] split = localIp.split("\\.");
                String[] split1 = connectedDeviceMac.split("\\.");
                // If either address has fewer than two segments, the method returns false without
                // logging an event or showing a toast.
                if (split.length >= 2 && split1.length >= 2) {
                    if (split[0].equals(split1[0]) && split[1].equals(split1[1])) {
                        // The length checks guard the third index, so two-segment addresses that
                        // match are treated as a two-segment match.
                        if (split.length > 2 && split1.length > 2 && split[2].equals(split1[2])) {
                            return reportThreeParagraphSame(identify);
                        } else {
                            reportTwoSegmentsDiffer();
                            return false;
                        }
                    } else {
                        reportDifferentNetworks();
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return false;
    }

    private static abstract class InstanceHolder {
        public static final IpCheckManager INSTANCE = new IpCheckManager();
    }
}
