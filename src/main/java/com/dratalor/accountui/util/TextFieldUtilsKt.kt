/*
 * Extension helpers for login and account forms. They toggle an EditText between masked and plain
 * password display, report which mode is on, and run a callback when the keyboard's Done, Next or
 * Enter action fires. They also mask part of an email or phone number for display and check
 * whether the default input method is a Google keyboard. The @JvmName wrappers give Java callers
 * plain static functions.
 */
package com.dratalor.accountui.util

import android.content.Context
import android.provider.Settings
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText

/**
 * 隐藏密码
 */
fun EditText.maskPassword() {
    transformationMethod = PasswordTransformationMethod.getInstance()
    // Keeps the caret at the end of the text after the display mode changes.
    setSelection(text.length)
}

/**
 * 是否在使用谷歌键盘
 */
fun Context.isGoogleKeyboard(): Boolean {
    val defaultInputMethod: String =
        Settings.Secure.getString(contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
    return try {
        // True only when the default input method id starts with this package prefix.
        defaultInputMethod.startsWith("com.google.android.inputmethod.")
    } catch (ignore: Exception) {
        false
    }
}

/**
 * 是否显示密码
 */
fun EditText.isPasswordShown(): Boolean {
    // Only HideReturnsTransformationMethod counts as shown, so a null, password or other
    // transformation gives false.
    return transformationMethod != null && transformationMethod is HideReturnsTransformationMethod
}

/**
 * 设置完成事件
 */
fun EditText.setOnDoneAction(invoker: () -> Unit) {
    // The callback runs for Done, Next or any key event with the Enter key code, whatever its
    // action.
    setOnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE
            || actionId == EditorInfo.IME_ACTION_NEXT
            || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())
        ) {
            invoker.invoke()
        }
        // Returning false leaves the event unconsumed, so the keyboard's default handling, such as
        // moving focus on Next, still runs.
        false
    }
}

/**
 * 显示密码
 */
fun EditText.showPassword() {
    transformationMethod = HideReturnsTransformationMethod.getInstance()
    setSelection(text.length)
}

/**
 * 遮掩邮箱@前的部分文案
 * @param email String
 * @return String
 */
fun maskEmail(email: String): String {
    // With no "@", split returns the whole string, so the whole string is treated as the prefix.
    val prefixStr = email.split("@")[0]
    return if (prefixStr.length > 4) {
        val start = (prefixStr.length - 4) / 2
        email.replaceRange(start, start + 4, "****")
    } else {
        email
    }
}

/**
 * 遮掩手机号部分文字
 * @param phone String
 * @return String
 */
fun maskPhone(phone: String): String {
    //不足11位的保持原样不变
    return if (phone.length < 11) {
        phone
    } else {
        // Positions 3 to 6 become stars, so "13812345678" gives "138****5678".
        phone.replaceRange(3, 7, "****")
    }
}

/**
 * A null receiver becomes "", which the masking functions return unchanged.
 */
@JvmName("maskEmailOf")
fun String?.maskEmail(): String = maskEmail(orEmpty())

@JvmName("maskPhoneOf")
fun String?.maskPhone(): String = maskPhone(orEmpty())

@JvmName("showPasswordOf")
fun showPassword(editText: EditText) = editText.showPassword()

@JvmName("isGoogleKeyboardOf")
fun isGoogleKeyboard(context: Context): Boolean = context.isGoogleKeyboard()
