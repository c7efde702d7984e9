/*
 * Decides, after a login succeeds, whether the user must first bind an email or a phone before the
 * login is reported as complete. Each entry point reads AccountConfig flags and the LoginSuccess
 * user info. When no binding is needed it calls LoginResultHandler.onLoginSuccess and then the
 * caller's finish callback, in that order. When binding is needed it subscribes to LiveEventBus
 * keys tied to the activity, then opens a binder screen or a one-key bind, and whichever result
 * arrives completes the login through the same report-then-finish pair. An exception while reading
 * the user info ends the flow through the finish callback alone.
 */
package com.dratalor.accountui.util

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.pelnemex.account.AccountSdk
import com.pelnemex.account.api.AccountApi
import com.pelnemex.account.event.AccountEvent.LoginSuccess
import com.pelnemex.account.utils.ErrorHandler
import com.pelnemex.account.utils.LoginResultHandler
import com.pelnemex.account.utils.OneKeyHelper
import com.pelnemex.common.event.LiveEventBus
import com.pelnemex.common.util.ToastUtil
import com.dratalor.accountui.AccountConfig
import com.dratalor.accountui.ui.activity.AccountBinderActivity
import com.dratalor.accountui.ui.activity.AccountHostBindActivity
import com.dratalor.accountui.ui.dialog.ConfirmDialogFragment
import com.dratalor.commondata.bean.BaseUserInfo
import com.zhy.http.okhttp.model.State

/**
 * 处理登录成功后的邮箱绑定逻辑
 * @param activity 当前容器 Activity
 * @param loginSuccessEvent LoginSuccess 事件数据
 * @param finishActivity 绑定流程全部结束、登录流程可以收尾时的回调（如 activity.finish()）
 */
fun handleLoginSuccess(
    activity: AppCompatActivity,
    loginSuccessEvent: LoginSuccess,
    finishActivity: () -> Unit
) {
    val isNeedBindMail: Boolean = AccountConfig.isEmailBindEnabled()
    val isBindingEnabled: Boolean = AccountConfig.isBindingRequired()
    // With both flags false there is no email step at all, so the original event is reported
    // unchanged.
    if (!isNeedBindMail && !isBindingEnabled) {
        LoginResultHandler.onLoginSuccess(loginSuccessEvent)
        finishActivity()
        return
    }

    try {
        val mail = loginSuccessEvent.userInfo.email
        // A null user_id or api_token throws into the catch below, which finishes without
        // reporting success.
        val userId = loginSuccessEvent.userInfo.user_id ?: throw Exception("user id is null!")
        val apiToken = loginSuccessEvent.userInfo.api_token ?: throw Exception("token is null")
        // Binding is offered only to accounts with no email that used an overseas method; e.g. a
        // google login with an empty email continues, while a wechat login, or any account that
        // already has an email, is reported at once.
        if (!mail.isNullOrEmpty() || !isOverseasLoginMethod(loginSuccessEvent.loginMethod)) {
            LoginResultHandler.onLoginSuccess(loginSuccessEvent)
            finishActivity()
            return
        }
        // Both observers are registered before the binder screen starts, so they are in place when
        // it posts a result. A new-binding event carries updated user info, while a confirm event
        // keeps the original info.
        LiveEventBus.get().with("account_new_binding_email", BaseUserInfo::class.java).myObserve(activity) {
            handleNewEmailBinding(loginSuccessEvent, finishActivity, it)
        }
        LiveEventBus.get()
            .with("account_confirm_login")
            .myObserve(activity) { handleConfirmLogin(loginSuccessEvent, finishActivity, it) }
        // The oauth id argument is empty here, and SCENE_BIND matches the scene that
        // AccountLauncher.bindAccount picks for an empty oauth id.
        AccountBinderActivity.start(
            activity,
            "",
            userId,
            apiToken,
            AccountApi.AccountSceneType.SCENE_BIND,
            isBindingEnabled,
            true
        )
    } catch (e: Exception) {
        e.printStackTrace()
        finishActivity()
    }
}

private fun handleNewEmailBinding(
    result: LoginSuccess,
    onFinished: () -> Unit,
    it: BaseUserInfo
) {
    // The bound user info replaces the login info, but the login method is kept from the original
    // event.
    LoginResultHandler.onLoginSuccess(LoginSuccess(it, result.loginMethod))
    onFinished()
}

private fun handleConfirmLogin(
    result: LoginSuccess,
    onFinished: () -> Unit,
    it: Any?
) {
    // The event payload is ignored, and the original LoginSuccess is reported unchanged.
    LoginResultHandler.onLoginSuccess(result)
    onFinished()
}

