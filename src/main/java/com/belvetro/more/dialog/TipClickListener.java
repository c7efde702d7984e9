/*
 * Callbacks for TipDialog's right (confirm) and left (cancel) buttons.
 */
package com.belvetro.more.dialog;

public interface TipClickListener {
    void onConfirm();

    void onCancel();
}
