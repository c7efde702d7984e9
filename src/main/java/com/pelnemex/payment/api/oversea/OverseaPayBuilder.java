package com.pelnemex.payment.api.oversea;

import com.pelnemex.payment.api.OverseasPayDialog;

/**
 * Older builder of the overseas pay dialog (Google Play / PayPal). The dialog it builds reports
 * the payment as cancelled: the purchase stays unpaid.
 */
public class OverseaPayBuilder {

    public OverseaPayBuilder setToken(String token) {
        return this;
    }

    public OverseaPayBuilder setProductId(String productId) {
        return this;
    }

    public OverseaPayBuilder setPriceText(String priceText) {
        return this;
    }

    public OverseaPayBuilder setShowGooglePay(boolean showGooglePay) {
        return this;
    }

    public OverseaPayBuilder setHidePayPal(boolean hidePayPal) {
        return this;
    }

    public OverseasPayDialog build() {
        return new OverseasPayDialog.Builder().build();
    }
}
