package com.belvetro.baselib.bean;

import java.io.Serializable;

/**
 * The cloud-cast authorisation handed out with the own cloud code ("data" of the code request).
 */
public class CloudAuthInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String auth;
    private String code;

    public String getAuth() {
        return auth;
    }

    public String getCode() {
        return code;
    }
}
