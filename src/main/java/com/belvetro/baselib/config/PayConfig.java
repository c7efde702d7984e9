package com.belvetro.baselib.config;

/**
 * Payment values shared by the purchase pages.
 */
public abstract class PayConfig {
    /**
     * The product list handed to the mainland pay dialog; %s is the product id.
     */
    public static final String PRODUCT_JSON_FORMAT = "[{\"product_id\":\"%s\"}]";
}
