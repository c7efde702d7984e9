// Stand-in for the DingTalk share SDK com.android.dingtalk.share.ddsharemodule.message.SendAuth (not
// served): the sign-in authorisation request.
package com.android.dingtalk.share.ddsharemodule.message;

public final class SendAuth {
    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getSupportVersion() {
            return 1;
        }
    }
}
