/*
 * Adds no state or behaviour of its own and only passes the Application to BaseViewModel.
 */
package com.dratalor.accountui.viewmodel

import android.app.Application
import com.pelnemex.mvvmframework.viewmodel.BaseViewModel

class ResetActivityViewModel(private val app: Application) : BaseViewModel(app)
