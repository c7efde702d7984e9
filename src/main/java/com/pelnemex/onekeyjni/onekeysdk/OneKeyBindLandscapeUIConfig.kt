/*
 * Builds a ShanYanUIConfig from dimension resources, custom views and click callbacks. Dimensions
 * are read as dp integers, and a vertical chain of offsets places each element below the one above
 * it. Everything from the logo offset down moves up by however far the content height overflows
 * the usable screen height. The back, close and switch callbacks all cancel one shared notice
 * Toast. The close callback also posts to the event bus, and the switch callback starts an
 * explicit activity carrying the caller's ids, token and force flag.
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
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.pelnemex.account.AccountSdk
import com.pelnemex.account.api.AccountApi
import com.pelnemex.account.base.AccountColorRes
import com.pelnemex.account.base.AccountDimenRes
import com.pelnemex.account.base.AccountDrawableRes
import com.pelnemex.account.base.AccountStringRes
import com.pelnemex.account.ui.widget.PrivacyToastView
import com.pelnemex.account.utils.LocaleResources
import com.pelnemex.common.dp2px
import com.pelnemex.common.event.LiveEventBus
import com.pelnemex.common.getScreenHeight
import com.pelnemex.common.px2dp
import com.pelnemex.common.safeStartActivity
import com.pelnemex.mvvmframework.util.StatusBarUtils
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig

/**
 * oauthId, userId and token are used only as extras of the switch intent; isForce goes into that
 * intent and, with isCanClose, also decides whether the close icon is shown.
 */
