/*
 * Remembers where a purchase started and attaches that information to a purchase-success event.
 * Both source fields are one-shot: reportBuySuccess sends whatever is set and then clears it. A
 * second report without new setter calls therefore carries only the test config.
 */
package com.belvetro.baselib.manager;

import java.util.HashMap;
import java.util.Map;

import com.pelnemex.wxbehavior.BehaviorTracker;

public class PurchaseSourceManager {

    private String sourceAir;

    private String source;

    public static PurchaseSourceManager getInstance() {
        return PurchaseSourceManager.InstanceHolder.INSTANCE;
    }

    public String getSource() {
        return source;
    }

    // 记录购买成功
    public void reportBuySuccess() {
        Map params = new HashMap();
        if (sourceAir != null) {
            params.put("sourceAir", sourceAir);
            sourceAir = null;
        }
        if (source != null) {
            params.put("source", source);
            source = null;
        }
        // This field is added on every report, even when neither source field is set.
        params.put("test", SettingManager.getInstance().getAbTestConfig());

        BehaviorTracker.getInstance().logEvent("Expose_BuySuccess", params);

        params.clear();
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceAir(String sourceAir) {
        this.sourceAir = sourceAir;
    }

    private static abstract class InstanceHolder {
        public static final PurchaseSourceManager INSTANCE = new PurchaseSourceManager();
    }
}
