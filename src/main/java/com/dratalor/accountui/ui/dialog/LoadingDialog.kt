package com.dratalor.accountui.ui.dialog

import android.content.Context
import com.pelnemex.mvvmframework.dialog.BaseLoadingDialog

/**
 * 账号页面的加载框
 */
class LoadingDialog(context: Context) : BaseLoadingDialog(context)
