package com.pelnemex.payment.api.callback;

/**
 * Result of a payment started from one of the pay dialogs.
 */
public interface PayCallback {
    void onPaymentStart(PayMethod payment);

    void onPaymentStartFail(PayMethod payment);

    void onPaymentSuccess(PayMethod payment, String orderId);

    void onPaymentCancel(PayMethod payment);

    void onPaymentFail(PayMethod payment, String transactionId, String errorMessage);
}
