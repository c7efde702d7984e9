package com.dratalor.account.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalor.account.main.R;

/**
 * View binding for the wxaccount_layout_account_reset layout.
 */
public final class WxaccountLayoutAccountResetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCaptchaLogin;

    @NonNull
    public final TextView tvPsdLogin;

    @NonNull
    public final TextView tvResetPsd;

    private WxaccountLayoutAccountResetBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCaptchaLogin, @NonNull TextView tvPsdLogin,
            @NonNull TextView tvResetPsd) {
        this.rootView = rootView;
        this.tvCaptchaLogin = tvCaptchaLogin;
        this.tvPsdLogin = tvPsdLogin;
        this.tvResetPsd = tvResetPsd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxaccountLayoutAccountResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxaccountLayoutAccountResetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wxaccount_layout_account_reset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WxaccountLayoutAccountResetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_captcha_login;
            TextView tvCaptchaLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvCaptchaLogin == null) {
                break missingId;
            }

            id = R.id.tv_psd_login;
            TextView tvPsdLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvPsdLogin == null) {
                break missingId;
            }

            id = R.id.tv_reset_psd;
            TextView tvResetPsd = ViewBindings.findChildViewById(rootView, id);
            if (tvResetPsd == null) {
                break missingId;
            }

            return new WxaccountLayoutAccountResetBinding((LinearLayout) rootView, tvCaptchaLogin,
                    tvPsdLogin, tvResetPsd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
