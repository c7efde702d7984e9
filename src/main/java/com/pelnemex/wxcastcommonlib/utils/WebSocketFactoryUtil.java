package com.pelnemex.wxcastcommonlib.utils;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import org.eclipse.jetty.websocket.WebSocketClientFactory;

/**
 * Jetty 客户端工厂的收尾：连接的回调跑在工厂自己的线程池里，所以在另一条线程上停止工厂
 */
public abstract class WebSocketFactoryUtil {
    /**
     * Stops the factory on a new thread; null does nothing. A failed stop is logged under tag.
     */
    public static void stopLater(final WebSocketClientFactory factory, final String tag) {
        if (factory == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    factory.stop();
                } catch (Exception e) {
                    WXCastLog.e(tag, "stop factory error:" + e.getLocalizedMessage());
                }
            }
        }).start();
    }
}
