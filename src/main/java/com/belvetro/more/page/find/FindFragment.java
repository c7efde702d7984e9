/*
 * Builds the discovery page. It shows a vertical list of feature entries and a two-page banner. It
 * also sets up a feedback line whose text after the first comma opens a feedback dialog. initData
 * fills the item list before initViewObservable hands it to the adapter, so the list must exist by
 * then. List clicks are routed by position, while banner and feedback clicks navigate by router
 * path or start the cloud container activity. A static helper shows toasts with an icon. Returning
 * from request code 11 on Android 11 or later opens the document page once all-files access is
 * granted.
 */
package com.belvetro.more.page.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelnemex.common.business.api.AppConfig;
import com.pelnemex.common.network.NetWorkUtil;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.belvetro.baselib.account.LoginManager;
import com.belvetro.more.R;
import com.belvetro.more.adapter.BannerPagerAdapter;
import com.belvetro.more.adapter.ListItemAdapter;
import com.belvetro.more.databinding.FragmentFindBinding;
import com.belvetro.more.dialog.IdeaFragmentDialog;
import com.belvetro.more.entity.ListItemBean;
import com.belvetro.more.page.find.cloud.CloudContainerActivity;
import com.belvetro.more.util.DrawNoteHelper;

import io.agora.advancedvideo.WxExternalVideoService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Registered under this router path so other modules can reach the page by path rather than by
 * class.
 */
@Route(path = "/more/find")
public class FindFragment extends BaseFragment<FragmentFindBinding, BaseViewModel> {

