// Stand-in for the maker's gateway library (com.pelnemex.data.cipher.GatewayApi, no source in the
// project): checks that the app is signed with the maker's certificate. That certificate is not known
// here, so no build made here can pass: the check always refuses.
package com.pelnemex.data.cipher;

import android.content.Context;

public final class GatewayApi {
    public static final GatewayApi INSTANCE = new GatewayApi();

    private GatewayApi() {
    }

    public boolean checkSignature(Context context) {
        return false;
    }
}
