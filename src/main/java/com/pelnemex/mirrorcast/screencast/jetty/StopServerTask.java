/*
 * Stops the Jetty server held in WxMirrorWebService.mServer and clears that field, so a later
 * StartServerTask can start a new one. WebStatusHolder observers then get SERVER_STOP.
 */
package com.pelnemex.mirrorcast.screencast.jetty;

import com.pelnemex.mirrorcast.screencast.mgr.WebStatusHolder;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

public final class StopServerTask implements Runnable {
    @Override
    public void run() {
        try {
            if (WxMirrorWebService.mServer != null) {
                WxMirrorWebService.mServer.stop();
                WxMirrorWebService.mServer = null;
                WebStatusHolder.manager.notifyObservers("SERVER_STOP", false);
                WXCastLog.d("WxMirrorWebService", "服务器关闭！");
            }
        } catch (Exception e) {
            // The field is cleared even when stop() throws, so a later start does not return early
            // on a stale reference.
            WxMirrorWebService.mServer = null;
            WXCastLog.e(e, "服务器关闭失败！！！");
        }
    }
}
