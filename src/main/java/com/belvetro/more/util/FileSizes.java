/*
 * Formats a byte count with two decimals in 1024-based units KB, M, G or T, returning 0KB for
 * zero.
 */
package com.belvetro.more.util;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public abstract class FileSizes {

    /**
     * @param size size in bytes
     * @return formatted size such as 4.30M
     */
    public static String formatSize(long size) {
        String suffix = null;

        float fSize = 0;

        // The '#' pattern drops a leading zero, so 512 bytes prints as .50KB while 1536 prints as
        // 1.50KB.
        NumberFormat format = new DecimalFormat("#.00");
        if (size == 0) {
            return "0KB";
        } else if (size < 1024 * 1024) {
            suffix = "KB";

            fSize = size * 1.0f / 1024;
            return format.format(fSize) + suffix;
        } else if (size < 1024 * 1024 * 1024) {
            suffix = "M";
            fSize = (size * 1.0f) / (1024 * 1024);
            return format.format(fSize) + suffix;
        } else if (size < 1024L * 1024 * 1024 * 1024) {
            suffix = "G";
            fSize = (size * 1.0f) / (1024 * 1024 * 1024);
            return format.format(fSize) + suffix;
        } else {
            suffix = "T";
            fSize = (size * 1.0f) / (1024L * 1024 * 1024 * 1024);
            return format.format(fSize) + suffix;
        }

    }
}
