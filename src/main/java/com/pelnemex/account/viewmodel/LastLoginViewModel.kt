/*
 * Holds the last login method and account as plain mutable fields, both null until set.
 */
package com.pelnemex.account.viewmodel

import android.app.Application
import com.pelnemex.mvvmframework.viewmodel.BaseViewModel

/**
 * 上次登录viewModel
 */
class LastLoginViewModel(app: Application) : BaseViewModel(app) {

    var loginMethod: String?=null

    var account:String?=null
}
