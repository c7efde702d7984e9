package com.pelnemex.airplayreceiver.log;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

public class ReceiverLog {
    public static void log(String tag, String msg) {
        WXCastLog.d(tag, msg);
    }
}
