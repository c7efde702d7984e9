package com.pelnemex.mirrorcast.manager;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.pelnemex.mirrorcast.helper.MirrorHelper;

import java.util.List;

/**
 * 申请录屏权限时，由无障碍服务自动点击系统弹窗的确认按钮
 */
public class AccessibilityManager {
    private AccessibilityManager() {
    }

    public static class Instance {
        public static final AccessibilityManager INSTANCE = new AccessibilityManager();

        private Instance() {
        }
    }

    public static AccessibilityManager getInstance() {
        return Instance.INSTANCE;
    }

    /**
     * 只在本 sdk 正在申请录屏权限、且系统界面弹出窗口时点击其确认按钮（android:id/button1）
     */
    public void screenCastPmsAutoClick(AccessibilityService service, AccessibilityEvent event) {
        if (service == null || event == null || !MirrorHelper.projectionStarting
                || event.getEventType() != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                || !"com.android.systemui".equals(String.valueOf(event.getPackageName()))) {
            return;
        }
        AccessibilityNodeInfo root = service.getRootInActiveWindow();
        if (root == null) {
            return;
        }
        List<AccessibilityNodeInfo> buttons = root.findAccessibilityNodeInfosByViewId("android:id/button1");
        if (buttons != null && !buttons.isEmpty()) {
            buttons.get(0).performAction(AccessibilityNodeInfo.ACTION_CLICK);
        }
    }
}
