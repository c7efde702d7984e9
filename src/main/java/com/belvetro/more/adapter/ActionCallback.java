/*
 * Single-method callback that a caller invokes when the user confirms.
 */
package com.belvetro.more.adapter;

public interface ActionCallback {
    void onConfirm();
}
