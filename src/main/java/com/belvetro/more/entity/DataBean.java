/*
 * Public-field holder reached through AliyunConfigBean.data.ali; expires_in is kept as a String,
 * so callers must parse it themselves.
 */
package com.belvetro.more.entity;

import java.util.List;

public class DataBean {
     public String access_id;
     public String security_token;
     public String access_secret;
     public String expires_in;
     public String region;
     public String endpoint;
     public String bucket;
     public CallbackBean callback_url;
     public List<String> objects;
}
