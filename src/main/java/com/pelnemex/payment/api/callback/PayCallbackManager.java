package com.pelnemex.payment.api.callback;

/**
 * Holds the page that waits for a payment result and hands results to it.
 */
public class PayCallbackManager {

    private static final PayCallbackManager INSTANCE = new PayCallbackManager();
    private com.pelnemex.payment.api.callback.PayCallback callback;
    private PayCallback aliPayCallback;
    private PayCallback weChatPayCallback;
    private PayCallback googlePayCallback;
    private PayCallback payPalCallback;

    public static PayCallbackManager getInstance() {
        return INSTANCE;
    }

    public void addCallback(com.pelnemex.payment.api.callback.PayCallback callback) {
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
        PayCallback channelCallback = method == PayMethod.ALIPAY ? aliPayCallback
                : method == PayMethod.WECHAT ? weChatPayCallback
                : method == PayMethod.GOOGLE ? googlePayCallback : payPalCallback;
        if (channelCallback != null) {
            channelCallback.onStart();
            channelCallback.onCancel();
        }
    }

    public void setAliPayCallback(PayCallback callback) {
        aliPayCallback = callback;
    }

    public void setWeChatPayCallback(PayCallback callback) {
        weChatPayCallback = callback;
    }

    public void setGooglePayCallback(PayCallback callback) {
        googlePayCallback = callback;
    }

    public void setPayPalCallback(PayCallback callback) {
        payPalCallback = callback;
    }

    /**
     * Older per-channel result callback, set through the setters above.
     */
    public interface PayCallback {
        void onStart();

        void onStartFail();

        void onSuccess(String payOrderNumber);

        void onCancel();

        void onFail(String payOrderId, String errMsg);
    }
}
