package com.dratalor.accountui.util

import androidx.appcompat.app.AppCompatActivity
import com.pelnemex.account.base.AccountStringRes
import com.pelnemex.account.event.AccountEvent
import com.pelnemex.account.utils.RegionUtils
import com.dratalor.accountui.ui.dialog.ConfirmDialogFragment

object AccountDialogs {

    /**
     * 登录后主账号未绑定（国内手机号、海外邮箱）：提示去绑定，确认后进入绑定流程，流程结束时回调 onFinished
     */
    fun showUnbindDialog(activity: AppCompatActivity, event: AccountEvent.PrimaryAccountUnbind, onFinished: () -> Unit) {
        val mainland = RegionUtils.isMainland()
        ConfirmDialogFragment.newInstance()
            .setMessage(activity.getString(if (mainland) AccountStringRes.account_center_toBindPhone else AccountStringRes.account_center_toBindEmail))
            .setOnConfirm {
                val loginSuccess = AccountEvent.LoginSuccess(event.userInfo, event.type)
                if (mainland) {
                    handlePhoneBinding(activity, loginSuccess, finishActivity = onFinished)
                } else {
                    handleLoginSuccess(activity, loginSuccess, onFinished)
                }
            }
            .show(activity.supportFragmentManager, "")
    }
}
