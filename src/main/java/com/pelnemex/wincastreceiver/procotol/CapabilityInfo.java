package com.pelnemex.wincastreceiver.procotol;

/**
 * One capability a server may offer: code, 4-byte vendor and 8-byte name.
 */
public class CapabilityInfo {
    public int code;
    public String vendor;
    public String name;
    public boolean enabled;

    public CapabilityInfo(int code, String vendor, String name) {
        this.code = code;
        this.vendor = vendor;
        this.name = name;
    }
}
