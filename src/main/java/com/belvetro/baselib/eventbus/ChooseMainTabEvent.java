package com.belvetro.baselib.eventbus;

/**
 * Asks the main page to select the tab at tabIndex.
 */
public class ChooseMainTabEvent {
    public int tabIndex;

    public ChooseMainTabEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
