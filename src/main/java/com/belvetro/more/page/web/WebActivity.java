/*
 * Shows a web page in a WebView with a toolbar. The title and URL arrive as intent extras, the
 * title goes to a toolbar view model whose back button finishes the activity, and the URL is
 * loaded into the bound WebView. initViewModel must run before initData, because initData writes
 * the title into the toolbar model that initViewModel creates. initData must in turn run before
 * initViewObservable, which loads the URL that initData reads. PageClient toggles the progress bar
 * and routes every navigation, while ChromeClient hands file-chooser requests to the activity,
 * which starts a GET_CONTENT picker and answers the stored WebView callback in onActivityResult.
 */
package com.belvetro.more.page.web;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvetro.more.databinding.ActivityWebBinding;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.widget.MoreToolBarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

@Route(path = "/more/web")
public class WebActivity extends BaseActivity<ActivityWebBinding, BaseViewModel> {

    /**
     * Log tag is the runtime class's full name and is shared by both inner clients.
     */
    private final String tag = getClass().getName();
    private String title;
    private String url;
    private MoreToolBarViewModel toolBarViewModel;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return LayoutIds.activity_web;
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("webTitle");
        url = getIntent().getStringExtra("webUrl");

        // A missing or empty title extra shows as a blank title rather than null.
        toolBarViewModel.setTitle(TextUtils.isEmpty(title) ? "" : title);

    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        // The toolbar model is scoped to this activity and bound to the layout by hand; the value
        // returned is still the base class's view model.
        toolBarViewModel = ViewModelProviders.of(this).get(MoreToolBarViewModel.class);

        toolBarViewModel.setCanBack(true);
        toolBarViewModel.setOnBackClick(new MoreToolBarViewModel.BackListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        binding.setToolbarViewModelMore(toolBarViewModel);

        return super.initViewModel();
    }

    @Override
    public void initViewObservable() {
        // Both clients are set before loading so the first page already shows the progress bar and
        // has its links routed.
        binding.webview.setWebViewClient(new PageClient());

        binding.webview.setWebChromeClient(new ChromeClient());

        binding.webview.loadUrl(url);

    }


    /**
     * Its MediaPlayer callbacks hide customView once playback is prepared and close the custom
     * view on completion; only the file chooser hook talks to the activity.
     */
    public class ChromeClient extends WebChromeClient implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

        private View customView;


        @Override
        public void onProgressChanged(WebView view, int i) {

        }

        @Override
        public void onCloseWindow(WebView view) {
            Log.d("onCloseWindow", "called");
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Log.i(tag, "onConsoleMessage");
            return super.onConsoleMessage(consoleMessage);
        }


        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Returning false marks the error as unhandled, so the player goes on to call
            // onCompletion, which hides the custom view.
            return false;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            try {
                if (customView != null) {
                    customView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            onHideCustomView();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {

            // The callback is stored before the picker starts so onActivityResult can answer it;
            // the accept types in fileChooserParams are not used.
            setFilePathCallback(filePathCallback);
            openFileChooserFromChrome();

            // Returning true tells the WebView the request is taken and that the stored callback
            // will be answered later.
            return true;
        }

    }

    private ValueCallback<Uri[]> filePathCallback;

    public void openFileChooserFromChrome() {
        openFileChooser();
    }

    private void openFileChooser() {
        launchFileChooserIntent();
    }

    /**
     * Offers any openable content regardless of type; request code 1 is what onActivityResult
     * matches on.
     */
    private void launchFileChooserIntent() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("*/*");
        i.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(i, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // No intent, or one with neither ClipData nor a single Uri, counts as a cancel: the
        // WebView gets null and the callback is dropped so a later chooser can store a fresh one.
        // resultCode is never consulted.
        if (requestCode == 1 && (intent == null || (intent.getClipData() == null && intent.getData() == null))) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }

        if (intent != null && requestCode == 1) {

            // ClipData is checked first because multi-select pickers return several Uris there, so
            // two picked files give a two-element array; otherwise the single getData Uri is
            // wrapped in a one-element array.
            ClipData clipData = intent.getClipData();
            Uri[] results = null;
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();

                }
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(results);
                }
            } else {

                if (intent.getData() == null) {
                    return;
                }
                results = new Uri[]{intent.getData()};

                if (intent.getData() != null && filePathCallback != null) {
                    filePathCallback.onReceiveValue(results);
                }
            }

        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    private void setFilePathCallback(ValueCallback<Uri[]> filePathCallback) {
        this.filePathCallback = filePathCallback;
    }

    public class PageClient extends WebViewClient {


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding.progressBar.setVisibility(View.GONE);


        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url0) {
            // Adds the isapp=1 query marker unless it is already a parameter: a URL with no '?'
            // gets '?isapp=1', one that already has a query gets '&isapp=1'. The marker is added
            // before the scheme checks, so links sent to other apps carry it too.
            if (!url0.contains("?isapp=1") && !url0.contains("&isapp=1")) {
                url0 = url0 + (url0.contains("?") ? "&" : "?") + "isapp=1";
            }
            String url = "" + url0;
            String host = Uri.parse(url).getHost();
            Log.i(tag, "shouldOverrideUrlLoading url:-->:" + url + "host:" + host);

            // Checks run in order: listed app schemes, then a tapped email link, then any other
            // non-HTTP(S) scheme. Each is opened with an ACTION_VIEW intent, and a missing handler
            // is caught so the WebView never tries to load it.
            if (isExternalScheme(url)) {
                Log.i(tag, "shouldOverrideUrlLoading isExternalApplicationUrl");
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }


            if (view.getHitTestResult() != null && view.getHitTestResult().getType() == WebView.HitTestResult.EMAIL_TYPE) {
                Log.i(tag, "shouldOverrideUrlLoading EMAIL_TYPE");
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }


            if (!URLUtil.isHttpsUrl(url) && !URLUtil.isHttpUrl(url)) {
                try {
                    Log.i(tag, "shouldOverrideUrl 其他 url 自己处理");
                    Uri uri2 = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri2);
                    startActivity(intent);
                } catch (Exception e) {
                    return true;
                }
                return true;
            }


            Log.i(tag, "shouldOverrideUrlLoading 再次加载url:" + url);
            // HTTP(S) links are reloaded in this same WebView with the marked URL, and true is
            // returned so the WebView does not also load the unmarked one.
            binding.webview.loadUrl(url);
            return true;

        }

        /**
         * Matches by prefix only, so letter case must match exactly; rtsp, itms, youku, xlscheme
         * and itpc need their '://', while any 'vnd.' prefix qualifies.
         */
        private boolean isExternalScheme(String url) {
            if (url.startsWith("vnd.")
                    || url.startsWith("rtsp://")
                    || url.startsWith("itms://")
                    || url.startsWith("youku://")
                    || url.startsWith("xlscheme://")
                    || url.startsWith("itpc://"))
                return true;
            return false;
        }
    }


}
