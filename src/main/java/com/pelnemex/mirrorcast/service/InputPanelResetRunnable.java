/*
 * Posted by InputPanelToggleListener to undo its click two seconds later. It reaches the service
 * through that listener, shows the show panel again and hides the switch panel. It does nothing
 * when the switch panel is null.
 */
package com.pelnemex.mirrorcast.service;

import android.view.View;

public final class InputPanelResetRunnable implements Runnable {


    public final InputPanelToggleListener toggleListener;
    public InputPanelResetRunnable(InputPanelToggleListener toggleListener){
        this.toggleListener = toggleListener;
    }
    @Override
    public final void run() {

        if (toggleListener.inputService.switchPanel == null) {
            return;
        }

        toggleListener.inputService.showPanel.setVisibility(View.VISIBLE);
        toggleListener.inputService.switchPanel.setVisibility(View.GONE);


    }
}
