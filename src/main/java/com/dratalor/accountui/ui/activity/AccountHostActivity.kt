/*
 * Shows one bottom sheet, chosen by the method extra. It can be a privacy sheet with an agree
 * action, a privacy sheet without one, or, for any other or null method, a sheet whose confirm
 * reports the stored privacy state. When the other-phone-login flag is set and privacy was already
 * agreed, it skips the sheets and opens the login screen. Activity results go to the auth handler
 * before the default handling.
 */
package com.dratalor.accountui.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.pelnemex.account.utils.AccountReport
import com.pelnemex.auth.manager.AuthActivityResultHandler
import com.dratalor.accountui.ui.fragment.OtherBottomFragment
import com.dratalor.accountui.ui.fragment.PrivacyBottomFragment
import com.dratalor.accountui.util.LoginSettings

class AccountHostActivity : AppCompatActivity() {
    private var method: String? = null
    private var otherPhoneLogin = false

    companion object {
        fun start(context: Context, method: String?) {
            val intent = Intent(context, AccountHostActivity::class.java).apply {
                putExtra("extra_method", method)
            }
            // A non-Activity context has no task to join, so the new-task flag is needed to start
            // from it.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    /**
     * The auth handler sees every result first, then the default handling runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AuthActivityResultHandler.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        method = intent.getStringExtra("extra_method")
        // start never puts this extra, so it is false unless the intent was built some other way.
        otherPhoneLogin = intent.getBooleanExtra("extra_other_phone_login", false)
        if (otherPhoneLogin && LoginSettings.isPrivacyAgreed()) {
            AccountLoginActivity.start(this)
            finish()
            return
        }
        // True in landscape; each sheet receives it through setLandscape.
        val orientation = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        if ("extra_privacy_affirm" == method) {
            val fragment =
                PrivacyBottomFragment.newInstance().setLandscape(orientation)
                    .setCancelOutside(true)
                    .setShowCancel(!otherPhoneLogin)
                    .setShowClose(!otherPhoneLogin)
                    .setFullWidth(true)
                    .setOnAgreeListener {
                        // In the other-phone flow, agreeing leads straight to login. Otherwise the
                        // agreement is only stored, so a later launch with the flag set passes the
                        // check above and skips the sheet.
                        if (otherPhoneLogin) {
                            AccountLoginActivity.start(this@AccountHostActivity)
                        } else {
                            LoginSettings.setPrivacyAgreed(true)
                        }
                    }
            fragment.show(supportFragmentManager, "")
        } else if ("extra_method_privacy_affirm_binding" == method) {
            val fragment =
                PrivacyBottomFragment.newInstance().setLandscape(orientation)
                    .setCancelOutside(true)
                    .setShowCancel(true)
                    .setShowClose(true)
                    .setFullWidth(true)
            fragment.show(supportFragmentManager, "")
        }else{
            val fragment = OtherBottomFragment.newInstance()
                .setLandscape(orientation)
                .setCancelOutside(true)
                .setShowClose(true)
                .setFullWidth(true)
                .setOnConfirmListener {
                    AccountReport.reportPrivacyState(LoginSettings.isPrivacyAgreed())
                }
            fragment.show(supportFragmentManager, "")
        }
    }
}
