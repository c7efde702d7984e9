// Stand-in for the base API class of the okhttputils fork's api package (shrunk name "a"), written from the app's calls.
// Responses are JSON {"status", "message", "data"}; status 200 (or none) on an HTTP success is a success.
package com.zhy.http.okhttp.api;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zhy.http.okhttp.model.State;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import okhttp3.Call;
import okhttp3.Response;

public abstract class a {

    /** Parameters sent with every request. */
    @SuppressWarnings("rawtypes")
    public Map c() {
        return new HashMap<String, String>();
    }

    /** Headers sent with every request. */
    public Map<String, String> d() {
        return new HashMap<>();
    }

    /** The endpoint that request paths are appended to. */
    public abstract String e();

    public String getBaseUrl() {
        return e();
    }

    /** The common parameters plus params (params win). */
    @SuppressWarnings("unchecked")
    public Map<String, String> a(Map<String, String> params) {
        Map<String, String> all = new LinkedHashMap<>(c());
        if (params != null) {
            all.putAll(params);
        }
        return all;
    }

    public static Map<String, String> a(a api, Map<String, String> params) {
        return api.a(params);
    }

    /** Checks the response and returns its data field; a failure throws {@link l}. */
    public String g(Response response, String body) {
        JSONObject json;
        try {
            json = new JSONObject(body);
        } catch (JSONException e) {
            throw new l(response.code(), -1, body);
        }
        int status = json.optInt("status", 200);
        if (!response.isSuccessful() || status != 200) {
            throw new l(response.code(), status, json.optString("message"));
        }
        return json.optString("data");
    }

    /** Reads the response: the body goes through handler, and what it returns is parsed into clazz. */
    public static Object b(Response response, Class<?> clazz, Function2<Response, String, String> handler) {
        try {
            String data = handler.invoke(response, response.body().string());
            return clazz == String.class ? data : new Gson().fromJson(data, clazz);
        } catch (l e) {
            throw e;
        } catch (Exception e) {
            throw new l(response.code(), -1, e.getMessage());
        }
    }

    /** A callback that posts the parsed result to liveData and the request's outcome to state. */
    public static <T> com.zhy.http.okhttp.callback.a<T> b(final MutableLiveData<T> liveData, final MutableLiveData<State> state,
                                                           final Class<T> clazz, final Function2<Response, String, String> handler) {
        return new com.zhy.http.okhttp.callback.a<T>() {
            @Override
            public boolean validateResponse(Response response, int id) {
                return true;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T parseNetworkResponse(Response response, int id) {
                return (T) com.zhy.http.okhttp.api.a.b(response, clazz, handler);
            }

            @Override
            public void d(Call call, Exception e, int id) {
                if (e instanceof l) {
                    state.setValue(new State.Error(((l) e).getHttpResponseCode(), ((l) e).getStatus(), e.getMessage()));
                } else {
                    state.setValue(new State.Error(-1, -1, e.getMessage()));
                }
            }

            @Override
            public void e(T result, int id) {
                liveData.setValue(result);
                state.setValue(new State.Success());
            }
        };
    }
}
