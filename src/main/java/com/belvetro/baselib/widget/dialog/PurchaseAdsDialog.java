/*
 * Shows a full-screen retention offer whose image is loaded from PromotionManager's back image URL
 * and sized to a 300 dp width. onCreateView underlines the service-terms text, records an exposure
 * event and wires the terms link and buy button. It then calls initView for the image and the
 * close paths, and onActivityCreated applies the style and window. Buy dismisses, stores a source
 * tag, tracks a click and calls ActionListener.onBuy. The backdrop and the close button call
 * onClose and dismiss.
 */
package com.belvetro.baselib.widget.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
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
import com.belvetro.baselib.StringIds;
import com.belvetro.baselib.databinding.DialogPromotionBuyAdsBinding;
import com.belvetro.baselib.manager.PromotionManager;
import com.belvetro.baselib.manager.PurchaseSourceManager;

public class PurchaseAdsDialog extends DialogFragment {

    private DialogPromotionBuyAdsBinding binding;
    /**
     * Optional; when it is null, buy and close only dismiss.
     */
    private ActionListener listener;

    public interface ActionListener {
        void onBuy();
        void onClose();
    }

    private void setupWindow() {
        Window win = getDialog().getWindow();
        win.setGravity(Gravity.CENTER);

        win.getDecorView().setPadding(0, 0, 0, 0);
        //设置窗口背景透明
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    private void initView() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivAds.getLayoutParams();
        int imageWidth = SizeUtils.dp2px(300);
        // Returning early skips the image load and the backdrop and close listeners; the terms
        // link and buy button are already wired in onCreateView and keep working.
        if (PromotionManager.getInstance().getPromotionInfo() == null || TextUtils.isEmpty(PromotionManager.getInstance().getPromotionInfo().getImage_url_back())) {
            return;
        }
        Glide.with(this)
                .asBitmap()
                .load(PromotionManager.getInstance().getPromotionInfo().getImage_url_back())
                .listener(new RequestListener<Bitmap>() {

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Same scaling as the default ad; e.g. a 300x150 bitmap gives rate 0.5, so
                        // the height is half the 300 dp width.
                        float rate = resource.getHeight() * 1.0f / resource.getWidth();
                        int height = (int) (imageWidth * rate);
                        layoutParams.height = height;
                        layoutParams.width = imageWidth;
                        // Returning false lets Glide set the bitmap, whose layout pass applies the
                        // new size.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }
                }).into(binding.ivAds);

        binding.flAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the listener runs before dismiss; on the close button it runs after.
                if (null != listener) {
                    listener.onClose();
                }
                dismiss();
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != listener) {
                    listener.onClose();
                }
            }
        });

    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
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
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_promotion_buy_ads, container, false);
        SpannableString spannableString = new SpannableString(binding.tvVipService.getText());
        // Underlines the layout's text from the first to the last character; the next lines put it
        // back into the view and force it white.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvVipService.setText(spannableString);
        binding.tvVipService.setTextColor(Color.WHITE);

        // Fires each time the view is created, including after recreation.
        BehaviorTracker.getInstance().trackEvent("Expose_BuyRetain");
        binding.tvVipService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The terms page route gets its address from a string resource under the webUrl
                // key.
                bundle.putString("webUrl", PurchaseAdsDialog.this.getString(StringIds.key_vip_service_url));
                ARouter.getInstance().build("/more/web").with(bundle).navigation();
            }
        });
        binding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the source tag is stored and onBuy is called.
                dismiss();
                PurchaseSourceManager.getInstance().setSource("促销挽留");
                BehaviorTracker.getInstance().trackEvent("Click_BuyRetain");
                if (null != listener) {
                    listener.onBuy();
                }
            }
        });
        initView();
        // Back presses and outside taps may close the dialog; those paths do not call the
        // listener.
        setCancelable(true);
        return binding.getRoot();
    }
}
