/*
 * Runs the same steps as MediaProjectionFailTask: announces MEDIA_PROJECTION_STOP with a null
 * payload and queues a DeviceDisconnectTask, closeSocket true, for the session's device.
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
public final class MediaProjectionStopTask implements Runnable {
    public final PermissionResultHandler stopper;

    public MediaProjectionStopTask(PermissionResultHandler stopper) {
        this.stopper = stopper;
    }

    @Override
    public void run() {
        WebStatusHolder.manager.notifyObservers("MEDIA_PROJECTION_STOP", null);
        DeviceSessionCallback callback = stopper.castSession;
        String deviceId = callback.deviceId;
        // 读取线程池注册表，确保其已初始化
        HashMap pools = PoolRegistry.pools;
        // The disconnect is a separate pool task, so it runs independently of this one rather than
        // inline.
        CommonThreadPoolHolder.pool.execute(new DeviceDisconnectTask(deviceId, true));
    }
}
