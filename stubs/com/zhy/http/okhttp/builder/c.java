// Stand-in for okhttputils' OtherRequestBuilder (shrunk name "c"; PUT and other methods), written from the app's calls.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.RequestBody;

public class c extends b<c> {

    private final String method;
    private String content;
    private RequestBody requestBody;

    public c(String method) {
        this.method = method;
    }

    /** The body text. */
    public c f(String content) {
        this.content = content;
        return this;
    }

    /** The body. */
    public c g(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    public RequestCall e() {
        RequestBody body = requestBody != null ? requestBody : RequestBody.create(content == null ? "" : content, bodyType(null));
        return new RequestCall(newRequest().method(method, body).build());
    }
}
