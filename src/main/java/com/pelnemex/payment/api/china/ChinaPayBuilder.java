package com.pelnemex.payment.api.china;

import com.pelnemex.payment.api.DomesticPayDialog;

/**
 * Older builder of the mainland pay dialog (WeChat / Alipay). The dialog it builds reports the
 * payment as cancelled: the purchase stays unpaid.
 */
public class ChinaPayBuilder {

    public ChinaPayBuilder setToken(String token) {
        return this;
    }

    public ChinaPayBuilder setProductJson(String productJson) {
        return this;
    }

    public ChinaPayBuilder setSubscribe(boolean subscribe) {
        return this;
    }

    public ChinaPayBuilder setMerchantName(String merchantName) {
        return this;
    }

    public ChinaPayBuilder setWeChatAppId(String weChatAppId) {
        return this;
    }

    public ChinaPayBuilder setPriceText(String priceText) {
        return this;
    }

    public DomesticPayDialog build() {
        return new DomesticPayDialog.Builder().build();
    }
}
