/*
 * Posted two seconds after the input view is created: it shows the show panel and hides the switch
 * panel. It returns early only when the switch panel is null.
 */
package com.pelnemex.mirrorcast.service;

import android.view.View;

public final class InputPanelInitRunnable implements Runnable {

    public InputPanelInitRunnable(InputControlService inputService){
        this.inputService = inputService;
    }

    public final InputControlService inputService;
    @Override
    public final void run() {
        if (inputService.switchPanel == null) {
            return;
        }

        inputService.showPanel.setVisibility(View.VISIBLE);
        inputService.switchPanel.setVisibility(View.GONE);


    }
}
