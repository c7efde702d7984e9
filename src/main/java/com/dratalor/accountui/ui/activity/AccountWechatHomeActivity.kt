package com.dratalor.accountui.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.pelnemex.account.AccountConfig
import com.pelnemex.auth.manager.AuthActivityResultHandler
import com.pelnemex.auth.manager.WechatLoginManager
import com.pelnemex.auth.util.PrivacyPolicyUtil
import com.pelnemex.common.event.LiveEventBus
import com.pelnemex.common.safeStartActivity
import com.dratalor.account.main.databinding.WxaccountActivityAccountWechatHomeBinding
import com.dratalor.accountui.ui.fragment.OtherBottomFragment
import com.dratalor.accountui.ui.fragment.PrivacyBottomFragment
import com.dratalor.accountui.ui.helper.StatusBarHelper
import com.dratalor.accountui.util.ClickGuard
import com.dratalor.accountui.util.LoginSettings

/**
 * 国内以微信登录为主的登录首页；其他方式在底部弹框中选择
 */
class AccountWechatHomeActivity : BaseAccountActivity<WxaccountActivityAccountWechatHomeBinding>() {

    private var isHomePage = false

    override fun initVariables(intent: Intent) {
        super.initVariables(intent)
        isHomePage = intent.getBooleanExtra(EXTRA_HOME_PAGE, false)
    }

    override fun initViewModel() {
    }

    override fun initView() {
        StatusBarHelper.setup(this, true)
        viewBinding.ivClose.visibility =
            if (isHomePage && !AccountConfig.getInstance().isHomeClosable()) View.INVISIBLE else View.VISIBLE
        viewBinding.ivClose.setOnClickListener {
            LiveEventBus.get().with("account_same_close").postValue("")
            finish()
        }
        viewBinding.tvLoginWechat.setOnClickListener {
            if (ClickGuard.isBlocked(it.context, true)) return@setOnClickListener
            if (LoginSettings.isPrivacyAgreed()) {
                WechatLoginManager.startLogin(this)
            } else {
                PrivacyBottomFragment.newInstance().setOnAgreeListener {
                    LoginSettings.setPrivacyAgreed(true)
                    refreshView()
                    WechatLoginManager.startLogin(this)
                }.show(supportFragmentManager, "")
            }
        }
        viewBinding.tvLoginOther.setOnClickListener {
            if (ClickGuard.isBlocked()) return@setOnClickListener
            OtherBottomFragment.newInstance().setOnDismissListener { refreshView() }.show(supportFragmentManager, "")
        }
        PrivacyPolicyUtil.initPolicyText(this, viewBinding.tvPolicy)
        viewBinding.llAgreePolicy.setOnClickListener {
            LoginSettings.setPrivacyAgreed(!LoginSettings.isPrivacyAgreed())
            refreshView()
        }
        refreshView()
    }

    override fun initData() {
        LiveEventBus.get().with("account_same_close").myObserve(this) { finish() }
    }

    private fun refreshView() {
        viewBinding.ivCheckBox.isSelected = LoginSettings.isPrivacyAgreed()
    }

    override fun onBackPressed() {
        if (viewBinding.ivClose.visibility == View.VISIBLE) finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AuthActivityResultHandler.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val EXTRA_HOME_PAGE = "extra_home_page"

        fun start(activity: Activity, isHomePage: Boolean) {
            activity.safeStartActivity(
                Intent(activity, AccountWechatHomeActivity::class.java).putExtra(EXTRA_HOME_PAGE, isHomePage)
            )
        }
    }
}
