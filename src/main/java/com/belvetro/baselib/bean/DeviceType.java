/*
 * Integer device kind codes from 0 to 4, held as constants on a final class that cannot be
 * instantiated from outside.
 */
package com.belvetro.baselib.bean;

import org.jetbrains.annotations.NotNull;

/**
 * 设备类型
 */
public final class DeviceType {

    /**
     * 电脑
     */
    public static final int PC = 0;

    /**
     * 苹果电脑
     */
    public static final int MAC = 1;

    /**
     * iOS
     */
    public static final int IOS = 2;

    /**
     * 安卓
     */
    public static final int ANDROID = 3;

    /**
     * Android TV
     */
    public static final int ANDROID_TV = 4;

    /**
     * This single shared instance is the only object of the class, because the constructor is
     * private.
     */
    @NotNull
    public static final DeviceType INSTANCE = new DeviceType();

    private DeviceType() {
    }

}
