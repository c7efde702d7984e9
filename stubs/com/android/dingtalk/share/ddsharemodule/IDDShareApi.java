// Stand-in for the DingTalk share SDK com.android.dingtalk.share.ddsharemodule.IDDShareApi (not served).
package com.android.dingtalk.share.ddsharemodule;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;

public interface IDDShareApi {
    boolean isDDAppInstalled();

    int getDDSupportAPI();

    boolean sendReq(BaseReq req);
}
