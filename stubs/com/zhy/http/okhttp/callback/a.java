// Stand-in for okhttputils' Callback (shrunk name "a"), written from the app's calls.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class a<T> {

    /** Whether the response counts as a success; others go to the error callback. */
    public boolean validateResponse(Response response, int id) {
        return response.isSuccessful();
    }

    /** Turns the response into the result; runs on the network thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** The request failed (main thread). */
    public abstract void d(Call call, Exception e, int id);

    /** The result (main thread). */
    public abstract void e(T response, int id);
}
