// Stand-in for the account SDK's AccountApiManager (com.pelnemex.manager has no file in the first commit), written from its
// callers: every request really goes to the account endpoint (AccountConfig) through the okhttputils stand-in; the
// register and reset calls go through the first commit's SignUpApi and PasswordApi.
package com.pelnemex.manager

import androidx.lifecycle.MutableLiveData
import com.dratalor.commondata.bean.BaseUser
import com.dratalor.commondata.bean.BaseUserInfo
import com.dratalor.commondata.bean.BindingInfo
import com.dratalor.commondata.bean.OauthInfo
import com.pelnemex.account.api.AccountApi.AccountSceneType
import com.pelnemex.account.api.BaseJsonApi
import com.pelnemex.account.api.GetUserCallback
import com.pelnemex.account.api.PasswordApi
import com.pelnemex.account.api.SignUpApi
import com.pelnemex.account.api.UserInfoApi
import com.pelnemex.account.api.params.CommonParams
import com.zhy.http.okhttp.api.a
import com.zhy.http.okhttp.model.State

class AccountApiManager private constructor() {

    fun bindApi() = BindApi()

    fun oauthBindApi() = OauthBindApi()

    fun loginApi() = LoginApi()

    /** A JSON request to the account endpoint; the token (if any) goes in the headers. */
    open class Request(private val token: String? = null) : BaseJsonApi() {

        override fun d(): MutableMap<String, String> {
            val headers = CommonParams.addCommonParamsWithToken(super.d(), token)
            headers["Content-Type"] = "application/json; charset=utf-8"
            return headers
        }

        fun <T> send(method: String, path: String, map: MutableMap<String, String>, clazz: Class<T>,
                     liveData: MutableLiveData<T>, state: MutableLiveData<State>) {
            state.postValue(State.loading())
            val url = "${e()}$path"
            val callback = a.b(liveData, state, clazz, GetUserCallback(this))
            if (method == "GET") {
                com.zhy.http.okhttp.a.d().d(url).c(d()).h(a(map)).g().c(callback)
            } else {
                com.zhy.http.okhttp.builder.c(method).d(url).c(d()).f(f(url, method, toJson(map))).e().c(callback)
            }
        }
    }

    class LoginApi : Request() {
        private fun login(map: MutableMap<String, String>, liveData: MutableLiveData<BaseUserInfo>, state: MutableLiveData<State>) =
            send("POST", "/v2/login", map, BaseUserInfo::class.java, liveData, state)

        fun loginByEmailPassword(email: String, password: String, liveData: MutableLiveData<BaseUserInfo>, state: MutableLiveData<State>) =
            login(mutableMapOf("email" to email, "password" to password), liveData, state)

        fun loginByPhonePassword(telephone: String, password: String, liveData: MutableLiveData<BaseUserInfo>, state: MutableLiveData<State>) =
            login(mutableMapOf("telephone" to telephone, "password" to password, "country_code" to "CN"), liveData, state)

        fun loginByEmailCaptcha(email: String, captcha: String, liveData: MutableLiveData<BaseUserInfo>, state: MutableLiveData<State>) =
            login(mutableMapOf("email" to email, "captcha" to captcha), liveData, state)

        fun loginByPhoneCaptcha(telephone: String, captcha: String, liveData: MutableLiveData<BaseUserInfo>, state: MutableLiveData<State>) =
            login(mutableMapOf("telephone" to telephone, "captcha" to captcha, "country_code" to "CN"), liveData, state)

        /** Sign-in with a third-party token (provider and its parameters). */
        fun loginByOauth(provider: String, params: Map<String, String>, liveData: MutableLiveData<BaseUserInfo>, state: MutableLiveData<State>) =
            send("POST", "/v2/oauth/login", (params + ("provider" to provider)).toMutableMap(), BaseUserInfo::class.java, liveData, state)
    }

    class BindApi(token: String? = null) : Request(token) {
        fun withToken(token: String) = BindApi(token)

        fun bindEmail(userId: String, email: String, password: String, liveData: MutableLiveData<BaseUserInfo>, state: MutableLiveData<State>) =
            send("PUT", "/v2/users/$userId/email", mutableMapOf("email" to email, "password" to password, "scene" to "bind"), BaseUserInfo::class.java, liveData, state)

