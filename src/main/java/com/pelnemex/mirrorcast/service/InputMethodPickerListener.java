/*
 * Click listener for the input view's switch panel. It opens the system input-method picker
 * through the service's InputMethodManager so the user can choose another keyboard. Any exception
 * is caught and logged, and the click then has no effect.
 */
package com.pelnemex.mirrorcast.service;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

public final class InputMethodPickerListener implements View.OnClickListener {

    public InputMethodPickerListener(InputControlService service){
        this.inputService = service;
    }

    public final InputControlService inputService;
    @Override
    public final void onClick(View view) {
        WXCastLog.d("InputControlService","OnClick input");
        try {
            InputMethodManager imm = (InputMethodManager) inputService.getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.showInputMethodPicker();
        } catch (Exception e) {
            WXCastLog.e(e,"切换输入法失败：");
        }
    }
}
