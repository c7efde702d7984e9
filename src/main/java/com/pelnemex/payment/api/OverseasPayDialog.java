package com.pelnemex.payment.api;

import androidx.fragment.app.FragmentManager;

import com.pelnemex.payment.api.callback.PayCallbackManager;
import com.pelnemex.payment.api.callback.PayMethod;

/**
 * Pay dialog of the overseas build (Google Play / PayPal). No payment service is reachable here,
 * so showing it reports the payment as cancelled: the purchase stays unpaid.
 */
public class OverseasPayDialog {

    private OverseasPayDialog() {
    }

    public void show(FragmentManager fragmentManager) {
        PayCallbackManager.getInstance().notifyCancel(PayMethod.GOOGLE);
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

        public Builder setPriceText(String priceText) {
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            return this;
        }

        public OverseasPayDialog build() {
            return new OverseasPayDialog();
        }
    }
}
