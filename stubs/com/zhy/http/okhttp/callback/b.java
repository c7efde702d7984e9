// Stand-in for okhttputils' StringCallback under its shrunk name "b", written from the app's calls.
// Callers override either e(Object, int) or e(String, int); the body text reaches both.
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

public abstract class b extends a<Object> {

    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }

    @Override
    public void e(Object response, int id) {
        e((String) response, id);
    }

    public void e(String response, int id) {
    }
}
