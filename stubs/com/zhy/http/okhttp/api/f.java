// Stand-in for the JSON-body API class of the okhttputils fork's api package (shrunk name "f"), written from the app's calls.
package com.zhy.http.okhttp.api;

public abstract class f extends a {

    /** The headers, which say that the body is JSON. */
    @Override
    public java.util.Map<String, String> d() {
        java.util.Map<String, String> headers = super.d();
        headers.put("Content-Type", "application/json; charset=utf-8");
        return headers;
    }

    /** The body to send for a request with this url and method; the JSON is sent as it is. */
    public String f(String url, String method, String json) {
        return json;
    }
}
