package com.pelnemex.tracker.myflyer;

import java.util.HashMap;
import java.util.Map;

/**
 * 上报给归因服务的转化事件
 */
public class MyFlyerEvents {

    public static void trackCheckout() {
        MyFlyerClient.trackEvent(MyFlyerClient.EventAction.checkout);
    }

    public static void trackPurchase() {
        MyFlyerClient.trackEvent(MyFlyerClient.EventAction.purchase);
    }

    public static void trackRegister(String method) {
        Map<String, String> data = new HashMap<>();
        data.put("method", method);
        MyFlyerClient.trackEventWithData(MyFlyerClient.EventAction.register, data);
    }
}
