/*
 * Shows the privacy policy in a WebView. initViewModel sets up a separate toolbar view model with
 * a title and a back action that finishes the activity, then hands it to the layout binding.
 * initViewObservable installs a client that drives the progress bar and loads a page picked from
 * the device's default locale. Chinese locales choose between a Traditional and a Simplified page,
 * five other languages have their own path, and all remaining languages get the default page.
 */
package com.belvetro.main.page.web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvetro.main.LayoutIds;
import com.belvetro.main.StringRes;
import com.belvetro.main.databinding.MainActivityWebViewBinding;
import com.belvetro.main.widget.MainToolBarViewModel;

import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

@Route(path = "/main/webViewPrivacy")
public class WebViewPrivacyActivity extends BaseActivity<MainActivityWebViewBinding, BaseViewModel> {


    /**
     * Toolbar state kept apart from the view model returned to the base class; it reaches the
     * layout only through the binding.
     */
    private MainToolBarViewModel toolBarViewModel;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return LayoutIds.main_activity_web_view;
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        // Comes from the activity's ViewModel store, so a recreated activity gets the same
        // instance; binding must already be set when this runs.
        toolBarViewModel = ViewModelProviders.of(this).get(MainToolBarViewModel.class);
        toolBarViewModel.setCanBack(true);
        toolBarViewModel.setTitle(getString(StringRes.not_translate_privacy_policy));
        toolBarViewModel.setOnBackClick(new MainToolBarViewModel.BackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        binding.setToolbarViewModelMore(toolBarViewModel);

        return super.initViewModel();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Set before loadUrl so the very first load already shows and hides the progress bar.
        binding.fixedWieView.setWebViewClient(new PrivacyWebClient());

        Locale locale = Locale.getDefault();

        String url = "https://www.vendor.example/privacy?isapp=1";
        // Only the upper-cased language subtag is compared; script and region count only in the
        // Chinese branch.
        String language = locale.getLanguage().toUpperCase();
        if (language.contains("ZH")) {
            // The script subtag decides when present: "zh-Hant-TW" gives "ZH-HANT-TW" and matches.
            // Without a script, "zh-TW" and "zh-HK" are taken as Traditional by their region.
            String country = locale.getCountry().toUpperCase();
            // Simplified tags fall through: "zh-Hans-HK" has a non-empty script that is not Hant,
            // so it gets the Simplified page despite its region, and "zh-MO" has no script and a
            // region outside TW and HK.
            if (locale.toLanguageTag().toUpperCase().contains("HANT")
                    || (locale.getScript().isEmpty() && ("TW".equals(country) || "HK".equals(country)))) { //繁体
                url = "https://www.vendor.example/tw/privacy?isapp=1";
            } else {
                url = "https://www.vendor-cn.example/privacy?isapp=1";
            }
        } else {
            // Example: Japanese gives "ja", upper-cased "JA", which selects the jp path, not a ja
            // one; Italian's "IT" reaches the default page.
            switch (language) {
                case "DE":
                    url = "https://www.vendor.example/de/privacy?isapp=1";
                    break;
                case "ES":
                    url = "https://www.vendor.example/es/privacy?isapp=1";
                    break;
                case "FR":
                    url = "https://www.vendor.example/fr/privacy?isapp=1";
                    break;
                case "JA":
                    url = "https://www.vendor.example/jp/privacy?isapp=1";
                    break;
                case "PT":
                    url = "https://www.vendor.example/pt/privacy?isapp=1";
                    break;
                default:
                    url = "https://www.vendor.example/privacy?isapp=1";
                    break;
            }
        }

        binding.fixedWieView.loadUrl(url);
    }


    /**
     * Non-static inner class so it can reach the activity's binding; each page start shows the
     * progress bar and each finish hides it.
     */
    public class PrivacyWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

}
