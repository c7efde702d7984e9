package com.pelnemex.auth.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pelnemex.auth.manager.WechatLoginManager
import com.pelnemex.auth.util.AuthConfig
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信回调页（应用的 wxapi.WXEntryActivity 继承它），把授权结果交给 WechatLoginManager
 */
open class WXEntryBaseActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        if (!WXAPIFactory.createWXAPI(this, AuthConfig.wechatAppId, false).handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            WechatLoginManager.onAuthResult(resp.errCode, resp.code, resp.errStr)
        }
        finish()
    }
}
