/*
 * A singleton that keeps the current promotion info and two flags, showing and pending, in memory.
 * It also stores two separate timestamps in preferences as System.currentTimeMillis values, one
 * for when a promotion was shown and one for the cast-stop case. Both getters return 0 when
 * nothing has been recorded yet.
 */
package com.belvetro.baselib.manager;

import com.belvetro.baselib.bean.PromotionInfo;
import com.belvetro.baselib.uitl.PrefsManager;

public class PromotionManager {
    private PromotionInfo promotionInfo;
    private boolean showing;
    private boolean pending;
    private PrefsManager storage = PrefsManager.getInstance();

    private PromotionManager() {
    }

    public static PromotionManager getInstance() {
        return PromotionManager.InstanceHolder.INSTANCE;
    }

    public long getCastStopShowTime() {
        // The stored value is read from the same preference file and key that
        // recordCastStopShowTime writes.
        return storage.getLong2("letsview_other_info", "key_cast_stop_show_time", 0L);
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }

    public long getShowTime() {
        return storage.getLong2("letsview_other_info", "key_show_time", 0L);
    }

    public boolean isShowing() {
        return showing;
    }

    public void recordCastStopShowTime() {
        // This is wall-clock time, so changing the device clock shifts any later comparison with
        // this value.
        storage.putLong("letsview_other_info", "key_cast_stop_show_time", System.currentTimeMillis());
    }

    public void recordShowTime() {
        storage.putLong("letsview_other_info", "key_show_time", System.currentTimeMillis());
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public void setPromotionInfo(PromotionInfo promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    private static abstract class InstanceHolder {
        public static final PromotionManager INSTANCE = new PromotionManager();
    }
}
