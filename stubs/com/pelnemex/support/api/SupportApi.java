// Stand-in for the maker's support library class com.pelnemex.support.api.SupportApi (no source in the
// project), written from its callers: reads the support site's version info through the okhttputils
// stand-in, from the common host (AppConfig.getCommonHost, which the GATEWAY_HOST setting points at the
// local stand-in server). Replies are {status, message, data}; status 1 is success.
package com.pelnemex.support.api;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.pelnemex.common.business.api.AppConfig;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Response;

public class SupportApi {

    /** The support site url for an action, e.g. {host}/api/support?action=version. */
    public static String url(String action) {
        return AppConfig.getCommonHost() + "/api/support?action=" + action;
    }

    /** The data of a reply as JSON text; a failed request or a status other than 1 throws. */
    public static String data(Response response) throws IOException {
        try {
            JSONObject json = new JSONObject(response.body().string());
            if (!response.isSuccessful() || json.optInt("status") != 1) {
                throw new IOException("support request failed: " + response.code() + " " + json.optString("message"));
            }
            return json.optString("data");
        } catch (org.json.JSONException e) {
            throw new IOException("support reply is not JSON", e);
        } finally {
            response.close();
        }
    }

    /** Synchronous: call it off the main thread. Throws when the request fails. */
    public VersionInfo fetchVersionInfo() throws IOException {
        Response response = com.zhy.http.okhttp.a.d().d(url("version")).g().b();
        return new Gson().fromJson(data(response), VersionInfo.class);
    }

    /** The version info of the policy documents. */
    public static class VersionInfo {
        /** Publication time, in seconds. */
        @SerializedName("version_date")
        private String versionDate;

        public String getVersionDate() {
            return versionDate;
        }
    }
}
