/*
 * Builds the configuration for the ShanYan SDK's one-key phone-binding page. It reads dimension
 * resources as dp values and stacks the page elements from top to bottom, moving the lower block
 * up when the window is too short. It creates custom views (back and close icons, a title, a
 * subtitle and an alternate binding button) and a privacy toast that the click handlers share. The
 * views and the computed offsets are then passed to `ShanYanUIConfig.Builder`. The private helpers
 * at the end read dimensions, colours and drawables from the context's resources.
 */
package com.pelnemex.onekeyjni.onekeysdk

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.pelnemex.account.api.AccountApi
import com.pelnemex.account.base.R
import com.pelnemex.account.AccountSdk
import com.pelnemex.account.ui.widget.PrivacyToastView
import com.pelnemex.account.utils.LocaleResources
import com.pelnemex.common.dp2px
import com.pelnemex.common.px2dp
import com.pelnemex.common.getScreenHeight
import com.pelnemex.common.safeStartActivity
import com.pelnemex.common.event.LiveEventBus
import com.pelnemex.mvvmframework.util.StatusBarUtils
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig

/**
 * Requires `AccountSdk.getContext()` to be non-null, since the `!!` below throws otherwise.
 * `oauthId`, `userId` and `token` are used only as extras for the alternate-binding intent.
 */
