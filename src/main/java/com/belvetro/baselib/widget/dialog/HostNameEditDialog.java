/*
 * Lets the user edit the device model name kept in SettingManager. The field is filled in
 * onCreateView and fully selected in onStart; 200 ms later it gets focus and the keyboard is
 * shown, and onPause hides the keyboard again. Confirm stores the text, records a close event with
 * isSuccess 1, dismisses and calls ConfirmListener. Cancel and the back key record isSuccess 0 and
 * dismiss. Outside taps and normal back cancellation are switched off, so these are the ways out.
 */
package com.belvetro.baselib.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.pelnemex.wxbehavior.BehaviorTracker;
import com.belvetro.baselib.LayoutIds;
import com.belvetro.baselib.databinding.DialogHostNameEditBinding;
import com.belvetro.baselib.manager.SettingManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class HostNameEditDialog extends DialogFragment {

    private DialogHostNameEditBinding binding;
    /**
     * Obtained in initView, so onStart and onPause depend on onCreateView having run first.
     */
    private InputMethodManager inputMethodManager;

    private ConfirmListener listener;

    private void setupWindow() {
        Window win = getDialog().getWindow();
        win.setGravity(Gravity.CENTER);
        win.getDecorView().setPadding(0, 0, 0, 0);
        //设置窗口背景透明
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Together with setCancelable(false) in onCreateView, this keeps outside taps from closing
        // the dialog.
        getDialog().setCanceledOnTouchOutside(false);
    }

    private void initView() {
        binding.etInputName.setText(SettingManager.getInstance().getModelName());
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Map<String, String> map = new HashMap<>();
                map.put("isSuccess", "0");
                BehaviorTracker.getInstance().trackEventWithParams("Expose_ChangeNamePop_Close", map);
            }
        });

        binding.tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any text is saved as typed, including an empty string.
                SettingManager.getInstance().setModelName(binding.etInputName.getText().toString());
                Map<String, String> map = new HashMap<>();
                map.put("isSuccess", "1");
                BehaviorTracker.getInstance().trackEventWithParams("Expose_ChangeNamePop_Close", map);
                dismiss();
                // The listener runs after the name is saved, so it can read the new value from
                // SettingManager.
                if (listener != null) listener.onConfirm(v);
            }
        });
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Unlike the other dialogs, the window is set up before the base call; getDialog() is
        // already non-null because onCreateView required it.
        setupWindow();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        dismiss();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_host_name_edit, container, false);
        initView();
        // Throws if the fragment is shown without a dialog; the dialog then ignores back presses
        // and outside taps, and the key listener below handles back.
        Objects.requireNonNull(getDialog()).setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acts on the key release only; the press returns false and, with the dialog not
                // cancelable, has no effect.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                    Map<String, String> map = new HashMap<>();
                    map.put("isSuccess", "0");
                    BehaviorTracker.getInstance().trackEventWithParams("Expose_ChangeNamePop_Close", map);
                    return true;
                }
                return false;
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the field's window token, so the keyboard is hidden whenever the fragment pauses.
        inputMethodManager.hideSoftInputFromWindow(binding.etInputName.getWindowToken(), 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Selecting all lets typing replace the old name at once.
        binding.etInputName.selectAll();

        // The delay gives the dialog window time to appear before focus and the keyboard are
        // requested.
        binding.etInputName.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.etInputName.requestFocus();
                inputMethodManager.showSoftInput(binding.etInputName, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
    }

    public interface ConfirmListener {
        void onConfirm(View view);
    }
}
