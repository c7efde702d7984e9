/*
 * Routes the app into login, binding and account-center screens, trying one-key phone login or
 * binding through OneKeyHelper first and falling back to the regular activities. One weak activity
 * reference is shared by all entry points, so delayed navigation and privacy callbacks can reach a
 * screen without keeping it alive. start records the entry tag, may reset the one-key flags, and
 * then either navigates at once or prepares the phone number and navigates after a one-second
 * delay on the main scope. The login privacy callback updates privacyAffirmed, which later one-key
 * login calls pass along.
 */
package com.dratalor.accountui.util

import android.app.Activity
import android.content.Context
import com.pelnemex.account.api.AccountApi
import com.pelnemex.account.utils.OneKeyHelper
import com.pelnemex.account.utils.RegionUtils
import com.pelnemex.common.business.api.AppConfig
import com.dratalor.accountui.AccountConfig
import com.dratalor.accountui.interface_.AdvancedReceiverApi
import com.dratalor.accountui.ui.activity.AccountBinderActivity
import com.dratalor.accountui.ui.activity.AccountCenterActivity
import com.dratalor.accountui.ui.activity.AccountHostActivity
import com.dratalor.accountui.ui.activity.AccountLoginActivity
import com.dratalor.accountui.ui.activity.AccountPhoneHomeActivity
import com.dratalor.accountui.ui.activity.AccountRegisterActivity
import com.dratalor.accountui.ui.activity.AccountWechatHomeActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AccountLauncher {
    /**
     * Each entry point overwrites this reference; readers return early when the activity has been
     * collected.
     */
    private var activityRef: WeakReference<Activity?>? = null
    /**
     * Created on first launch in scheduleLoginCheck; MainScope runs launched work on the main
     * thread.
     */
    private val scope by lazy { createScope() }
    /** 进入入口app标记 */
    private var from: String = ""
    /**
     * Passed to every one-key login call. The login privacy callback sets it, and huawei app types
     * clear it in start.
     */
    var privacyAffirmed: Boolean = false
    var autoLoginEnabled = false
    var oneKeyEnabled = false

    private inline fun createScope(): CoroutineScope = MainScope()


    /**
     * 绑定账号
     */
    fun bindAccount(
        activity: Activity,
        oauthId: String,
        userId: String,
        token: String,
        haveMailBinding: Boolean,
        haveMethodBinding: Boolean,
        onLoadingStatus: ((loadStatus: String, map: Map<String, String>) -> Unit)?
    ) {
        activityRef = WeakReference(activity)
        // An oauth id selects the forced-bind scene; e.g. an empty oauth id with a user id and
        // token gives SCENE_BIND.
        val sceneType = if (oauthId.isNotEmpty()) {
            AccountApi.AccountSceneType.SCENE_FORCE_BIND
        } else {
            AccountApi.AccountSceneType.SCENE_BIND
        }
        // oneKeyBind returns whether it took over. The binder screen is the fallback both when
        // one-key reports failure through onOneKeyFailure and when it returns false below.
        val oneKeyHandled = OneKeyHelper.oneKeyBind(
            activity = activity,
            oauthId = oauthId,
            userId = userId,
            apiToken = token,
            haveMailBinding = haveMailBinding,
            haveMethodBinding = haveMethodBinding,
            onLoadingFinish = ::noopBind,
            onOneKeyFailure = {
                AccountBinderActivity.start(
                    activity,
                    oauthId,
                    userId,
                    token,
                    sceneType,
                    haveMailBinding,
                    haveMethodBinding
                )
            },
            privacyCallback = bindCallback,
            onLoadingStatus = onLoadingStatus
        )
        if (!oneKeyHandled) {
            AccountBinderActivity.start(
                activity,
                oauthId,
                userId,
                token,
                sceneType,
                haveMailBinding,
                haveMethodBinding
            )
        }
    }

    private fun noopBind() {

    }

    /**
     * Held as properties so OneKeyHelper receives the same function instance on every call.
     */
    private val loginCallback: (Int, Int) -> Unit = { type, status ->
        handleAgreementResult(type, status)
    }
    private val bindCallback: (Int, Int) -> Unit = { type, status ->
        handleBindingResult(type, status)
    }

    /**
     * 账号登录
     */
    fun login(activity: Activity) {
        activityRef = WeakReference(activity)
        // The login screen opens either through the failure callback or when one-key does not take
        // over.
        val oneKeyHandled: Boolean =
            OneKeyHelper.oneKeyLogin(
                activity,
                privacyAffirmed,
                true,
                onLoadingFinish = ::noopLogin,
                onOneKeyFailure = { startLoginActivity(activity) },
                privacyCallback = loginCallback
            )
        if (!oneKeyHandled) {
            AccountLoginActivity.start(activity)
        }
    }

    private fun noopLogin() {

    }

    private fun startLoginActivity(activity: Activity) {
        AccountLoginActivity.start(activity)
    }

    /**
     * 进入账号中心
     */
    fun openAccountCenter(context: Context) {
        AccountCenterActivity.start(context)
    }

    fun start(activity: Activity, from: String, api: AdvancedReceiverApi?) {
        activityRef = WeakReference(activity)
        this.from = from
        val appName = AppConfig.meta().appType
        // App types containing "huawei" clear all three one-key flags before routing.
        if (appName.contains("huawei")) {
            privacyAffirmed = false
            autoLoginEnabled = false
            oneKeyEnabled = false
        }
        scheduleLoginCheck()
    }

    private fun scheduleLoginCheck() {
        val hostActivity = activityRef?.get() ?: return
        // On the mainland, when one-key is available but not yet prepared, preparation starts and
        // routing waits 1,000 ms. Otherwise routing runs at once, the delay is 0, and no coroutine
        // is launched.
        val shouldUseHostActivity = RegionUtils.isMainland()

        val oneKeyPrepared = if (shouldUseHostActivity && OneKeyHelper.isAvailable() && !OneKeyHelper.isPrepared()) {
            OneKeyHelper.preparePhoneNumber()
            1_000L
        } else {
            navigateByState(shouldUseHostActivity)
            0L
        }
        if (oneKeyPrepared > 0) {
            scope.launch {
                runCatching {
                    withContext(Dispatchers.IO) { delay(oneKeyPrepared) }
                }
                // The region is read again after the delay, and navigateByState returns if the
                // activity was collected meanwhile.
                navigateByState(RegionUtils.isMainland())
            }
        }
    }

    private fun navigateByState(isMainland: Boolean) {
        val activity = activityRef?.get() ?: return
        if (isMainland) {
            // Mainland routing tries WeChat home, then phone home, then one-key login. Phone home
            // opens when one-key does not take over or reports failure, and nothing opens here
            // when one-key takes over.
            when {
                AccountConfig.isWechatHomeEnabled() -> AccountWechatHomeActivity.start(
                    activity,
                    true
                )

                AccountConfig.isPhoneHomeEnabled() -> AccountPhoneHomeActivity.start(activity, true)
                !OneKeyHelper.oneKeyLogin(
                    activity,
                    privacyAffirmed,
                    false,
                    onLoadingFinish = ::noopCallback,
                    onOneKeyFailure = { startPhoneHome(activity) },
                    privacyCallback = loginCallback
                ) -> AccountPhoneHomeActivity.start(activity, true)

                else -> {}
            }
        } else {
            // Outside the mainland, the register home page opens when registration is enabled;
            // otherwise the login screen opens with empty credentials.
            if (AccountConfig.isRegisterEnabled()) {
                AccountRegisterActivity.startWithHomePage(activity, from, true)
            } else {
                AccountLoginActivity.startWithCredentials(activity, "", "", true)
            }
        }
    }

    private fun noopCallback() {

    }

    private fun startPhoneHome(activity: Activity) {
        AccountPhoneHomeActivity.start(activity, true)
    }

    /**
     * Type 2 records the privacy choice as status 1, and any other status also clears auto-login
     * and one-key. Type 3 with status 0 opens the host screen with the privacy-affirm extra. Other
     * pairs are ignored.
     */
    private fun handleAgreementResult(type: Int, status: Int) {
        when {
            type == 2 -> {
                privacyAffirmed = status == 1
                if (!privacyAffirmed) {
                    autoLoginEnabled = false
                    oneKeyEnabled = false
                }
            }

            type == 3 && status == 0 -> activityRef?.get()
                ?.let { activity -> AccountHostActivity.start(activity, "extra_privacy_affirm") }
        }
    }

    private fun handleBindingResult(type: Int, status: Int) {
        // Only type 3 with status 0 is acted on; unlike the login callback, this one never changes
        // privacyAffirmed.
        if (type == 3 && status == 0) {
            activityRef?.get()?.let { activity ->
                AccountHostActivity.start(
                    activity,
                    "extra_method_privacy_affirm_binding"
                )
            }
        }
    }

    /**
     * Returns the tag from the last start call, or the initial value before start has run.
     */
    fun getFrom(): String {
        return from
    }
}