        fun bindPhone(userId: String, telephone: String, captcha: String, liveData: MutableLiveData<BaseUserInfo>, state: MutableLiveData<State>) =
            send("PUT", "/v2/users/$userId/telephone", mutableMapOf("telephone" to telephone, "captcha" to captcha, "country_code" to "CN", "scene" to "bind"), BaseUserInfo::class.java, liveData, state)

        fun bindPhoneOneKey(userId: String, params: Map<String, String>, liveData: MutableLiveData<BaseUserInfo>, state: MutableLiveData<State>) =
            send("PUT", "/v2/users/$userId/telephone", params.toMutableMap(), BaseUserInfo::class.java, liveData, state)

        fun rebindEmail(userId: String, email: String, password: String, liveData: MutableLiveData<BaseUserInfo>, state: MutableLiveData<State>) =
            send("PUT", "/v2/users/$userId/email", mutableMapOf("email" to email, "password" to password, "scene" to "rebind"), BaseUserInfo::class.java, liveData, state)

        fun rebindPhone(userId: String, telephone: String, captcha: String, liveData: MutableLiveData<BaseUserInfo>, state: MutableLiveData<State>) =
            send("PUT", "/v2/users/$userId/telephone", mutableMapOf("telephone" to telephone, "captcha" to captcha, "country_code" to "CN", "scene" to "rebind"), BaseUserInfo::class.java, liveData, state)

        /** Asks for the account's deletion; the password goes with it when given. */
        fun bindAccount(liveData: MutableLiveData<Boolean>, state: MutableLiveData<State>, userId: String, extra: String?) {
            val map = mutableMapOf<String, String>()
            if (!extra.isNullOrEmpty()) map["password"] = extra
            send("DELETE", "/v2/users/$userId", map, Boolean::class.javaObjectType, liveData, state)
        }
    }

    class OauthBindApi : Request() {
        fun bindPhoneByOauth(oauthId: String, telephone: String, captcha: String, liveData: MutableLiveData<BaseUserInfo>, state: MutableLiveData<State>) =
            send("PUT", "/v2/oauths/$oauthId/telephone", mutableMapOf("telephone" to telephone, "captcha" to captcha, "country_code" to "CN"), BaseUserInfo::class.java, liveData, state)

        fun bindPhoneOneKeyByOauth(oauthId: String, params: Map<String, String>, liveData: MutableLiveData<BaseUserInfo>, state: MutableLiveData<State>) =
            send("PUT", "/v2/oauths/$oauthId/telephone", params.toMutableMap(), BaseUserInfo::class.java, liveData, state)
    }

    class OauthApi(token: String? = null) : Request(token) {
        fun withToken(token: String) = OauthApi(token)

        fun getOauthBindings(userId: String, liveData: MutableLiveData<BindingInfo>, state: MutableLiveData<State>) =
            send("GET", "/v2/users/$userId/oauths", mutableMapOf(), BindingInfo::class.java, liveData, state)

        fun bind(userId: String, provider: String, params: Map<String, String>, liveData: MutableLiveData<OauthInfo>, state: MutableLiveData<State>) =
            send("POST", "/v2/users/$userId/oauths", (params + ("provider" to provider)).toMutableMap(), OauthInfo::class.java, liveData, state)

        fun unbind(userId: String, oauthId: Int, liveData: MutableLiveData<Boolean>, state: MutableLiveData<State>) =
            send("DELETE", "/v2/users/$userId/oauths/$oauthId", mutableMapOf(), Boolean::class.javaObjectType, liveData, state)
    }

    class VerifyApi(token: String? = null) : Request(token) {
        fun withToken(token: String) = VerifyApi(token)

        fun verifyEmail(userId: String, email: String, captcha: String, scene: AccountSceneType, liveData: MutableLiveData<Boolean>, state: MutableLiveData<State>) =
            send("POST", "/v2/users/$userId/verify", mutableMapOf("email" to email, "captcha" to captcha, "scene" to scene.value), Boolean::class.javaObjectType, liveData, state)

        fun verifyPhone(userId: String, telephone: String, captcha: String, scene: AccountSceneType, liveData: MutableLiveData<Boolean>, state: MutableLiveData<State>) =
            send("POST", "/v2/users/$userId/verify", mutableMapOf("telephone" to telephone, "captcha" to captcha, "country_code" to "CN", "scene" to scene.value), Boolean::class.javaObjectType, liveData, state)
    }

