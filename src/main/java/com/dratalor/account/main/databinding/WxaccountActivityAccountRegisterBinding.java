package com.dratalor.account.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalor.account.main.R;

/**
 * View binding for the wxaccount_activity_account_register layout.
 */
public final class WxaccountActivityAccountRegisterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etCaptcha;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSetPwdIcon;

    @Nullable
    public final LinearLayout llContentContainer;

    @NonNull
    public final LinearLayout llLogin;

    @NonNull
    public final RelativeLayout rlCaptcha;

    @NonNull
    public final TextView tvCaptchaGet;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextView tvRegister;

    private WxaccountActivityAccountRegisterBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etAccount, @NonNull EditText etCaptcha, @NonNull EditText etPassword,
            @NonNull ImageView ivClose, @NonNull ImageView ivSetPwdIcon,
            @Nullable LinearLayout llContentContainer, @NonNull LinearLayout llLogin,
            @NonNull RelativeLayout rlCaptcha, @NonNull TextView tvCaptchaGet,
            @NonNull TextView tvPolicy, @NonNull TextView tvRegister) {
        this.rootView = rootView;
        this.etAccount = etAccount;
        this.etCaptcha = etCaptcha;
        this.etPassword = etPassword;
        this.ivClose = ivClose;
        this.ivSetPwdIcon = ivSetPwdIcon;
        this.llContentContainer = llContentContainer;
        this.llLogin = llLogin;
        this.rlCaptcha = rlCaptcha;
        this.tvCaptchaGet = tvCaptchaGet;
        this.tvPolicy = tvPolicy;
        this.tvRegister = tvRegister;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxaccountActivityAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxaccountActivityAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wxaccount_activity_account_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WxaccountActivityAccountRegisterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_account;
            EditText etAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.et_captcha;
            EditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
            if (etCaptcha == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_set_pwd_icon;
            ImageView ivSetPwdIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSetPwdIcon == null) {
                break missingId;
            }

            id = R.id.ll_content_container;
            LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);

            id = R.id.ll_login;
            LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
            if (llLogin == null) {
                break missingId;
            }

            id = R.id.rl_captcha;
            RelativeLayout rlCaptcha = ViewBindings.findChildViewById(rootView, id);
            if (rlCaptcha == null) {
                break missingId;
            }

            id = R.id.tv_captcha_get;
            TextView tvCaptchaGet = ViewBindings.findChildViewById(rootView, id);
            if (tvCaptchaGet == null) {
                break missingId;
            }

            id = R.id.tv_policy;
            TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            return new WxaccountActivityAccountRegisterBinding((LinearLayout) rootView, etAccount,
                    etCaptcha, etPassword, ivClose, ivSetPwdIcon, llContentContainer, llLogin,
                    rlCaptcha, tvCaptchaGet, tvPolicy, tvRegister);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
