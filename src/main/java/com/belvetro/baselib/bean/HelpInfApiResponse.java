/*
 * Response wrapper for help video resources in which only the data list has a getter.
 */
package com.belvetro.baselib.bean;

import java.util.List;

public class HelpInfApiResponse {
    private int status;
    private String message;
    private List<HelpVideoResourceItem> data;

    public List<HelpVideoResourceItem> getData() {
        return data;
    }
}
