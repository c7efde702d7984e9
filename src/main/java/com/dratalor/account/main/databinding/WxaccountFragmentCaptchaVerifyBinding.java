package com.dratalor.account.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalor.account.main.R;

/**
 * View binding for the wxaccount_fragment_captcha_verify layout.
 */
public final class WxaccountFragmentCaptchaVerifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etCaptcha;

    @NonNull
    public final TextView tvCaptchaGet;

    @NonNull
    public final TextView tvLogin;

    private WxaccountFragmentCaptchaVerifyBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etAccount, @NonNull EditText etCaptcha,
            @NonNull TextView tvCaptchaGet, @NonNull TextView tvLogin) {
        this.rootView = rootView;
        this.etAccount = etAccount;
        this.etCaptcha = etCaptcha;
        this.tvCaptchaGet = tvCaptchaGet;
        this.tvLogin = tvLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxaccountFragmentCaptchaVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxaccountFragmentCaptchaVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wxaccount_fragment_captcha_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WxaccountFragmentCaptchaVerifyBinding bind(@NonNull View rootView) {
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

            id = R.id.tv_captcha_get;
            TextView tvCaptchaGet = ViewBindings.findChildViewById(rootView, id);
            if (tvCaptchaGet == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            return new WxaccountFragmentCaptchaVerifyBinding((LinearLayout) rootView, etAccount,
                    etCaptcha, tvCaptchaGet, tvLogin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
