// Stand-in for okhttputils' PostStringBuilder (shrunk name "e"), written from the app's calls.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class e extends b<e> {

    private String content = "";
    private MediaType mediaType;

    /** The body text. */
    public e f(String content) {
        this.content = content;
        return this;
    }

    /** The body's media type. */
    public e g(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public RequestCall e() {
        return new RequestCall(newRequest().post(RequestBody.create(content, bodyType(mediaType))).build());
    }
}
