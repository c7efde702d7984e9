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
import com.pelnemex.account.ui.widget.LastTimeTipView;
import com.pelnemex.account.ui.widget.TextViewAlign;

/**
 * View binding for the wxaccount_activity_account_phone_home layout.
 */
public final class WxaccountActivityAccountPhoneHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheckBox;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llAgreePolicy;

    @NonNull
    public final LastTimeTipView lttOtherTip;

    @NonNull
    public final LastTimeTipView lttPhoneTip;

    @NonNull
    public final TextView tvLoginOther;

    @NonNull
    public final TextView tvLoginPhone;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextViewAlign tvSlogan;

    private WxaccountActivityAccountPhoneHomeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCheckBox, @NonNull ImageView ivClose, @NonNull ImageView ivLogo,
            @NonNull LinearLayout llAgreePolicy, @NonNull LastTimeTipView lttOtherTip,
            @NonNull LastTimeTipView lttPhoneTip, @NonNull TextView tvLoginOther,
            @NonNull TextView tvLoginPhone, @NonNull TextView tvPolicy,
            @NonNull TextViewAlign tvSlogan) {
        this.rootView = rootView;
        this.ivCheckBox = ivCheckBox;
        this.ivClose = ivClose;
        this.ivLogo = ivLogo;
        this.llAgreePolicy = llAgreePolicy;
        this.lttOtherTip = lttOtherTip;
        this.lttPhoneTip = lttPhoneTip;
        this.tvLoginOther = tvLoginOther;
        this.tvLoginPhone = tvLoginPhone;
        this.tvPolicy = tvPolicy;
        this.tvSlogan = tvSlogan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxaccountActivityAccountPhoneHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxaccountActivityAccountPhoneHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wxaccount_activity_account_phone_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WxaccountActivityAccountPhoneHomeBinding bind(@NonNull View rootView) {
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

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ll_agree_policy;
            LinearLayout llAgreePolicy = ViewBindings.findChildViewById(rootView, id);
            if (llAgreePolicy == null) {
                break missingId;
            }

            id = R.id.ltt_other_tip;
            LastTimeTipView lttOtherTip = ViewBindings.findChildViewById(rootView, id);
            if (lttOtherTip == null) {
                break missingId;
            }

            id = R.id.ltt_phone_tip;
            LastTimeTipView lttPhoneTip = ViewBindings.findChildViewById(rootView, id);
            if (lttPhoneTip == null) {
                break missingId;
            }

            id = R.id.tv_login_other;
            TextView tvLoginOther = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginOther == null) {
                break missingId;
            }

            id = R.id.tv_login_phone;
            TextView tvLoginPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginPhone == null) {
                break missingId;
            }

            id = R.id.tv_policy;
            TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy == null) {
                break missingId;
            }

            id = R.id.tv_slogan;
            TextViewAlign tvSlogan = ViewBindings.findChildViewById(rootView, id);
            if (tvSlogan == null) {
                break missingId;
            }

            return new WxaccountActivityAccountPhoneHomeBinding((LinearLayout) rootView, ivCheckBox,
                    ivClose, ivLogo, llAgreePolicy, lttOtherTip, lttPhoneTip, tvLoginOther,
                    tvLoginPhone, tvPolicy, tvSlogan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
