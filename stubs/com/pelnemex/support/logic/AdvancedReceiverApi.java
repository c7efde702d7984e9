// Stand-in for the maker's support library class com.pelnemex.support.logic.AdvancedReceiverApi (no
// source in the project): starts the app's usage statistics. There is no statistics server here;
// it only notes that it was started. Its only caller runs it after GatewayApi.checkSignature, which
// refuses here.
package com.pelnemex.support.logic;

import android.content.Context;

public final class AdvancedReceiverApi {
    private static boolean started;

    private AdvancedReceiverApi() {
    }

    public static void start(Context context) {
        started = true;
    }
}
