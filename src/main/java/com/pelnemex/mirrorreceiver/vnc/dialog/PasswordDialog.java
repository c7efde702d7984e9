package com.pelnemex.mirrorreceiver.vnc.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

/**
 * Asks for the PC's connection password.
 */
public class PasswordDialog {
    private final Activity activity;
    private PasswordListener passwordListener;

    public interface PasswordListener {
        void onPasswordSet(String password);

        void onCancel();
    }

    public PasswordDialog(Activity activity) {
        this.activity = activity;
    }

    public void setPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    public void show() {
        final EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(activity)
                .setView(input)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (passwordListener != null) {
                        passwordListener.onPasswordSet(input.getText().toString());
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, w) -> {
                    if (passwordListener != null) {
                        passwordListener.onCancel();
                    }
                })
                .show();
    }
}
