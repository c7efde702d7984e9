/*
 * Static helpers that return the last segment of a dotted class name or of a path split by the
 * platform file separator. Null or whitespace-only input gives an empty string.
 */
package com.melvovan.odbc.util;

import java.io.File;

public abstract class StringUtils {

    public static String getSimpleClassName(String className) {
        if (isBlank(className)) {
            return "";
        }
        int lastIndexOf = className.lastIndexOf(".");
        // If there is no dot, or the dot is the last character, the input comes back unchanged:
        // "a.b.C" gives "C", and "a.b." stays "a.b.".
        return (lastIndexOf == -1 || lastIndexOf >= className.length() - 1) ? className : className.substring(lastIndexOf + 1);
    }

    public static String getFileName(String filePath) {
        if (isBlank(filePath)) {
            return "";
        }
        int lastIndexOf = filePath.lastIndexOf(File.separator);
        return (lastIndexOf == -1 || lastIndexOf >= filePath.length() - 1) ? filePath : filePath.substring(lastIndexOf + 1);
    }

    public static boolean isBlank(String str) {
        // Whitespace-only strings count as blank because trim removes every character.
        return str == null || str.trim().equals("");
    }
}
