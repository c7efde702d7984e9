package com.pelnemex.airplayreceiver.config;

import android.content.Context;

/**
 * What the DNS-SD registrations advertise.
 */
public class AirplayConfig {
    public static Context context;
    public static String deviceName = "";
    public static String macAddress = "";
}
