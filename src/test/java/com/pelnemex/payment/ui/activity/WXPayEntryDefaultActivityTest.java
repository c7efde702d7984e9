package com.pelnemex.payment.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A8: a pay result from WeChat closes the page; another response type leaves it open. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryDefaultActivityTest {

    @Test
    public void payResultFinishesOtherResultsDoNot() {
        PayResp pay = new PayResp();
        pay.errCode = BaseResp.ErrCode.ERR_OK;
        assertTrue(Robolectric.buildActivity(WXPayEntryDefaultActivity.class, fromWeChat(pay)).setup().get().isFinishing());

        SendAuth.Resp auth = new SendAuth.Resp();
        auth.code = "c1";
        assertFalse(Robolectric.buildActivity(WXPayEntryDefaultActivity.class, fromWeChat(auth)).setup().get().isFinishing());
    }

    /** The intent WeChat sends back: the response's bundle plus the SDK's message envelope and checksum. */
    private static Intent fromWeChat(BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        return new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, pkg));
    }
}
