/*
 * Help video resource record with snake_case timestamp fields, of which only id and url can be
 * read through getters.
 */
package com.belvetro.baselib.bean;

public class HelpVideoResourceItem {
    private int id;
    private int type;
    private String url;
    private String title;
    private int sort;
    private String created_at;
    private String updated_at;
    private String deleted_at;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }



}
