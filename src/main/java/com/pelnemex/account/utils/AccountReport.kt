package com.pelnemex.account.utils

import com.pelnemex.account.helper.AccountEventTracker

object AccountReport {

    /** 上报隐私协议的勾选状态 */
    fun reportPrivacyState(agreed: Boolean) = AccountEventTracker.reportEvent("privacy_state", agreed)
}
