package com.belvetro.baselib.manager;

/**
 * The stored default qualities: mirror (receiving) and cast (sending).
 */
public class QualitySettingManager {

    public static QualitySettingManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void setMirrorQuality(int quality) {
        SettingManager.getInstance().setReceiverQuality(quality);
    }

    public void setCastQuality(int quality) {
        SettingManager.getInstance().setCastQuality(quality);
    }

    private static abstract class InstanceHolder {
        public static final QualitySettingManager INSTANCE = new QualitySettingManager();
    }
}
