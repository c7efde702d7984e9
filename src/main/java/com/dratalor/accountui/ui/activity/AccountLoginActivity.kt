package com.dratalor.accountui.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.pelnemex.account.AccountConfig
import com.pelnemex.account.event.AccountEvent
import com.pelnemex.account.utils.RegionUtils
import com.pelnemex.account.viewmodel.LastLoginViewModel
import com.pelnemex.auth.manager.AuthActivityResultHandler
import com.pelnemex.common.event.LiveEventBus
import com.pelnemex.common.safeStartActivity
import com.dratalor.account.main.IdRes
import com.dratalor.account.main.databinding.WxaccountActivityAccountBinderBinding
import com.dratalor.accountui.ui.fragment.PwdCNFragment
import com.dratalor.accountui.ui.fragment.PwdFragment
import com.dratalor.accountui.ui.fragment.PwdLessCnFragment
import com.dratalor.accountui.ui.helper.StatusBarHelper
import com.dratalor.accountui.util.AccountDialogs

/**
 * 登录页：国内先显示验证码登录（PwdLessCnFragment），可切到密码登录（PwdCNFragment）；
 * 海外为邮箱密码登录（PwdFragment）。登录成功（account_same_close）后关闭。
 */
class AccountLoginActivity : BaseAccountActivity<WxaccountActivityAccountBinderBinding>() {

    private val lastLoginViewModel: LastLoginViewModel by viewModels()
    private var isHomePage = false
    val fragmentHelper = FragmentHelper()

    override fun initVariables(intent: Intent) {
        super.initVariables(intent)
        lastLoginViewModel.account = intent.getStringExtra(EXTRA_ACCOUNT)
        lastLoginViewModel.loginMethod = intent.getStringExtra(EXTRA_METHOD)
        isHomePage = intent.getBooleanExtra(EXTRA_HOME_PAGE, false)
    }

    override fun initViewModel() {
    }

    override fun initView() {
        StatusBarHelper.setup(this, true)
        viewBinding.ivCloseRight.visibility = View.GONE
        // 作为首页且不允许关闭时隐藏关闭按钮
        viewBinding.ivClose.visibility =
            if (isHomePage && !AccountConfig.getInstance().isHomeClosable()) View.INVISIBLE else View.VISIBLE
        viewBinding.ivClose.setOnClickListener { finish() }
        if (supportFragmentManager.findFragmentById(IdRes.fl_content_layout) == null) {
            val method = lastLoginViewModel.loginMethod
            if (RegionUtils.isMainland() && method != "phonepassword" && method != "emailpassword") {
                fragmentHelper.showCaptchaLogin()
            } else {
                fragmentHelper.showPasswordLogin(false, false)
            }
        }
    }

    override fun initData() {
        LiveEventBus.get().with("account_same_close").myObserve(this) {
            finish()
        }
        LiveEventBus.get().with("account_primary_account_unbind", AccountEvent.PrimaryAccountUnbind::class.java)
            .myObserve(this) {
                AccountDialogs.showUnbindDialog(this, it) { finish() }
            }
    }

    override fun onBackPressed() {
        if (viewBinding.ivClose.visibility == View.VISIBLE || supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AuthActivityResultHandler.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 切换验证码登录与密码登录
     */
    inner class FragmentHelper {
        fun showCaptchaLogin() = show(PwdLessCnFragment.newInstance(), false, false)

        /** addToBackStack 为 true 时返回键回到上一种登录方式 */
        fun showPasswordLogin(addToBackStack: Boolean, animate: Boolean) = show(
            if (RegionUtils.isMainland()) PwdCNFragment.newInstance() else PwdFragment.newInstance(),
            addToBackStack, animate
        )

        private fun show(fragment: Fragment, addToBackStack: Boolean, animate: Boolean) {
            supportFragmentManager.beginTransaction().apply {
                if (animate) {
                    setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
                }
                replace(IdRes.fl_content_layout, fragment)
                if (addToBackStack) addToBackStack(null)
            }.commitAllowingStateLoss()
        }
    }

    companion object {
        private const val EXTRA_ACCOUNT = "extra_account"
        private const val EXTRA_METHOD = "extra_method"
        private const val EXTRA_HOME_PAGE = "extra_home_page"

        fun start(context: Context) = start(context, null)

        /** method 为上次的登录方式：密码登录方式打开密码页，第三方方式由登录页自动拉起 */
        fun start(context: Context, method: String?) {
            context.safeStartActivity(Intent(context, AccountLoginActivity::class.java).putExtra(EXTRA_METHOD, method))
        }

        fun startWithCredentials(activity: Activity, account: String, method: String, isHomePage: Boolean) {
            activity.safeStartActivity(
                Intent(activity, AccountLoginActivity::class.java)
                    .putExtra(EXTRA_ACCOUNT, account)
                    .putExtra(EXTRA_METHOD, method)
                    .putExtra(EXTRA_HOME_PAGE, isHomePage)
            )
        }
    }
}
