package com.belvetro.more.util;

import com.belvetro.more.entity.ProductData;

import java.util.Observable;

/**
 * Cloud-time product list of the old purchase page. It stays null until a product list is loaded.
 */
public class ProductManager extends Observable {

    private abstract static class InstanceHolder {
        public static final ProductManager INSTANCE = new ProductManager();
    }

    public static ProductManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private ProductData productData;

    public ProductData getProductData() {
        return productData;
    }
}
