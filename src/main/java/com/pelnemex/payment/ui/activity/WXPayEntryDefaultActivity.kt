/*
 * Lets the base class handle a payment response first, then logs each of its fields. It closes the
 * screen only when the response type is 5, which the code marks as a WeChat pay response.
 */
package com.pelnemex.payment.ui.activity

import android.util.Log

import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * 默认的微信支付返回的Activity
 */
class WXPayEntryDefaultActivity : WXPayEntryBaseActivity() {
    private val tag = "WXPayEntryDefaultActivity"

    override fun onResp(resp: BaseResp) {
        super.onResp(resp)

        Log.d(tag, "onPayFinish, errCode = ${resp.errCode}")
        Log.d(tag, "onPayFinish, errStr = ${resp.errStr}")
        Log.d(tag, "onPayFinish, openId = ${resp.openId}")
        Log.d(tag, "onPayFinish, transaction = ${resp.transaction}")
        Log.d(tag, "onPayFinish, type = ${resp.type}")

        // 5: WeChat pay response
        if (resp.type == 5) {
            finish()
        }
    }
}