    /** Sends an e-mail or SMS code for a scene (optionally with a slider-captcha ticket). */
    class VerifyCodeApi(private val scene: AccountSceneType = AccountSceneType.SCENE_LOGIN) : Request() {
        fun withScene(scene: AccountSceneType) = VerifyCodeApi(scene)

        fun forScene(scene: AccountSceneType) = VerifyCodeApi(scene)

        fun sendEmailCode(email: String, liveData: MutableLiveData<Boolean>, state: MutableLiveData<State>) =
            send("POST", "/v2/captchas", mutableMapOf("email" to email, "scene" to scene.value), Boolean::class.javaObjectType, liveData, state)

        fun sendSmsCode(telephone: String, liveData: MutableLiveData<Boolean>, state: MutableLiveData<State>) =
            send("POST", "/v2/captchas", mutableMapOf("telephone" to telephone, "country_code" to "CN", "scene" to scene.value), Boolean::class.javaObjectType, liveData, state)

        fun sendSmsCodeWithCaptcha(telephone: String, appId: String, type: Int, ticket: String, randStr: String, bizState: String,
                                   liveData: MutableLiveData<Boolean>, state: MutableLiveData<State>) =
            send("POST", "/v2/captchas", mutableMapOf("telephone" to telephone, "country_code" to "CN", "scene" to scene.value,
                "app_id" to appId, "captcha_type" to type.toString(), "ticket" to ticket, "randstr" to randStr, "biz_state" to bizState),
                Boolean::class.javaObjectType, liveData, state)
    }

    class RegisterApi {
        fun registerByEmail(email: String, password: String, captcha: String?, liveData: MutableLiveData<BaseUserInfo>, state: MutableLiveData<State>) =
            SignUpApi().signUpByEmail(email, password, captcha, liveData, state)

        fun registerByPhone(telephone: String, password: String, liveData: MutableLiveData<BaseUserInfo>, state: MutableLiveData<State>) =
            SignUpApi().signUpByPhone(telephone, password, liveData, state)
    }

    class ResetApi(private val token: String? = null) {
        fun withToken(token: String) = ResetApi(token)

        fun resetByEmail(email: String, password: String, captcha: String, liveData: MutableLiveData<BaseUserInfo>, state: MutableLiveData<State>) =
            PasswordApi().resetPasswordByEmail(email, password, captcha, liveData, state)

        fun resetByPhone(telephone: String, password: String, captcha: String, liveData: MutableLiveData<BaseUserInfo>, state: MutableLiveData<State>) =
            PasswordApi().resetPasswordByPhone(telephone, password, captcha, liveData, state)

        fun resetByAccount(userId: String, oldPassword: String?, password: String, liveData: MutableLiveData<BaseUserInfo>, state: MutableLiveData<State>) =
            PasswordApi().setToken(token ?: "").changePassword(userId, oldPassword, password, liveData, state)
    }

    /** The user profile calls (synchronous; a failure throws com.zhy.http.okhttp.api.l). */
    class UserApi {
        fun forToken(token: String) = UserService(token)
    }

    class UserService(private val token: String) {
        fun service() = this

        fun fetchUser(userId: String, extra: String?): BaseUser? = UserInfoApi().setToken(token).getUser(userId, extra)

        fun uploadAvatar(userId: String, path: String): Boolean = UserInfoApi().setToken(token).uploadAvatar(userId, path)

        fun updateNickname(nickname: String, userId: String): BaseUser? = UserInfoApi().setToken(token).updateNickname(userId, nickname)
    }

    companion object {
        @JvmField
        val api = UserApi()

        @JvmStatic
        val instance = AccountApiManager()

        @JvmStatic fun getBindApi() = BindApi()
        @JvmStatic fun getResetApi() = ResetApi()
        @JvmStatic fun getOauthApi() = OauthApi()
        @JvmStatic fun getVerifyApi() = VerifyApi()
        @JvmStatic fun getVerifyCodeApi() = VerifyCodeApi()
        @JvmStatic fun getCaptchaVerifyApi() = VerifyCodeApi()
        @JvmStatic fun getRegisterApi() = RegisterApi()
    }
}
