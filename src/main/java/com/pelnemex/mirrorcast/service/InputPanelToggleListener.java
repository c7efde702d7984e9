/*
 * Click listener on the show panel. It hides that panel, shows the switch panel, and posts an
 * InputPanelResetRunnable on the service's main handler to swap them back after 2000 ms.
 */
package com.pelnemex.mirrorcast.service;

import android.view.View;

public final class InputPanelToggleListener implements View.OnClickListener {

    public InputPanelToggleListener(InputControlService service){
        this.inputService = service;
    }

    public final InputControlService inputService;

    @Override
    public final void onClick(View view) {
        // 显示切换输入法按钮，2 秒后恢复
        inputService.showPanel.setVisibility(View.GONE);
        inputService.switchPanel.setVisibility(View.VISIBLE);
        inputService.mainHandler.postDelayed(new InputPanelResetRunnable(this), 2000);

    }

}
