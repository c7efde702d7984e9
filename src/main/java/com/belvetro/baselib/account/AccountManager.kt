/*
 * Keeps one shared OkHttp interceptor. Whenever a response comes back with HTTP 401, it resets the
 * local login, VIP, quality and connection-mode state, clears the cloud auth info and notifies the
 * registered listeners, then passes the response on unchanged.
 */
package com.belvetro.baselib.account

import com.belvetro.baselib.manager.CloudAuthManager
import com.belvetro.baselib.manager.ConnectModeManager
import com.belvetro.baselib.manager.SettingManager
import okhttp3.Interceptor
import okhttp3.Response

object AccountManager {
    private var authInterceptor: AuthInterceptor? = null
    private var listeners: MutableList<AuthInterceptor.UnauthorizedListener> = mutableListOf()

    /**
     * Listeners are stored only after authInterceptorInstance has been read at least once. Before
     * that, the interceptor is null and this call does nothing.
     */
    fun addListener(listener: AuthInterceptor.UnauthorizedListener) {
        authInterceptor?.addListener(listener)
    }

    val authInterceptorInstance: AuthInterceptor
        get() {
            if (authInterceptor == null) {
                authInterceptor = AuthInterceptor()
            }
            return authInterceptor!!
        }

    class AuthInterceptor: Interceptor {
        fun addListener(listener: UnauthorizedListener) {
            listeners.add(listener)
        }
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            val response: Response =chain.proceed(originalRequest)
            // The reset runs once for each 401 response, so several failing calls in a row each
            // repeat it and notify every listener again.
            if (response.code == 401) {
                LoginManager.getInstance().logout()
                VipManager.getInstance().logout()
                SettingManager.getInstance().receiverQuality = 0
                SettingManager.getInstance().castQuality = 0
                ConnectModeManager.getInstance().setMode(1,true)
                CloudAuthManager.getInstance().clearAuthInfo()
                listeners.forEach {
                    it.onUnauthorized()
                }

            }
            return response
        }

        interface UnauthorizedListener {
            fun onUnauthorized()
        }
    }
}
