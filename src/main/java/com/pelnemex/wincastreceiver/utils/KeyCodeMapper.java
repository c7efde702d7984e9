package com.pelnemex.wincastreceiver.utils;

/**
 * Maps a typed char to its X keysym; -1 when it has none here.
 */
public class KeyCodeMapper {
    public static int getKeyCode(char c) {
        switch (c) {
            case '\b':
                return 0xff08; // BackSpace
            case '\t':
                return 0xff09; // Tab
            case '\n':
            case '\r':
                return 0xff0d; // Return
            default:
                return c >= 0x20 && c <= 0x7e ? c : -1;
        }
    }
}
