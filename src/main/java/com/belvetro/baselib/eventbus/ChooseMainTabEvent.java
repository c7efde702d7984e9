package com.belvetro.baselib.eventbus;

/**
 * Asks the main page to select a tab; tabIndex counts from 1 (1 is the home tab).
 */
public class ChooseMainTabEvent {
    public int tabIndex;

    public ChooseMainTabEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
