/*
 * Serializable holder of one product entry: display and short names, price values and their text
 * forms, currency fields, descriptions and a list of platform product ids. Prices are kept as
 * strings, so no arithmetic happens in this class, and flags such as is_range_price are ints
 * rather than booleans. The nested ProductIdsBean ties one product_id to a provider type and two
 * int flags. Both classes offer a toString for debug output, each printing only some of its
 * fields.
 */
package com.belvetro.more.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every field, including the nested id list and its elements, must stay
 * serializable for the whole object to be written.
 */
public class ProductBean implements Serializable {
    /**
     * display_name and short_name are separate labels; neither is derived from the other here.
     */
    private String display_name;
    private String original_price;
    private String short_name;
    /**
     * Price values are strings, so callers must parse them before comparing; an empty or malformed
     * string is not rejected here.
     */
    private String price;
    private String currency_unit;
    /**
     * The text forms are stored apart from price and original_price, so setting price does not
     * update price_text and the bean never formats a price itself.
     */
    private String original_price_text;
    private String price_text;
    /**
     * Unset int fields read as 0, the Java default.
     */
    private int max_online_num;
    /**
     * An int flag, not a boolean; any value is kept as given and the class gives it no meaning.
     */
    private int is_range_price;
    private int order_num;
    private String price_detail_desc;
    private String product_desc;
    private String currency;

    private String gift_plan_desc;//赠送计划描述

    /**
     * Null until set; the getter returns this same list, so changes made through it alter this
     * bean.
     */
    private List<ProductIdsBean> product_ids;

    public String getCurrency() {
        return currency;
    }

    public String getCurrency_unit() {
        return currency_unit;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public int getIs_range_price() {
        return is_range_price;
    }

    public int getMax_online_num() {
        return max_online_num;
    }

    public int getOrder_num() {
        return order_num;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getOriginal_price_text() {
        return original_price_text;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_detail_desc() {
        return price_detail_desc;
    }

    public String getPrice_text() {
        return price_text;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public List<ProductIdsBean> getProduct_ids() {
        return product_ids;
    }

    public String getShort_name() {
        return short_name;
    }

    public String getGift_plan_desc() {
        return gift_plan_desc;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrency_unit(String currency_unit) {
        this.currency_unit = currency_unit;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setGift_plan_desc(String gift_plan_desc) {
        this.gift_plan_desc = gift_plan_desc;
    }

    public void setIs_range_price(int is_range_price) {
        this.is_range_price = is_range_price;
    }

    public void setMax_online_num(int max_online_num) {
        this.max_online_num = max_online_num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public void setOriginal_price_text(String original_price_text) {
        this.original_price_text = original_price_text;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_detail_desc(String price_detail_desc) {
        this.price_detail_desc = price_detail_desc;
    }

    public void setPrice_text(String price_text) {
        this.price_text = price_text;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public void setProduct_ids(List<ProductIdsBean> product_ids) {
        this.product_ids = product_ids;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    @Override
    public String toString() {
        // gift_plan_desc is not included, so it does not appear in this output.
        return "ProductBean{" +
                "display_name='" + display_name + '\'' +
                ", short_name='" + short_name + '\'' +
                ", price='" + price + '\'' +
                ", original_price='" + original_price + '\'' +
                ", currency_unit='" + currency_unit + '\'' +
                ", original_price_text='" + original_price_text + '\'' +
                ", price_text='" + price_text + '\'' +
                ", max_online_num=" + max_online_num +
                ", is_range_price=" + is_range_price +
                ", order_num=" + order_num +
                ", price_detail_desc='" + price_detail_desc + '\'' +
                ", product_desc='" + product_desc + '\'' +
                ", currency='" + currency + '\'' +
                ", product_ids=" + product_ids +
                '}';
    }

    /**
     * Holder for one platform-side id; it implements Serializable so it can be written along with
     * the outer bean.
     */
    public static class ProductIdsBean implements Serializable {

        private String product_id;
        /**
         * A raw int code whose meaning is not defined in this class.
         */
        private int provider_type;

        private int is_subscribe;//1:订阅产品
        private int is_experience;//试用


        public int getIs_experience() {
            return is_experience;
        }

        public int getIs_subscribe() {
            return is_subscribe;
        }

        public String getProduct_id() {
            return product_id;
        }

        public int getProvider_type() {
            return provider_type;
        }

        public void setIs_experience(int is_experience) {
            this.is_experience = is_experience;
        }

        public void setIs_subscribe(int is_subscribe) {
            this.is_subscribe = is_subscribe;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setProvider_type(int provider_type) {
            this.provider_type = provider_type;
        }

        @Override
        public String toString() {
            // Prints only the id and the provider type; the is_subscribe and is_experience flags
            // are left out.
            return "ProductIdsBean{" +
                    "product_id='" + product_id + '\'' +
                    ", provider_type=" + provider_type +
                    '}';
        }
    }
}
