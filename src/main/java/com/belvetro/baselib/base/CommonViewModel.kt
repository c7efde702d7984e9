/*
 * Ready-made view model with a nullable BaseModel and no behaviour of its own.
 */
package com.belvetro.baselib.base

import android.app.Application
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

class CommonViewModel(application: Application) : BaseViewModel<BaseModel?>(application)
