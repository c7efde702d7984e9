/*
 * Receives the three input actions registered by InputControlService and forwards each one to that
 * service. The actions carry a key code, text to insert at the cursor, or text that replaces
 * everything before the cursor. Every exception thrown while handling is caught and logged here.
 */
package com.pelnemex.mirrorcast.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

public final class InputBroadcastReceiver extends BroadcastReceiver {

    public InputBroadcastReceiver(InputControlService inputService){
        super();
        this.inputService = inputService;
    }

    public final InputControlService inputService;

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            if ("input_char_action".equals(intent.getAction())) {
                // A missing Code extra yields -1, which sendKeyCode's default branch commits as
                // the char value 0xFFFF.
                int code = intent.getIntExtra("Code", -1);
                Log.d("Input", "code:"+code);
                inputService.sendKeyCode(code);

            } else if ("input_text_action".equals(intent.getAction())) {
                String text = intent.getStringExtra("Text");
                inputService.commitText2(text);

            } else if ("input_text_replace_action".equals(intent.getAction())) {
                String text = intent.getStringExtra("Text");
                inputService.replaceText(text);
            }
            // Logged for every broadcast, including ones whose action matches none of the three
            // branches.
            Log.d("InputControlService", "test input !");
        }catch (Exception e){
            WXCastLog.e(e,"接收输入法广播出错！");
        }
    }
}
