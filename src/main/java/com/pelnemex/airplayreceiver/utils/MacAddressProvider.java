/*
 * Picks a six-byte hardware address for the receiver and formats it as colon-separated uppercase
 * hex. getHardwareAddress scans network interfaces for an acceptable MAC, falls back to the local
 * host's IP bytes and finally to a fixed six-byte value; getMacAddressString formats whichever
 * comes back.
 */
package com.pelnemex.airplayreceiver.utils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class MacAddressProvider {
    /**
     * Only assigned by callers; both methods are static and never read it.
     */
    public static MacAddressProvider instance;

    /**
     * 1.Loopback and PointToPointAddress should first be excluded.
     * 2.Addresses with the three listed vendor prefixes should not be selected.
     * 3.For a locally-administered (private) address, the 2-bit of the first byte is set;
     *   such addresses are skipped.
     * Falls back to the local host address, then to a fixed address.
     */
    public static byte[] getHardwareAddress() {
        byte[] hardwareAddress;
        try {
            // Interfaces are tried in enumeration order and the first acceptable one wins; an
            // error on one interface skips it, and an error listing them falls through to the
            // local-host step.
            ArrayList<NetworkInterface> arr = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : arr) {
                if (networkInterface.isLoopback() || networkInterface.isPointToPoint()) {
                    continue;
                }
                try {
                    hardwareAddress = networkInterface.getHardwareAddress();
                    if (hardwareAddress != null && hardwareAddress.length == 6) {
                        // e.g. a first byte of 0x0A (binary 1010) has the 0x02 bit set and is
                        // skipped, while 0x08 passes; each of the three other conditions rejects
                        // one fixed three-byte prefix.
                        if ((hardwareAddress[0] & 0x02) != 0x02 &&
                                (hardwareAddress[0] != 0 || hardwareAddress[1] != 'P' ||
                                        hardwareAddress[2] != 'V') &&
                                (hardwareAddress[0] != 0 || hardwareAddress[1] != 0x1c ||
                                        hardwareAddress[2] != 'B') &&
                                (hardwareAddress[0] != 0 || hardwareAddress[1] != '%' ||
                                        hardwareAddress[2] != (byte) 0xae)) {
                            return Arrays.copyOfRange(hardwareAddress, 0, 6);
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignored) {
        }

        try {
            InetAddress byName = InetAddress.getLocalHost();
            hardwareAddress = byName.getAddress();
            return Arrays.copyOfRange(hardwareAddress, 0, 6);
        } catch (Throwable e) {
            return new byte[]{0, (byte) 0xde, (byte) 0xad, (byte) 0xbe, (byte) 0xef,
                    0};
        }
    }

    public static String getMacAddressString() {
        byte[] hardwareAddress = getHardwareAddress();
        StringBuilder stringBuilder = new StringBuilder();
        for (byte val : hardwareAddress) {
            // OR with 0x100 forces at least three hex digits, so the last two are the zero-padded
            // byte: 0x0A gives "10a" → "0A", and (byte)0xAE sign-extends to "ffffffae" → "AE".
            String str = Integer.toHexString(val | 0x100);
            stringBuilder.append(str.substring(str.length() - 2, str.length()).toUpperCase());
            stringBuilder.append(":");
        }
        // Drops the trailing colon; getHardwareAddress always returns six bytes, so the result is
        // 17 characters.
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }
}
