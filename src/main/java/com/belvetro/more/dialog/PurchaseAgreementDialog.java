/*
 * Presents a bottom sheet with agreement text, a close button and a pay button, and logs an
 * exposure event when created. In onCreate the privacy and service keywords in the text are made
 * bold, coloured and tappable. Tapping the privacy keyword routes to an in-app privacy page, and
 * tapping the service keyword opens a web page whose URL comes from string resources. isPayButton
 * picks both the pay button background and the keyword colour. Pressing pay calls the PayListener
 * and then dismisses.
 */
package com.belvetro.more.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.belvetro.baselib.arouter.RouterInstance;
import com.belvetro.more.ColorRes;
import com.belvetro.more.DrawableRes;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.MoreStyles;
import com.belvetro.more.StringRes;
import com.belvetro.more.ViewIds;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 付费协议
 */
public class PurchaseAgreementDialog extends Dialog {

    /**
     * Used to load string resources and returned by the static getActivity accessor that the click
     * span calls.
     */
    private final Activity activity;

    private TextView closeView;
    private TextView payView;
    private TextView contentView;

    private PayListener payListener;
    /**
     * Filled in onCreate; the click span compares the tapped keyword with these to choose a route.
     */
    String privacyText, serviceText;

    /**
     * 是否使用付费按钮样式
     */
    boolean isPayButton;

    public PurchaseAgreementDialog(Activity activity, boolean isPayButton, PayListener payListener) {
        super(activity, MoreStyles.BottomDialog);
        this.activity = activity;
        this.isPayButton = isPayButton;
        this.payListener = payListener;
    }

    /**
     * Spans only the first match of each keyword, because indexOf searches from the start, and
     * skips keywords missing from the text. Example: with text "Read the Privacy Policy" and
     * keyword "Privacy Policy", start is 9 and end is 23.
     */
    private void highlightKeywords(TextView textView, List<String> keywords) {
        String text = textView.getText().toString();
        SpannableString spannableString = new SpannableString(text);

        // Each found keyword gets three spans over the same range: bold, colour and click.
        for (String keyword : keywords) {
            int start = text.indexOf(keyword);
            if (start != -1) {
                int end = start + keyword.length();
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The pay style uses the main colour; the other style uses the cloud terms colour.
                if (isPayButton) {
                    spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(ColorRes.main_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(ColorRes.font_of_agreement_terms_cloud)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (start != -1) {
                            // Keywords are matched by string equality, checking privacy first, so
                            // the privacy route wins if both texts are equal.
                            if(privacyText.equals(keyword)) { // 隐私协议
                                RouterInstance.go("/main/webViewPrivacy");
                            } else if (serviceText.equals(keyword)) { // 服务协议
                                Bundle bundle = new Bundle();
                                // The service URL is read from resources and passed to the web
                                // route under the "webUrl" key.
                                bundle.putString("webUrl", getActivity(PurchaseAgreementDialog.this).getString(StringRes.key_vip_service_url));
                                ARouter.getInstance().build("/more/web").with(bundle).navigation();
                            }
                        }

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // 去掉下划线
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Spans take effect only on the text set here, and LinkMovementMethod is needed for
        // ClickableSpan taps to be delivered.
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Sets the window width to the full physical display width from getRealMetrics and leaves the
     * height unchanged.
     */
    private void setupWindowSize() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager wm = getWindow().getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(metrics);
        int width = metrics.widthPixels;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = width;
        getWindow().setAttributes(lp);
    }

    /**
     * Package-level static accessors that return the stored activity and pay listener of a given
     * dialog.
     */
    static Activity getActivity(PurchaseAgreementDialog dialog) {
        return dialog.activity;
    }

    static PayListener getPayListener(PurchaseAgreementDialog dialog) { return dialog.payListener; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged each time the dialog is created.
        BehaviorTracker.getInstance().trackEvent("Expose_CastMethod");
        setContentView(LayoutIds.more_dialog_purchase_agreements);
        Window dialogWindow = this.getWindow();
        // requireNonNull throws NullPointerException if the dialog has no window.
        Objects.requireNonNull(dialogWindow).setGravity(Gravity.BOTTOM);

        closeView = findViewById(ViewIds.tv_close);
        payView = findViewById(ViewIds.tv_pay);
        contentView = findViewById(ViewIds.tv_purchase_to_buy_content);

        // The same flag also chooses the keyword colour in highlightKeywords.
        int shapeButton = isPayButton ?
                DrawableRes.more_shape_pay_button : DrawableRes.more_shape_pay_cloud_button;
        payView.setBackgroundResource(shapeButton);

        // Sets the bottom gravity again and makes the sheet span the screen width.
        setupWindowSize();

        // Both texts must be loaded before highlightKeywords runs, since it matches against them
        // and the click span later compares with them.
        privacyText = this.activity.getString(StringRes.key_lv_privacy);
        serviceText = this.activity.getString(StringRes.key_vip_service);
        List<String> keywords = Arrays.asList(privacyText, serviceText);

        highlightKeywords(contentView, keywords);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        payView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be non-null when pay is tapped, and it runs before the
                // dismiss.
                payListener.onPayClick();
                dismiss();
            }
        });
    }

    public interface PayListener {
        void onPayClick();
    }
}
