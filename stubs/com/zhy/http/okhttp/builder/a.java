// Stand-in for okhttputils' GetBuilder (shrunk name "a"), written from the app's calls.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;

public class a extends b<a> {

    /** Adds a query parameter. */
    public a e(String key, String value) {
        params.put(key, value);
        return this;
    }

    /** Replaces the query parameters. */
    public a h(Map<String, ?> params) {
        putParams(params);
        return this;
    }

    /** Builds the GET with the parameters appended to the url. */
    public RequestCall g() {
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            httpUrl.addQueryParameter(param.getKey(), param.getValue());
        }
        return new RequestCall(newRequest().url(httpUrl.build()).get().build());
    }
}