fun getBindingDefaultUIConfig(
    oauthId: String,
    userId: String,
    token: String,
    force: Boolean = false,
    canBack: Boolean = false
): ShanYanUIConfig {
    val context = AccountSdk.getContext()
    val resources = LocaleResources.getChineseResources(context!!)
    // The back and close icons show only when back is allowed and binding is not forced:
    // `canBack=true, force=false` shows them, and `canBack=true, force=true` hides them.
    val navBackFlag = canBack && !force
    // These values are dp numbers, because `getDimensionSize` converts pixels back to dp; they are
    // wrapped in `dp2px` wherever a view needs pixels.
    val dp_1 = getDimensionSize(context, R.dimen.account_dp_1)
    val dp_4 = getDimensionSize(context, R.dimen.account_dp_4)
    val dp_5 = getDimensionSize(context, R.dimen.account_dp_5)
    val dp_6 = getDimensionSize(context, R.dimen.account_dp_6)
    val dp_8 = getDimensionSize(context, R.dimen.account_dp_8)
    val dp_10 = getDimensionSize(context, R.dimen.account_dp_10)
    val dp_12 = getDimensionSize(context, R.dimen.account_dp_12)
    val dp_15 = getDimensionSize(context, R.dimen.account_dp_15)
    //计算一键登录页面显示的元素高度
    val maxY =
        dp2px(getDimensionSize(context, R.dimen.account_dp_720)) + dp2px(25)
    // Status bar and navigation bar heights are subtracted so that `windowHeight` is the pixel
    // height left for the page content.
    val statusBarHeight: Int = StatusBarUtils.getStatusBarHeight(context)
    val windowHeight = getScreenHeight() - statusBarHeight - getNavigationBarHeight(context)
    // `marginOffset` is the overflow converted to dp, or 0 when the content fits. Example: with
    // `maxY` = 2235 px and `windowHeight` = 2055 px, the overflow is 180 px, which at density 3
    // becomes 60 dp.
    var marginOffset: Int = maxY - windowHeight
    if (marginOffset > 0) {
        marginOffset = px2dp(marginOffset).toInt()
    } else {
        marginOffset = 0
    }
    var currentTopPadding =
        getDimensionSize(context, R.dimen.account_dp_22) + getDimensionSize(context, R.dimen.account_dp_92)
    val titleTopY: Int = currentTopPadding
    currentTopPadding += getDimensionSize(context, R.dimen.account_dp_36)
    val subTitleTopY: Int = currentTopPadding
    currentTopPadding =
        titleTopY - marginOffset + getDimensionSize(context, R.dimen.account_dp_136)
    // Only the block from the number row downward subtracts `marginOffset`; the title and subtitle
    // keep their fixed positions. Each later position adds its own gap to the one before it, so
    // changing one dimension moves every element below it.
    val numberTopY: Int = currentTopPadding
    currentTopPadding += getDimensionSize(context, R.dimen.account_dp_30)
    val sloganTopY: Int = currentTopPadding
    currentTopPadding += getDimensionSize(context, R.dimen.account_dp_44)
    val loginBtnTopY: Int = currentTopPadding
    currentTopPadding += getDimensionSize(context, R.dimen.account_dp_58)
    val bindTopY: Int = currentTopPadding
    currentTopPadding += getDimensionSize(context, R.dimen.account_dp_130)
    val privacyTopY: Int = currentTopPadding
    val bottomPadding = getDimensionSize(context, R.dimen.account_dp_80)
    //账号绑定授权页自定义元素
    val normalButtonBg = getDrawable2(context, R.drawable.account_btn_selector)

    val normalLoginBtnWidth = getDimensionSize(context, R.dimen.account_dp_311)
    val normalLoginBtnHeight = getDimensionSize(context, R.dimen.account_dp_46)
    //绑定手机号码
    val bindTitleSize = getDimensionSize(context, R.dimen.account_sp_26).toFloat()
    //其他方式绑定
    val bindOtherSize = getDimensionSize(context, R.dimen.account_sp_15).toFloat()
    // One toast instance is shared: `r2` receives it, and the back, close and alternate-binding
    // handlers cancel it so that it does not linger after leaving the page.
    val toast = Toast(context)
    val toastView = PrivacyToastView(context)
    toast.setView(toastView)
    // The x offset is already in pixels from `getDimensionPixelSize`, while `privacyTopY` is in dp
    // and needs `dp2px`. This places the toast at the same height as the privacy row.
    toast.setGravity(
        Gravity.START or Gravity.TOP,
        context.resources.getDimensionPixelSize(R.dimen.account_dp_15),
        dp2px(privacyTopY)
    )
    toast.duration = Toast.LENGTH_LONG


    // The width equals the login button width, so the title wraps within the same column as the
    // buttons below it.
    val tvTitle = TextView(context)
    tvTitle.apply {
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#2D2D33"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, bindTitleSize)
        text = resources.getString(R.string.account_center_binding_phone)
        typeface = Typeface.DEFAULT_BOLD
        layoutParams = RelativeLayout.LayoutParams(
            dp2px(normalLoginBtnWidth), ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            setMargins(0, dp2px(titleTopY), 0, 0)
        }
    }

    // Limited to two lines so that a long subtitle cannot push into the number row, which sits a
    // fixed 136 dp below the title.
    val tvSubTitle = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#8C8B99"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, getDimensionSize(context, R.dimen.account_sp_12).toFloat())
        maxLines = 2
        text = resources.getString(R.string.account_binding_bindPhoneSubtitle)
        layoutParams = RelativeLayout.LayoutParams(
            dp2px(normalLoginBtnWidth),
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            setMargins(0, dp2px(subTitleTopY), 0, 0)
        }
    }
    // The back icon is pinned to the start edge and the close icon to the end edge. Both are 42×29
    // dp with 8 dp side and 10 dp top margins, so they sit symmetrically.
    val navBackBtn = ImageView(context)
    navBackBtn.setImageResource(R.drawable.account_icon_back)
    navBackBtn.setPadding(dp2px(dp_15), dp2px(dp_5), dp2px(dp_15), dp2px(dp_5))
    navBackBtn.scaleType = ImageView.ScaleType.FIT_XY
    navBackBtn.visibility = if (navBackFlag) View.VISIBLE else View.GONE
    navBackBtn.layoutParams = RelativeLayout.LayoutParams(
        dp2px(
            getDimensionSize(
                context,
                R.dimen.account_dp_42
            )
        ),
        dp2px(getDimensionSize(context, R.dimen.account_dp_29))
    ).apply {
        addRule(RelativeLayout.ALIGN_PARENT_START)
        setMargins(dp2px(dp_8), dp2px(dp_10), 0, 0)
    }
    // Besides cancelling the toast, a click here posts `true` under the `account_confirm_login`
    // key through `LiveEventBus`, so any observer of that key is notified.
    val closeBtn = ImageView(context)
    closeBtn.apply {
        setImageResource(R.drawable.account_icon_close)
        setPadding(dp2px(dp_5), dp2px(dp_4), dp2px(dp_5), dp2px(dp_4))
        layoutParams = RelativeLayout.LayoutParams(
            dp2px(
                getDimensionSize(
                    context,
                    R.dimen.account_dp_42
                )
            ),
            dp2px(getDimensionSize(context, R.dimen.account_dp_29))
        )
            .apply {
                addRule(RelativeLayout.ALIGN_PARENT_END)
                setMargins(0, dp2px(dp_10), dp2px(dp_8), 0)
            }
        // The close button's visibility follows navBackFlag, as the back button's does.
        visibility = if (navBackFlag) View.VISIBLE else View.GONE

    }

    // This view has the same width and height as the login button and is placed at `bindTopY`, 58
    // dp below the login button's top.
    val bindOtherText = TextView(context)
    bindOtherText.apply {
        text = resources.getString(R.string.account_center_bind_phone_other)
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#2D2D33"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, bindOtherSize)
        setBackgroundResource(R.drawable.account_btn_gray_selector)
        layoutParams = RelativeLayout.LayoutParams(
            dp2px(normalLoginBtnWidth),
            dp2px(normalLoginBtnHeight)
        ).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            setMargins(0, dp2px(bindTopY), 0, 0)
        }
    }

    //一键绑定授权页配置
    return ShanYanUIConfig.Builder()
        .T1(true)
        .addCustomView(navBackBtn, true, false) { context1, view ->
            toast.cancel()
        }
        .addCustomView(closeBtn, true, false) { context1, view ->
            LiveEventBus.get().with("account_confirm_login").postValue(true)
            toast.cancel()
        }
        .U1(true)
        .i2(true)
        .addCustomView(tvTitle, false, false) { _, _ ->
        }
        .addCustomView(tvSubTitle, false, false) { _, _ ->
        }
        .m2(numberTopY)
        .p2(getDimensionSize(context, R.dimen.account_sp_20))
        .n2(true)
        .o2(Color.parseColor("#2D2D33"))
        .C2(sloganTopY)
        .B2(false)
        .E2(getDimensionSize(context, R.dimen.account_sp_12))
        .D2(Color.parseColor("#8C8B99"))
        .c2(loginBtnTopY)
        .f2(getDimensionSize(context, R.dimen.account_sp_15))
        .d2(resources.getString(R.string.account_center_bind_phone_onekey))
        .g2(normalLoginBtnWidth)
        .e2(Color.WHITE)
        .a2(normalLoginBtnHeight)
        .b2(normalButtonBg)
        .addCustomView(bindOtherText, false, false) { _, _ ->
            toast.cancel()
            // The target activity is named explicitly by class name within this app's package, so
            // this intent reaches only that component.
            val intent =
                Intent().setComponent(
                    ComponentName(
                        context.packageName,
                        "com.dratalor.accountui.ui.activity.AccountBinderActivity"
                    )
                )
            // The extras carry the binding arguments: the caller's ids, token and `force` flag,
            // `SCENE_BIND` as the scene, and `false` as `extra_from`.
            intent.putExtra("extra_oauth_id", oauthId)
            intent.putExtra("extra_user_id", userId)
            intent.putExtra("extra_token", token)
            intent.putExtra("extra_force", force)
            intent.putExtra("extra_scene", AccountApi.AccountSceneType.SCENE_BIND)
            intent.putExtra("extra_from", false)
            // `safeStartActivity` is used here with the SDK's context rather than an activity.
            safeStartActivity(context, intent)
        }
        .V1(false)
        .W1(dp_6, dp_6, dp_1, dp_6)
        .Y1(dp_12, dp_12)
        .G2(0, dp_6)
        .F2(getDrawable2(context, R.drawable.account__checkbox_unselect))
        .Z1(getDrawable2(context, R.drawable.account__checkbox_selected))
        .t2(bottomPadding)
        .s2(true)
        .v2(getDimensionSize(context, R.dimen.account_dp_25))
        .y2(false)
        .X1(true)
        .r2(toast)
        .q2(true)
        .A2(getDimensionSize(context, R.dimen.account_sp_10))
        .Q1(
            Color.parseColor("#8C8B99"),
            getColor2(context, R.color.account_text_color_privacy)
        )
        .x2(false)
        .z2(
            resources.getString(R.string.account_agree_and_read),
            "",
            "",
            "",
            ""
        )
        .build()
}

/**
 * Returns the resource's pixel size converted to dp. `getDimensionPixelSize` rounds to whole
 * pixels first, so the dp value can differ slightly from the declared one.
 */
private fun getDimensionSize(context: Context, id: Int) =
    px2dp(context.resources.getDimensionPixelSize(id))

/**
 * Reads the colour with a null theme, so theme-dependent colour attributes are not resolved.
 */
private fun getColor2(context: Context, id: Int) =
    context.resources.getColor(id, null)

/**
 * Loads the drawable with a null theme; the lint suppression covers the direct
 * `Resources.getDrawable` call.
 */
@SuppressLint("UseCompatLoadingForDrawables")
private fun getDrawable2(context: Context, id: Int): Drawable =
    context.resources.getDrawable(id, null)
