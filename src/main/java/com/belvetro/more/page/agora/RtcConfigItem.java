/*
 * Plain holder for a title, description and sort order, set through setters; no getters are
 * declared, so nothing here reads them back.
 */
package com.belvetro.more.page.agora;

public class RtcConfigItem {

    private String title;
    private String description;
    private int sortOrder;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
