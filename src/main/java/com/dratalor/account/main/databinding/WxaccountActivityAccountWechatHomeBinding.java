package com.dratalor.account.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalor.account.main.R;

/**
 * View binding for the wxaccount_activity_account_wechat_home layout.
 */
public final class WxaccountActivityAccountWechatHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheckBox;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llAgreePolicy;

    @NonNull
    public final TextView tvLoginOther;

    @NonNull
    public final TextView tvLoginWechat;

    @NonNull
    public final TextView tvPolicy;

    private WxaccountActivityAccountWechatHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckBox, @NonNull ImageView ivClose, @NonNull LinearLayout llAgreePolicy, @NonNull TextView tvLoginOther, @NonNull TextView tvLoginWechat, @NonNull TextView tvPolicy) {
        this.rootView = rootView;
        this.ivCheckBox = ivCheckBox;
        this.ivClose = ivClose;
        this.llAgreePolicy = llAgreePolicy;
        this.tvLoginOther = tvLoginOther;
        this.tvLoginWechat = tvLoginWechat;
        this.tvPolicy = tvPolicy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxaccountActivityAccountWechatHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxaccountActivityAccountWechatHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wxaccount_activity_account_wechat_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WxaccountActivityAccountWechatHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_check_box;
            ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckBox == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_agree_policy;
            LinearLayout llAgreePolicy = ViewBindings.findChildViewById(rootView, id);
            if (llAgreePolicy == null) {
                break missingId;
            }

            id = R.id.tv_login_other;
            TextView tvLoginOther = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginOther == null) {
                break missingId;
            }

            id = R.id.tv_login_wechat;
            TextView tvLoginWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginWechat == null) {
                break missingId;
            }

            id = R.id.tv_policy;
            TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy == null) {
                break missingId;
            }

            return new WxaccountActivityAccountWechatHomeBinding((LinearLayout) rootView, ivCheckBox, ivClose, llAgreePolicy, tvLoginOther, tvLoginWechat, tvPolicy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
