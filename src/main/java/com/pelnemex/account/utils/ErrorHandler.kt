/*
 * Turns a failed request state into one toast, and logs the cases that look unexpected.
 * handleStateError first sorts by HTTP response code, and only codes 200 and 400 go on to
 * showErrorToast. There, the message is chosen from the backend's own status code. OperationType
 * and isPhone change the wording only for a few shared statuses and for the fallback when a status
 * is unknown. The object holds no state.
 */
package com.pelnemex.account.utils

import android.content.Context
import com.pelnemex.account.base.AccountStringRes
import com.pelnemex.common.logger.Logger
import com.pelnemex.common.network.NetWorkUtil
import com.pelnemex.common.util.ToastUtil
import com.zhy.http.okhttp.model.State
import java.net.HttpURLConnection

/**
 * 统一处理请求错误，用于筛查各种接口的状态码
 */
object ErrorHandler {

    /**
     * Only status 11080 and unknown statuses read this. LOGIN, REGISTER and BINDER get their own
     * failure text for unknown statuses, while RESET_PWD differs only for 11080.
     */
    enum class OperationType {
        LOGIN, REGISTER, BINDER, RESET_PWD, OTHER
    }

    /**
     * 处理状态错误
     *
     * @param context 上下文
     * @param state 错误状态
     * @param isPhone 是否使用手机号
     */
    fun handleStateError(
        context: Context,
        state: State.Error,
        type: OperationType = OperationType.OTHER,
        isPhone: Boolean = true
    ) {
        Logger.e("doStateError responseCode = ${state.httpResponseCode}, status = ${state.status}, errorMessage = ${state.errorMessage}")
        // Codes -2, -1 and 0 are not HTTP statuses; all three are shown as no network, without
        // checking connectivity.
        when (state.httpResponseCode) {
            -2, -1, 0 -> {
                ToastUtil.showSafe(context, AccountStringRes.account_not_net)
            }

            // A 200 or 400 still carries a backend status in state.status, so the message comes
            // from that code rather than from HTTP.
            HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_BAD_REQUEST -> {
                // 处理后台错误码
                showErrorToast(context, state.status, type, isPhone)
            }

            // A 401 is logged on its own line, but shows the same generic request-error toast as
            // the default branch.
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                Logger.e("登录 未授权或授权失效，反馈给后台询问理由！")
                ToastUtil.showSafe(context, AccountStringRes.account_request_error)
            }

            else -> {
                //挂了
                Logger.e("登录 后台挂了？恭喜你了。")
                ToastUtil.showSafe(context, AccountStringRes.account_request_error)
            }
        }
    }

    /**
     * 展示错误提示
     */
    private fun showErrorToast(context: Context, code: Int, type: OperationType, isPhone: Boolean) {
        // The codes are distinct constants, so branch order does not matter. Several codes share
        // one message: 11215 shows the same captcha text as 11070, and 11216 the same password
        // text as 11040.
        when (code) {
            11020 -> {
                // 该邮箱或手机已被注册
                ToastUtil.showSafe(context, AccountStringRes.account_error_has_registered)
            }

            11040 -> {
                // 密码错误
                ToastUtil.showSafe(context, AccountStringRes.account_password_error)
            }

            11050 -> {
                // 该账号已绑定手机号，请勿重复绑定
                ToastUtil.showSafe(context, AccountStringRes.account_bind_repeat_error)
            }

            // This is the only code whose text depends on isPhone: true (the default) names the
            // phone number, false names the email.
            11060 -> {

                // 账号中存在的手机号可能已被其他账号绑定
                if (isPhone) {
                    ToastUtil.showSafe(context, AccountStringRes.account_bind_phone_has_bind)
                } else {
                    ToastUtil.showSafe(context, AccountStringRes.account_bind_email_has_bind)
                }

            }

            11070 -> {
                // 验证码错误
                ToastUtil.showSafe(context, AccountStringRes.account_captcha_error)
            }

            11100 -> {
                // 验证码发送异常，请使用其他方式登录
                ToastUtil.showSafe(context, AccountStringRes.account_captcha_send_msg_error)
            }

            11080 -> {
                // One status maps to three texts by type; BINDER, REGISTER and OTHER all share the
                // last branch.
                when (type) {
                    OperationType.LOGIN -> {
                        // 您的验证次数过多，请输入密码
                        ToastUtil.showSafe(context, AccountStringRes.account_captcha_request_more)
                    }

                    OperationType.RESET_PWD -> {
                        // 抱歉，您今天的重置密码次数已用完，请明日再试。
                        ToastUtil.showSafe(context, AccountStringRes.account_reset_password_count)
                    }

                    else -> {
                        // 抱歉，您今天获取验证码的次数已用完，请使用其他方式登录
                        ToastUtil.showSafe(context, AccountStringRes.account_captcha_count)
                    }
                }
            }

            11081 -> {
                // 您的操作过于频繁,请稍后再试
                ToastUtil.showSafe(context, AccountStringRes.account__request_too_fast)
            }

            11000, 11003 -> {
                // 暂无账号，请先注册或使用其他方式登录
                ToastUtil.showSafe(context, AccountStringRes.account_error_not_exist)
            }

            11001, 11002 -> {
                // 账号已被封禁，请联系客服处理
                ToastUtil.showSafe(context, AccountStringRes.account_error_banned)
            }

            // All these codes show a generic request failure, but the exact status is logged so it
            // can still be traced.
            11120, 11200, 11201, 11203,
            11210, 11211, 11212, 11217, 11218,
            11224, 11225, 11226 -> {
                // 登录请求错误，请稍后再试！
                Logger.e("登录 请求错误，请稍后再试！status=$code")
                ToastUtil.showSafe(context, AccountStringRes.account_center_requestFail)
            }

            11213 -> {
                ToastUtil.showSafe(context, AccountStringRes.account_phone_illegal)
            }

            11214 -> {
                ToastUtil.showSafe(context, AccountStringRes.account_email_illegal)
            }

            11215 -> {
                ToastUtil.showSafe(context, AccountStringRes.account_captcha_error)
            }

            11216 -> {
                ToastUtil.showSafe(context, AccountStringRes.account_password_error)
            }

            else -> {
                // For an unknown status, LOGIN, BINDER and REGISTER show a fixed failure text;
                // only RESET_PWD and OTHER reach the connectivity check below.
                when (type) {
                    OperationType.LOGIN -> {
                        ToastUtil.showSafe(context, AccountStringRes.account_login_fail)
                    }

                    OperationType.BINDER -> {
                        ToastUtil.showSafe(context, AccountStringRes.account_bind_fail)
                    }

                    OperationType.REGISTER -> {
                        ToastUtil.showSafe(context, AccountStringRes.account_register_fail)
                    }

                    else -> {
                        // When online, the status is appended to the parameter-error string, so
                        // status 12345 shows that string followed by " (status=12345)". When
                        // offline, the no-network text is shown instead.
                        if (NetWorkUtil.isConnectNet(context)) {
                            Logger.e("登录 请求的参数错误，和后台对接不上，请检查！status=$code")
                            ToastUtil.showSafe(context, "${(context).getString(AccountStringRes.account_error_param)} (status=${code})")
                        } else {
                            ToastUtil.showSafe(context, AccountStringRes.account_not_net)
                        }
                    }
                }
            }
        }
    }
}
