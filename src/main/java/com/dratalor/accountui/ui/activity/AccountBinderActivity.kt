/*
 * Hosts the account-binding flow. start packs the identifiers, scene and flags into extras, and
 * initVariables reads them back. initData puts a phone-binding or an email-binding fragment into
 * the content container, and initView wires the close buttons. The region check made at
 * construction picks the fragment: mainland gets the phone fragment, which also receives oauthId,
 * and other regions get the email fragment. Every exit, including onBindSuccess, ends in
 * onBackPressed.
 */
package com.dratalor.accountui.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View

import com.pelnemex.account.api.AccountApi
import com.pelnemex.account.utils.RegionUtils
import com.pelnemex.common.event.LiveEventBus
import com.pelnemex.common.safeStartActivity
import com.dratalor.account.main.R
import com.dratalor.account.main.databinding.WxaccountActivityAccountBinderBinding
import com.dratalor.accountui.ui.fragment.BindEmailFragment
import com.dratalor.accountui.ui.fragment.BindPhoneFragment

class AccountBinderActivity : BaseAccountActivity<WxaccountActivityAccountBinderBinding>() {

    /**
     * Read once per instance, so the fragment that initData picks stays the same for as long as
     * this screen lives.
     */
    private val isMainland = RegionUtils.isMainland()
    private var force = false
    private var fromLogin = false
    private var oauthId = ""
    private var userId = ""
    private var token = ""
    private var scene = AccountApi.AccountSceneType.SCENE_BIND

    private lateinit var bindPhoneFragment: BindPhoneFragment
    private lateinit var bindEmailFragment: BindEmailFragment

    companion object {
        fun start(
            context: Context,
            oauthId: String,
            userId: String,
            token: String,
            scene: AccountApi.AccountSceneType,
            force: Boolean,
            fromLogin: Boolean
        ) {
            val intent = Intent(context, AccountBinderActivity::class.java).apply {
                putExtra("extra_oauth_id", oauthId)
                putExtra("extra_user_id", userId)
                putExtra("extra_token", token)
                putExtra("extra_scene", scene)
                putExtra("extra_force", force)
                putExtra("extra_from", fromLogin)
            }
            context.safeStartActivity(intent)
        }
    }

    override fun initViewModel() {}

    override fun initVariables(intent: Intent) {
        super.initVariables(intent)
        oauthId = intent.getStringExtra("extra_oauth_id").orEmpty()
        userId = intent.getStringExtra("extra_user_id").orEmpty()
        token = intent.getStringExtra("extra_token").orEmpty()
        scene = intent.getSerializableExtra("extra_scene") as AccountApi.AccountSceneType
        force = intent.getBooleanExtra("extra_force", false)
        fromLogin = intent.getBooleanExtra("extra_from", false)
        // Closes at once when there is no oauthId and no complete userId-and-token pair. For
        // example, an empty oauthId with a userId set but an empty token closes, while a non-empty
        // oauthId alone is enough to stay.
        if (oauthId.isEmpty() && (userId.isEmpty() || token.isEmpty())) {
            onBackPressed()
        }
    }

    override fun initData() {
        val transaction = supportFragmentManager.beginTransaction()
        if (isMainland) {
            // Reuses a fragment already registered under this tag, as after recreation, and only
            // creates and adds one when none is found, so the container never holds a second copy.
            bindPhoneFragment = supportFragmentManager.findFragmentByTag("BindPhoneFragment")
                    as BindPhoneFragment?
                ?: BindPhoneFragment.newInstance(oauthId, userId, token, scene, fromLogin).apply {
                    transaction.add(R.id.fl_content_layout, this, "BindPhoneFragment")
                }
            // commitAllowingStateLoss lets the commit go through even after the state has been
            // saved.
            transaction.show(bindPhoneFragment)
                .commitAllowingStateLoss()
        } else {
            bindEmailFragment = supportFragmentManager.findFragmentByTag("BindEmailFragment")
                    as BindEmailFragment?
                ?: BindEmailFragment.newInstance(userId, token, scene, fromLogin)
                    .apply {
                        transaction.add(R.id.fl_content_layout, this, "BindEmailFragment")
                    }
            transaction.show(bindEmailFragment)
                .commitAllowingStateLoss()
        }
    }

    override fun initView() {
        viewBinding.ivClose.setOnClickListener {
            onCloseClicked()
            onBackPressed()
        }
        viewBinding.ivCloseRight.setOnClickListener {
            // Unlike the left close button, this one also posts the confirm-login event before
            // closing.
            LiveEventBus.get().with("account_confirm_login").postValue(true)
            onCloseClicked()
            onBackPressed()
        }
        // Shown only for a login flow that is not forced. With force set it stays INVISIBLE, which
        // keeps its layout space but takes no clicks.
        viewBinding.ivCloseRight.visibility = if (fromLogin && !force) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Does not call super, so back always hides the keyboard and finishes this activity.
     */
    override fun onBackPressed() {
        closeKeyBord()
        finish()
    }

    override fun isFitSystem(): Boolean = true

    private fun onCloseClicked() {
    }

    fun onBindSuccess() {
        if (fromLogin) {
            // Only a bind that started from login posts this close event; a plain bind just
            // closes.
            LiveEventBus.get().with("account_same_close").postValue("")
        }
        onBackPressed()
    }

}
