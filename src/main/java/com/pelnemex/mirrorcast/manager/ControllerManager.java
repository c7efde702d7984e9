package com.pelnemex.mirrorcast.manager;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.graphics.Path;
import android.view.KeyEvent;

import com.pelnemex.mirrorcast.event.ActionBean;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.List;

/**
 * 反控：接收端发来的手势和按键通过已登记的无障碍服务在本机执行
 */
public class ControllerManager {
    private AccessibilityService accessibilityService;

    private ControllerManager() {
    }

    public static class Instance {
        public static final ControllerManager INSTANCE = new ControllerManager();

        private Instance() {
        }
    }

    public static ControllerManager getInstance() {
        return Instance.INSTANCE;
    }

    public void registerControl(AccessibilityService service) {
        accessibilityService = service;
    }

    public void unRegisterControl(AccessibilityService service) {
        if (accessibilityService == service) {
            accessibilityService = null;
        }
    }

    /**
     * 点依次连成一笔，时长为结束时间减开始时间（至少 1 毫秒）
     */
    public void notifyOperate(ActionBean actionBean) {
        AccessibilityService service = accessibilityService;
        List<ActionBean.Point> points = actionBean.getPoints();
        if (service == null || points == null || points.isEmpty()) {
            return;
        }
        Path path = new Path();
        path.moveTo(points.get(0).x, points.get(0).y);
        for (int i = 1; i < points.size(); i++) {
            path.lineTo(points.get(i).x, points.get(i).y);
        }
        long duration = Math.max(1, actionBean.getEndTime() - actionBean.getStartTime());
        GestureDescription.Builder builder = GestureBuilderFactory.createGestureBuilder();
        builder.addStroke(GestureStrokeFactory.createStrokeDescription(path, 0, duration));
        boolean dispatched = service.dispatchGesture(builder.build(), null, null);
        WXCastLog.d("ControllerManager", "dispatchGesture:" + dispatched);
    }

    /**
     * 返回、主页、最近任务三个按键转为系统全局操作，其它按键忽略
     */
    public void notifyKeyEvent(int keyEvent) {
        AccessibilityService service = accessibilityService;
        if (service == null) {
            return;
        }
        switch (keyEvent) {
            case KeyEvent.KEYCODE_BACK:
                service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
                break;
            case KeyEvent.KEYCODE_HOME:
                service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_HOME);
                break;
            case KeyEvent.KEYCODE_APP_SWITCH:
                service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_RECENTS);
                break;
        }
    }
}
