// Stand-in for okhttputils' RequestCall, written from the app's calls: sends the built request through OkHttp.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.a;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /** Sends the request and waits for the response. */
    public Response b() throws IOException {
        return OkHttpUtils.getOkHttpClient().newCall(request).execute();
    }

    /** Sends the request; the callback gets the result on the main thread. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void c(final a callback) {
        final int id = 0;
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, call, e, id);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        fail(callback, call, new IOException("Canceled!"), id);
                    } else if (!callback.validateResponse(response, id)) {
                        fail(callback, call, new IOException("request failed, response code is: " + response.code()), id);
                    } else {
                        final Object result = callback.parseNetworkResponse(response, id);
                        OkHttpUtils.runOnMain(() -> callback.e(result, id));
                    }
                } catch (Exception e) {
                    fail(callback, call, e, id);
                } finally {
                    response.close();
                }
            }
        });
    }

    public void execute(a callback) {
        c(callback);
    }

    private static void fail(final a callback, final Call call, final Exception e, final int id) {
        OkHttpUtils.runOnMain(() -> callback.d(call, e, id));
    }
}
