package com.belvetro.baselib.manager;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Observer;

/** The cloud network toggle tells its observers about real changes only. */
public class ToggleStateManagerTest {
    @Test
    public void notifiesOnlyOnARealChange() {
        ToggleStateManager toggle = ToggleStateManager.getInstance();
        boolean before = toggle.isEnabled();
        int[] notified = {0};
        Observer observer = (o, arg) -> notified[0]++;
        toggle.addObserver(observer);
        try {
            toggle.setEnabled(before);
            assertEquals(0, notified[0]);
            toggle.setEnabled(!before);
            toggle.setEnabled(!before);
            assertEquals(1, notified[0]);
        } finally {
            toggle.deleteObserver(observer);
            toggle.setEnabled(before);
        }
    }
}