/**
 * 手机号绑定自动化
 * @param activity FragmentActivity
 * @param loginSuccessEvent LoginSuccess
 * @param isForeignAccount 是否是国外登录账号
 * @param isChina14Plus 是否是国内14+
 * @param finishActivity 流程结束时的回调
 */
fun handlePhoneBinding(
    activity: FragmentActivity?,
    loginSuccessEvent: LoginSuccess,
    isForeignAccount: Boolean = false,
    isChina14Plus: Boolean = false,
    finishActivity: () -> Unit
) {
    // A missing or finishing activity cannot own observers or start screens, so the flow ends
    // without reporting success.
    if (activity == null || activity.isFinishing) {
        finishActivity()
        return
    }
    // The flow continues if either the app config or the SDK asks for phone binding.
    val needPhoneBind = AccountConfig.isPhoneBindEnabled()

    // is need phone binding
    val hasPhoneBinding = AccountSdk.getInstance().isBindingEnabled()

    // is no need phone binding or binding
    if (!needPhoneBind && !hasPhoneBinding) {
        LoginResultHandler.onLoginSuccess(loginSuccessEvent)
        finishActivity()
        return
    }

    try {
        // phone
        val mobile = loginSuccessEvent.userInfo.telephone
        // user id
        val userId = loginSuccessEvent.userInfo.user_id ?: ""
        // api token
        val apiToken = loginSuccessEvent.userInfo.api_token ?: ""
        // oauth id
        val oauthId = loginSuccessEvent.userInfo.oauth_id ?: ""

        // Status 3 needs only an oauth id, and its user id and token may be empty. Any other
        // status needs both user id and token, and it stops here when the app config does not ask
        // for phone binding, even if the SDK does.
        if (loginSuccessEvent.userInfo.status == 3) {
            if (oauthId.isEmpty()) throw Exception("oauthId isNullOrEmpty!")
        } else {
            if (userId.isEmpty() || apiToken.isEmpty()) throw Exception("user id or token isNullOrEmpty!")
            if (!needPhoneBind) {
                LoginResultHandler.onLoginSuccess(loginSuccessEvent)
                finishActivity()
                return
            }
        }

        // An account that already has a phone number is reported without binding.
        if (!mobile.isNullOrEmpty()) {
            LoginResultHandler.onLoginSuccess(loginSuccessEvent)
            finishActivity()
            return
        }

        // Only the listed Chinese third-party methods, or a caller flagged isChina14Plus, go on to
        // binding; e.g. a qq login without a phone continues, while a google login without a phone
        // is reported at once.
        if (!isThirdPartyCnMethod(loginSuccessEvent.loginMethod) && !isChina14Plus) {
            LoginResultHandler.onLoginSuccess(loginSuccessEvent)
            finishActivity()
            return
        }

        LiveEventBus.get().with("account_new_binding_phone", BaseUserInfo::class.java).myObserve(activity) {
            handleNewPhoneBinding(loginSuccessEvent, finishActivity, it)
        }
        LiveEventBus.get().with("account_confirm_login")
            .myObserve(activity) { handleConfirmPhoneLogin(loginSuccessEvent, finishActivity, it) }

        // forceBind holds only when the SDK asks for binding and an oauth id exists; e.g. status 3
        // with an oauth id and SDK binding on gives true.
        val forceBind = hasPhoneBinding && oauthId.isNotEmpty()
        // Foreign accounts go straight to the binder screen, with the scene chosen by whether an
        // oauth id exists.
        if (isForeignAccount) {
            val sceneType = if (oauthId.isNotEmpty()) {
                AccountApi.AccountSceneType.SCENE_FORCE_BIND
            } else {
                AccountApi.AccountSceneType.SCENE_BIND
            }
            AccountBinderActivity.start(
                activity,
                oauthId,
                userId,
                apiToken,
                sceneType,
                forceBind,
                true
            )
        } else {
            // The activity-scoped view model is created lazily. Its observers are attached before
            // bindAccount runs, so bind results and errors from the one-key request reach them.
            val bindViewModel = activity.viewModels<com.pelnemex.account.viewmodel.AccountBindViewModel>()
            getBindViewModel(bindViewModel).bindingLiveData.observe(activity) {
                onBindSuccess(activity, loginSuccessEvent, finishActivity, it)
            }
            getBindViewModel(bindViewModel).bindingState.observe(activity) {
                handleBindState(activity, finishActivity, it)
            }
            // bindAccount tries one-key binding and falls back to the binder screen. Its loading
            // callback is routed to bindPhone, which submits the collected map through the same
            // view model.
            AccountLauncher.bindAccount(
                activity,
                oauthId,
                userId,
                apiToken,
                forceBind,
                true
            ) { loadStatus: String, map ->
                bindPhone(oauthId, userId, apiToken, bindViewModel, loadStatus, map)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        finishActivity()
    }
}

private fun handleNewPhoneBinding(
    result: LoginSuccess,
    onFinished: () -> Unit,
    it: BaseUserInfo
) {
    LoginResultHandler.onLoginSuccess(LoginSuccess(it, result.loginMethod))
    onFinished()
}

private fun handleConfirmPhoneLogin(
    result: LoginSuccess,
    onFinished: () -> Unit,
    it: Any?
) {
    LoginResultHandler.onLoginSuccess(result)
    onFinished()
}

/**
 * Reading the Lazy creates the view model on first use, so every caller here gets the same
 * instance.
 */
private fun getBindViewModel(bindViewModel: Lazy<com.pelnemex.account.viewmodel.AccountBindViewModel>): com.pelnemex.account.viewmodel.AccountBindViewModel {
    return bindViewModel.value
}

private fun onBindSuccess(
    activity: FragmentActivity,
    result: LoginSuccess,
    onFinished: () -> Unit,
    it: BaseUserInfo
) {
    // OneKeyHelper.finishActivity is called before success is reported, and the user info from the
    // bind result replaces the login info.
    ToastUtil.showSafe(activity, com.pelnemex.account.base.AccountStringRes.account_bind_success)
    OneKeyHelper.finishActivity()
    LoginResultHandler.onLoginSuccess(LoginSuccess(it, result.loginMethod))
    onFinished()
}

private fun handleBindState(
    activity: FragmentActivity,
    onFinished: () -> Unit,
    it: State
) {
    // Loading needs no action; only an Error changes the flow.
    when (it) {
        is State.Loading -> {
            // do nothing ...
        }

        is State.Error -> {
            // Error status 11020 opens either the host bind screen with the stored bind ids or a
            // confirm dialog. Any other error goes to ErrorHandler and finishes at once.
            if (it.status == 11020) {
                if (AccountConfig.isHostBindRequired()) {
                    // onFinished is not called on this branch.
                    OneKeyHelper.setLoadingVisible(false)
                    AccountHostBindActivity.start(
                        activity,
                        AccountConfig.getBindOauthId(),
                        AccountConfig.getBindUserId()
                    )
                } else {
                    OneKeyHelper.finishActivity()
                    ConfirmDialogFragment.newInstance()
                        .setMessage(activity.getString(com.pelnemex.account.base.AccountStringRes.account_center_alreadyPhoneBoundAnotherUser))
                        .setOnConfirm {
                            // The flow finishes only when the dialog is confirmed, and login
                            // success is not reported on this path.
                            onBindFail(activity, onFinished)
                        }
                        .show(activity.supportFragmentManager, "")
                }
            } else {
                OneKeyHelper.finishActivity()
                ErrorHandler.handleStateError(activity, it, ErrorHandler.OperationType.BINDER)
                onFinished()
            }
        }
    }
}

private fun onBindFail(activity: FragmentActivity, onFinished: () -> Unit) {
    ToastUtil.showSafe(activity, com.pelnemex.account.base.AccountStringRes.account_bind_fail)
    onFinished()
}

private fun bindPhone(
    oauthId: String,
    userId: String,
    apiToken: String,
    bindViewModel: Lazy<com.pelnemex.account.viewmodel.AccountBindViewModel>,
    loadStatus: String,
    map: Map<String, String>
) {
    // With an oauth id, the account is identified by that id; otherwise by user id and token.
    // loadStatus is not read.
    if (oauthId.isNotEmpty()) {
        getBindViewModel(bindViewModel).bindPhoneOneKeyNew(oauthId, map, true)
    } else {
        getBindViewModel(bindViewModel).bindPhoneOneKey(userId, apiToken, map, true)
    }
}

/**
 * 判断用户是否属于使用第三方注册登录的中国用户
 */
fun isThirdPartyCnMethod(loginMethod: String): Boolean {
    // Matching is exact and case-sensitive, so "QQ" or "WeChat" returns false.
    return loginMethod == "qq" ||
            loginMethod == "dingding" ||
            loginMethod == "wechat"
}

/**
 * 判断用户是否属于使用第三方注册登录的海外用户
 */
fun isOverseasLoginMethod(loginMethod: String): Boolean {
    // Matching is exact and case-sensitive; every other method name returns false.
    return loginMethod == "facebook" ||
            loginMethod == "google" ||
            loginMethod == "twitter"
}
