/*
 * Shows and edits the signed-in user's account links: the primary phone (mainland region) or email
 * (elsewhere), the password, and third-party logins such as WeChat, QQ, DingTalk, Google and
 * Facebook. The screen fills first from the cached user in LoginDataStore and then from the
 * bindings the safety view model fetches. Each third-party row stores its current OauthInfo in its
 * view tag, and its click handler reads that tag to choose between binding and unbinding. Bind,
 * unbind and one-key phone bind requests go through the two view models, and their LiveData
 * observers update the rows, show dialogs or reload the bindings. Rebinding and password changes
 * first pass through a safety-verification activity whose result picks the next screen.
 */
package com.dratalor.accountui.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.graphics.Insets
import androidx.core.view.isVisible
import com.pelnemex.account.api.AccountApi
import com.pelnemex.account.base.AccountStringRes
import com.pelnemex.account.utils.ErrorHandler
import com.pelnemex.account.utils.OneKeyHelper
import com.pelnemex.account.utils.RegionUtils
import com.pelnemex.account.viewmodel.AccountBindViewModel
import com.pelnemex.account.viewmodel.AccountSafetyViewModel
import com.pelnemex.account.AccountSdk
import com.pelnemex.auth.manager.DingTalkLoginManager
import com.pelnemex.auth.manager.FacebookLoginManager
import com.pelnemex.auth.manager.GoogleLoginManager
import com.pelnemex.auth.manager.QQLoginManager
import com.pelnemex.auth.manager.WechatLoginManager
import com.pelnemex.auth.manager.AuthActivityResultHandler
import com.pelnemex.auth.util.AuthUtils
import com.pelnemex.common.safeStartActivity
import com.pelnemex.common.util.ToastUtil
import com.dratalor.account.main.AccountDrawableRes
import com.dratalor.account.main.databinding.WxaccountActivityAccountCenterBinding
import com.dratalor.accountui.AccountConfig
import com.dratalor.accountui.ui.dialog.BindDialogFragment
import com.dratalor.accountui.ui.dialog.ConfirmDialogFragment
import com.dratalor.accountui.ui.helper.StatusBarHelper
import com.dratalor.accountui.util.AccountLauncher
import com.dratalor.accountui.util.ClickGuard
import com.dratalor.accountui.util.maskEmail
import com.dratalor.accountui.util.maskPhone
import com.dratalor.commondata.LoginDataStore
import com.dratalor.commondata.bean.BaseUserInfo
import com.dratalor.commondata.bean.BindingInfo
import com.dratalor.commondata.bean.OauthInfo
import com.zhy.http.okhttp.model.State

/**
 * Single account-center screen; the region flag decides which primary account (phone or email)
 * every method shows and checks.
 */
