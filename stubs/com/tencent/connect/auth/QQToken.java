// Stand-in for the Tencent QQ Connect SDK com.tencent.connect.auth.QQToken (not served): the app id
// and the session's token and open id.
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;
    private String accessToken;
    private String openId;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
