/*
 * Plain holder of three callback strings, reached through DataBean.callback_url.
 */
package com.belvetro.more.entity;

public class CallbackBean {
    public String callbackBody;
    public String callbackBodyType;
    public String callbackUrl;
}
