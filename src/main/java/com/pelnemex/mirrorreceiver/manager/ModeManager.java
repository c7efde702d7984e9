package com.pelnemex.mirrorreceiver.manager;

/**
 * Input mode of the PC mirror (0 touchpad, 1 direct touch) and what it shows.
 */
public class ModeManager {
    private static final ModeManager instance = new ModeManager();
    private int mode = 1;
    private boolean menuVisible = true;
    private boolean mouseVisible = true;

    public static ModeManager getInstance() {
        return instance;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isMenuVisible() {
        return menuVisible;
    }

    public boolean isMouseVisible() {
        return mouseVisible;
    }
}
