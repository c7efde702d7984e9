/*
 * Builds the landscape one-key login screen as a ShanYanUIConfig and returns it. Sizes are read
 * through getDimensionSize, which passes pixel sizes through px2dp. A vertical layout is derived
 * from those sizes, and the logo is fitted into a fixed box. The custom views (slogan, back
 * button, last-login tip, other-login button) convert positions back with dp2px. These views and a
 * privacy Toast are then handed to ShanYanUIConfig.Builder with click callbacks. phoneLogin
 * changes whether the back button shows, where the tip sits, the button text and the extras of the
 * launched Intent. The Toast is shared: callbacks cancel it before leaving the screen.
 */
package com.pelnemex.onekeyjni.onekeysdk

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.pelnemex.account.AccountSdk
import com.pelnemex.account.base.AccountColorRes
import com.pelnemex.account.base.AccountDimenRes
import com.pelnemex.account.base.AccountDrawableRes
import com.pelnemex.account.base.AccountStringRes
import com.pelnemex.account.event.AccountEvent
import com.pelnemex.account.manager.AccountEventBus
import com.pelnemex.account.manager.LoginStateManager
import com.pelnemex.account.ui.widget.LastTimeTipView
import com.pelnemex.account.ui.widget.PrivacyToastView
import com.pelnemex.account.ui.widget.TextViewAlign
import com.pelnemex.account.utils.LocaleResources
import com.pelnemex.auth.util.PrivacyPolicyUtil as AdvancedReceiverApi
import com.pelnemex.common.dp2px
import com.pelnemex.common.px2dp
import com.pelnemex.common.safeStartActivity
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig

/**
 * 一键登录ui 横屏
 */
