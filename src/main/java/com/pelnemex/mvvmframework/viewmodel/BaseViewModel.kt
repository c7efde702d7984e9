package com.pelnemex.mvvmframework.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * 带 Application 的 ViewModel 基类
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application)
