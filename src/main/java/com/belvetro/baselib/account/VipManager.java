/*
 * Process-wide facade over the shared VIP information store that also resets settings tied to
 * membership when the user logs out. The single instance starts an asynchronous load of the stored
 * VIP data when it is first created. Readers treat a missing record as non-VIP, and getVipInfo
 * returns an empty object instead of null. Logout and updates notify observers after the store has
 * changed.
 */
package com.belvetro.baselib.account;

import com.belvetro.baselib.manager.ConnectManager;
import com.belvetro.baselib.manager.QualitySettingManager;
import com.belvetro.baselib.manager.TransferManager;
import com.dratalor.commondata.VipInfoStore;
import com.dratalor.commondata.bean.VipInfo;

import java.util.Observable;

public class VipManager extends Observable {

    private String tag = VipManager.class.getSimpleName();

    public static VipManager getInstance() {
        return InstanceHolder.instance;
    }

    private abstract static class InstanceHolder {
        public final static VipManager instance = new VipManager();
    }

    private VipManager() {
        //加载Vip本地数据缓存
        VipInfoStore.INSTANCE.loadAsync();
    }

    /**
     * The store is cleared and the quality levels are reset before observers are notified, so
     * observers read the reset state.
     */
    public void logout() {
        VipInfoStore.INSTANCE.clear();
        //用户登出以后
        //恢复镜像默认画质、投屏默认画质、图片传输默认画质
        QualitySettingManager.getInstance().setMirrorQuality(0);
        QualitySettingManager.getInstance().setCastQuality(0);
        TransferManager.getInstance().setTransferQuality(0);
        ConnectManager.getInstance().connectToIp("", 0);
        TransferManager.getInstance().resetCast();
        this.setChanged();
        this.notifyObservers();
    }

    /**
     * This never returns null, because an empty VipInfo is returned when the store holds nothing.
     */
    public VipInfo getVipInfo() {
        if (VipInfoStore.INSTANCE.getVipInfo() == null) {
            return new VipInfo();
        } else {
            return VipInfoStore.INSTANCE.getVipInfo();
        }
    }

    /**
     * 是否为终身会员
     */
    public boolean isLifetimeVip() {
        // The period type must equal lifetime exactly, including case.
        return VipInfoStore.INSTANCE.getVipInfo() != null && VipInfoStore.INSTANCE.getVipInfo().getPeriodType().equals("lifetime");
    }

    /**
     * 是否为VIP
     */
    public boolean isVip() {
        // Only status 1 counts as VIP, and any exception while reading it is treated as not VIP.
        try {
            return VipInfoStore.INSTANCE.getVipInfo() != null && VipInfoStore.INSTANCE.getVipInfo().getStatus() == 1;
        } catch (Exception e) {
            return false;
        }
    }

    public void setVipInfo(VipInfo vipInfo) {
        this.updateVipInfo(vipInfo, true);
    }

    /**
     * setVipInfo calls this with notify set to true, and passing false stores the value without
     * telling observers.
     */
    public void updateVipInfo(VipInfo vipInfo, boolean notify) {
        VipInfoStore.INSTANCE.setValue(vipInfo);
        if (notify) {
            this.setChanged();
            this.notifyObservers();
        }
    }

}
