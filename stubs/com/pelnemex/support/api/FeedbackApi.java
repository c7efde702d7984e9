// Stand-in for the maker's support library class com.pelnemex.support.api.FeedbackApi (no source in the
// project), written from its callers: posts the user's feedback (email, content and an optional archive)
// to the support site through the okhttputils stand-in. Synchronous: call it off the main thread.
package com.pelnemex.support.api;

import android.content.Context;
import android.text.TextUtils;

import com.zhy.http.okhttp.builder.d;

import java.util.Collections;

public class FeedbackApi {

    public FeedbackApi(Context context) {
    }

    /** True when the site accepted the feedback; false when it refused it or the request failed. */
    public Boolean submitFeedback(String email, String content, String zipPath) {
        d builder = com.zhy.http.okhttp.a.i().d(SupportApi.url("feedback")).e("email", email).e("content", content);
        if (!TextUtils.isEmpty(zipPath)) {
            builder.h("file", Collections.singletonList(zipPath));
        }
        try {
            SupportApi.data(builder.f().b());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Feedback text without an attachment. */
    public Boolean uploadFeedback(String email, String content) {
        return submitFeedback(email, content, null);
    }
}
