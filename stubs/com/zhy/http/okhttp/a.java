// Stand-in for okhttputils' OkHttpUtils entry points under their shrunk names (class "a"), written from the app's calls.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.c;
import com.zhy.http.okhttp.builder.d;
import com.zhy.http.okhttp.builder.e;

public class a {

    /** GET request. */
    public static com.zhy.http.okhttp.builder.a d() {
        return new com.zhy.http.okhttp.builder.a();
    }

    /** POST of form parameters (and files). */
    public static d i() {
        return new d();
    }

    /** POST of a string body. */
    public static e j() {
        return new e();
    }

    /** PUT request. */
    public static c k() {
        return new c("PUT");
    }
}
