package com.dratalor.account.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalor.account.main.R;

/**
 * View binding for the wxaccount_fragment_bind_phone layout.
 */
public final class WxaccountFragmentBindPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCaptcha;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivCheckBox;

    @NonNull
    public final TextView tvCaptchaGet;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvPolicy;

    private WxaccountFragmentBindPhoneBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etCaptcha, @NonNull EditText etPhone, @NonNull ImageView ivCheckBox,
            @NonNull TextView tvCaptchaGet, @NonNull TextView tvConfirm, @NonNull TextView tvPolicy
            ) {
        this.rootView = rootView;
        this.etCaptcha = etCaptcha;
        this.etPhone = etPhone;
        this.ivCheckBox = ivCheckBox;
        this.tvCaptchaGet = tvCaptchaGet;
        this.tvConfirm = tvConfirm;
        this.tvPolicy = tvPolicy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxaccountFragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxaccountFragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wxaccount_fragment_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WxaccountFragmentBindPhoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_captcha;
            EditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
            if (etCaptcha == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.iv_check_box;
            ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckBox == null) {
                break missingId;
            }

            id = R.id.tv_captcha_get;
            TextView tvCaptchaGet = ViewBindings.findChildViewById(rootView, id);
            if (tvCaptchaGet == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_policy;
            TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy == null) {
                break missingId;
            }

            return new WxaccountFragmentBindPhoneBinding((LinearLayout) rootView, etCaptcha,
                    etPhone, ivCheckBox, tvCaptchaGet, tvConfirm, tvPolicy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
