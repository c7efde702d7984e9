package com.pelnemex.account.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.pelnemex.account.base.AccountStringRes
import com.pelnemex.common.dp2px

/**
 * “上次登录”小标签，默认显示 account_login_last_time
 */
class LastTimeTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        setPadding(6.dp2px(), 1.dp2px(), 6.dp2px(), 1.dp2px())
        background = GradientDrawable().apply {
            setColor(Color.parseColor("#FF6B3D"))
            cornerRadius = 8.dp2px().toFloat()
        }
        setText(AccountStringRes.account_login_last_time)
    }

    fun setLastTimeText(text: String) {
        this.text = text
    }
}
