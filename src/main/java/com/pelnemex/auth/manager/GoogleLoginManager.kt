/*
 * Drives Google Sign-In. Options built once from the configured client id ask for an ID token and
 * email. doPlatformLogin signs out the client and then starts the sign-in activity with request
 * code 100, and setOnActivityResult reads the account from the result. The account's ID token is
 * kept in idToken and passed to GoogleAuthLogin by the shared startAuthLogin step.
 */
package com.pelnemex.auth.manager

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.pelnemex.account.base.AccountStringRes
import com.pelnemex.auth.thirdlogin.AuthLogin
import com.pelnemex.auth.thirdlogin.GoogleAuthLogin
import com.pelnemex.auth.util.AuthConfig
import com.pelnemex.auth.util.PlayServicesChecker
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

object GoogleLoginManager : BaseLoginManager(GoogleAuthLogin()) {
    //用户授权码
    private var idToken: String? = null

    private lateinit var signInOptions: GoogleSignInOptions

    override fun setAndCheckAuthLoginParam(authLogin: AuthLogin): Boolean {
        return applyIdToken(authLogin as GoogleAuthLogin)
    }

    init {
        buildSignInOptions()
    }

    /**
     * 创建签入选项
     */
    private fun buildSignInOptions() {
        signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(AuthConfig.googleClientId)
            .requestEmail()
            .build()
    }

    /**
     * 使用IdToken
     */
    fun applyIdToken(authLogin: GoogleAuthLogin): Boolean {
        // An empty token is rejected the same as a null one.
        idToken?.let {
            if (it.isNotEmpty()) {
                authLogin.setIdToken(it)
                return true
            }
        }
        return false
    }

    /**
     * 启动登录
     */
    override fun doPlatformLogin(activity: Activity) {
        //判断有谷歌框架
        val installServices = PlayServicesChecker.isPlayServicesAvailable(activity)
        // Without Play services the user only sees a toast; authLogin gets no callback.
        if (!installServices) {
            Toast.makeText(activity, AccountStringRes.account__not_install_google_services, Toast.LENGTH_SHORT).show()
            return
        }
        val client = GoogleSignIn.getClient(activity, signInOptions)
        // The sign-in intent starts only after signOut completes, whichever way it ends, so the
        // previously signed-in account is cleared before the picker opens.
        client.signOut().addOnCompleteListener(activity) {
            launchSignInIntent(client, activity, it)
        }
    }

    private fun launchSignInIntent(
        client: GoogleSignInClient,
        activity: Activity,
        it: Task<*>
    ) {
        val mGoogleSignInClient: GoogleSignInClient = client
        val signInIntent = mGoogleSignInClient.signInIntent
        // 100 为 Google 登录的请求码
        activity.startActivityForResult(signInIntent, 100)
    }

    /**
     * 响应登录结果
     */
    fun setOnActivityResult(requestCode: Int, resultCode: Int, message: Intent?) {
        // Results with any request code other than 100 are ignored, so this must match the code
        // used in launchSignInIntent.
        if (requestCode == 100) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(message)
            var account: GoogleSignInAccount? = null
            try {
                account = task.getResult(ApiException::class.java)
            } catch (e: ApiException) {
                e.printStackTrace()
                // Status 12501 goes to the cancel callback; every other ApiException becomes a
                // failure carrying the status code as text.
                if (e.statusCode == 12501) {
                    doOnCancelCallback()
                    return
                }
                doOnFailureCallback(e.statusCode.toString(), e.message)
                return
            }

            if (account == null) {
                doOnAccountIsNullCallback()
                return
            }
            // idToken may be null here; applyIdToken then returns false and startAuthLogin reports
            // AccountIsNull.
            idToken = account.idToken
            startAuthLogin()

        }
    }
}
