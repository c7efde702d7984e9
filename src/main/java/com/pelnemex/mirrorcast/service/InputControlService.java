/*
 * Runs as an input method so a remote side can type into the focused field.
 * InputBroadcastReceiver, registered in onCreate, delivers key codes and text, which are applied
 * through the current InputConnection. The input view has two panels: a switch panel that opens
 * the system input-method picker, and a show panel that swaps to the switch panel for two seconds.
 * Both swaps are posted on the main-thread handler. Focus gain, focus loss and destruction are
 * sent as JSON through ChannelSocketServlet from the SendMsg pool. MirrorSettingManager's
 * bUseUsInputService flag is set when input starts and cleared on destroy.
 */
package com.pelnemex.mirrorcast.service;

import android.content.IntentFilter;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.pelnemex.mirrorcast.LayoutResources;
import com.pelnemex.mirrorcast.ViewIdResources;
import com.pelnemex.mirrorcast.manager.MirrorSettingManager;
import com.pelnemex.mirrorcast.screencast.mgr.PoolRegistry;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

public class InputControlService extends InputMethodService {

    private View inputView;
    RelativeLayout switchPanel;
    RelativeLayout showPanel;
    /**
     * Main-looper handler that runs the delayed panel swaps, so the view changes happen on the UI
     * thread.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Built when this service instance is constructed; it is registered in onCreate and
     * unregistered in onDestroy, and the two calls must stay paired.
     */
    final InputBroadcastReceiver inputReceiver = new InputBroadcastReceiver(this);

    /**
     * Called when the input method starts operating on an application's field.
     */
    @Override
    public final void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        // Set on every input start and cleared only in onDestroy, so it stays true between fields.
        MirrorSettingManager.getInstance().bUseUsInputService = true;
    }


    @Override
    public final void onCreate() {
        Log.d("InputControlService", "onCreate: ");
        super.onCreate();
        // 注册广播接收器
        IntentFilter filter = new IntentFilter();
        filter.addAction("input_char_action");
        filter.addAction("input_text_action");
        filter.addAction("input_text_replace_action");
        // Not exported, so broadcasts from other apps cannot reach the receiver.
        ContextCompat.registerReceiver(this, inputReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

    }


    public final void sendKeyCode(int primaryCode){
        // This is null when no field is bound; the calls below then throw, and
        // InputBroadcastReceiver catches and logs the exception.
        InputConnection ic = getCurrentInputConnection();
        switch (primaryCode){
            case Keyboard.KEYCODE_DELETE:
            // 8 is the ASCII backspace, so it gets the same one-character delete before the
            // cursor.
            case 8:
                ic.deleteSurroundingText(1, 0);
                ic.commitText("", 1);
                break;
            case Keyboard.KEYCODE_DONE:
                // Enter is sent as a down/up key pair; code 13 does the same.
                sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER);
                break;
            // 13 is the ASCII carriage return.
            case 13:
                sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER);
                break;

            case -7:
                sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_UP);
                break;
            case -8:
                sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_LEFT);
                break;
            case -9:
                sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_DOWN);
                break;
            case -10:
                sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_RIGHT);
                break;
            // -11 deletes one character after the cursor rather than before it.
            case -11:
                ic.deleteSurroundingText(0,1);
                ic.commitText("", 1);
                break;
            default:
                // Any other code is committed as one char, for example 65 commits "A"; the int is
                // narrowed to its low 16 bits first.
                ic.commitText("" + (char) primaryCode, 1);
                break;
        }
    }

    public final void replaceText(String text){
        WXCastLog.d("InputControlService","onKeyReplace text:"+text);
        InputConnection ic = getCurrentInputConnection();
        // Up to 10000 characters before the cursor are measured, deleted, and replaced by the new
        // text. For example, with "hello" before the cursor and text "hi", 5 characters are
        // removed and "hi" is inserted. Text after the cursor is untouched.
        int curPos = ic.getTextBeforeCursor(10000, 0).length();
        ic.deleteSurroundingText(curPos, 0);
        ic.commitText(text, 1);
    }

    public final void commitText2(String text){
        InputConnection ic = getCurrentInputConnection();
        // Cursor position 1 leaves the cursor just after the inserted text.
        ic.commitText(text, 1);
    }

    @Override
    public final View onCreateCandidatesView() {
        Log.d("InputControlService", "onCreateCandidatesView: ");
        // Returning null means no candidates strip is shown.
        return null;
    }

    /**
     * Initialize the soft input view.
     */
    @Override
    public final View onCreateInputView() {
        WXCastLog.d("InputControlService", "onCreateInputView: ");
        // 将自定义的xml布局转换为View对象
        inputView = getLayoutInflater().inflate(
                LayoutResources.input, null);
        switchPanel = inputView.findViewById(ViewIdResources.rl_switch);
        showPanel = inputView.findViewById(ViewIdResources.rl_show);

        // Two seconds after the view is created, the show panel becomes visible and the switch
        // panel is hidden.
        mainHandler.postDelayed(new InputPanelInitRunnable(this), 2000);
        switchPanel.setOnClickListener(new InputMethodPickerListener(this));
        showPanel.setOnClickListener(new InputPanelToggleListener(this));
        return inputView;
    }

    @Override
    public final void onInitializeInterface() {
        Log.d("InputControlService", "onInitializeInterface: ");
    }

    /**
     * This is called when the user is done editing a field.
     */
    @Override
    public final void onFinishInput() {
    }
    @Override
    public final void onFinishInputView(boolean finishingInput) {
        WXCastLog.d("InputControlService","onFinishInputView");
        super.onFinishInputView(finishingInput);
        InputFocusLossNotifier runnable = new InputFocusLossNotifier();
        // Reports HaveFocus false from the SendMsg pool rather than from the calling thread.
        PoolRegistry.getPool("SendMsg").execute(runnable);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d("InputControlService", "onDestroy!");
        InputDisableNotifier runnable = new InputDisableNotifier();
        PoolRegistry.getPool("SendMsg").execute(runnable);
        // 注销广播接收器
        unregisterReceiver(inputReceiver);

        MirrorSettingManager.getInstance().bUseUsInputService = false;
    }

    /**
     * 返回输入法被唤醒状态
     */
    @Override
    public final boolean onShowInputRequested (int flags, boolean configChange){
        WXCastLog.d("InputControlService","onShowInputRequested");
        InputFocusGainNotifier runnable = new InputFocusGainNotifier();
        // Every show request reports HaveFocus true; the super result still decides whether the
        // input view is shown.
        PoolRegistry.getPool("SendMsg").execute(runnable);
        return super.onShowInputRequested(flags, configChange);
    }
}
