package com.pelnemex.payment.api.callback;

/**
 * Holds the page that waits for a payment result and hands results to it.
 */
public class PayCallbackManager {

    private static final PayCallbackManager INSTANCE = new PayCallbackManager();
    private PayCallback callback;

    public static PayCallbackManager getInstance() {
        return INSTANCE;
    }

    public void addCallback(PayCallback callback) {
        this.callback = callback;
    }

    public void removeCallback() {
        callback = null;
    }

    /**
     * Reports a payment that ended without being paid.
     */
    public void notifyCancel(PayMethod method) {
        if (callback != null) {
            callback.onPaymentStart(method);
            callback.onPaymentCancel(method);
        }
    }
}
