// Stand-in for the maker's native cast-code library (com.pelnemex.wxnative.wxprotocol, no source in the
// project): turns a LAN IPv4 address into a cast code and back. The code is the address in hex: a full
// code holds all four bytes; a six-character code holds the last three, and reading it back takes the
// first byte from this device's own LAN address (sender and receiver share the network).
package com.pelnemex.wxnative;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class wxprotocol {

    /** The receiver's own code; update is the caller's wish for a fresh code, which for an address is the same. */
    public static String ip2code(String ip, boolean update) {
        return ip2codeEx(ip, true);
    }

    /** Lower-case hex at full width: eight characters, or six when six == true keeps only the last three bytes. */
    public static String ip2codeEx(String ip, boolean six) {
        String[] parts = ip.trim().split("\\.");
        if (parts.length != 4) {
            return "";
        }
        long value = 0;
        for (String part : parts) {
            value = (value << 8) | (Integer.parseInt(part) & 0xFF);
        }
        return six ? String.format("%06x", value & 0xFFFFFF) : String.format("%08x", value);
    }

    public static String code2ip(String code) {
        return code2ipEx(code);
    }

    /** Returns "" for a code that is not hex or is longer than eight characters. */
    public static String code2ipEx(String code) {
        if (code == null || code.trim().isEmpty() || code.trim().length() > 8) {
            return "";
        }
        long value;
        try {
            value = Long.parseLong(code.trim(), 16);
        } catch (NumberFormatException e) {
            return "";
        }
        if (code.trim().length() <= 6) {
            value |= (long) localFirstByte() << 24;
        }
        return ((value >> 24) & 0xFF) + "." + ((value >> 16) & 0xFF) + "." + ((value >> 8) & 0xFF) + "." + (value & 0xFF);
    }

    private static int localFirstByte() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getAddress()[0] & 0xFF;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return 127;
    }
}
