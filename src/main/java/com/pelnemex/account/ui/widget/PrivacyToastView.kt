package com.pelnemex.account.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.pelnemex.account.base.AccountStringRes
import com.pelnemex.common.dp2px

/**
 * 未勾选协议时的提示气泡：“请阅读并同意 服务条款 和 隐私政策”
 */
class PrivacyToastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setPadding(10.dp2px(), 6.dp2px(), 10.dp2px(), 6.dp2px())
        background = GradientDrawable().apply {
            setColor(Color.parseColor("#CC2D2D33"))
            cornerRadius = 4.dp2px().toFloat()
        }
        text = context.getString(AccountStringRes.account_agree_and_read) +
            context.getString(AccountStringRes.account_service_terms) +
            context.getString(AccountStringRes.account_privacy_and) +
            context.getString(AccountStringRes.account_privacy_policy)
    }
}