fun getBindingLandscapeDefaultUIConfig(
    oauthId: String,
    userId: String,
    token: String,
    isForce: Boolean = false,
    isCanClose: Boolean = false,
): ShanYanUIConfig {
    // The !! makes the whole build throw a NullPointerException if AccountSdk has no context yet.
    val applicationContext = AccountSdk.getContext()
    // Every user-facing string below is read through rs, not through applicationContext.resources.
    val rs = LocaleResources.getChineseResources(applicationContext!!)

    // The close icon shows only for isCanClose=true with isForce=false; for example,
    // isCanClose=true with isForce=true hides it.
    val isShowClose = isCanClose && !isForce

    // Each account_land_dp_* value is a dp integer from getDimensionSize, so it has to go through
    // dp2px wherever Android expects pixels.
    val account_land_dp_1 = applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_1)

    val account_land_dp_4 = applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_4)
    val account_land_dp_5 = applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_5)
    val account_land_dp_6 = applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_6)
    val account_land_dp_8 = applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_8)
    val account_land_dp_10 = applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_10)
    val account_land_dp_12 = applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_12)
    val account_land_dp_15 = applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_15)
    // This is in pixels: the 720 dimension goes back through dp2px, and 25 dp more is added on
    // top.
    val appBgHeight =
        applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_720).dp2px() + 25.dp2px()
    val statusBarHeight = StatusBarUtils.getStatusBarHeight(applicationContext)
    val appNavigationHeight = applicationContext.getNavigationBarHeight()
    val appScreenHeight = getScreenHeight()

    // 内容高度超出可用屏幕高度时，超出部分（dp）从下方控件的偏移中扣除
    val offSetY =
        appBgHeight - (appScreenHeight - statusBarHeight - appNavigationHeight)
    // Overflow is measured in pixels and then turned into dp. At density 3, a 720 dp value plus 25
    // dp gives 2235 px. On a 2400 px screen with 75 px of status bar and 150 px of navigation bar,
    // 2175 px are usable, leaving 60 px, or 20 dp. When nothing overflows, the offset is 0.
    val account_land_dp_offset = if (offSetY > 0) offSetY.px2dp() else 0

    // titleOffsetY is the title's top margin; each offset after it adds a fixed gap to an earlier
    // one.
    val titleOffsetY = applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_22) +
        applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_92)
    val sloganOffsetY =
        applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_36) + titleOffsetY
    // Only this offset subtracts the overflow. Because the later offsets build on it, the title
    // and subtitle stay in place while the logo and everything below it move up.
    val logoOffsetY = titleOffsetY - account_land_dp_offset +
        applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_136)
    val numFieldOffsetY =
        applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_30) + logoOffsetY
    val logBtnOffsetY =
        applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_44) + numFieldOffsetY
    val switchOffsetY =
        applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_58) + logBtnOffsetY
    // privacyOffsetY is used only as the vertical position of the notice Toast.
    val privacyOffsetY =
        switchOffsetY + applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_130)

    // 标题
    val logoView = TextView(applicationContext).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#2D2D33"))
        // The dimension is turned into a dp integer and then applied as an sp text size.
        setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            applicationContext.getDimensionSize(AccountDimenRes.account_land_sp_26).toFloat()
        )

        text = rs.getString(AccountStringRes.account_center_binding_phone)
        this.typeface = Typeface.DEFAULT_BOLD
    }.apply {
        // All three wide views share the 311 width; margins are converted back to pixels with
        // dp2px because LayoutParams take pixels.
        layoutParams = RelativeLayout.LayoutParams(
            applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_311).dp2px(),
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            this.setMargins(0, titleOffsetY.dp2px(), 0, 0)
        }
    }

    // 描述
    val sloganView = TextView(applicationContext).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#8C8B99"))
        setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            applicationContext.getDimensionSize(AccountDimenRes.account_land_sp_12).toFloat()
        )
        // The subtitle is capped at two lines, so longer text is cut off instead of pushing the
        // layout down.
        maxLines = 2

        text = rs.getString(AccountStringRes.account_binding_bindPhoneSubtitle)
    }.apply {
        layoutParams = RelativeLayout.LayoutParams(
            applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_311).dp2px(),
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            this.setMargins(0, sloganOffsetY.dp2px(), 0, 0)
        }
    }


    // 返回按钮
    val backIconView = ImageView(applicationContext).apply {
        this.setImageResource(AccountDrawableRes.account_icon_back)
        this.setPadding(
            account_land_dp_15.dp2px(),
            account_land_dp_5.dp2px(),
            account_land_dp_15.dp2px(),
            account_land_dp_5.dp2px()
        )
        this.scaleType = ImageView.ScaleType.FIT_XY
    }.apply {
        layoutParams = RelativeLayout.LayoutParams(
            applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_42).dp2px(),
            applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_29).dp2px()
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_START)
            setMargins(
                account_land_dp_8.dp2px(),
                account_land_dp_10.dp2px(),
                0,
                0
            )
        }
    }


    // 关闭按钮
    val closeIconView = ImageView(applicationContext).apply {
        setImageResource(AccountDrawableRes.account_icon_close)
        setPadding(
            account_land_dp_5.dp2px(),
            account_land_dp_4.dp2px(),
            account_land_dp_5.dp2px(),
            account_land_dp_4.dp2px()
        )
    }.apply {
        layoutParams = RelativeLayout.LayoutParams(
            applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_42).dp2px(),
            applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_29).dp2px()
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_END)
            setMargins(0, account_land_dp_10.dp2px(), account_land_dp_8.dp2px(), 0)
        }
        // GONE rather than INVISIBLE, so the hidden icon takes no space in the layout.
        visibility = if (isShowClose) View.VISIBLE else View.GONE
    }

    // 切换其他登录方式
    val switchAccountView = TextView(applicationContext).apply {
        text = rs.getString(AccountStringRes.account_center_bind_phone_other)
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#2D2D33"))
        setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            applicationContext.getDimensionSize(AccountDimenRes.account_land_sp_15).toFloat()
        )
        // The gray selector drawable serves as the button-like background of this text view.
        setBackgroundResource(AccountDrawableRes.account_btn_gray_land_selector)
    }.apply {
        layoutParams = RelativeLayout.LayoutParams(
            applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_311).dp2px(),
            applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_46).dp2px()
        ).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            this.setMargins(0, switchOffsetY.dp2px(), 0, 0)
        }
    }

    // 提示 Toast
    val noticeToast: Toast = Toast(applicationContext).apply {
        // The Toast is shared by the callbacks below, so each of them can cancel it before acting.
        view = PrivacyToastView(applicationContext)
        // The horizontal offset is the raw pixel size of the dimension, while the vertical offset
        // converts privacyOffsetY from dp with dp2px.
        setGravity(
            Gravity.TOP or Gravity.START,
            applicationContext.resources.getDimensionPixelSize(AccountDimenRes.account_land_dp_15),
            privacyOffsetY.dp2px()
        )
        duration = Toast.LENGTH_LONG
    }

    // Each custom view is handed to O1 together with a click lambda. The numeric offsets and sizes
    // go to the builder as the dp integers computed above, without dp2px.
    val builder = ShanYanUIConfig.Builder()
        .T1(true)
        .O1(backIconView, true, false) { _, _ ->
            noticeToast.cancel()
        }
        .O1(closeIconView, true, false) { _, _ ->
            LiveEventBus.get().with("account_confirm_login").postValue(true)
            // The Toast is cancelled after true has been posted on the account_confirm_login
            // channel.
            noticeToast.cancel()
        }
        .U1(true)
        .i2(true)
        .O1(logoView, false, false) { _, _ -> }
        .O1(sloganView, false, false) { _, _ -> }

        .m2(logoOffsetY)
        .p2(
            applicationContext.getDimensionSize(AccountDimenRes.account_land_sp_20).toFloat()
        )
        .n2(true)
        .o2(Color.parseColor("#2D2D33"))

        .C2(numFieldOffsetY)
        .B2(false)
        .E2(
            applicationContext.getDimensionSize(AccountDimenRes.account_land_sp_12).toFloat()
        )
        .D2(Color.parseColor("#8C8B99"))

        .c2(logBtnOffsetY)
        .f2(
            applicationContext.getDimensionSize(AccountDimenRes.account_land_sp_15).toFloat()
        )
        .d2(rs.getString(AccountStringRes.account_center_bind_phone_onekey))
        .g2(applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_311))
        .e2(Color.WHITE)
        .a2(applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_46))
        .b2(
            applicationContext.getDrawable2(
                AccountDrawableRes.account_btn_land_selector
            )
        )


        .O1(switchAccountView, false, false) { _, _ ->

            noticeToast.cancel()
            // The target class is named by string inside the app's own package, so this launch
            // compiles even without a direct dependency on that class.
            val intent = Intent()
            intent.component = ComponentName(
                applicationContext.packageName,
                "com.dratalor.accountui.ui.activity.AccountBinderActivity"
            )
            // These extras pass the caller's arguments on unchanged, plus fixed scene and from
            // values.
            intent.putExtra("extra_oauth_id", oauthId)
            intent.putExtra("extra_user_id", userId)
            intent.putExtra("extra_token", token)
            intent.putExtra("extra_force", isForce)
            intent.putExtra("extra_scene", AccountApi.AccountSceneType.SCENE_BIND)
            intent.putExtra("extra_from", false)
            // The intent is started from the application context through safeStartActivity, not
            // from an activity.
            applicationContext.safeStartActivity(intent)
        }

        .V1(false)
        .W1(
            account_land_dp_6,
            account_land_dp_6,
            account_land_dp_1,
            account_land_dp_6
        )
        .Y1(account_land_dp_12, account_land_dp_12)
        .G2(0, account_land_dp_6)
        .F2(
            applicationContext.getDrawable2(
                AccountDrawableRes.account__checkbox_unselect
            )
        )
        .Z1(
            applicationContext.getDrawable2(
                AccountDrawableRes.account__checkbox_selected
            )
        )


        .t2(applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_80))
        .s2(true)
        .v2(applicationContext.getDimensionSize(AccountDimenRes.account_land_dp_25))
        .y2(false)

        .X1(true)
        .r2(noticeToast)
        .q2(true)
        .A2(applicationContext.getDimensionSize(AccountDimenRes.account_land_sp_10).toFloat())
        .Q1(
            Color.parseColor("#8C8B99"),
            applicationContext.getColor2(
                AccountColorRes.account_text_color_privacy
            )
        )
        .x2(false)
        .z2(
            rs.getString(AccountStringRes.account_agree_and_read),
            "",
            "",
            "", ""
        )

    // The function returns whatever P1 builds from everything configured above.
    return builder.P1()

}

/**
 * The lint suppression covers the direct Resources.getDrawable call, which passes a null theme.
 */
@SuppressLint("UseCompatLoadingForDrawables")
private fun Context.getDrawable2(@DrawableRes id: Int): Drawable {
    return (resources.getDrawable(id, null))
}

/**
 * 根据id 获取尺寸
 */
private fun Context.getDimensionSize(@DimenRes id: Int): Int {
    // The pixel size is an integer and is then turned into a dp integer. Callers convert it back
    // with dp2px, so with both conversions the final size can differ slightly from the resource
    // value.
    return resources.getDimensionPixelSize(id).px2dp()
}

/**
 * 根据id 获取颜色
 */
private fun Context.getColor2(@ColorRes id: Int): Int {
    // The color is read with a null theme, so theme attributes do not affect it.
    return resources.getColor(id, null)
}
