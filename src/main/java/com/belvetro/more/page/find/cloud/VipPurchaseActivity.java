/*
 * Shows a VIP duration purchase screen with the user header, remaining duration, a selectable
 * product list and a buy button that opens a mainland or overseas payment sheet. Product data and
 * durations come from ProductManager, DurationManager and VipInfoManager, which the activity
 * observes from initData until onDestroy. Product changes reload the list and the button, and
 * duration changes redraw the time. A buy tap records the chosen product's order number, and
 * purchase() then picks the channel from the region and the provider types. The pay callbacks
 * registered in setupViews route success, failure and cancel back here, and on success a refresh
 * timer starts, EventMessage(6) is posted and the screen closes.
 */
package com.belvetro.more.page.find.cloud;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnemex.common.LocalEnvUtil;
import com.pelnemex.common.logger.Logger;
import com.pelnemex.payment.api.callback.PayCallbackManager;
import com.pelnemex.payment.api.china.ChinaPayBuilder;
import com.pelnemex.payment.api.oversea.OverseaPayBuilder;
import com.pelnemex.wxbehavior.BehaviorManager;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.bean.UserInfo;
import com.belvetro.baselib.bean.VipInfo;
import com.belvetro.baselib.config.PayConfig;
import com.belvetro.baselib.eventbus.EventMessage;
import com.belvetro.baselib.manager.ConnectModeManager;
import com.belvetro.baselib.uitl.ToastUtils2;
import com.belvetro.more.R;
import com.belvetro.more.adapter.ProductAdapter;
import com.belvetro.more.entity.ProductBean;
import com.belvetro.more.entity.ProductData;
import com.belvetro.more.page.web.WebActivity;
import com.belvetro.more.util.DurationManager;
import com.belvetro.more.util.ProductManager;
import com.belvetro.more.util.VipInfoManager;
import com.belvetro.more.util.VipPurchaseHelper;
import com.belvetro.more.util.VipRefresher;
import com.belvetro.more.util.WebUrlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Observer implementation: update() receives notifications from the managers this activity
 * registers with in initData.
 */
public class VipPurchaseActivity extends BaseActivity<com.belvetro.more.databinding.ActivityVipProductBinding, me.goldze.mvvmhabit.base.BaseViewModel> implements Observer {
    /**
     * Compared with the "fromPage" intent extra; when they match, leaving by back press or by the
     * back icon posts EventMessage(6).
     */
    public static String fromCatingPage = "fromcatingpage";
    public static String fromNoDurationPage = "fromnoDurationpage";

    /**
     * isActivated, expireTime and durations are filled in loadVipInfo; isActivated is 0 and
     * expireTime is empty when no VipInfo exists.
     */
    private int isActivated;
    private String expireTime;
    private int durations;
    private Timer countdownTimer; // 计时器
    /**
     * Starting count for the refresh task in startCountdown; with the 1500 ms period the task runs
     * for about 90 seconds in total.
     */
    private static final int COUNTDOWN_SECONDS = 60;  //倒计时秒数

    private ProductAdapter productAdapter;
    /**
     * Backing list shared with productAdapter; loadProducts clears and refills it in place, so the
     * adapter keeps seeing the same list object.
     */
    private List<ProductBean> productList;
    private String fromPage;
    private boolean uploadRecord;
    private UserInfo userInfo;
    private VipInfo vipInfo;
    /**
     * Set by loadProducts; the literal "overseas" sends purchase() to the overseas channel, and
     * any other value, including null, to the mainland channel.
     */
    private String region;
    /**
     * These fields, along with price, currency and displayName, record the last payment sheet
     * started; startChinaPay and startOverseaPay each clear the other channel's ids.
     */
    private String overseaProductId;
    private String overseaSecondaryProductId;
    private String chinaProductId;
    /**
     * Order number of the product selected when buy was tapped; onPaySuccess reads it to label the
     * analytics event. Defaults to 1.
     */
    private int orderNum = 1;
    private double price;
    /**
     * Default currency, overwritten by the chosen product's currency when a payment starts.
     */
    private String currency = "CNY";
    private String displayName;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vip_product;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        // Defaults to false when the extra is absent.
        uploadRecord = getIntent().getBooleanExtra("bUploadRecord", false);
        fromPage = getIntent().getStringExtra("fromPage");
        userInfo = LoginManager.getInstance().getCurrentUserInfo();
        productList = new ArrayList<>();
        // Loads any cached product data right away so the list is filled before setupViews builds
        // the adapter; later data arrives through update().
        if (ProductManager.getInstance().getProductData() != null) {
            loadProducts(ProductManager.getInstance().getProductData());
        }
        // Registered here and removed in onDestroy; each manager then calls update() when it
        // changes.
        ProductManager.getInstance().addObserver(this);
        VipInfoManager.getInstance().addObserver(this);
        DurationManager.getInstance().addObserver(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // initData runs before setupViews because setupViews reads userInfo and productList, which
        // initData creates.
        initData();
        setupViews();
        BehaviorManager.getInstance().logEvent("expose_remoteCast_vipPage");
    }

