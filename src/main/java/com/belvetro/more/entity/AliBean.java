/*
 * Holds the ali payload, one DataBean, nested under AliyunConfigBean's data field.
 */
package com.belvetro.more.entity;

public class AliBean {
     public DataBean ali;
}
