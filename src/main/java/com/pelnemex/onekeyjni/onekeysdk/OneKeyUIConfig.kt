package com.pelnemex.onekeyjni.onekeysdk

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.pelnemex.account.AccountSdk
import com.pelnemex.account.base.R
import com.pelnemex.account.event.AccountEvent
import com.pelnemex.account.manager.AccountEventBus
import com.pelnemex.account.ui.widget.PrivacyToastView
import com.pelnemex.account.utils.LocaleResources
import com.pelnemex.auth.util.PrivacyPolicyUtil
import com.pelnemex.common.dp2px
import com.pelnemex.common.px2dp
import com.pelnemex.common.safeStartActivity
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig

/**
 * 一键登录ui 竖屏（横屏见 getLandscapeDefaultUIConfig）
 */
fun getDefaultUIConfig(
    privacyAffirmed: Boolean = false,
    phoneLogin: Boolean = false
): ShanYanUIConfig {
    val context = AccountSdk.getContext()
    val resources = LocaleResources.getChineseResources(context!!)
    val canBack = if (phoneLogin) true else AccountSdk.getConfig().isShowBack()
    fun dimen(id: Int) = px2dp(context.resources.getDimensionPixelSize(id))
    val logoY = dimen(R.dimen.account_dp_22) + dimen(R.dimen.account_dp_92)
    val numberY = logoY + dimen(R.dimen.account_dp_136)
    val loginBtnY = numberY + dimen(R.dimen.account_dp_44)
    val otherBtnY = loginBtnY + dimen(R.dimen.account_dp_58)
    val loginWidth = dimen(R.dimen.account_dp_311)
    val loginHeight = dimen(R.dimen.account_dp_46)
    val logoRes = AccountSdk.getConfig().getLogoRes()

    val backView = ImageView(context).apply {
        setImageResource(R.drawable.account_icon_back)
        layoutParams = RelativeLayout.LayoutParams(dimen(R.dimen.account_dp_42).dp2px(), dimen(R.dimen.account_dp_29).dp2px()).apply {
            addRule(RelativeLayout.ALIGN_PARENT_START)
            setMargins(dimen(R.dimen.account_dp_8).dp2px(), dimen(R.dimen.account_dp_10).dp2px(), 0, 0)
        }
        visibility = if (canBack) View.VISIBLE else View.GONE
    }
    val otherLoginView = TextView(context).apply {
        text = resources.getString(if (phoneLogin) R.string.account_login_other_phone else R.string.account_other_login)
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#2D2D33"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, dimen(R.dimen.account_sp_15).toFloat())
        setBackgroundResource(R.drawable.account_btn_gray_selector)
        layoutParams = RelativeLayout.LayoutParams(loginWidth.dp2px(), loginHeight.dp2px()).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            setMargins(0, otherBtnY.dp2px(), 0, 0)
        }
    }
    val toast = Toast(context).apply {
        view = PrivacyToastView(context)
        setGravity(Gravity.TOP or Gravity.START, context.resources.getDimensionPixelSize(R.dimen.account_dp_15),
            (otherBtnY + dimen(R.dimen.account_dp_130)).dp2px())
        duration = Toast.LENGTH_LONG
    }
    return ShanYanUIConfig.Builder()
        .T1(true)
        .O1(backView, true, false) { _, _ ->
            AccountEventBus.post(AccountEvent.Cancel(false, ""))
            toast.cancel()
        }
        .U1(canBack)
        .k2(logoY)
        .j2(context.resources.getDrawable(if (logoRes == 0) context.applicationInfo.icon else logoRes, null))
        .m2(numberY)
        .p2(dimen(R.dimen.account_sp_20))
        .o2(Color.parseColor("#2D2D33"))
        .c2(loginBtnY)
        .d2(resources.getString(R.string.account_one_key_login_text))
        .g2(loginWidth)
        .a2(loginHeight)
        .e2(Color.WHITE)
        .b2(context.resources.getDrawable(R.drawable.account_btn_selector, null))
        .O1(otherLoginView, false, false) { con, _ ->
            toast.cancel()
            val intent = Intent().setComponent(
                ComponentName(con.packageName, "com.dratalor.accountui.ui.activity.AccountHostActivity")
            )
            if (phoneLogin) {
                intent.putExtra("extra_method", "extra_privacy_affirm")
                intent.putExtra("extra_other_phone_login", true)
            }
            con.safeStartActivity(intent)
        }
        .F2(context.resources.getDrawable(R.drawable.account__checkbox_unselect, null))
        .Z1(context.resources.getDrawable(R.drawable.account__checkbox_selected, null))
        .s2(true)
        .y2(privacyAffirmed)
        .r2(toast)
        .q2(true)
        .Q1(Color.parseColor("#8C8B99"), context.resources.getColor(R.color.account_text_color_privacy, null))
        .R1(resources.getString(R.string.account_service_terms), PrivacyPolicyUtil.getTermsUrl())
        .S1(resources.getString(R.string.account_privacy_policy), PrivacyPolicyUtil.getPrivacyUrl())
        .z2(resources.getString(R.string.account_agree_and_read), "", resources.getString(R.string.account_privacy_and), "", "")
        .build()
}

/**
 * 导航栏高度（px），系统未提供时为 0
 */
fun getNavigationBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}

@JvmName("navigationBarHeight")
fun Context.getNavigationBarHeight(): Int = getNavigationBarHeight(this)