    @Override
    public void onBackPressed() {
        // Posts EventMessage(6) only when the screen was opened from the casting page, then
        // finishes; the back icon does the same.
        super.onBackPressed();
        if (fromPage != null && fromPage.equals(fromCatingPage)) {
            EventBus.getDefault().post(new EventMessage(6));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the refresh timer and unregisters from all three managers before the base
        // teardown.
        stopCountdown();
        ProductManager.getInstance().deleteObserver(this);
        VipInfoManager.getInstance().deleteObserver(this);
        DurationManager.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards every return to the foreground to VipPurchaseHelper.
        VipPurchaseHelper.onResume();
    }

    public void setupViews() {
        // A null or empty nickname shows as empty text; the UID line gets the "UID: " prefix only
        // when an id exists.
        binding.tvUserName.setText(TextUtils.isEmpty(userInfo.getUser().getNickname()) ? "" : userInfo.getUser().getNickname());
        binding.tvUserUid.setText(!TextUtils.isEmpty(userInfo.getUser().getUser_id()) ? "UID: " + userInfo.getUser().getUser_id() : "");
        // The avatar is cropped to a circle, and menu_logo shows while it loads.
        Glide.with(this)
                .load(LoginManager.getInstance().getCurrentUserInfo().getUser().getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.menu_logo)).into(binding.ivUserHead);

        loadVipInfo();
        // Outside mainland the time row stacks vertically; inside it lays out horizontally.
        if (!LocalEnvUtil.isCN()) {
            binding.llTime.setOrientation(LinearLayout.VERTICAL);
        } else {
            binding.llTime.setOrientation(LinearLayout.HORIZONTAL);
        }

        // The adapter wraps productList directly, so the clear/add calls in loadProducts followed
        // by notifyDataSetChanged refresh the rows.
        productAdapter = new ProductAdapter(R.layout.item_product, productList);
        binding.reCloudProducts.setLayoutManager(new LinearLayoutManager(this));
        binding.reCloudProducts.setAdapter(productAdapter);

        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row that is already selected does nothing; otherwise the selection
                // moves, the buy button shows the new price, and all rows rebind to redraw the
                // highlight.
                if (productAdapter.getSelectedPosition() != position) {
                    productAdapter.setSelectedPosition(position);
                    updateBuyButton(productList.get(position));
                    productAdapter.notifyDataSetChanged();
                }
            }
        });

        binding.tvUidCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the raw user id, without the "UID: " prefix, only for a logged-in user
                // with a non-empty id; otherwise the tap is ignored.
                if (LoginManager.getInstance().isLoggedIn()) {
                    if (!TextUtils.isEmpty(LoginManager.getInstance().getCurrentUserInfo().getUser().getUser_id())) {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(LoginManager.getInstance().getCurrentUserInfo().getUser().getUser_id());
                        ToastUtils.showShort(getString(R.string.key_lv_copy_success));
                    }
                }
            }
        });

        binding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productAdapter == null || productList == null) {
                    purchase();
                } else {
                    Map<String, String> map = new HashMap<>();
                    // Maps the selected product's order number to a duration label for the click
                    // event: 1 gives 15mins, 2 gives 360mins, 3 gives 900mins, 4 gives 1800mins;
                    // any other number logs the event with an empty map. When the index is out of
                    // range, no event is logged and orderNum keeps its previous value.
                    int position = productAdapter.getSelectedPosition();
                    if (productList.size() > position) {
                        orderNum = productList.get(position).getOrder_num();
                        switch (orderNum) {
                            case 1:
                                map.put("duration", "15mins");
                                break;
                            case 2:
                                map.put("duration", "360mins");
                                break;
                            case 3:
                                map.put("duration", "900mins");
                                break;
                            case 4:
                                map.put("duration", "1800mins");
                                break;
                        }
                        BehaviorManager.getInstance().logEvent("click_remoteCast_vipPage_buyButton", map);
                    }
                    purchase();
                }
            }
        });
        // Installs this activity's four callbacks on the shared PayCallbackManager before any
        // payment can start.
        registerPayCallbacks();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fromPage != null && fromPage.equals(fromCatingPage)) {
                    EventBus.getDefault().post(new EventMessage(6));
                }
                finish();
            }
        });

        // Must run after the adapter exists because it reads productAdapter's selected position.
        refreshProductView();

        // Turns the localized refund phrase inside tvCloudRights3 into a tappable link; if the
        // phrase is not found, the text is set back unchanged and nothing is clickable.
        String str = binding.tvCloudRights3.getText().toString();
        String subStr = getString(R.string.view_refund_details);
        int startIndex = str.indexOf(subStr);
        SpannableString spannableString = new SpannableString(str);
        if (startIndex != -1) {
            // The span covers exactly the phrase: a phrase found at index 10 with length 6 gives
            // the range [10, 16).
            spannableString.setSpan(new StyleSpan(Typeface.NORMAL), startIndex, startIndex + subStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // 给子字符串设置超链接样式
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.main_color));
                    ds.setUnderlineText(true); // 显示下划线
                }

                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(VipPurchaseActivity.this, WebActivity.class);
                    // Opens the refund page inside the in-app WebActivity with its localized
                    // title.
                    intent.putExtra("webUrl", WebUrlUtil.getRefundUrl());
                    intent.putExtra("webTitle", getResources().getString(R.string.refund_details_title));
                    startActivity(intent);
                }
            }, startIndex, startIndex + subStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        binding.tvCloudRights3.setText(spannableString);
        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the link would
        // only look clickable.
        binding.tvCloudRights3.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void refreshProductView() {
        // Touches the buy button only when a product exists, so an empty list leaves the button's
        // default text.
        if (productList.size() > 0) {
            updateBuyButton(productList.get(productAdapter.getSelectedPosition()));
        }

        binding.tvVipTime.setVisibility(View.GONE);
        binding.llTime.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the refresh timer, shows a toast, notifies other screens with EventMessage(6), logs
     * the purchased duration and then closes. Only order number 1 also calls
     * VipPurchaseHelper.onPurchased with the current user info.
     */
    private void onPaySuccess() {
        UserInfo info = LoginManager.getInstance().getCurrentUserInfo();
        startCountdown();
        ToastUtils2.showResToastSafeWithDuration(getApplicationContext(), R.string.payment_pay_success, true);
        EventBus.getDefault().post(new EventMessage(6));
        Map<String, String> map = new HashMap<>();

        switch (orderNum) {
            case 1:
                map.put("duration", "15mins");
                VipPurchaseHelper.onPurchased(info);
                break;
            case 2:
                map.put("duration", "360mins");
                break;
            case 3:
                map.put("duration", "900mins");
                break;
            case 4:
                map.put("duration", "1800mins");
                break;

        }
        BehaviorManager.getInstance().logEvent("expose_remoteCast_vipPage_buySuccess", map);
        finish();
    }

    private void onPayCancel() {
        // Cancel only shows a toast; the stored product fields stay as they were.
        ToastUtils2.showResToastSafe(getApplicationContext(), R.string.payment_pay_cancel);
    }

    private void showDuration(int duration) {
        // The duration is split as seconds: 125 gives 2 in tvDuration and 5 in tvSecondTime.
        int minute = duration / 60;  // 整除得到分钟
        int second = duration % 60;  //余数为秒
        binding.tvDuration.setText(minute + "");
        binding.tvSecondTime.setText(second + "");
    }

    /**
     * Schedules a task on a new Timer with no initial delay and a 1500 ms period. The counter goes
     * 59, 58 … 0, -1; VipRefresher.refresh runs on each even value, 30 times in all, and at -1 the
     * task cancels itself. TimerTask.cancel stops only this task, and the Timer itself is
     * cancelled in stopCountdown. The task runs on the Timer's own thread, not the UI thread.
     */
    private void startCountdown() {
        // 创建计时器
        countdownTimer = new Timer();
        // 安排计时器每1.5秒执行一次任务
        countdownTimer.schedule(new TimerTask() {
            // 剩余时间
            private int secondsRemaining = COUNTDOWN_SECONDS;

            @Override
            public void run() {
                secondsRemaining--;
                // In Java, -1 % 2 is -1, so the final run refreshes nothing.
                if (secondsRemaining % 2 == 0) {
                    VipRefresher.refresh(userInfo, false);
                }
                if (secondsRemaining >= 0) {
                } else {
                    // 取消计时器
                    cancel();
                }
            }
        }, 0, 1500);
    }

    //继续刷新
    private void resumeCountdown() {
        // Creates a fresh Timer and restarts the count from COUNTDOWN_SECONDS; every pay
        // callback's onFail calls it.
        startCountdown();
    }

    private void stopCountdown() {
        // countdownTimer is null before the first startCountdown, so onDestroy also works when no
        // payment happened.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    private void updateBuyButton(ProductBean productBean) {
        // The button text is the product's price text followed by the localized buy label.
        String btnText = productBean.getPrice_text() + " " + getString(R.string.buy_duration_now);
        binding.tvBuy.setText(btnText);
    }

    private void loadProducts(ProductData data) {
        // region comes from the server data, but device countries HK and TW are always forced to
        // "overseas".
        region = data.getRegion();
        String country = LocalEnvUtil.getCountry();
        if (country.equalsIgnoreCase("hk") || country.equalsIgnoreCase("tw")) {
            region = "overseas";
        }
        // Clearing here keeps repeated loads from duplicating rows.
        productList.clear();
        ProductData.ProductsBean productsBean = data.getProducts();
        if (productsBean != null) {
            List<ProductBean> list = productsBean.getExtend_1();
            if (list != null) {
                for (ProductBean productBean : list) {
                    // Products with null or empty product_ids are dropped. In connect mode 1, a
                    // product is also dropped when any of its ids has is_experience equal to 1,
                    // and the loop stops at the first such id.
                    if (productBean.getProduct_ids() != null && productBean.getProduct_ids().size() > 0) {
                        int type = ConnectModeManager.getInstance().getMode();
                        boolean expired = false;
                        if (type == 1) {
                            for (ProductBean.ProductIdsBean productsIdx : productBean.getProduct_ids()) {
                                if (productsIdx.getIs_experience() == 1) {
                                    expired = true;
                                    break;
                                }
                            }
                        }
                        if (!expired) {
                            productList.add(productBean);
                        }
                    }
                }
            }
        }
    }

    /**
     * Evaluated once when the class loads, not once per payment.
     */
    private final static boolean IS_MAIN_LAND = LocalEnvUtil.isCN();

    private void startChinaPay(FragmentManager fragmentManager, ProductBean productBean, String productId, boolean isSubscribe) {
        // The fields are written before the user check, so they reflect this attempt even when it
        // stops for a missing user.
        displayName = productBean.getDisplay_name();
        chinaProductId = productId;
        overseaProductId = null;
        overseaSecondaryProductId = null;
        // Double.valueOf throws NumberFormatException when the price string is not a number.
        price = Double.valueOf(productBean.getPrice());
        currency = productBean.getCurrency();
        UserInfo userInfo = LoginManager.getInstance().getCurrentUserInfo();
        if (userInfo == null) {
            Logger.d("VipPurchaseActivity", "chinaPay user info is null!");
            return;
        }
        // The product id is inserted into PayConfig.PRODUCT_JSON_FORMAT to form the payload given
        // to the sheet.
        String productJson = String.format(PayConfig.PRODUCT_JSON_FORMAT, productId);
        Logger.d("VipPurchaseActivity", "chinaPay productJson" + productJson);
        ChinaPayBuilder bPayBuilder = new ChinaPayBuilder();
        // The subscription flag comes from purchase(); the sheet reports back through the
        // callbacks registered in registerPayCallbacks.
        bPayBuilder
                .setToken(userInfo.getIdentity_token())
                .setProductJson(productJson)
                .setSubscribe(isSubscribe)
                .setMerchantName("examplecorp")
                .setWeChatAppId("YOUR_WECHAT_APP_ID")
                .setPriceText(productBean.getPrice_text());
        bPayBuilder.build().show(fragmentManager);
    }

    public void startOverseaPay(FragmentManager fragmentManager, ProductBean productBean, String productId, String secondaryProductId) {
        // The overseas display name is the product's short name plus " VIP".
        displayName = productBean.getShort_name() + " VIP";
        chinaProductId = null;
        overseaProductId = productId;
        // secondaryProductId, the provider type 2 id from purchase(), is stored here; the builder
        // below receives only productId.
        overseaSecondaryProductId = secondaryProductId;
        price = Double.valueOf(productBean.getPrice());
        currency = productBean.getCurrency();
        UserInfo userInfo = LoginManager.getInstance().getCurrentUserInfo();
        if (userInfo == null) {
            Logger.d("VipPurchaseActivity", "overseaPay user info is null!");
            return;
        }

        OverseaPayBuilder builder = new OverseaPayBuilder();
        builder.setToken(userInfo.getIdentity_token())
                .setProductId(productId)
                .setPriceText(productBean.getPrice_text());
        // Google Pay is always offered; PayPal is hidden when no provider type 3 id was found.
        builder.setShowGooglePay(true);
        if (TextUtils.isEmpty(productId)) {
            builder.setHidePayPal(true);
        }
        builder.build().show(fragmentManager);
    }

    private void purchase() {
        // Uses the adapter's current selection, so the list must be non-empty when buy is tapped.
        ProductBean productBean = productList.get(productAdapter.getSelectedPosition());
        boolean isOverseas = "overseas".equals(region);
        if (!isOverseas) {
            // 大陆支付渠道 支付宝或微信支付
            String productId = "";
            boolean isSubscribe = false;
            for (ProductBean.ProductIdsBean productsIdx : productBean.getProduct_ids()) {
                if (productsIdx.getProvider_type() == 1) {
                    productId = productsIdx.getProduct_id();
                    if (productsIdx.getIs_subscribe() == 1) {
                        isSubscribe = true;
                    }
                    break;
                }
            }
            if (TextUtils.isEmpty(productId)) {
                return;
            }
            startChinaPay(getSupportFragmentManager(), productBean, productId, isSubscribe);
        } else {
            // 海外支付渠道
            String productIdPaypal = "";
            String productIdGoggle = "";
            for (ProductBean.ProductIdsBean productsIdx : productBean.getProduct_ids()) {
                if (productsIdx.getProvider_type() == 3) {
                    productIdPaypal = productsIdx.getProduct_id();
                }
                if (productsIdx.getProvider_type() == 2) {
                    productIdGoggle = productsIdx.getProduct_id();
                }
            }
            startOverseaPay(getSupportFragmentManager(), productBean, productIdPaypal, productIdGoggle);
        }
    }

    /**
     * Copies activation and expiry from VipInfoManager, defaulting to 0 and "" when no info
     * exists, then shows the duration figure.
     */
    private void loadVipInfo() {
        vipInfo = VipInfoManager.getInstance().getVipInfo();
        if (vipInfo == null) {
            isActivated = 0;
            expireTime = "";
        } else {
            isActivated = vipInfo.getIs_activated();
            expireTime = !TextUtils.isEmpty(vipInfo.getExpire_time()) ? vipInfo.getExpire_time() : "";
        }
        binding.tvDuration.setVisibility(View.VISIBLE);
        binding.tvMinute.setVisibility(View.VISIBLE);
        // durations caches the same value that showDuration renders.
        durations = VipInfoManager.getInstance().getVipInfo().getDurations();
        showDuration(VipInfoManager.getInstance().getVipInfo().getDurations());
    }

    /**
     * AliPay callback: success runs onPaySuccess, failure restarts the refresh countdown, cancel
     * shows a toast, and start or start failure is only logged.
     */
    private final PayCallbackManager.PayCallback aliPayCallback = new PayCallbackManager.PayCallback() {
        @Override
        public void onSuccess(String payOrderNumber) {
            Logger.d("VipPurchaseActivity", "AliPay onSuccess " + payOrderNumber);
            onPaySuccess();
        }

        @Override
        public void onStartFail() {
            Logger.d("VipPurchaseActivity", "AliPay onStartFail");
        }

        @Override
        public void onFail(String payOrderId, String errMsg) {
            Logger.d("VipPurchaseActivity", "AliPay onFail " + payOrderId + "errMsg :" + errMsg);
            resumeCountdown();
        }

        @Override
        public void onCancel() {
            Logger.d("VipPurchaseActivity", "AliPay onCancel");
            onPayCancel();
        }

        @Override
        public void onStart() {
            Logger.d("VipPurchaseActivity", "AliPay onStart");
        }
    };

    /**
     * WeChat callback with the same routing; the qualified VipPurchaseActivity.this call reaches
     * the same onPaySuccess.
     */
    private final PayCallbackManager.PayCallback weChatPayCallback = new PayCallbackManager.PayCallback() {
        @Override
        public void onSuccess(String payOrderNumber) {
            Logger.d("VipPurchaseActivity", "WeChatPay onSuccess " + payOrderNumber);
            VipPurchaseActivity.this.onPaySuccess();
        }

        @Override
        public void onStartFail() {
            Logger.d("VipPurchaseActivity", "WeChatPay onStartFail");
        }

        @Override
        public void onFail(String payOrderId, String errMsg) {
            Logger.d("VipPurchaseActivity", "WeChatPay onFail " + payOrderId + "errMsg :" + errMsg);
            resumeCountdown();
        }

        @Override
        public void onCancel() {
            Logger.d("VipPurchaseActivity", "WeChatPay onCancel");
            onPayCancel();
        }

        @Override
        public void onStart() {
            Logger.d("VipPurchaseActivity", "WeChatPay onStart");
        }
    };

    /**
     * Google Pay callback with the same routing as the AliPay one.
     */
    private final PayCallbackManager.PayCallback googlePayCallback = new PayCallbackManager.PayCallback() {
        @Override
        public void onSuccess(String payOrderNumber) {
            Logger.d("VipPurchaseActivity", "GooglePay onSuccess " + payOrderNumber);
            onPaySuccess();
        }

        @Override
        public void onStartFail() {
            Logger.d("VipPurchaseActivity", "GooglePay onStartFail");
        }

        @Override
        public void onFail(String payOrderId, String errMsg) {
            Logger.d("VipPurchaseActivity", "GooglePay onFail " + payOrderId + "errMsg :" + errMsg);
            resumeCountdown();
        }

        @Override
        public void onCancel() {
            Logger.d("VipPurchaseActivity", "GooglePay onCancel");
            onPayCancel();
        }

        @Override
        public void onStart() {
            Logger.d("VipPurchaseActivity", "GooglePay onStart");
        }
    };

    /**
     * PayPal callback with the same routing as the AliPay one.
     */
    private final PayCallbackManager.PayCallback payPalCallback = new PayCallbackManager.PayCallback() {
        @Override
        public void onSuccess(String payOrderNumber) {
            Logger.d("VipPurchaseActivity", "PayPal onSuccess " + payOrderNumber);
            onPaySuccess();
        }

        @Override
        public void onStartFail() {
            Logger.d("VipPurchaseActivity", "PayPal onStartFail");
        }

        @Override
        public void onFail(String payOrderId, String errMsg) {
            Logger.d("VipPurchaseActivity", "PayPal onFail " + payOrderId + "errMsg :" + errMsg);
            resumeCountdown();
        }

        @Override
        public void onCancel() {
            Logger.d("VipPurchaseActivity", "PayPal onCancel");
            onPayCancel();
        }

        @Override
        public void onStart() {
            Logger.d("VipPurchaseActivity", "PayPal onStart");
        }
    };

    /**
     * Replaces whatever callbacks PayCallbackManager held; setupViews calls this once. The four
     * callback fields hold references to this activity.
     */
    public void registerPayCallbacks() {
        PayCallbackManager.getInstance().setAliPayCallback(aliPayCallback);
        PayCallbackManager.getInstance().setWeChatPayCallback(weChatPayCallback);
        PayCallbackManager.getInstance().setGooglePayCallback(googlePayCallback);
        PayCallbackManager.getInstance().setPayPalCallback(payPalCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only forwards to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Product changes reload and redraw the list, then set the buy button from the current
        // selection; duration changes redraw only the minutes and seconds. Other observables are
        // ignored.
        if (o instanceof ProductManager) {
            if (ProductManager.getInstance().getProductData() != null) {
                productList.clear();
                loadProducts(ProductManager.getInstance().getProductData());
                productAdapter.notifyDataSetChanged();
                // Reads the selected position, so the reloaded list must still contain that index.
                updateBuyButton(productList.get(productAdapter.getSelectedPosition()));
            }
        } else if (o instanceof DurationManager) {
            showDuration(DurationManager.getInstance().getDuration());
        }
    }
}
