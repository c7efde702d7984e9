/*
 * Wraps the one-key login SDK through reflection, so the account module still works when that SDK
 * is absent. The init block tries to load OneKeyUtil and create one instance; if that throws, the
 * class field stays null and isAvailable() turns every other method into a no-op. Each public
 * method looks up an SDK method by name and parameter types, invokes it on the shared instance,
 * logs the outcome and swallows exceptions. Where a value is expected, it returns false or an
 * empty string instead.
 */
package com.pelnemex.account.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import com.pelnemex.onekeyjni.onekeysdk.OneKeyUtil

object OneKeyHelper {

    /**
     * Non-null only when the init block finished without error; every wrapper checks it through
     * isAvailable before use.
     */
    private var oneKeyClass: Class<out OneKeyUtil>? = null
    /**
     * Assigned as the last step of the try block, so whenever the class field is non-null, this
     * holds the created instance.
     */
    private var oneKeyInstance: Any? = null

    init {
        var classTemp: Class<out OneKeyUtil>? = null
        try {
            classTemp = OneKeyUtil::class.java
            // 访问伴生对象，确认一键登录SDK可用
            OneKeyUtil.Companion
            // newInstance needs a public no-argument constructor. A missing SDK class surfaces as
            // a LinkageError such as NoClassDefFoundError, which is caught below alongside
            // ordinary exceptions.
            val instanceLocal = OneKeyUtil::class.java.newInstance()
            oneKeyInstance = instanceLocal
        } catch (e: Exception) {
            classTemp = null
        } catch (e: LinkageError) {
            classTemp = null
        }
        oneKeyClass = classTemp
    }

