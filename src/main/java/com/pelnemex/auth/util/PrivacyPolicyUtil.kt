package com.pelnemex.auth.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.pelnemex.account.base.AccountStringRes
import com.pelnemex.common.safeStartActivity

/**
 * 协议文字：“服务条款”与“隐私政策”可点击，打开应用设置的网页
 */
object PrivacyPolicyUtil {

    @JvmField
    var termsUrl = ""
    @JvmField
    var privacyUrl = ""

    fun getTermsUrl() = termsUrl

    fun getPrivacyUrl() = privacyUrl

    @JvmStatic
    fun initPolicyText(context: Context, textView: TextView) {
        val text = SpannableStringBuilder(textView.text)
        appendLink(context, text, context.getString(AccountStringRes.account_service_terms), getTermsUrl())
        text.append(context.getString(AccountStringRes.account_privacy_and))
        appendLink(context, text, context.getString(AccountStringRes.account_privacy_policy), getPrivacyUrl())
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun appendLink(context: Context, text: SpannableStringBuilder, label: String, url: String) {
        val start = text.length
        text.append(label)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (url.isNotEmpty()) context.safeStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
