package com.belvetro.more.page.help;

/**
 * Account helpers of the "more" pages.
 */
public abstract class AccountHelper {

    /**
     * Announces a nickname change to the listener, if one is given, before the change is sent to
     * the server.
     */
    public static void updateName(String name, OnNameUpdateListener listener) {
        if (listener != null) {
            listener.onNameUpdate(name);
        }
    }

    public interface OnNameUpdateListener {
        void onNameUpdate(String name);
    }
}
