// Stand-in for the Tencent QQ Connect SDK com.tencent.tauth.IUiListener (not served): the result of a
// login or API call.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
