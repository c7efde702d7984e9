/*
 * Shows a full-screen promotion dialog with a transparent window background, whose image comes
 * from PromotionManager's default image URL. onCreateView inflates the layout and wires the image,
 * backdrop and close button; onActivityCreated then applies the style and window layout. Tapping
 * the image sends a logged-in user to the purchase route, after recording a tracking event and a
 * purchase source tag; otherwise it opens the account screen. The backdrop and the close button
 * dismiss the dialog.
 */
package com.belvetro.baselib.widget.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belvetro.baselib.LayoutIds;
import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.databinding.DialogPromotionAdsBinding;
import com.belvetro.baselib.manager.PromotionManager;
import com.belvetro.baselib.manager.PurchaseSourceManager;
import com.dratalor.accountui.util.AccountLauncher;

import java.util.HashMap;
import java.util.Map;

public class AdsDialog extends DialogFragment {

    private DialogPromotionAdsBinding binding;

    /**
     * Needs getDialog() to be non-null; it centers the window, drops the decor padding and makes
     * the window fill the screen so the layout's own background shows.
     */
    private void setupWindow() {
        Window win = getDialog().getWindow();
        win.setGravity(Gravity.CENTER);

        win.getDecorView().setPadding(0, 0, 0, 0);
        //设置窗口背景透明
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    private void initView(){
        // These params are cast to LinearLayout params and changed later from the load callback,
        // so the image view's parent must be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivAds.getLayoutParams();
        int imageWidth = SizeUtils.dp2px(300);
        // Without promotion info or a default image URL this returns before any click listener is
        // set, so the image, backdrop and close button get no handlers.
        if(PromotionManager.getInstance().getPromotionInfo() == null || TextUtils.isEmpty(PromotionManager.getInstance().getPromotionInfo().getImage_url_default())){
            return;
        }
        Glide.with(this)
                .asBitmap()
                .load(PromotionManager.getInstance().getPromotionInfo().getImage_url_default())
                .listener(new RequestListener<Bitmap>() {

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Scales the height to the fixed 300 dp width; e.g. a 600x900 bitmap gives
                        // rate 1.5, so at 3x density a 900 px width yields a 1350 px height.
                        float rate = resource.getHeight() * 1.0f / resource.getWidth();
                        int height = (int) (imageWidth * rate);
                        layoutParams.height = height;
                        layoutParams.width = imageWidth;
                        // Returning false lets Glide go on to set the bitmap into the view, which
                        // triggers the layout pass that applies the changed params.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }
                }).into(binding.ivAds);
        
        binding.ivAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(LoginManager.getInstance().isLoggedIn()){
                    Bundle bundle = new Bundle();
                    // The purchase route receives index 0 in its bundle.
                    bundle.putInt("index", 0);
                    Map<String, String> map = new HashMap<>();
                    map.put("source", "促销弹窗");
                    BehaviorTracker.getInstance().trackEventWithParams("Expose_PurchaseVipPage", map);
                    // The same source tag sent with the tracking event is stored in
                    // PurchaseSourceManager before navigating.
                    PurchaseSourceManager.getInstance().setSource("促销弹窗");
                    ARouter.getInstance().build("/more/purchase")
                            .with(bundle)
                            .navigation();
                }else{
                    AccountLauncher
                            .INSTANCE
                            .start(getActivity(), "LetsView", null);
                }
            }
        });

        // Taps on the image are consumed by its own listener, so only taps elsewhere in this
        // container reach here.
        binding.flAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        super.onActivityCreated(savedInstanceState);
        setupWindow();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_promotion_ads,container, false);
        initView();
        // Back presses and outside taps may close this dialog.
        setCancelable(true);
        return binding.getRoot();
    }
}
