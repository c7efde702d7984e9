/*
 * Top-level product catalogue: a region string plus a ProductsBean that groups ProductBean lists
 * under three fields, personal, extend_1 and commercial. Every class in the tree is Serializable,
 * so the whole catalogue can be written as one object.
 */
package com.belvetro.more.entity;

import java.io.Serializable;
import java.util.List;

public class ProductData implements Serializable {

    private String region;
    private ProductsBean products;

    public ProductsBean getProducts() {
        return products;
    }

    public String getRegion() {
        return region;
    }

    public void setProducts(ProductsBean products) {
        this.products = products;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Each list is null until set, so callers must check it before iterating.
     */
    public static class ProductsBean implements Serializable {
        private List<ProductBean> personal;
        private List<ProductBean> extend_1;
        private List<ProductBean> commercial;

        public List<ProductBean> getCommercial() {
            return commercial;
        }

        public List<ProductBean> getExtend_1() {
            return extend_1;
        }

        public List<ProductBean> getPersonal() {
            return personal;
        }

        public void setCommercial(List<ProductBean> commercial) {
            this.commercial = commercial;
        }

        public void setExtend_1(List<ProductBean> extend_1) {
            this.extend_1 = extend_1;
        }

        public void setPersonal(List<ProductBean> personal) {
            this.personal = personal;
        }
    }
}
