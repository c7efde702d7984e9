package com.pelnemex.payment.api;

import androidx.fragment.app.FragmentManager;

import com.pelnemex.payment.api.callback.PayCallbackManager;
import com.pelnemex.payment.api.callback.PayMethod;

/**
 * Pay dialog of the mainland build (WeChat / Alipay). No payment service is reachable here, so
 * showing it reports the payment as cancelled: the purchase stays unpaid.
 */
public class DomesticPayDialog {

    private DomesticPayDialog() {
    }

    public void show(FragmentManager fragmentManager) {
        PayCallbackManager.getInstance().notifyCancel(PayMethod.WECHAT);
    }

    public static class Builder {
        public Builder setToken(String token) {
            return this;
        }

        public Builder setGoodsId(String goodsId) {
            return this;
        }

        public Builder setSubscription(boolean subscription) {
            return this;
        }

        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setWxAppId(String wxAppId) {
            return this;
        }

        public Builder setPriceText(String priceText) {
            return this;
        }

        public DomesticPayDialog build() {
            return new DomesticPayDialog();
        }
    }
}
