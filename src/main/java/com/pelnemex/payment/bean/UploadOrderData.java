/*
 * Mutable Serializable holder for the five strings that describe a purchase order: API token, user
 * id, order id, purchase token and payment JSON. Values come from the constructor or the setters
 * and are read back through plain getters.
 */
package com.pelnemex.payment.bean;

import java.io.Serializable;

public class UploadOrderData implements Serializable {
    private String apiToken;
    private String userId;
    private String orderId;
    private String purchaseToken;
    private String paymentJson;

    /**
     * The argument order differs from the field order: purchaseToken is third and orderId fourth,
     * so swapping these two strings at a call site compiles but stores them under the wrong
     * fields.
     */
    public UploadOrderData(String apiToken, String userId, String purchaseToken, String orderId, String paymentJson) {
        this.apiToken = apiToken;
        this.userId = userId;
        this.orderId = orderId;
        this.paymentJson = paymentJson;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public String toString() {
        // Includes every field, apiToken among them, and prints null fields as the text null.
        return "UploadOrderData{" +
                "apiToken='" + apiToken + '\'' +
                ", userId='" + userId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", purchaseToken='" + purchaseToken + '\'' +
                ", paymentJson='" + paymentJson + '\'' +
                '}';
    }

    public String getApiToken() {
        return apiToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentJson() {
        return paymentJson;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentJson(String paymentJson) {
        this.paymentJson = paymentJson;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
