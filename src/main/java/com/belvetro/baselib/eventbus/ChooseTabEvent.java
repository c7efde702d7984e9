package com.belvetro.baselib.eventbus;

/**
 * Asks the cloud container to show page tabIndex; with a device name, casting to it starts.
 */
public class ChooseTabEvent {
    public int tabIndex;
    public String deviceName;

    public ChooseTabEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public ChooseTabEvent(int tabIndex, String deviceName) {
        this.tabIndex = tabIndex;
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
