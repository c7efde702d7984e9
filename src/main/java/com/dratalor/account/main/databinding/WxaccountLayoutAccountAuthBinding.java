package com.dratalor.account.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalor.account.main.R;

/**
 * View binding for the wxaccount_layout_account_auth layout.
 */
public final class WxaccountLayoutAccountAuthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlLoginFacebook;

    @NonNull
    public final RelativeLayout rlLoginFacebookWrap;

    @NonNull
    public final RelativeLayout rlLoginGoogle;

    @NonNull
    public final TextView tvLastTimeFacebook;

    @NonNull
    public final TextView tvLastTimeGoogle;

    private WxaccountLayoutAccountAuthBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlLoginFacebook, @NonNull RelativeLayout rlLoginFacebookWrap,
            @NonNull RelativeLayout rlLoginGoogle, @NonNull TextView tvLastTimeFacebook,
            @NonNull TextView tvLastTimeGoogle) {
        this.rootView = rootView;
        this.rlLoginFacebook = rlLoginFacebook;
        this.rlLoginFacebookWrap = rlLoginFacebookWrap;
        this.rlLoginGoogle = rlLoginGoogle;
        this.tvLastTimeFacebook = tvLastTimeFacebook;
        this.tvLastTimeGoogle = tvLastTimeGoogle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxaccountLayoutAccountAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxaccountLayoutAccountAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wxaccount_layout_account_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WxaccountLayoutAccountAuthBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rl_login_facebook;
            RelativeLayout rlLoginFacebook = ViewBindings.findChildViewById(rootView, id);
            if (rlLoginFacebook == null) {
                break missingId;
            }

            id = R.id.rl_login_facebook_wrap;
            RelativeLayout rlLoginFacebookWrap = ViewBindings.findChildViewById(rootView, id);
            if (rlLoginFacebookWrap == null) {
                break missingId;
            }

            id = R.id.rl_login_google;
            RelativeLayout rlLoginGoogle = ViewBindings.findChildViewById(rootView, id);
            if (rlLoginGoogle == null) {
                break missingId;
            }

            id = R.id.tv_last_time_facebook;
            TextView tvLastTimeFacebook = ViewBindings.findChildViewById(rootView, id);
            if (tvLastTimeFacebook == null) {
                break missingId;
            }

            id = R.id.tv_last_time_google;
            TextView tvLastTimeGoogle = ViewBindings.findChildViewById(rootView, id);
            if (tvLastTimeGoogle == null) {
                break missingId;
            }

            return new WxaccountLayoutAccountAuthBinding((LinearLayout) rootView, rlLoginFacebook,
                    rlLoginFacebookWrap, rlLoginGoogle, tvLastTimeFacebook, tvLastTimeGoogle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
