// Stand-in for okhttputils' OkHttpRequestBuilder (the builders' base), written from the app's calls.
package com.zhy.http.okhttp.builder;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;

public abstract class b<T extends b<T>> {

    protected String url;
    protected Map<String, String> headers = new LinkedHashMap<>();
    protected Map<String, String> params = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public T d(String url) {
        this.url = url;
        return (T) this;
    }

    public T url(String url) {
        return d(url);
    }

    /** Replaces the headers. */
    @SuppressWarnings("unchecked")
    public T c(Map<String, String> headers) {
        this.headers = new LinkedHashMap<>(headers);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T a(String key, String value) {
        headers.put(key, value);
        return (T) this;
    }

    public T addHeader(String key, String value) {
        return a(key, value);
    }

    /** The request parameters. */
    public Map<String, String> b() {
        return params;
    }

    protected void putParams(Map<String, ?> values) {
        params = new LinkedHashMap<>();
        if (values != null) {
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                params.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }

    /** A request builder with the url and the headers. */
    protected Request.Builder newRequest() {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        return builder;
    }

    /** The media type of a string body: the one given, else the Content-Type header, else plain text. */
    protected MediaType bodyType(MediaType given) {
        if (given != null) {
            return given;
        }
        String header = headers.get("Content-Type");
        return MediaType.get(header != null ? header : "text/plain;charset=utf-8");
    }
}
