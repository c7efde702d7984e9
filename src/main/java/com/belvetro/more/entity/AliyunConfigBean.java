/*
 * Top-level wrapper holding a status string and an AliBean under data.
 */
package com.belvetro.more.entity;

public class AliyunConfigBean {

    public AliBean data;

    public String status;

}
