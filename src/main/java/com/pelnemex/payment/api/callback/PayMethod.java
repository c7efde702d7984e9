package com.pelnemex.payment.api.callback;

/**
 * The payment channels.
 */
public enum PayMethod {
    WECHAT, ALIPAY, GOOGLE, PAYPAL
}
