package com.belvetro.baselib.config;

import android.graphics.Color;

/**
 * Theme values: the name sent as the analytics channel and the pen colours of the drawing tools.
 */
public abstract class ThemeConfig {
    public static final String THEME_NAME = "screencast";

    /**
     * Read both as ThemeConfig.ThemeColors.colorRed and as ThemeConfig.colors.colorRed.
     */
    public static final ThemeColors colors = new ThemeColors();

    public static class ThemeColors {
        public static final int colorRed = Color.RED;
        public static final int colorWhite = Color.WHITE;
    }
}