    /**
     * Entries of the function list; their order matters because click handling switches on
     * position.
     */
    private List items;
    private ListItemAdapter functionAdapter;
    private ArrayList bannerViews;
    private BannerPagerAdapter bannerAdapter;
    /**
     * Inflated banner pages, kept as fields so click listeners and text can be attached after the
     * pager adapter is set.
     */
    private View banner1View, banner2View;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_find;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // The drawing board is always added first, and the cloud cast entry is added second only
        // for the overseas distribution, so the list holds one or two items.
        items = new ArrayList();
        ListItemBean drawBoard = new ListItemBean(getString(R.string.key_find_board), R.mipmap.ic_mine_board, getString(R.string.key_find_board1));
        items.add(drawBoard);
        if (AppConfig.distribution().isOverseas()) {
            ListItemBean cloudCast = new ListItemBean(getString(R.string.key_find_cloud_cast), R.mipmap.ic_cloud_cast, getString(R.string.key_find_cloud_cast_doc));
            items.add(cloudCast);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        functionAdapter = new ListItemAdapter(R.layout.item_widget, items);
        binding.reFunctions.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.reFunctions.setAdapter(functionAdapter);
        functionAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Positions follow insertion order in initData: 0 is the drawing board and 1 is
                // the cloud cast entry, so case 1 can only occur in overseas builds.
                switch (position) {
                    case 0:
                        // Opens the saved-notes page when any saved drawings exist, otherwise a
                        // blank drawing page; a null list counts as empty.
                        if (DrawNoteHelper.getDrawInfoList(getContext()) != null && DrawNoteHelper.getDrawInfoList(getContext()).size() > 0) {
                            ARouter.getInstance().build("/more/drawNote").navigation();
                        } else {
                            ARouter.getInstance().build("/more/draw").navigation();
                        }
                        // The same click is reported under two event names.
                        BehaviorTracker.getInstance().trackEvent("click_findPage_whiteBoard");
                        BehaviorTracker.getInstance().trackEvent("Click_FindPage_DrawBoard");
                        break;
                    case 1:
                        openCloudContainer();
                        break;
                }
            }
        });
        String t = getString(R.string.key_find_share);
        // Only the text after the first comma becomes underlined and clickable; without a comma
        // the string is shown plain. For example, with a comma at index 4 in a 12-character
        // string, both spans cover characters 5 to 11 (end 12 exclusive).
        int index = t.indexOf(",");
        SpannableString spannableString = new SpannableString(t);
        if (index != -1) {
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, index + 1, t.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    BehaviorTracker.getInstance().trackEvent("click_findPage_shareus");
                    // Removes the selection highlight that the movement method paints on the
                    // tapped TextView.
                    clearTextHighlight(view);
                    IdeaFragmentDialog fragmentDialog = new IdeaFragmentDialog();
                    fragmentDialog.show(getChildFragmentManager(), "Idea");
                    // The listener is attached after show; input is validated here, not by the
                    // dialog itself.
                    fragmentDialog.setListener(new IdeaFragmentDialog.OnSubmitListener() {
                        @Override
                        public void onSubmit(String content, String contact, IdeaFragmentDialog fragmentDialog) {
                            // Empty content and a missing connection each show an error toast and
                            // return without dismissing, so the dialog stays open for another try.
                            if (TextUtils.isEmpty(content)) {
                                showIconToast(getContext(), FindFragment.this.getString(R.string.key_submit4), R.mipmap.ic_error);
                                return;
                            }
                            if (!NetWorkUtil.isNetConnect(getContext())) {
                                showIconToast(getContext(), FindFragment.this.getString(R.string.key_submit3), R.mipmap.ic_error);
                                return;
                            }
                            Map map = new HashMap();
                            map.put("content", content);//No I18N
                            map.put("contact", contact);//No I18N
                            // The content and contact travel only as parameters of this tracking
                            // event; no other submission call is made before the success page
                            // opens.
                            BehaviorTracker.getInstance().trackEventWithParams("click_submitButton_successfully", map);
                            fragmentDialog.dismiss();
                            ARouter.getInstance().build("/more/submitSuccess").navigation();
                        }
                    });
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.textOrange));
                    ds.clearShadowLayer();
                }
            };
            spannableString.setSpan(clickableSpan, index + 1, t.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The view is hidden, but its text and movement method are still set, so making it visible
        // is enough to enable the link.
        binding.tvFeedBack.setVisibility(View.GONE);
        binding.tvFeedBack.setText(spannableString);
        // Without LinkMovementMethod, taps on the ClickableSpan are not delivered.
        binding.tvFeedBack.setMovementMethod(LinkMovementMethod.getInstance());
        initBanners();
    }

    /**
     * 打开云发现
     */
    private void openCloudContainer() {
        Intent intent = new Intent(getContext(), CloudContainerActivity.class);

        // The index extra picks the container's start page: 5 when logged out, 6 when logged in,
        // and 7 when logged in with the external video service flag set.
        if (LoginManager.getInstance().isLoggedIn()) {
            if (WxExternalVideoService.isOpen) {
                intent.putExtra("index", 7);
            } else {
                intent.putExtra("index", 6);
            }
        } else {
            intent.putExtra("index", 5);
        }

        startActivity(intent);
        BehaviorTracker.getInstance().trackEvent("Click_FindPage_AirCast");
        BehaviorTracker.getInstance().trackEvent("click_remoteCast");
    }

    // 取消讲诉高亮
    private void clearTextHighlight(View view) {
        // Views that are not a TextView are left unchanged.
        if (view instanceof TextView) ((TextView) view).setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    private void initBanners() {
        // Inflated without a parent so the pager adapter can attach them; their order in
        // bannerViews sets the page order.
        banner1View = getLayoutInflater().inflate(R.layout.more_view_find_banner1, null, false);
        banner2View = getLayoutInflater().inflate(R.layout.more_view_find_banner2, null, false);
        bannerViews = new ArrayList<>();
        bannerViews.add(banner1View);
        bannerViews.add(banner2View);
        bannerAdapter = new BannerPagerAdapter(bannerViews);
        binding.findBanner.setAdapter(bannerAdapter);
        TextView banner1Text = banner1View.findViewById(R.id.tv_find_banner_text);
        TextView banner2Text = banner2View.findViewById(R.id.tv_find_banner_text);
        // Listeners and text are applied after the adapter is set, since these are the same view
        // objects the pager displays.
        setBannerClickListeners();
        setBannerText(getString(R.string.key_more_find_banner1_text2), getString(R.string.key_more_find_banner1_text3), banner1Text);
        setBannerText(getString(R.string.key_more_find_banner2_text2), getString(R.string.key_more_find_banner2_text3), banner2Text);
    }

    private void setBannerClickListeners() {
        // Each banner opens the in-app web page, passing its own address under the webUrl key.
        banner1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("webUrl", "https://links.example/jphg");//No I18N
                ARouter.getInstance().build("/more/web").with(bundle).navigation();
            }
        });
        banner2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("webUrl", "https://links.example/72b2");//No I18N
                ARouter.getInstance().build("/more/web").with(bundle).navigation();
            }
        });
    }

    private void setBannerText(String allText, String entryPoint, TextView textView) {
        // Styles only the first occurrence of entryPoint in allText; when it is absent, the text
        // is shown unstyled and without the arrow icon.
        int startIndex = allText.indexOf(entryPoint);
        if (startIndex == -1) {
            textView.setText(allText);
        } else {
            int endIndex = startIndex + entryPoint.length();
            // A trailing space is appended so the icon can replace it. For a 20-character text the
            // string is 21 long, and the image span covers 20 to 21.
            SpannableString spannableString = new SpannableString(allText + " ");
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            Drawable drawable = getResources().getDrawable(R.drawable.find_to_go);
            if (drawable != null) {
                // Fixed bounds of 48 by 33 pixels are required because ImageSpan sizes itself from
                // the drawable bounds, which are otherwise empty.
                drawable.setBounds(0, 0, 48, 33);
                ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                spannableString.setSpan(span, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableString);
        }

    }

    /**
     * @param context Toast上下文
     * @param text    Toast显示的文本
     * @param id      Toast显示的图标资源ID
     */
    public static void showIconToast(Context context, String text, int id) {
        // Builds a toast from a custom layout holding an icon and text, centered on screen for the
        // short duration; the context is needed for inflation.
        View toastRoot = LayoutInflater.from(context).inflate(R.layout.toast_image_layout, null);
        TextView tv = toastRoot.findViewById(R.id.tv_tip);
        ImageView img = toastRoot.findViewById(R.id.iv_tip);
        img.setImageResource(id);
        tv.setText(text);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastRoot);
        toast.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 11 is handled, and only on Android 11 (API 30) or later, where
        // all-files access can be checked. The document page opens only if that access is now
        // granted; every result still reaches the superclass.
        if (requestCode == 11 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                ARouter.getInstance().build("/more/document").navigation();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