fun getLandscapeDefaultUIConfig(
    privacyAffirmed: Boolean = false,
    phoneLogin: Boolean = false
): ShanYanUIConfig {
    val context = AccountSdk.getContext()
    // The `!!` throws if AccountSdk has no context yet. All user-visible strings below come from
    // these Chinese resources, not from the context's own locale.
    val resources = LocaleResources.getChineseResources(context!!)
    // In phone-login mode the back button is always shown, whatever the SDK config says.
    val canBack = if (phoneLogin) true else AccountSdk.getConfig().isShowBack()
    //dimen 尺寸
    val dp1 = context.getDimensionSize(AccountDimenRes.account_land_dp_1)
    val dp5 = context.getDimensionSize(AccountDimenRes.account_land_dp_5)
    val dp6 = context.getDimensionSize(AccountDimenRes.account_land_dp_6)
    val dp10 = context.getDimensionSize(AccountDimenRes.account_land_dp_10)
    val dp12 = context.getDimensionSize(AccountDimenRes.account_land_dp_12)
    val dp15 = context.getDimensionSize(AccountDimenRes.account_land_dp_15)
    val dp24 = context.getDimensionSize(AccountDimenRes.account_land_dp_24)
    val dp22 = context.getDimensionSize(AccountDimenRes.account_land_dp_22)
    // logo y轴位置
    val logYy = dp22 +  context.getDimensionSize(AccountDimenRes.account_land_dp_92)
    // Each Y position is an offset from an earlier one (slogan and main button from logYy, then
    // phoneY, otherBtnY, policyY), so changing one dimension shifts every position derived after
    // it.
    val sloganY = logYy + context.getDimensionSize(AccountDimenRes.account_land_dp_74)
    val mainBtnY = logYy + context.getDimensionSize(AccountDimenRes.account_land_dp_277)
    val phoneY = mainBtnY + context.getDimensionSize(AccountDimenRes.account_land_dp_30)
    val otherBtnY = phoneY + context.getDimensionSize(AccountDimenRes.account_land_dp_44)
    //上次登录方式
    val lastTimeY = otherBtnY - context.getDimensionSize(AccountDimenRes.account_land_dp_33)
    val policyY = otherBtnY + context.getDimensionSize(AccountDimenRes.account_land_dp_58)
    val toastY = policyY - context.getDimensionSize(AccountDimenRes.account_land_dp_18)
    val privacyPageY = policyY + context.getDimensionSize(AccountDimenRes.account_land_dp_162)
    val toastPrivacyPageY = policyY + context.getDimensionSize(AccountDimenRes.account_land_dp_130)

    context.getDimensionSize(AccountDimenRes.account_land_dp_80)
    context.getDimensionSize(AccountDimenRes.account_land_dp_112)

    //Drawable 背景设置
    val drawable = context.getDrawable2(AccountDrawableRes.account_btn_land_selector)
    //尺寸信息
    val loginWidth = context.getDimensionSize(AccountDimenRes.account_land_dp_311)
    val loginHeight = context.getDimensionSize(AccountDimenRes.account_land_dp_46)

    //logo
    val logoRes = AccountSdk.getConfig().getLogoRes()
    // A logo resource of 0 means none is configured, so the app's launcher icon is used instead.
    val logoDrawable =
        if (logoRes == 0) context.getDrawable2(context.applicationInfo.icon) else context.getDrawable2(logoRes)
    // A drawable with no intrinsic height would make the division meaningless, so it is treated as
    // square.
    val aspectRatio = if (logoDrawable.intrinsicHeight > 0) {
        logoDrawable.intrinsicWidth * 1.0f / logoDrawable.intrinsicHeight
    } else {
        1f
    }
    var logWidth = context.getDimensionSize(AccountDimenRes.account_land_dp_159)
    val logBoxHeight = context.getDimensionSize(AccountDimenRes.account_land_dp_60)
    var logHeight: Int
    var logMargin = 0

    // The logo is fitted into a logWidth × logBoxHeight box. For example, with a box of 159×60
    // (ratio 2.65) and a 200×50 logo (ratio 4), the wider-image branch gives logHeight = 39 and
    // logMargin = (60−39)/2 = 10. A square logo instead gives logWidth = 60, logHeight = 60 and
    // logMargin 0.
    if (aspectRatio > (1f * logWidth / logBoxHeight)) {
        //图片更宽
        logHeight = (logWidth / aspectRatio).toInt()
        // logMargin centres a short logo vertically inside the box; it is later added to the logo
        // Y and subtracted from the slogan margin.
        logMargin = (logBoxHeight - logHeight) / 2
    } else {
        logWidth = (logBoxHeight * aspectRatio).toInt()
        logHeight = logBoxHeight
    }
    //slogan 文字设置
    val sloganTextSize = context.getDimensionSize(AccountDimenRes.account_land_sp_14).toFloat()
    val sloganTextView = TextViewAlign(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor(""))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sloganTextSize)
        val sloganText = AccountSdk.getConfig().getSloganRes()
        var sloganViewWidth = 0f
        if (sloganText != 0) {
            text = resources.getString(sloganText)
            val paint = TextPaint().apply {
                // The paint size goes through dp2px so that the measured width is in pixels, like
                // logWidth.dp2px() in the comparison below.
                textSize = sloganTextSize.toInt().dp2px().toFloat()
            }
            sloganViewWidth = paint.measureText(text as String)
        } else {
            // With no slogan, sloganViewWidth stays 0, so the else branch below still gives the
            // hidden view the logo width.
            visibility = View.GONE
        }
        // A slogan wider than the logo gets the full login-button width and is not justified.
        // Otherwise it is justified across exactly the logo width.
        if (sloganViewWidth > logWidth.dp2px()) {
            setTextJustifyAlign(false)
            sloganViewWidth = loginWidth.dp2px().toFloat()
        } else {
            setTextJustifyAlign(true)
            sloganViewWidth = logWidth.dp2px().toFloat()
        }
        //设置 slogn的位置 - 在logo 不是1:1 时用来修正位置
        layoutParams = RelativeLayout.LayoutParams(sloganViewWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            // For example, with logMargin 10 the slogan moves up by 10 dp's worth of pixels,
            // following the logo that was pushed down inside its box.
            setMargins(0, (sloganY).dp2px()- (logMargin).dp2px() , 0, 0)
        }
    }
    //返回按钮
    val backView = ImageView(context).apply {
        setImageResource(AccountDrawableRes.account_icon_back)
        setPadding(dp15.dp2px(), dp5.dp2px(), dp15.dp2px(), dp5.dp2px())
        scaleType = ImageView.ScaleType.FIT_XY
        layoutParams =
            RelativeLayout.LayoutParams((context.getDimensionSize(AccountDimenRes.account_land_dp_42)).dp2px(), (context.getDimensionSize(AccountDimenRes.account_land_dp_29)).dp2px()).apply {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                setMargins(dp24.dp2px(), dp10.dp2px(), 0, 0)
            }
        // Besides hiding the view here, canBack is also passed separately to the builder below.
        visibility = if (canBack) View.VISIBLE else View.GONE
    }

    //上次登录方式
    val lastTimeTip = LastTimeTipView(context).apply {
        var lastTimeTipText = resources.getString(AccountStringRes.account_login_last_time)
        setLastTimeText(lastTimeTipText)
        layoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                // Only one placement applies. A last one-key login puts the tip above the
                // other-login button; a last other login, or a last phone login in phone mode,
                // puts it at toastY. In every other case it is hidden. `visibility` inside this
                // LayoutParams block resolves to the enclosing view's property.
                if (!phoneLogin && LoginStateManager.isLastLoginOneKey()) {
                    setMargins(0, lastTimeY.dp2px(), 0, 0)
                    visibility = View.VISIBLE
                } else if (!phoneLogin && LoginStateManager.isLastLoginOther()) {
                    setMargins(0, toastY.dp2px(), 0, 0)
                    visibility = View.VISIBLE
                } else if (phoneLogin && LoginStateManager.isLastLoginPhone()) {
                    setMargins(0, toastY.dp2px(), 0, 0)
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }

            }
    }
    //其他登录方式
    val otherLoginTextView = TextView(context).apply {
        // The same button offers a different alternative depending on phoneLogin, and its click
        // handler below adds matching extras.
        if (phoneLogin) {
            text = resources.getString(AccountStringRes.account_login_other_phone)
        } else {
            text = resources.getString(AccountStringRes.account_other_login)
        }
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor(""))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getDimensionSize(AccountDimenRes.account_land_sp_15).toFloat())
        setBackgroundResource(AccountDrawableRes.account_btn_gray_land_selector)
        layoutParams =
            RelativeLayout.LayoutParams(loginWidth.dp2px(), loginHeight.dp2px()).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                // The button's top margin is policyY, not otherBtnY.
                setMargins(0, policyY.dp2px(), 0, 0)
            }
    }
    // The Toast uses a custom PrivacyToastView. Its x offset uses raw getDimensionPixelSize, not
    // the px2dp/dp2px round trip, while its y comes from toastPrivacyPageY.dp2px().
    val shortToast = Toast(context)
    val layout = PrivacyToastView(context)
    shortToast.view = layout
    shortToast.setGravity(
        Gravity.TOP or Gravity.START, context.resources.getDimensionPixelSize(AccountDimenRes.account_land_dp_15),
        toastPrivacyPageY.dp2px()
    )
    shortToast.duration = Toast.LENGTH_LONG
    // Values from getDimensionSize go to the builder without dp2px, unlike the custom views above,
    // which convert them themselves.
    val builder = ShanYanUIConfig.Builder()
        .T1(true)//横竖屏切换
        .O1(backView, true, false) { con, view ->
            AccountEventBus.post(AccountEvent.Cancel(false, ""))
            // Cancelling here keeps the long-duration privacy Toast from outliving the screen
            // after a Cancel event is posted.
            shortToast.cancel()
        }
        .U1(canBack)
        .k2(logYy + logMargin)
        .j2(logoDrawable)
        .l2(logWidth)
        .h2(logHeight)
        .O1(sloganTextView, false, false) { con, view ->

        }
        .m2(mainBtnY)
        .p2(context.getDimensionSize(AccountDimenRes.account_land_sp_20))
        .n2(true)
        .o2(Color.parseColor(""))
        .C2(phoneY)
        .B2(false)
        .E2(context.getDimensionSize(AccountDimenRes.account_land_sp_12))
        .D2(Color.parseColor(""))
        .c2(otherBtnY)
        .f2(context.getDimensionSize(AccountDimenRes.account_land_sp_15))
        .d2(resources.getString(AccountStringRes.account_one_key_login_text))
        .g2(loginWidth)
        .e2(Color.WHITE)
        .a2(loginHeight)
        .b2(drawable)
        .O1(lastTimeTip, false, false) { con, view ->

        }
        .O1(otherLoginTextView, false, false) { con, view ->
            shortToast.cancel()
            // The target activity is addressed by class name, built from the package name of the
            // context the callback receives.
            val intent = Intent()
            intent.component = ComponentName(con.packageName, con.packageName + ".AccountHostActivity")
            if (phoneLogin) {
                // These extras are added only in phone-login mode; otherwise the activity starts
                // with an empty Intent apart from its component.
                intent.putExtra("extra_method", "extra_privacy_affirm")
                intent.putExtra("extra_other_phone_login", true)
            }
            con.safeStartActivity(intent)
        }
        .V1(false)//是否是dialog
        .W1(dp6, dp6, dp1, dp6)
        .Y1(dp12, dp12)//复选框尺寸
        .F2(context.getDrawable2(AccountDrawableRes.account__checkbox_unselect))
        .Z1(context.getDrawable2(AccountDrawableRes.account__checkbox_selected))
        .w2(privacyPageY)
        .u2(true)//是否有toast
        .s2(true)//协议是否默认勾选 true false
        .y2(privacyAffirmed)//隐私协议确认返回的状态
        .X1(true)//勾选框图标是否隐藏
        .r2(shortToast)//勾选提示 Toast
        .q2(true)//点击提示Toast是否同时勾选协议
        .A2(context.getDimensionSize(AccountDimenRes.account_land_sp_10))
        .Q1(Color.parseColor(""), context.getColor2(AccountColorRes.account_text_color_privacy))//协议文字颜色
        .R1(resources.getString(AccountStringRes.account_service_terms), AdvancedReceiverApi.getTermsUrl())//协议名称1，协议1跳转链接
        .S1(resources.getString(AccountStringRes.account_privacy_policy), AdvancedReceiverApi.getPrivacyUrl())//协议名称2，协议2跳转链接
        .x2(false)//协议名称中是否有书名号
        .z2(resources.getString(AccountStringRes.account_agree_and_read), "", resources.getString(AccountStringRes.account_privacy_and), "" ,"")//协议文字前缀
    // Each view, callback and Toast configured above is captured by the returned config.
    return builder.build()
}

/**
 * Reads a dimension as whole pixels and passes it through px2dp. Every size in this file uses this
 * helper except the Toast x offset.
 */
private fun Context.getDimensionSize(id: Int): Int {
    return resources.getDimensionPixelSize(id).px2dp()
}

/**
 * Reads a colour with a null theme, so theme attributes are not resolved.
 */
private fun Context.getColor2(id: Int): Int {
    return resources.getColor(id, null)
}

/**
 * Loads a drawable with a null theme. The `!!` turns a null result into an exception, so callers
 * always receive a non-null Drawable.
 */
private fun Context.getDrawable2(id: Int): Drawable {
    return resources.getDrawable(id, null)!!
}
