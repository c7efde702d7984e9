// Stand-in for the Tencent QQ Connect SDK com.tencent.connect.UnionInfo (not served). There is no QQ
// server here, so the union id request is answered with an error.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UnionInfo {
    private final QQToken token;

    public UnionInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUnionId(IUiListener listener) {
        listener.onError(new UiError(-1, "no QQ service", "union id service is not reachable"));
    }
}
