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
 * View binding for the wxaccount_fragment_other_bottom layout.
 */
public final class WxaccountFragmentOtherBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvLoginDingtalk;

    @NonNull
    public final TextView tvLoginPhone;

    @NonNull
    public final TextView tvLoginQq;

    @NonNull
    public final TextView tvLoginWechat;

    private WxaccountFragmentOtherBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvLoginDingtalk, @NonNull TextView tvLoginPhone, @NonNull TextView tvLoginQq, @NonNull TextView tvLoginWechat) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvLoginDingtalk = tvLoginDingtalk;
        this.tvLoginPhone = tvLoginPhone;
        this.tvLoginQq = tvLoginQq;
        this.tvLoginWechat = tvLoginWechat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxaccountFragmentOtherBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxaccountFragmentOtherBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wxaccount_fragment_other_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WxaccountFragmentOtherBottomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_login_dingtalk;
            TextView tvLoginDingtalk = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginDingtalk == null) {
                break missingId;
            }

            id = R.id.tv_login_phone;
            TextView tvLoginPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginPhone == null) {
                break missingId;
            }

            id = R.id.tv_login_qq;
            TextView tvLoginQq = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginQq == null) {
                break missingId;
            }

            id = R.id.tv_login_wechat;
            TextView tvLoginWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginWechat == null) {
                break missingId;
            }

            return new WxaccountFragmentOtherBottomBinding((LinearLayout) rootView, ivClose, tvLoginDingtalk, tvLoginPhone, tvLoginQq, tvLoginWechat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
