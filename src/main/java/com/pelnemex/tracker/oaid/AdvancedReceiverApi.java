package com.pelnemex.tracker.oaid;

import android.content.Context;

import java.util.concurrent.TimeUnit;

/**
 * 读取设备的 OAID（匿名设备标识）。OAID 由手机厂商的系统服务提供，这里没有这样的服务，getInfo 返回 null。
 */
public class AdvancedReceiverApi {
    private final Context context;
    private final long timeout;
    private final TimeUnit unit;

    public AdvancedReceiverApi(Context context, long timeout, TimeUnit unit) {
        this.context = context;
        this.timeout = timeout;
        this.unit = unit;
    }

    /**
     * 在 timeout 内取不到时返回 null
     */
    public Info getInfo() {
        return null;
    }

    public static class Info {
        private final String oaid;

        public Info(String oaid) {
            this.oaid = oaid;
        }

        public String getOaid() {
            return oaid;
        }
    }
}
