// Stand-in for okhttputils' StringCallback, written from the app's calls.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback extends b {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);

    @Override
    public void d(Call call, Exception e, int id) {
        onError(call, e, id);
    }

    @Override
    public void e(String response, int id) {
        onResponse(response, id);
    }
}
