// Stand-in for the maker's licence activation SDK (com.pelnemex.sdk.manager.WxActiveManager, no source
// in the project). A licence stand-in: every check refuses, no activation ever succeeds and no
// feature is granted, so the licence check of the callers stays in force.
package com.pelnemex.sdk.manager;

import android.app.Application;
import android.content.Context;

import com.pelnemex.sdk.model.ActiveResult;

public class WxActiveManager {
    private static final WxActiveManager instance = new WxActiveManager();

    public static WxActiveManager getInstance(Context context) {
        return instance;
    }

    /** The local licence check: always refused. */
    public ActiveResult isActive(String appSecret, String product) {
        return new ActiveResult(false, -1, "not activated");
    }

    /** Feature flags of a licence: none is granted. */
    public boolean containsFunction(String function, String appSecret, String product) {
        return false;
    }

    /** Online activation: contacts nothing and activates nothing. */
    public void active(Application application, String appId, String appSecret, String product, String version) {
    }
}
