/*
 * Full-screen help dialog with links to the help and feedback routes and a carousel of four
 * tutorial pages that scrolls itself every 5000 ms. When the view is created, fetchResources asks
 * the gateway for a resource list on an OkHttp thread, stores each item's id-to-URL pair in the
 * static resourceUrls map and then, on the UI thread, calls setupCarousel. Tapping a page looks
 * its URL up by page id, hands it to VideoPlayerActivity through a static field and opens that
 * activity. The auto-scroll task is posted from setupCarousel or onResume and removed in onPause
 * and onDestroy.
 */
package com.belvetro.home.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.belvetro.baselib.bean.HelpInfApiResponse;
import com.belvetro.baselib.bean.HelpVideoResourceItem;
import com.belvetro.baselib.http.GatewayApi2;
import com.belvetro.home.DrawableRes;
import com.belvetro.home.HomeColorRes;
import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.HomeStrings;
import com.belvetro.home.databinding.HomeDialogCastTipsBinding;
import com.belvetro.home.page.home.VideoPlayerActivity;
import com.belvetro.home.page.home.adapter.CarouselAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CastTipsDialog extends DialogFragment {
    /**
     * Set by the one-argument constructor, or taken from the host in onCreateView when the dialog
     * was rebuilt through the no-argument constructor.
     */
    private FragmentActivity activity;
    private HomeDialogCastTipsBinding binding;
    /**
     * Bound to the looper of the thread that constructs the dialog; autoScrollTask runs and
     * re-posts itself on it.
     */
    private Handler handler = new Handler();
    /**
     * Stays null until setupCarousel runs, which only happens after a successful fetch.
     */
    private Runnable autoScrollTask;
    /**
     * Shared by every instance: each successful fetch replaces it, and onPageClick reads it with
     * the boxed page id as key; it is assigned before setupCarousel is scheduled, so it exists
     * whenever a page can be tapped.
     */
    private static Map resourceUrls;
    /**
     * Built once, when the class is loaded, from the gateway base URL.
     */
    private static final String resourcesUrl = GatewayApi2.getInstance().getBaseUrl() + "/app/letsview/v2/resources?type=1";

    public CastTipsDialog(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * For the fragment manager, which recreates the dialog after rotation or process restore; the
     * activity is then taken from the host.
     */
    public CastTipsDialog() {
    }

    private void bindClickListeners() {
        binding.tvClose.setOnClickListener(v -> dismiss());
        binding.tvHelp.setOnClickListener(v -> {
            ARouter.getInstance().build("/more/help").navigation();
            BehaviorTracker.getInstance().logEvent("Click_Help");
        });
        binding.tvFeedBack.setOnClickListener(v -> {
            ARouter.getInstance().build("/more/feedBack").navigation();
            BehaviorTracker.getInstance().logEvent("Click_Feedback");
        });
    }

    private void fetchResources() {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(resourcesUrl)
                .build();

        // The callback runs on an OkHttp background thread. Only a successful HTTP status with the
        // expected JSON builds the carousel; otherwise the carousel is never set up and
        // autoScrollTask stays null.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Handle failure
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String responseData = response.body().string();
                    Gson gson = new Gson();

                    HelpInfApiResponse helpInfResponse;
                    try {
                        helpInfResponse = gson.fromJson(responseData, new TypeToken<HelpInfApiResponse>() {
                        }.getType());
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                        return;
                    }
                    // An empty body or one without a data list builds no carousel, as a failure does.
                    if (helpInfResponse == null || helpInfResponse.getData() == null) {
                        return;
                    }
                    // A fresh map replaces the earlier one; if two items share an id, the one
                    // listed later wins because put overwrites.
                    resourceUrls = new HashMap();

                    for (HelpVideoResourceItem item : helpInfResponse.getData()) {
                        resourceUrls.put(item.getId(), item.getUrl());
                    }

                    // Views may only be touched on the UI thread, so the carousel is built there
                    // rather than in this OkHttp callback.
                    activity.runOnUiThread(() -> {
                        // Now the resourceUrls map is fetched, initialize the carousel
                        setupCarousel();
                    });
                }
            }
        });
    }

    /**
     * Turns a carousel position into a page id and then into a video URL: position 0 gives id 5,
     * so resourceUrls.get(5) becomes VideoPlayerActivity.videoUrl and the click is logged as
     * Click_CastGuide. An id missing from the map leaves videoUrl null, but the activity still
     * starts.
     */
    private void onPageClick(int[] pageIds, Intent intent, int position) {
        int idPage = pageIds[position];
        VideoPlayerActivity.videoUrl = (String) resourceUrls.get(idPage);

        // The cases follow the page order set in setupCarousel's arrays.
        switch (position) {
            case 0:
                BehaviorTracker.getInstance().logEvent("Click_CastGuide");
                break;
            case 1:
                BehaviorTracker.getInstance().logEvent("Click_CastDelay");
                break;
            case 2:
                BehaviorTracker.getInstance().logEvent("Click_CampusNetwork");
                break;
            case 3:
                BehaviorTracker.getInstance().logEvent("Click_HighFrequencyDisconnect");
                break;
        }

        startActivity(intent);
    }

    /**
     * Styles only the first occurrence of phrase: with fullText "Need help? Feedback" and phrase
     * "Feedback", indexOf gives 11, so characters 11 to 19 are underlined and drawn in main_color.
     * Exclusive-exclusive spans do not grow over text inserted at their edges.
     */
    private void highlightText(String fullText, String phrase, TextView textView) {
        int startIndex = fullText.indexOf(phrase);  // Find the starting index of the phrase
        if (startIndex == -1) {
            textView.setText(fullText);  // Phrase not found, set text without styling
            return;
        }
        int endIndex = startIndex + phrase.length();  // Calculate end index of the phrase

        SpannableString spannableString = new SpannableString(fullText);
        spannableString.setSpan(new UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  // Apply underline
        spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(HomeColorRes.main_color)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  // Apply text color

        textView.setText(spannableString);  // Set the styled text to TextView
    }

    private void setupCarousel() {
        // One Intent is built here and reused for every page click; the URL travels through
        // VideoPlayerActivity.videoUrl, not through the Intent.
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        // pageIds, images and titles are parallel arrays indexed by carousel position, and
        // onPageClick's switch uses the same order; reordering one means reordering all of them.
        int[] pageIds = {5, 1, 2, 3};

        CarouselAdapter.OnCarouselClickListener listener = (int position) -> {
            onPageClick(pageIds, intent, position);
        };

        int[] images = {
                DrawableRes.home_cast_tips_use,
                DrawableRes.home_cast_tips_wifi,
                DrawableRes.home_cast_tips_network,
                DrawableRes.home_cast_tips_disconnect
        };
        int[] titles = {
                HomeStrings.key_about_screen_cast_tutorial,
                HomeStrings.key_about_screen_cast_wifi_delay,
                HomeStrings.key_about_screen_cast_campus_network,
                HomeStrings.key_about_screen_cast_disconnect
        };

        CarouselAdapter adapter = new CarouselAdapter(images, titles, listener);

        binding.vpViewPager.setAdapter(adapter);

        autoScrollTask = new Runnable() {
            @Override
            public void run() {
                if (binding != null && binding.vpViewPager != null) {
                    // Wraps to the first page after the last: with four items and current item 3,
                    // (3 + 1) % 4 gives 0. The task re-posts itself only while the binding and
                    // pager exist.
                    int nextItem = (binding.vpViewPager.getCurrentItem() + 1) % binding.vpViewPager.getAdapter().getItemCount();
                    binding.vpViewPager.setCurrentItem(nextItem);
                    handler.postDelayed(this, 5000);
                }
            }
        };
        // The data usually arrives after onResume, so start auto-scrolling here as well
        if (isResumed()) {
            handler.postDelayed(autoScrollTask, 5000);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Null when the fragment manager rebuilt the dialog with the no-argument constructor.
        if (activity == null) {
            activity = requireActivity();
        }
        binding = DataBindingUtil.inflate(inflater, HomeLayoutIds.home_dialog_cast_tips, container, false);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        // A transparent window background, zero decor padding and MATCH_PARENT in both directions
        // let the inflated layout fill the screen and draw its own background.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        String fullText = activity.getString(HomeStrings.key_about_screen_cast_tips_text);
        String phrase = activity.getString(HomeStrings.key_about_screen_cast_tips_feedback);

        // Underlines and colors the feedback phrase inside the feedback link text.
        highlightText(fullText, phrase, binding.tvFeedBack);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(autoScrollTask); // Stop auto-scrolling when the dialog is destroyed
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(autoScrollTask); // Stop auto-scrolling when the dialog goes into the background
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(autoScrollTask, 5000); // Resume auto-scrolling when the dialog returns to the foreground
    }

    /**
     * fetchResources starts here, after onCreateView has set binding, because its callback ends in
     * setupCarousel, which writes to binding.vpViewPager.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState); // 务必调用super

        // Fetch resources when the view is created
        fetchResources();

        // 别的视图设置和监听器绑定
        bindClickListeners();
    }
}
