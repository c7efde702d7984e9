/*
 * Holds dialog state in LiveData for a screen to observe. showDialog posts a visible, cancelable
 * state with text and a loading flag, and hideDialog posts an empty, non-cancelable state.
 */
package com.dratalor.accountui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelnemex.mvvmframework.viewmodel.BaseViewModel

class ShowDialogViewModel(app: Application) : BaseViewModel(app) {
    data class DialogState(
        val text: String,
        val isLoading: Boolean,
        val cancelable: Boolean
    )

    val dialog = MutableLiveData<DialogState>()

    fun showDialog(text: String, isLoading: Boolean) {
        /**
         * postValue lets this be called from any thread. Several quick posts may reach observers
         * as only the last one.
         */
        dialog.postValue(DialogState(text, isLoading, true))
    }

    fun hideDialog() {
        dialog.postValue(DialogState("", false, false))
    }
}
