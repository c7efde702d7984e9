// Stand-in for okhttputils' PostFormBuilder (shrunk name "d"), written from the app's calls.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class d extends b<d> {

    private String method = "POST";
    private final List<String[]> files = new ArrayList<>();

    /** Adds a form parameter. */
    public d e(String key, String value) {
        params.put(key, value);
        return this;
    }

    public d addParams(String key, String value) {
        return e(key, value);
    }

    /** Replaces the form parameters. */
    public d i(Map<String, ?> params) {
        putParams(params);
        return this;
    }

    /** Adds files as parts named name; the body becomes multipart. */
    public d h(String name, List<String> filePaths) {
        for (String path : filePaths) {
            files.add(new String[]{name, path});
        }
        return this;
    }

    /** Sends with this method instead of POST. */
    public d g(String method) {
        this.method = method;
        return this;
    }

    public RequestCall f() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            for (String[] file : files) {
                File f = new File(file[1]);
                multipart.addFormDataPart(file[0], f.getName(), RequestBody.create(f, MediaType.get("application/octet-stream")));
            }
            body = multipart.build();
        }
        return new RequestCall(newRequest().method(method, body).build());
    }

    public RequestCall build() {
        return f();
    }
}
