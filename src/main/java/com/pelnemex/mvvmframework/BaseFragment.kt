/*
 * A base fragment that passes the arguments bundle to handleArguments in onCreate. It runs the
 * subclass's initData once per view lifetime, on the first onResume after the view is created. It
 * also offers helpers that show or hide the soft keyboard for an EditText.
 */
package com.pelnemex.mvvmframework

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    /**
     * Reset in onDestroyView, so initData runs again after the view is rebuilt but not on every
     * later resume.
     */
    private var dataInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // arguments is null when none were set, and overrides receive it unchanged.
        handleArguments(bundle)
    }

    override fun onResume() {
        super.onResume()
        if (!dataInitialized) {
            dataInitialized = true
            initData()
        }
    }

    open fun handleArguments(bundle: Bundle?) {}
    protected abstract fun initData()

    override fun onDestroyView() {
        super.onDestroyView()
        dataInitialized = false
    }

    /**
     * 打开软键盘
     */
    fun openKeyboard(mEditText: EditText) {
        Log.d("TAG1", "openKeyBord")
        // The input method service comes from the field's own context, so this works without the
        // fragment being attached.
        val imm = mEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Both flags must be restored because closeKeyboard clears them, and requestFocus fails on
        // a field that is not focusable.
        mEditText.isFocusable = true
        mEditText.isFocusableInTouchMode = true
        mEditText.requestFocus()
        mEditText.findFocus()
        imm.showSoftInput(mEditText, 0)
    }

    /**
     * 关闭软键盘
     */
    fun closeKeyboard(mEditText: EditText) {
        Log.d("TAG1", "closeKeyBord")
        // Clearing focusability makes the field drop focus, and openKeyboard later restores it.
        mEditText.isFocusable = false
        mEditText.isFocusableInTouchMode = false
        val imm = mEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The field's window token tells the input method which window's keyboard to hide.
        imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }


}
