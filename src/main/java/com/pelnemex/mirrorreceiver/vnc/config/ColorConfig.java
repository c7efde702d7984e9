package com.pelnemex.mirrorreceiver.vnc.config;

/**
 * Pen colours of the drawing toolbar (ARGB).
 */
public class ColorConfig {
    public static final int RED = 0xFFFF3B30;
    public static final int YELLOW = 0xFFFFCC00;
    public static final int BLUE = 0xFF007AFF;
    public static final int GREEN = 0xFF4CD964;
    public static final int PURPLE = 0xFFAF52DE;
    public static final int BLACK = 0xFF000000;
    public static final int WHITE = 0xFFFFFFFF;
    public static final int DEFAULT_PEN_COLOR = RED;
}