class AccountCenterActivity :
    BaseAccountActivity<WxaccountActivityAccountCenterBinding>() {

    /**
     * Handles only the mainland one-key phone bind started from startBind; its results are handled
     * in initViewModel.
     */
    private val oneKeyBindViewModel by viewModels<AccountBindViewModel>()

    /**
     * Fetches the binding list and performs third-party bind and unbind; each result comes back
     * through its LiveData and State streams.
     */
    private val accountSafetyViewModel by viewModels<AccountSafetyViewModel>()

    /**
     * Read once when the activity is constructed, so a region change while the screen is open is
     * not picked up until the activity is recreated.
     */
    private val isMainland = RegionUtils.isMainland()

    /**
     * Provider and params of the most recent third-party bind request, kept so the error and
     * "needs confirmation" observers can refer back to that attempt; both are empty until the
     * first request.
     */
    private var lastThirdBindProvider: String = ""
    private var lastThirdBindParams: MutableMap<String, String> = mutableMapOf()

    companion object {
        // safeStartActivity wraps the launch; the screen needs no extras because it reads the user
        // from LoginDataStore.
        fun start(context: Context) {
            context.safeStartActivity(Intent(context, AccountCenterActivity::class.java))
        }
    }

    /**
     * Fills the screen in three steps: from the cached user immediately, then again on every later
     * store change, and finally from a network request for the binding list.
     */
    override fun initData() {
        getUserInfo()?.let { refreshUserData(it) }
        LoginDataStore.observe(this) { user ->
            (user as? BaseUserInfo)?.let { refreshUserData(it) }
        }
        // The answer arrives in getBindingLiveData and goes to refreshBindingData, which also
        // updates every OAuth row.
        loadOauthBindings()
    }

    /**
     * Builds one of two layouts: mainland shows the phone block and Chinese providers, and other
     * regions show the email block and overseas providers; AccountConfig flags hide providers that
     * are not enabled.
     */
    override fun initView() {
        StatusBarHelper.setup(this, true)
        viewBinding.ivClose.setOnClickListener { finishWithAnimation() }
        if (isMainland) {
            viewBinding.ivAccountIcon.setImageResource(AccountDrawableRes.account_icon_phone)
            viewBinding.tvAccount.setText(AccountStringRes.account_center_phone)
            viewBinding.llMainland.isVisible = true
            viewBinding.llOverseas.isVisible = false
            viewBinding.rlWechat.isVisible = AccountConfig.isWechatEnabled
            viewBinding.rlQq.isVisible = AccountConfig.isQqEnabled
            viewBinding.rlDingtalk.isVisible = AccountConfig.isDingtalkEnabled
            // The QQ divider needs both WeChat and QQ shown, so an enabled QQ row with WeChat
            // disabled gets no divider above it.
            viewBinding.vDividerQq.isVisible = AccountConfig.isWechatEnabled && AccountConfig.isQqEnabled
            viewBinding.vDividerDingtalk.isVisible = AccountConfig.isDingtalkEnabled
        } else {
            viewBinding.ivAccountIcon.setImageResource(AccountDrawableRes.account_icon_email)
            viewBinding.tvAccount.setText(AccountStringRes.account_center_email)
            viewBinding.llMainland.isVisible = false
            viewBinding.llOverseas.isVisible = true
            viewBinding.rlFacebook.isVisible = AccountConfig.isFacebookEnabled
            // The Twitter row and its divider are always hidden here, even though refreshOauthData
            // still keeps its text and tag up to date; the Google row's visibility is not set in
            // this method.
            viewBinding.rlTwitter.isVisible = false
            viewBinding.vDividerFacebook.isVisible = AccountConfig.isFacebookEnabled
            viewBinding.vDividerTwitter.isVisible = false
        }
        // Each row click is dropped when ClickGuard reports it blocked, before any handler runs.
        viewBinding.rlAccount.setOnClickListener {
            if (ClickGuard.isBlocked(it.context, true)) return@setOnClickListener
            onAccountClick()
        }
        viewBinding.rlPassword.setOnClickListener {
            if (ClickGuard.isBlocked(it.context, true)) return@setOnClickListener
            onPasswordClick()
        }
        viewBinding.rlWechat.setOnClickListener {
            if (ClickGuard.isBlocked(it.context, true)) return@setOnClickListener
            // The row tag is null until refreshOauthData stores a binding; a null tag leads to the
            // bind flow and an OauthInfo leads to the unbind prompt.
            onWechatClick(viewBinding.rlWechat.tag as OauthInfo?)
        }
        viewBinding.rlQq.setOnClickListener {
            if (ClickGuard.isBlocked(it.context, true)) return@setOnClickListener
            onQqClick(viewBinding.rlQq.tag as OauthInfo?)
        }
        viewBinding.rlDingtalk.setOnClickListener {
            if (ClickGuard.isBlocked(it.context, true)) return@setOnClickListener
            onDingtalkClick(viewBinding.rlDingtalk.tag as OauthInfo?)
        }
        viewBinding.rlGoogle.setOnClickListener {
            if (ClickGuard.isBlocked(it.context, true)) return@setOnClickListener
            onGoogleClick(viewBinding.rlGoogle.tag as OauthInfo?)
        }
        viewBinding.rlFacebook.setOnClickListener {
            if (ClickGuard.isBlocked(it.context, true)) return@setOnClickListener
            onFacebookClick(viewBinding.rlFacebook.tag as OauthInfo?)
        }
        // Back presses go through finishWithAnimation, so back and the close icon end the screen
        // the same way.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = finishWithAnimation()
        })
    }

    /**
     * Wires every view-model stream; the State streams drive the loading dialog and error dialogs,
     * and the LiveData streams carry successful results.
     */
    override fun initViewModel() {
        // A successful one-key bind closes the one-key screen, confirms with a toast and reloads
        // the bindings, so the phone row is refreshed from the server list.
        oneKeyBindViewModel.bindingLiveData.observe(this) {
            OneKeyHelper.finishActivity()
            ToastUtil.showSafe(this, AccountStringRes.account_bind_success)
            loadOauthBindings()
        }
        // Loading shows a blocking progress dialog; any other non-error state just hides it.
        oneKeyBindViewModel.bindingState.observe(this) {
            when (it) {
                is State.Loading -> showLoadingDialog("", false)
                is State.Error -> {
                    hideLoadingDialog()
                    // Status 11020 gets its own handling: with host binding enabled on mainland
                    // the user is sent to AccountHostBindActivity with the configured host id and
                    // token; otherwise a dialog says the phone or email belongs to another user.
                    if (it.status == 11020) {
                        val config = AccountConfig
                        if (isMainland && config.isHostBindEnabled) {
                            // The one-key screen's loading indicator is hidden but the screen is
                            // not finished on this branch, unlike the other error branches.
                            OneKeyHelper.setLoadingVisible(false)
                            AccountHostBindActivity.start(
                                this,
                                config.hostId,
                                config.hostToken
                            )
                        } else {
                            OneKeyHelper.finishActivity()
                            val message = if (isMainland)
                                getString(AccountStringRes.account_center_alreadyPhoneBoundAnotherUser)
                            else
                                getString(AccountStringRes.account_center_alreadyEmailBoundAnotherUser)
                            ConfirmDialogFragment.newInstance()
                                .setMessage(message).setOnConfirm {
                                    ToastUtil.showSafe(this@AccountCenterActivity, AccountStringRes.account_bind_fail)
                                }.show(supportFragmentManager, "")
                        }
                    } else {
                        // Every other error closes the one-key screen and is passed to the shared
                        // error handler, tagged as a binder operation.
                        OneKeyHelper.finishActivity()
                        ErrorHandler.handleStateError(
                            this,
                            it,
                            ErrorHandler.OperationType.BINDER
                        )
                    }
                }
                else -> hideLoadingDialog()
            }
        }
        // The full binding list replaces the primary-account and all six provider rows in one
        // pass.
        accountSafetyViewModel.getBindingLiveData.observe(this) { refreshBindingData(it) }
        // state 1 means the bind succeeded and only the returned provider's row is updated; state
        // 2 asks the user to confirm and then resends the previous request; any other state value
        // is ignored.
        accountSafetyViewModel.authBindingLiveData.observe(this) {
            when (it.state) {
                1 -> {
                    ToastUtil.showSafe(this, AccountStringRes.account_bind_success)
                    refreshOauthData(it.provider, it)
                }
                2 -> {
                    val user = getUserInfo()
                    // The stored params map is changed in place to carry is_confirm=1 before being
                    // handed to the dialog, so confirming resends the same provider data with that
                    // extra flag. Example: params {code=abc} become {code=abc, is_confirm=1}.
                    confirmThirdBind(
                        user?.nickname ?: "",
                        lastThirdBindProvider,
                        lastThirdBindParams.also { it["is_confirm"] = "1" })
                }
            }
        }
        // Errors from third-party bind requests; the failure dialog is built from
        // lastThirdBindProvider, not from anything in the error.
        accountSafetyViewModel.authBindingState.observe(this) {
            when (it) {
                is State.Loading -> showLoadingDialog("", false)
                is State.Error -> {
                    hideLoadingDialog()
                    when (it.status) {
                        // Statuses 11060 and 11020 show a provider-specific failure dialog: the
                        // host-binding variant only on mainland with host binding enabled, the
                        // plain variant in every other case.
                        11060, 11020 -> if (!isMainland) {
                            onThirdBindFail(lastThirdBindProvider)
                        } else if (AccountConfig.isHostBindEnabled) {
                            onCnThirdBindFail(lastThirdBindProvider, AccountConfig.hostId)
                        } else {
                            onThirdBindFail(lastThirdBindProvider)
                        }
                        else -> ErrorHandler.handleStateError(this, it, ErrorHandler.OperationType.BINDER)
                    }
                }
                else -> hideLoadingDialog()
            }
        }
        // After a successful unbind the list is reloaded from the server instead of clearing the
        // row locally.
        accountSafetyViewModel.deleteBindingLiveData.observe(this) {
            ToastUtil.showSafe(this, AccountStringRes.account_center_removeBindingSuccess)
            loadOauthBindings()
        }
        accountSafetyViewModel.deleteBindingState.observe(this) {
            when (it) {
                is State.Loading -> showLoadingDialog("", false)
                is State.Error -> {
                    hideLoadingDialog()
                    when (it.status) {
                        // Status 11051 gets a fixed "cannot remove binding" dialog; all other
                        // errors go to the shared handler without an operation type.
                        11051 -> onThirdUnbindFail()
                        else -> ErrorHandler.handleStateError(this, it)
                    }
                }
                else -> hideLoadingDialog()
            }
        }
    }

    /**
     * Third-party login SDKs that deliver results through the legacy activity-result callback get
     * the result first, before the framework's own dispatch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AuthActivityResultHandler.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Does nothing when there is no cached user or when the user id or token is null, so the rows
     * keep their current state.
     */
    private fun loadOauthBindings() {
        getUserInfo()?.let { user ->
            val userId = user.user_id ?: return@let
            val token = user.api_token ?: return@let
            accountSafetyViewModel.getOauthBindings(
                userId,
                token
            )
        }
    }

    /**
     * Only the region's primary field is used, and the chosen refresh method also updates the
     * password row.
     */
    private fun refreshUserData(user: BaseUserInfo) {
        if (isMainland) {
            refreshPhoneData(user.telephone)
        } else {
            refreshEmailData(user.email)
        }
    }

    /**
     * With no primary account bound, tapping starts binding; otherwise a dialog shows the masked
     * value and, on confirm, starts rebinding, which first requires safety verification.
     */
    private fun onAccountClick() {
        getUserInfo()?.let { user ->
            if (isMainland) {
                if (user.telephone.isNullOrEmpty()) {
                    startBind()
                } else {
                    ConfirmDialogFragment.newInstance()
                        .setTitle(getString(AccountStringRes.account_center_editBindPhoneTitle))
                        .setSubtitle(getString(AccountStringRes.account_center_alertPhoneBind))
                        .setMessage(user.telephone.maskPhone())
                        .setConfirmText(getString(AccountStringRes.account_center_edit))
                        .setOnConfirm { startRebind(user.telephone!!) }
                        .show(supportFragmentManager, "")
                }
            } else {
                if (user.email.isNullOrEmpty()) {
                    startBind()
                } else {
                    ConfirmDialogFragment.newInstance()
                        .setTitle(getString(AccountStringRes.account_center_editBindEmailTitle))
                        .setSubtitle(getString(AccountStringRes.account_center_alertEmailBind))
                        .setMessage(user.email.maskEmail())
                        .setConfirmText(getString(AccountStringRes.account_center_edit))
                        .setOnConfirm { startRebind(user.email!!) }
                        .show(supportFragmentManager, "")
                }
            }
        }
    }

    /**
     * Password changes always go through safety verification first; the launcher result with
     * SCENE_RESET_PWD then opens AccountResetPwdActivity.
     */
    private fun changePassword(account: String) {
        getUserInfo()?.let { user ->
            val userId = user.user_id ?: return@let
            val token = user.api_token ?: return@let
            safetyVerifyLauncher.launch(
                AccountSafetyVerifyActivity.createIntent(
                    this,
                    userId,
                    account,
                    token,
                    AccountApi.AccountSceneType.SCENE_RESET_PWD
                )
            )
        }
    }

    /**
     * Builds the "already bound to another account" prompt for a provider, and on confirm sends
     * the bind again with the given params. An unknown provider produces an empty message while
     * confirming still resends.
     */
    private fun confirmThirdBind(
        name: String,
        provider: String,
        params: MutableMap<String, String>
    ) {
        // Only these six provider strings have labels; they must match the provider values used by
        // the login managers and the server.
        val message = when (provider) {
            "wechat" -> getBindAnotherHint(
                AccountStringRes.account_center_thirdAccount_wechat,
                name
            )
            "facebook" -> getBindAnotherHint(
                AccountStringRes.account_center_thirdAccount_facebook,
                name
            )
            "google" -> getBindAnotherHint(
                AccountStringRes.account_center_thirdAccount_google,
                name
            )
            "twitter" -> getBindAnotherHint(
                AccountStringRes.account_center_thirdAccount_twitter,
                name
            )
            "qq" -> getBindAnotherHint(
                AccountStringRes.account_center_thirdAccount_qq,
                name
            )
            "dingtalk" -> getBindAnotherHint(
                AccountStringRes.account_center_thirdAccount_dingtalk,
                name
            )
            else -> ""
        }
        ConfirmDialogFragment.newInstance()
            .setMessage(message).setOnConfirm {
                requestThirdBind(provider, params)
            }.show(supportFragmentManager, "")
    }

    /**
     * Mainland failure dialog for an already-used third-party account; the cancel button shows
     * only when hosts is non-empty, and pressing it opens binding help for those hosts.
     */
    private fun onCnThirdBindFail(
        provider: String,
        hosts: String
    ) {
        // Providers outside WeChat, QQ and DingTalk fall back to the generic "already registered"
        // string.
        val message = when (provider) {
            "wechat" -> getString(AccountStringRes.account_binding_aReadyWechat)
            "qq" -> getString(AccountStringRes.account_binding_aReadyQQ)
            "dingtalk" -> getString(AccountStringRes.account_binding_aReadyDingTalk)
            else -> getString(AccountStringRes.account_error_has_registered)
        }
        // Confirm only reports the failure with a toast; nothing is retried.
        BindDialogFragment.newInstance()
            .setShowCancel(hosts.isNotEmpty())
            .setMessage(message)
            .setOnConfirm { ToastUtil.showSafe(this@AccountCenterActivity, AccountStringRes.account_bind_fail) }
            .setOnCancel {
                AuthUtils.openBindingHelp(
                    this,
                    getString(AccountStringRes.account_binding_howBind),
                    hosts,
                    AccountSdk.getInstance().getHelpOption()
                )
            }
            .show(supportFragmentManager, "")
    }

    /**
     * Failure dialog for non-mainland regions or when host binding is off; an unknown provider
     * gives an empty message.
     */
    private fun onThirdBindFail(provider: String) {
        val message = when (provider) {
            "wechat" -> getHasBoundHint(AccountStringRes.account_center_thirdAccount_wechat)
            "qq" -> getHasBoundHint(AccountStringRes.account_center_thirdAccount_qq)
            "dingtalk" -> getHasBoundHint(AccountStringRes.account_center_thirdAccount_dingtalk)
            "facebook" -> getHasBoundHint(AccountStringRes.account_center_thirdAccount_facebook)
            "twitter" -> getHasBoundHint(AccountStringRes.account_center_thirdAccount_twitter)
            "google" -> getHasBoundHint(AccountStringRes.account_center_thirdAccount_google)
            else -> ""
        }
        ConfirmDialogFragment.newInstance()
            .setMessage(message).setOnConfirm {
                ToastUtil.showSafe(this@AccountCenterActivity, AccountStringRes.account_bind_fail)
            }.show(supportFragmentManager, "")
    }

    /**
     * Confirm has an empty handler, so the dialog only informs the user and the row keeps its
     * previous state.
     */
    private fun onThirdUnbindFail() {
        ConfirmDialogFragment.newInstance()
            .setMessage(getString(AccountStringRes.account_center_removeBindFail))
            .setOnConfirm { }
            .show(supportFragmentManager, "")
    }

    /**
     * The non-null assertions rely on checkBoundPrimaryAccount having already found the same
     * region field non-empty.
     */
    private fun onPasswordClick() = checkBoundPrimaryAccount {
        if (isMainland) {
            changePassword(it.telephone!!)
        } else {
            changePassword(it.email!!)
        }
    }

    /**
     * Unbound (null tag): after the primary-account check, the WeChat login runs and its provider
     * and params go straight into requestThirdBind. Bound: a confirm dialog unbinds by the stored
     * oauthId.
     */
    private fun onWechatClick(info: OauthInfo?) = if (info == null) {
        checkBoundPrimaryAccount {
            WechatLoginManager.startLogin(this) { provider, params ->
                requestThirdBind(provider, params)
            }
        }
    } else {
        ConfirmDialogFragment.newInstance()
            .setMessage(getUnbindHint(AccountStringRes.account_center_thirdAccount_wechat))
            .setConfirmText(getString(AccountStringRes.account_center_removeBinding))
            .setOnConfirm {
                requestThirdUnbind(info.oauthId)
            }.show(supportFragmentManager, "")
    }

    /**
     * Same bind/unbind flow as WeChat, using QQ login and labels.
     */
    private fun onQqClick(info: OauthInfo?) = if (info == null) {
        checkBoundPrimaryAccount {
            QQLoginManager.startLogin(this) { provider, params ->
                requestThirdBind(provider, params)
            }
        }
    } else {
        ConfirmDialogFragment.newInstance()
            .setMessage(getUnbindHint(AccountStringRes.account_center_thirdAccount_qq))
            .setConfirmText(getString(AccountStringRes.account_center_removeBinding))
            .setOnConfirm {
                requestThirdUnbind(info.oauthId)
            }.show(supportFragmentManager, "")
    }

    /**
     * Same bind/unbind flow as WeChat, using DingTalk login and labels.
     */
    private fun onDingtalkClick(info: OauthInfo?) = if (info == null) {
        checkBoundPrimaryAccount {
            DingTalkLoginManager.startLogin(this) { provider, params ->
                requestThirdBind(provider, params)
            }
        }
    } else {
        ConfirmDialogFragment.newInstance()
            .setMessage(getUnbindHint(AccountStringRes.account_center_thirdAccount_dingtalk))
            .setConfirmText(getString(AccountStringRes.account_center_removeBinding))
            .setOnConfirm {
                requestThirdUnbind(info.oauthId)
            }.show(supportFragmentManager, "")
    }

    /**
     * Same bind/unbind flow as WeChat, using Google login and labels.
     */
    private fun onGoogleClick(info: OauthInfo?) = if (info == null) {
        checkBoundPrimaryAccount {
            GoogleLoginManager.startLogin(this) { provider, params ->
                requestThirdBind(provider, params)
            }
        }
    } else {
        ConfirmDialogFragment.newInstance()
            .setMessage(getUnbindHint(AccountStringRes.account_center_thirdAccount_google))
            .setConfirmText(getString(AccountStringRes.account_center_removeBinding))
            .setOnConfirm {
                requestThirdUnbind(info.oauthId)
            }.show(supportFragmentManager, "")
    }

    /**
     * Same bind/unbind flow as WeChat, using Facebook login and labels.
     */
    private fun onFacebookClick(info: OauthInfo?) = if (info == null) {
        checkBoundPrimaryAccount {
            FacebookLoginManager.startLogin(this) { provider, params ->
                requestThirdBind(provider, params)
            }
        }
    } else {
        ConfirmDialogFragment.newInstance()
            .setMessage(getUnbindHint(AccountStringRes.account_center_thirdAccount_facebook))
            .setConfirmText(getString(AccountStringRes.account_center_removeBinding))
            .setOnConfirm {
                requestThirdUnbind(info.oauthId)
            }.show(supportFragmentManager, "")
    }

    /**
     * Third-party binding and password changes require a primary account: onReady runs only when
     * the region's field is non-empty; otherwise a dialog offers to start binding. With no cached
     * user nothing happens at all.
     */
    private fun checkBoundPrimaryAccount(onReady: (BaseUserInfo) -> Unit) {
        getUserInfo()?.let { user ->
            if (isMainland) {
                if (user.telephone.isNullOrEmpty()) {
                    ConfirmDialogFragment.newInstance()
                        .setMessage(getString(AccountStringRes.account_center_toBindPhone))
                        .setOnConfirm { startBind() }
                        .show(supportFragmentManager, "")
                } else {
                    onReady(user)
                }
            } else {
                if (user.email.isNullOrEmpty()) {
                    ConfirmDialogFragment.newInstance()
                        .setMessage(getString(AccountStringRes.account_center_toBindEmail))
                        .setOnConfirm { startBind() }
                        .show(supportFragmentManager, "")
                } else {
                    onReady(user)
                }
            }
        }
    }

    /**
     * Runs each time the server binding list arrives; rows are updated for all six providers, so a
     * provider missing from oauths is reset to unbound.
     */
    private fun refreshBindingData(binding: BindingInfo) {
        if (isMainland) {
            refreshPhoneData(binding.telephone)
        } else {
            refreshEmailData(binding.email)
        }
        refreshOauthData("wechat", getOauthInfo(binding.oauths, "wechat"))
        refreshOauthData("qq", getOauthInfo(binding.oauths, "qq"))
        refreshOauthData("dingtalk", getOauthInfo(binding.oauths, "dingtalk"))
        refreshOauthData("google", getOauthInfo(binding.oauths, "google"))
        refreshOauthData("facebook", getOauthInfo(binding.oauths, "facebook"))
        refreshOauthData("twitter", getOauthInfo(binding.oauths, "twitter"))
    }

    /**
     * Returns the first entry whose provider matches exactly; a null list or no match gives null,
     * which refreshOauthData treats as not bound.
     */
    private fun getOauthInfo(oauths: List<OauthInfo>?, provider: String): OauthInfo? {
        oauths?.forEach {
            if (it.provider == provider) return it
        }
        return null
    }

    /**
     * Ignored outside mainland, so a phone number never overwrites the email display there.
     */
    private fun refreshPhoneData(phone: String?) {
        if (isMainland) {
            if (phone.isNullOrEmpty()) {
                viewBinding.tvAccountHint.isVisible = false
                viewBinding.tvAccountBindingState.setText(AccountStringRes.account_center_notBind)
            } else {
                viewBinding.tvAccountHint.isVisible = true
                // Only the masked form is shown.
                viewBinding.tvAccountHint.text = phone.maskPhone()
                viewBinding.tvAccountBindingState.setText(AccountStringRes.account_center_changePhone)
            }
            refreshPasswordData(phone)
        }
    }

    /**
     * Mirror of refreshPhoneData for email, ignored on mainland.
     */
    private fun refreshEmailData(email: String?) {
        if (!isMainland) {
            if (email.isNullOrEmpty()) {
                viewBinding.tvAccountHint.isVisible = false
                viewBinding.tvAccountBindingState.setText(AccountStringRes.account_center_notBind)
            } else {
                viewBinding.tvAccountHint.isVisible = true
                viewBinding.tvAccountHint.text = email.maskEmail()
                viewBinding.tvAccountBindingState.setText(AccountStringRes.account_center_changeEmail)
            }
            refreshPasswordData(email)
        }
    }

    /**
     * With no primary account the hint shows a subtitle explaining what is needed; with one, the
     * hint shows a fixed mask only when the cached user has a password.
     */
    private fun refreshPasswordData(account: String?) {
        if (account.isNullOrEmpty()) {
            viewBinding.tvPasswordHint.isVisible = true
            if (isMainland) {
                viewBinding.tvPasswordHint.setText(AccountStringRes.account_center_editPhonePasswordSubtitle)
            } else {
                viewBinding.tvPasswordHint.setText(AccountStringRes.account_center_editEmailPasswordSubtitle)
            }
        } else {
            // Password status is read from the cached user rather than from the binding list that
            // may have triggered this refresh.
            val info = getUserInfo()
            val hasPassword = info?.hasPassword() ?: false
            viewBinding.tvPasswordHint.isVisible = hasPassword
            viewBinding.tvPasswordHint.text = "******"
        }
    }

    /**
     * Each known provider id updates its hint, status text and row tag; an unknown or null id
     * changes nothing.
     */
    private fun refreshOauthData(listId: String?, info: OauthInfo?) {
        when (listId) {
            "wechat" -> {
                if (info == null) {
                    viewBinding.tvWechatHint.isVisible = false
                    viewBinding.tvWechatBindingState.setText(AccountStringRes.account_center_notBind)
                    // Clearing the tag is what makes the next click start a bind instead of an
                    // unbind.
                    viewBinding.rlWechat.tag = null
                } else {
                    // The nickname hint is hidden when the nickname is null or empty, even though
                    // the text is still assigned.
                    viewBinding.tvWechatHint.isVisible = info.nickname.isNullOrEmpty().not()
                    viewBinding.tvWechatHint.text = info.nickname
                    viewBinding.tvWechatBindingState.setText(AccountStringRes.account_center_unBinding)
                    viewBinding.rlWechat.tag = info
                }
            }
            "qq" -> {
                if (info == null) {
                    viewBinding.tvQqHint.isVisible = false
                    viewBinding.tvQqBindingState.setText(AccountStringRes.account_center_notBind)
                    viewBinding.rlQq.tag = null
                } else {
                    viewBinding.tvQqHint.isVisible = info.nickname.isNullOrEmpty().not()
                    viewBinding.tvQqHint.text = info.nickname
                    viewBinding.tvQqBindingState.setText(AccountStringRes.account_center_unBinding)
                    viewBinding.rlQq.tag = info
                }
            }
            "dingtalk" -> {
                if (info == null) {
                    viewBinding.tvDingtalkHint.isVisible = false
                    viewBinding.tvDingtalkBindingState.setText(AccountStringRes.account_center_notBind)
                    viewBinding.rlDingtalk.tag = null
                } else {
                    viewBinding.tvDingtalkHint.isVisible = info.nickname.isNullOrEmpty().not()
                    viewBinding.tvDingtalkHint.text = info.nickname
                    viewBinding.tvDingtalkBindingState.setText(AccountStringRes.account_center_unBinding)
                    viewBinding.rlDingtalk.tag = info
                }
            }
            "facebook" -> {
                if (info == null) {
                    viewBinding.tvFacebookHint.isVisible = false
                    viewBinding.tvFacebookBindingState.setText(AccountStringRes.account_center_notBind)
                    viewBinding.rlFacebook.tag = null
                } else {
                    viewBinding.tvFacebookHint.isVisible = info.nickname.isNullOrEmpty().not()
                    viewBinding.tvFacebookHint.text = info.nickname
                    viewBinding.tvFacebookBindingState.setText(AccountStringRes.account_center_unBinding)
                    viewBinding.rlFacebook.tag = info
                }
            }
            "twitter" -> {
                if (info == null) {
                    viewBinding.tvTwitterHint.isVisible = false
                    viewBinding.tvTwitterBindingState.setText(AccountStringRes.account_center_notBind)
                    viewBinding.rlTwitter.tag = null
                } else {
                    viewBinding.tvTwitterHint.isVisible = info.nickname.isNullOrEmpty().not()
                    viewBinding.tvTwitterHint.text = info.nickname
                    viewBinding.tvTwitterBindingState.setText(AccountStringRes.account_center_unBinding)
                    viewBinding.rlTwitter.tag = info
                }
            }
            "google" -> {
                if (info == null) {
                    viewBinding.tvGoogleHint.isVisible = false
                    viewBinding.tvGoogleBindingState.setText(AccountStringRes.account_center_notBind)
                    viewBinding.rlGoogle.tag = null
                } else {
                    viewBinding.tvGoogleHint.isVisible = info.nickname.isNullOrEmpty().not()
                    viewBinding.tvGoogleHint.text = info.nickname
                    viewBinding.tvGoogleBindingState.setText(AccountStringRes.account_center_unBinding)
                    viewBinding.rlGoogle.tag = info
                }
            }
        }
    }

    /**
     * Mainland binds the phone through AccountLauncher, whose callback passes the collected params
     * to the one-key bind request; other regions open AccountBinderActivity in bind scene. Missing
     * user, id or token means nothing starts.
     */
    private fun startBind() {
        getUserInfo()?.let { user ->
            val userId = user.user_id ?: return@let
            val token = user.api_token ?: return@let
            if (isMainland) {
                // The bind result is not returned here; it comes back through
                // oneKeyBindViewModel's observers.
                AccountLauncher.bindAccount(
                    this@AccountCenterActivity,
                    "", userId, token, false, false
                ) { _, params ->
                    oneKeyBindViewModel.bindPhoneOneKey(
                        userId,
                        token,
                        params,
                        false
                    )
                }
            } else {
                // No result is handled for this launch; the updated email reaches this screen
                // through the LoginDataStore observer.
                AccountBinderActivity.start(
                    this@AccountCenterActivity,
                    "",
                    userId,
                    token,
                    AccountApi.AccountSceneType.SCENE_BIND,
                    false,
                    false
                )
            }
        }
    }

    /**
     * Rebinding always passes safety verification first; the launcher then opens
     * AccountBinderActivity in rebind scene.
     */
    private fun startRebind(account: String) {
        getUserInfo()?.let { user ->
            val userId = user.user_id ?: return@let
            val token = user.api_token ?: return@let
            safetyVerifyLauncher.launch(
                AccountSafetyVerifyActivity.createIntent(
                    this,
                    userId,
                    account,
                    token,
                    AccountApi.AccountSceneType.SCENE_REBIND
                )
            )
        }
    }

    /**
     * Sends the bind and records provider and a mutable copy of params, so a later confirmation
     * can add is_confirm without changing the caller's map. Nothing is sent or recorded when the
     * user, id or token is missing.
     */
    private fun requestThirdBind(provider: String, params: Map<String, String>) {
        getUserInfo()?.let { user ->
            val userId = user.user_id ?: return@let
            val token = user.api_token ?: return@let
            accountSafetyViewModel.thirdBind(
                userId,
                token,
                provider,
                params
            )
            lastThirdBindProvider = provider
            lastThirdBindParams = params.toMutableMap()
        }
    }

    /**
     * The oauthId comes from the OauthInfo stored in the row tag.
     */
    private fun requestThirdUnbind(oauthId: Int) {
        getUserInfo()?.let { user ->
            val userId = user.user_id ?: return@let
            val token = user.api_token ?: return@let
            accountSafetyViewModel.thirdUnbind(
                userId,
                token,
                oauthId
            )
        }
    }

    /**
     * Currently just finish(); both back and the close icon route here, so a transition can be
     * added in one place.
     */
    private fun finishWithAnimation() {
        finish()
    }

    /**
     * Fills the "bound to another account" template: "##" becomes the provider label and the named
     * placeholder becomes name, or empty when name is null. String.replace swaps every occurrence.
     */
    private fun getBindAnotherHint(hintId: Int, name: String?): String {
        val suffix = getString(AccountStringRes.account_center_hasBindAnother)
        val type = getString(hintId)
        return suffix.replace("##", type).replace("#PicWish#", name.orEmpty())
    }

    /**
     * Fills the unbind prompt template by replacing each "##" with the provider label.
     */
    private fun getUnbindHint(hintId: Int): String {
        val suffix = getString(AccountStringRes.account_center_notBindType)
        val type = getString(hintId)
        return suffix.replace("##", type)
    }

    /**
     * Returns the generic "already registered" string whatever hintId is passed.
     */
    private fun getHasBoundHint(hintId: Int): String {
        return getString(AccountStringRes.account_error_has_registered)
    }

    /**
     * The safe call skips padding when the binding has no content container.
     */
    override fun onWindowInsetsApplied(insets: Insets) {
        viewBinding.llContentContainer?.setPadding(
            insets.left,
            insets.top,
            insets.right,
            insets.bottom
        )
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. Cancelled or failed verification does nothing.
     */
    private val safetyVerifyLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // The verification screen returns the scene it verified, and that decides what
                // opens next; any other scene value opens nothing.
                val scene = it.data?.getSerializableExtra("extra_scene")
                getUserInfo()?.let { user ->
                    val userId = user.user_id ?: return@let
                    val token = user.api_token ?: return@let
                    if (scene == AccountApi.AccountSceneType.SCENE_REBIND) {
                        // Re-bind the account
                        AccountBinderActivity.start(
                            this,
                            "",
                            userId,
                            token,
                            AccountApi.AccountSceneType.SCENE_REBIND, false, false
                        )
                    } else if (scene == AccountApi.AccountSceneType.SCENE_RESET_PWD) {
                        // Reset password
                        AccountResetPwdActivity.start(this, userId, token)
                    }
                }
            }
        }

    /**
     * Every action reads the user through this cast; when the store holds no value or a value of
     * another type, the result is null and callers silently do nothing.
     */
    private fun getUserInfo(): BaseUserInfo? = LoginDataStore.getValue() as? BaseUserInfo
}