    /**
     * 销毁认证界面
     */
    fun finishActivity() {
        if (isAvailable()) {
            try {
                // Failures inside the SDK arrive wrapped in InvocationTargetException, and a
                // renamed method arrives as NoSuchMethodException; both are caught and only
                // logged.
                oneKeyClass!!.getMethod("finishActivity").invoke(oneKeyInstance)
                Log.d("OneKeyUtil", "finishActivity invoke over!")
            } catch (e: Exception) {
                Log.e("OneKeyUtil", "finishActivity ${e.javaClass.simpleName}")
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun isAvailable(): Boolean {
        return oneKeyClass != null
    }

    /**
     * 初始化一键登录SDK
     *
     * @param application 初始化使用的Application
     */
    @JvmStatic
    fun initSdk(application: Application) {
        if (isAvailable()) {
            try {
                oneKeyClass!!.getMethod("initSDK", Application::class.java)
                    .invoke(oneKeyInstance, application)
                Log.d("OneKeyUtil", "initOneKeySDK over!")
            } catch (e: Exception) {
                Log.e("OneKeyUtil", "initOneKeySDK ${e.javaClass.simpleName}")
                e.printStackTrace()
            }
        }
    }

    /**
     * 同意协议并且登录
     */
    fun agreeAndLogin() {
        if (isAvailable()) {
            try {
                oneKeyClass!!.getMethod("agreeAndLogin")
                    .invoke(oneKeyInstance)
                Log.d("OneKeyUtil", "agreeAndLogin invoke over!")
            } catch (e: Exception) {
                Log.e("OneKeyUtil", "agreeAndLogin ${e.javaClass.simpleName}")
                e.printStackTrace()
            }
        }
    }

    /**
     * 判断运营商是否准备好（true准备好 false未准备好）
     *
     * @return 是否准备好
     */
    fun isPrepared(): Boolean {
        if (isAvailable()) {
            try {
                // A null or non-Boolean result makes the cast throw. The catch then returns false,
                // the same answer as when the SDK is absent.
                val prepared = oneKeyClass!!.getMethod("isPrepared")
                    .invoke(oneKeyInstance)
                Log.d("OneKeyUtil", "isPrepared invoke over!")
                return prepared as Boolean
            } catch (e: Exception) {
                Log.e("OneKeyUtil", "isPrepared ${e.javaClass.simpleName}")
            }
        }
        return false
    }

    /**
     * 预取本机号码
     */
    fun preparePhoneNumber() {
        if (isAvailable()) {
            try {
                oneKeyClass!!.getMethod("preparePhoneNumber")
                    .invoke(oneKeyInstance)
                Log.d("OneKeyUtil", "preparePhoneNumber over!")
            } catch (e: Exception) {
                Log.e("OneKeyUtil", "preparePhoneNumber ${e.javaClass.simpleName}")
                e.printStackTrace()
            }
        }
    }

    /**
     * 设置勾选和取消勾选协议按钮
     *
     * @param isChecked 勾选和取消勾选
     */
    fun setCheckBoxChecked(isChecked: Boolean) {
        if (isAvailable()) {
            try {
                // Boolean::class.java is the primitive boolean type, so the SDK's setCheckBoxValue
                // must take a primitive boolean. The wrapper's name and the SDK's name differ.
                oneKeyClass!!.getMethod("setCheckBoxValue", Boolean::class.java)
                    .invoke(oneKeyInstance, isChecked)
                Log.d("OneKeyUtil", "setCheckBoxValue over!")
            } catch (e: Exception) {
                Log.e("OneKeyUtil", "setCheckBoxValue ${e.javaClass.simpleName}")
                e.printStackTrace()
            }
        }
    }

    /**
     * 设置弹窗的Loading(true展示false消失)
     *
     * @param isShow loading状态
     */
    fun setLoadingVisible(isShow: Boolean) {
        if (isAvailable()) {
            try {
                // Looks up setLoadingVisibility rather than the wrapper's own name, so a rename on
                // either side shows up only as a logged NoSuchMethodException.
                oneKeyClass!!.getMethod("setLoadingVisibility", Boolean::class.java)
                    .invoke(oneKeyInstance, isShow)
                Log.d("OneKeyUtil", "setLoadingVisibility over!")
            } catch (e: Exception) {
                Log.e("OneKeyUtil", "setLoadingVisibility ${e.javaClass.simpleName}")
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取运营商类型
     *
     * @param context 上下文
     * @return 运营商类型，不可用或失败时返回空字符串
     */
    @JvmStatic
    fun fetchOperatorType(context: Context): String {
        if(!isAvailable())return ""
        try {
            // Expects a String back; a null or any other type goes to the catch and yields an
            // empty string.
            val operatorType = oneKeyClass!!.getMethod("getOperatorType",Context::class.java).invoke(oneKeyInstance,context)
            Log.d("OneKeyUtil", "getOperatorType invoke over!")
            return operatorType as String
        } catch (e: Exception) {
            Log.e("OneKeyUtil", "getOperatorType ${e.javaClass.simpleName}")
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 启动一键登录
     *
     * @return SDK不可用或调用失败时返回false
     */
    fun oneKeyLogin(
        context: Activity, isChecked: Boolean,
        isWelcomeOneKeyLoginButtonClicked: Boolean,
        onLoadingFinish: () -> Unit,
        onOneKeyFailure: () -> Unit,
        privacyCallback: (Int, Int) -> Unit
    ):Boolean {
        if(!isAvailable())return false
        try {
            // 同名方法有多个时取最后一个
            val method = oneKeyClass!!.methods.lastOrNull { "startLogin" == it.name }
            method?.invoke(oneKeyInstance,  context, isChecked, isWelcomeOneKeyLoginButtonClicked,
                onLoadingFinish, onOneKeyFailure, privacyCallback)
            Log.e("OneKeyUtil", "oneKeyLoginTry invoke over!")
        } catch (e: Exception) {
            Log.e("OneKeyUtil", "oneKeyLoginTry ${e.javaClass.simpleName}")
            e.printStackTrace()
            // Returns false only when the lookup or call throws, for example on an argument-count
            // mismatch; true carries no result from the SDK.
            return false
        }
        return true
    }

    fun oneKeyBind(
        activity: Activity,
        oauthId: String,
        userId: String,
        apiToken: String,
        haveMailBinding: Boolean,
        haveMethodBinding: Boolean,
        onLoadingFinish: () -> Unit,
        onOneKeyFailure:() -> Unit,
        privacyCallback: (Int, Int) -> Unit,
        onLoadingStatus: ((String, Map<String, String>) -> Unit)?
    ):Boolean {
        if(!isAvailable())return false
        try {
            // 同名方法有多个时取最后一个
            val method = oneKeyClass!!.methods.lastOrNull { "startBind" == it.name }
            method?.invoke(oneKeyInstance,activity, oauthId, userId, apiToken, haveMailBinding,
                haveMethodBinding, onLoadingFinish, onOneKeyFailure, privacyCallback, onLoadingStatus)
            Log.e("OneKeyUtil", "oneKeyBindTry invoke over!")
        } catch (e: Exception) {
            Log.e("OneKeyUtil", "oneKeyBindTry ${e.javaClass.simpleName}")
            e.printStackTrace()
            return false

        }
        return true
    }

}
