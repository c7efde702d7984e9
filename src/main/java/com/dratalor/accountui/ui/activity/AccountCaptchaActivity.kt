package com.dratalor.accountui.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * 图形验证码页：由验证码服务（captchaAppId）校验后返回 extra_captcha_ret（0 为通过）、
 * extra_captcha_ticket、extra_captcha_randstr。本构建不含验证码服务，页面以未通过（ret = -1）返回。
 */
class AccountCaptchaActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED, Intent().putExtra("extra_captcha_ret", -1))
        finish()
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, AccountCaptchaActivity::class.java)

        fun newIntent(context: Context) = createIntent(context)
    }
}
