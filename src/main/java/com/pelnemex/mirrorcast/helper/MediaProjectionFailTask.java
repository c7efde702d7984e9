/*
 * Announces MEDIA_PROJECTION_STOP with no payload, then queues a DeviceDisconnectTask with
 * closeSocket true for the session's device on the common pool.
 */
package com.pelnemex.mirrorcast.helper;

import com.pelnemex.mirrorcast.screencast.mgr.CommonThreadPoolHolder;
import com.pelnemex.mirrorcast.screencast.mgr.PoolRegistry;
import com.pelnemex.mirrorcast.screencast.mgr.WebStatusHolder;

import java.util.HashMap;

/**
 * 任务类 - 停止 MediaProjection 并断开设备
 * 供线程池执行的公开任务类
 */
public final class MediaProjectionFailTask implements Runnable {
    public final PermissionResultHandler stopper;

    public MediaProjectionFailTask(PermissionResultHandler stopper) {
        this.stopper = stopper;
    }

    @Override
    public void run() {
        WebStatusHolder.manager.notifyObservers("MEDIA_PROJECTION_STOP", null);
        String deviceId = stopper.castSession.deviceId;
        // 读取线程池注册表，确保其已初始化
        HashMap pools = PoolRegistry.pools;
        // closeSocket true makes that task send Action 107 before removing the device.
        CommonThreadPoolHolder.pool.execute(new DeviceDisconnectTask(deviceId, true));
    }
}
