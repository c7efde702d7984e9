/*
 * Shows a purchase page with a VIP goods tab and, in overseas builds, a second point-goods tab,
 * and opens a domestic or overseas payment dialog for the chosen goods. initView loads products
 * from ProductManager and observes them through onChanged, which refills both lists and recomputes
 * selectedGoods from the adapters' selected indexes. purchaseMode (0 for VIP, 1 for points)
 * decides which list, colours and tracking events apply. Payment results arrive through the
 * PayCallback methods, registered in initPayButton and removed in onDestroy. Success and failure
 * start a timer that repeatedly refreshes VIP status, and update, fed by VipManager, cancels it
 * once status or expiry differs from the snapshot taken at start; closing may first offer a
 * promotion dialog.
 */
package com.belvetro.more.page.pay

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.zhy.http.okhttp.model.State
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnemex.common.LanguageUtil
import com.pelnemex.common.business.api.AppConfig
import com.pelnemex.common.logger.Logger
import com.pelnemex.payment.api.DomesticPayDialog
import com.pelnemex.payment.api.OverseasPayDialog
import com.pelnemex.payment.api.callback.PayCallback
import com.pelnemex.payment.api.callback.PayCallbackManager
import com.pelnemex.payment.api.callback.PayMethod
import com.pelnemex.payment.api.manager.ProductManager
import com.pelnemex.payment.bean.GoodsData
import com.pelnemex.payment.bean.ProductBean
import com.pelnemex.wxbehavior.BehaviorTracker
import com.belvetro.baselib.account.LoginManager
import com.belvetro.baselib.account.VipManager
import com.belvetro.baselib.arouter.RouterInstance
import com.belvetro.baselib.bean.PromotionInfo
import com.belvetro.baselib.http.PromotionApi
import com.belvetro.baselib.manager.ConnectModeManager
import com.belvetro.baselib.manager.PromotionManager
import com.belvetro.baselib.manager.PurchaseSourceManager
import com.belvetro.baselib.ui.BaseActivity
import com.belvetro.baselib.uitl.LanguageUtil2
import com.belvetro.baselib.uitl.ToastUtils2
import com.belvetro.baselib.widget.CenterLayoutManager
import com.belvetro.baselib.widget.dialog.PurchaseAdsDialog
import com.belvetro.more.ColorRes
import com.belvetro.more.DrawableIds
import com.belvetro.more.DrawableRes
import com.belvetro.more.LayoutIds
import com.belvetro.more.StringRes
import com.belvetro.more.adapter.GoodsAdapter
import com.belvetro.more.databinding.MoreActivityVipPurchaseBinding
import com.belvetro.more.dialog.PurchaseAgreementDialog
import com.belvetro.more.dialog.VipPowerDialog
import com.belvetro.more.util.VipUtil
import com.dratalor.commondata.bean.VipInfo
import java.util.HashMap
import java.util.Observable
import java.util.Timer
import java.util.TimerTask

/**
 * A tabbed purchase screen for VIP and point goods.
 */
@Route(path = "/more/purchase")
class NewVipPurchaseActivity : BaseActivity<MoreActivityVipPurchaseBinding>(),
    Observer<ProductBean>, PayCallback, java.util.Observer {

    companion object {
        @JvmField var fromCastingPage: String = "fromcatingpage"
        @JvmField var fromNoDurationPage: String = "fromnoDurationpage"
        @JvmField var fromCastPage: String = "fromCastpage"
    }

    /**
     * Set only once the promotion dialog has been shown; while it is non-null, the close button
     * and back press finish the page directly instead of going through onExitRequested again.
     */
    private var adsDialog: PurchaseAdsDialog? = null
    /**
     * 0 selects the VIP list and VIP styling, 1 the point list; updateSelectedGoods, the tracking
     * events, the agreement colours and the checkbox drawable all branch on it.
     */
    private var purchaseMode = 0
    /**
     * Read by ConfirmPurchaseListener and passed to both pay dialogs; it becomes null when the
     * point list is empty in mode 1 or when selectGoods finds no match.
     */
    var selectedGoods: GoodsData? = null
        private set
    /**
     * vipStatus and expireTime are a snapshot taken by loadAccountStatus; update compares each
     * incoming VipInfo against them, and nothing in this class refreshes them afterwards.
     */
    private var vipStatus = 0
    private lateinit var vipLayoutManager: CenterLayoutManager
    private lateinit var pointLayoutManager: CenterLayoutManager
    private lateinit var vipGoodsAdapter: GoodsAdapter
    private lateinit var pointGoodsAdapter: GoodsAdapter
    /**
     * Created by startCountdownTimer and cancelled through cancelTimer from update and onDestroy.
     */
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * Localized agreement titles assigned in setupLayout; AgreementClickableSpan compares its own
     * text against them to decide which page to open.
     */
    private lateinit var privacyAgreement: String
    private lateinit var serviceAgreement: String
    /**
     * Toggled by the tvChoose checkbox; in the domestic flow a ticked box skips the confirmation
     * dialog.
     */
    private var termsSelected = false
    private var confirmDialog: PurchaseAgreementDialog? = null
    private val logTag = "NewVipPurchaseActivity"
    private val pendingGoods = ArrayList<GoodsData>()
    private val vipGoodsList = ArrayList<GoodsData>()
    private val pointGoodsList = ArrayList<GoodsData>()
    private var expireTime = ""
    /**
     * With the 1500 ms timer period, 60 steps and a refresh on every second step give 30 refreshes
     * over about 90 seconds.
     */
    private val countdownSeconds = 60
    private val refreshInterval = 2
    /**
     * Chooses between the overseas layout (two tabs, one-time dialog) and the domestic layout (VIP
     * tab only, subscription dialog).
     */
    private var isOverseas = AppConfig.distribution().isOverseas
    /**
     * Cleared when a promotion dialog is about to be shown or when the fetched promotion arrives;
     * onExitRequested finishes the page at its end only while this is still true.
     */
    private var shouldFinishOnExit = true

    /**
     * These callbacks arrive because initPayButton registered this activity with
     * PayCallbackManager.
     */
    override fun onPaymentSuccess(payment: PayMethod, orderId: String?) {
        onPaySuccess()
    }

    override fun onPaymentStartFail(payment: PayMethod) {
        Logger.d(logTag, "pay onStartFail $payment")
    }

    /**
     * Cancel shows a toast and records a failure event but, unlike failure, starts no status
     * polling.
     */
    override fun onPaymentCancel(payment: PayMethod?) {
        Logger.d(logTag, "pay onCancel $payment")
        onPayCancel()
    }

    /**
     * onPayFail starts the same status polling as a success and records a failure event, but shows
     * no toast.
     */
    override fun onPaymentFail(payment: PayMethod?, transactionId: String?, errorMessage: String?) {
        Logger.d(logTag, "pay onCancel method: $payment transactionId: $transactionId errMsg: $errorMessage")
        onPayFail()
    }

    override fun initData2(bundle: Bundle?) {}

    override fun createBinding(): MoreActivityVipPurchaseBinding =
        MoreActivityVipPurchaseBinding.inflate(layoutInflater)

    override fun onPaymentStart(payment: PayMethod) {
        Logger.d(logTag, "pay onStart $payment")
    }

    /** Loads VIP state before building the purchase page. */
    private fun loadAccountStatus() {
        // Without a VipInfo the defaults stay, status 0 and an empty expiry, so any later VipInfo
        // with a non-zero status stops the polling in update.
        if (VipManager.getInstance().vipInfo != null) {
            vipStatus = VipManager.getInstance().vipInfo.status
            expireTime = if (TextUtils.isEmpty(VipManager.getInstance().vipInfo.expireTime)) ""
            else VipManager.getInstance().vipInfo.expireTime ?: ""
        }
    }

    /**
     * Replaces the VIP list with goods.personal and the point list with the filtered
     * goods.extend1; each list is cleared first (filterGoods clears pointGoodsList itself), so a
     * null group leaves that list empty. The adapters' selected indexes are left as they are, and
     * updateSelectedGoods then re-reads selectedGoods from them.
     */
    override fun onChanged(product: ProductBean) {
        vipGoodsList.clear()
        product.goods?.personal?.let {
            vipGoodsList.addAll(it)
        }
        vipGoodsAdapter.notifyDataSetChanged()
        pointGoodsList.clear()
        product.goods?.extend1?.let {
            filterGoods(it)
        }
        pointGoodsAdapter.notifyDataSetChanged()
        updateSelectedGoods()
        Logger.d(logTag, product.toString())
    }

    /** Creates and wires the vertical PRO goods list. */
    private fun initVipGoods() {
        // The list is seeded with the goods ProductManager already holds, so the page has content
        // before onChanged delivers a fresh product set.
        vipGoodsList.addAll(ProductManager.getPersonalGoods())
        vipGoodsAdapter = GoodsAdapter(LayoutIds.more_item_vip_product, vipGoodsList, true)
        vipLayoutManager = CenterLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.reVipGoods.layoutManager = vipLayoutManager
        binding.reVipGoods.adapter = vipGoodsAdapter
        // Tapping another item scrolls from the old index to the new one so the new item ends up
        // centred, then moves the highlight and recomputes selectedGoods; tapping the selected
        // item does nothing.
        vipGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            if (vipGoodsAdapter.selectedIndex != position) {
                vipLayoutManager.scrollToCenter(
                    binding.reVipGoods,
                    RecyclerView.State(),
                    vipGoodsAdapter.selectedIndex,
                    position
                )
                vipGoodsAdapter.selectedIndex = position
                vipGoodsAdapter.notifyDataSetChanged()
                updateSelectedGoods()
            }
        }
        // The VIP tab sets mode 0; parseFromPage then restyles the tabs for the resulting mode,
        // and updateSelectedGoods switches selectedGoods to match.
        binding.llChooseVip.setOnClickListener {
            purchaseMode = 0
            parseFromPage()
            updateSelectedGoods()
        }
    }

    /**
     * Domestic flow: returns silently when nobody is logged in, otherwise opens DomesticPayDialog
     * with the user's api_token, the goods id, its isSubscription flag and its price text. Callers
     * must pass goods whose goodsId is set.
     */
    private fun startSubscriptionPay(fragmentManager: FragmentManager, goods: GoodsData?) {
        val userInfo = LoginManager.getInstance().currentUserInfo ?: return
        DomesticPayDialog.Builder().setToken(userInfo.api_token)
            .setGoodsId(goods?.goodsId!!)
            .setSubscription(goods!!.isSubscription)
            .setAppName("acmesoft")
            .setWxAppId("YOUR_WX_APP_ID")
            .setPriceText(goods.priceText)
            .build().show(fragmentManager)
    }

    /**
     * Cancelling the Timer also discards every task scheduled on it; a null timer makes this a
     * no-op, and startCountdownTimer always creates a new Timer.
     */
    private fun cancelTimer() {
        timer?.cancel()
    }

    /** Creates and wires the vertical recharge goods list. */
    private fun initPointGoods() {
        // filterGoods fills pointGoodsList before the adapter is created, so the first layout
        // already shows the filtered goods.
        filterGoods(ProductManager.getExtendGoods())
        pointGoodsAdapter = GoodsAdapter(LayoutIds.more_item_product, pointGoodsList, false)
        pointLayoutManager = CenterLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rePointGoods.layoutManager = pointLayoutManager
        binding.rePointGoods.adapter = pointGoodsAdapter
        // Unlike the VIP list, a tap here only moves the highlight; there is no centring scroll.
        pointGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            if (pointGoodsAdapter.selectedIndex != position) {
                pointGoodsAdapter.selectedIndex = position
                pointGoodsAdapter.notifyDataSetChanged()
                updateSelectedGoods()
            }
        }
        // The point tab sets mode 1; parseFromPage then restyles the tabs and updateSelectedGoods
        // moves selectedGoods to the point list.
        binding.llChooseCloud.setOnClickListener {
            purchaseMode = 1
            parseFromPage()
            updateSelectedGoods()
        }
    }

    /**
     * Looks the promotion's product id up in the VIP list first, then in the point list; if
     * neither holds it, selectedGoods becomes null and the pay call receives null goods.
     */
    private fun selectGoods(goodsId: String) {
        selectedGoods = vipGoodsList.find { it.goodsId == goodsId }
            ?: pointGoodsList.find { it.goodsId == goodsId }
    }

    /**
     * In mode 0, or when the purchase source equals the marker string, the VIP failure event is
     * recorded, otherwise the remote one; onPayFail applies the same rule with a different reason.
     */
    private fun onPayCancel() {
        ToastUtils2.showResToastSafe(applicationContext, StringRes.payment_pay_cancel)
        val info = HashMap<String, String>()
        info["reason"] = "用户自动取消"
        if (purchaseMode == 0 || PurchaseSourceManager.getInstance().source == "促销挽留") {
            BehaviorTracker.getInstance().onEventWithParams("Expose_VipBuyFail", info)
        } else {
            BehaviorTracker.getInstance().onEventWithParams("Expose_RemoteBuyFail", info)
        }
    }

    private fun onPayFail() {
        startCountdownTimer()
        val info = HashMap<String, String>()
        info["reason"] = "支付失败"
        if (purchaseMode == 0 || PurchaseSourceManager.getInstance().source == "促销挽留") {
            BehaviorTracker.getInstance().onEventWithParams("Expose_VipBuyFail", info)
        } else {
            BehaviorTracker.getInstance().onEventWithParams("Expose_RemoteBuyFail", info)
        }
    }

    /**
     * Polls VIP status, shows a toast, reports the purchase source and finishes after 2000 ms;
     * finishing leads to onDestroy, which cancels the polling timer.
     */
    private fun onPaySuccess() {
        startCountdownTimer()
        ToastUtils2.showResToastSafeWithDuration(applicationContext, StringRes.payment_pay_success, true)
        Handler(Looper.getMainLooper()).postDelayed({ finish() }, 2000)
        PurchaseSourceManager.getInstance().reportBuySuccess()
    }

    /**
     * Overseas flow: returns without a dialog when nobody is logged in or goods is null. The
     * subscription flag comes from isSubscribe == 1, not from isSubscription as in the domestic
     * flow.
     */
    private fun startOneTimePay(activity: FragmentManager?, goods: GoodsData?) {
        val info = LoginManager.getInstance().currentUserInfo ?: return
        goods ?: return
        val builder = OverseasPayDialog.Builder()
        builder.setToken(info.api_token)
            .setGoodsId(goods.goodsId!!)
            .setSubscription(goods.isSubscribe == 1)
            .setPriceText(goods.priceText)
        builder.setEnabled(true)
        builder.build().show(activity!!)
    }

    /**
     * Overseas builds show the point tab with its list and tips and label the first tab Pro;
     * domestic builds hide all of these and label it VIP.
     */
    private fun setupLayout() {
        if (isOverseas) {
            binding.llChooseCloud.visibility = VISIBLE
            binding.rePointGoods.visibility = VISIBLE
            binding.llCloudTips.visibility = VISIBLE
            binding.tvVip.text = "Pro"
        } else {
            binding.llChooseCloud.visibility = GONE
            binding.rePointGoods.visibility = GONE
            binding.llCloudTips.visibility = GONE
            binding.vVip.visibility = GONE
            binding.llContent.setBackgroundResource(DrawableIds.more_bg_vip_content)
            binding.tvVip.text = "VIP"
        }
        // The titles must be loaded before applyAgreementLinks, which searches for them in
        // tvTermCommon's text and keeps comparing against them when a link is tapped.
        privacyAgreement = getString(StringRes.key_lv_privacy)
        serviceAgreement = getString(StringRes.key_vip_service)
        val info = arrayListOf(privacyAgreement, serviceAgreement)
        applyAgreementLinks(binding.tvTermCommon, info)
        // Once adsDialog exists the promotion has already been offered, so close finishes
        // directly; otherwise onExitRequested may offer it first.
        binding.ivClose.setOnClickListener {
            if (adsDialog != null) finish() else onExitRequested()
        }
        // The ticked drawable depends on the current tab; unticking restores more_choose_term in
        // both tabs.
        binding.tvChoose.setOnClickListener {
            termsSelected = !termsSelected
            if (purchaseMode == 0) {
                binding.tvChoose.setBackgroundResource(
                    if (termsSelected) DrawableRes.more_choose else DrawableIds.more_choose_term
                )
            } else {
                binding.tvChoose.setBackgroundResource(
                    if (termsSelected) DrawableRes.more_cloud_choose else DrawableIds.more_choose_term
                )
            }
        }
        binding.moreVipTips?.llVipPowerContrast?.setOnClickListener {
            val dialog = VipPowerDialog()
            dialog.show(supportFragmentManager, "cloudCastGuide")
        }
        binding.tvChoosePrivacy.setOnClickListener { RouterInstance.go("/main/webViewPrivacy") }
        binding.tvChooseService.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("webUrl", getString(StringRes.key_vip_service_url))
            ARouter.getInstance().build("/more/web").with(bundle).navigation()
        }
    }

    /**
     * Each term is located by its first case-sensitive occurrence and, if found, made bold,
     * coloured and clickable; terms that are not found are skipped. setupLayout calls this before
     * parseFromPage, while purchaseMode is still 0, so the VIP colour is used. LinkMovementMethod
     * is needed for the ClickableSpan to receive taps.
     */
    private fun applyAgreementLinks(textView: TextView, terms: List<String>) {
        val source = textView.text.toString()
        val spannableString = SpannableString(source)
        for (term in terms) {
            val fstart = source.indexOf(term, 0, false)
            if (fstart != -1) {
                val end = fstart + term.length
                spannableString.setSpan(StyleSpan(Typeface.BOLD), fstart, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (purchaseMode == 0) {
                    spannableString.setSpan(
                        ForegroundColorSpan(resources.getColor(ColorRes.main_color)),
                        fstart,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    spannableString.setSpan(
                        ForegroundColorSpan(resources.getColor(ColorRes.font_of_agreement_terms_cloud)),
                        fstart,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                spannableString.setSpan(
                    AgreementClickableSpan(fstart, this, term),
                    fstart,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        textView.text = spannableString
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * A fromPage extra equal to any of the three companion values forces mode 1; any other value,
     * or no extra, keeps the current mode. updateTabs is then applied for the resulting mode.
     */
    private fun parseFromPage() {
        val fromPage = intent.getStringExtra("fromPage")
        var matched = false
        if (fromPage == fromNoDurationPage) {
            matched = true
        }
        if (fromPage == fromCastingPage || fromPage == fromCastPage) {
            matched = true
        }
        if (matched) {
            purchaseMode = 1
        }
        updateTabs(purchaseMode == 0)
    }

    /**
     * The selected VIP tab gets main_color and an unselected tab white. The selected point tab
     * gets a fixed text colour, while the tvCloudTips view held in measuredWidth gets a gradient
     * shader across its measured width and height. That view must therefore already be laid out,
     * which applyTabColor ensures.
     */
    private fun applyTextColor(textView: TextView, selected: Boolean, isVipTab: Boolean) {
        val measuredWidth = binding.moreCloudTips.tvCloudTips

        if (selected) {
            if (isVipTab) {
                textView.setTextColor(resources.getColor(ColorRes.main_color))
            } else {
                textView.setTextColor(Color.parseColor("#EC4414"))
                val paint2 = LinearGradient(
                    0.0f,
                    0.0f,
                    measuredWidth.measuredWidth.toFloat(),
                    measuredWidth.measuredHeight.toFloat(),
                    Color.parseColor("#EC4414"),
                    Color.parseColor("#FCB367"),
                    Shader.TileMode.CLAMP
                )
                Log.d(
                    "NewVipPurchaseActivity",
                    "tvCloudTips.measuredWidth = ${measuredWidth.measuredWidth}" + "tvCloudTips.measuredHeight = ${measuredWidth.measuredHeight}"
                )
                val paint = measuredWidth.paint
                paint.shader = paint2
                measuredWidth.invalidate()
            }
        } else {
            textView.setTextColor(resources.getColor(ColorRes.white))
        }
    }

    /**
     * Picks selectedGoods by the current tab's adapter index, then adapts the page to whether it
     * is a subscription. Domestic builds switch between llChoose and llChooseTwo and show the
     * subscribe tip only for subscriptions; overseas builds change only the pay button text.
     * tvPriceTips shows giftPlanDesc or nothing.
     */
    private fun updateSelectedGoods() {
        if (purchaseMode == 0) {
            if (vipGoodsList.size > 0) {
                selectedGoods = vipGoodsList[vipGoodsAdapter.selectedIndex]
            }
        } else {
            if (pointGoodsList.size > 0) {
                selectedGoods = pointGoodsList[pointGoodsAdapter.selectedIndex]
            } else {
                selectedGoods = null
            }
        }
        if (selectedGoods != null) {
            val selection = selectedGoods?.isSubscription ?: false
            if (!isOverseas) {
                binding.llChoose.visibility = if (selection) VISIBLE else GONE
                binding.llChooseTwo.visibility = if (selection) GONE else VISIBLE
            } else {
                binding.tvPay.text =
                    if (selection) getText(StringRes.key_confirm_agreement_and_activate) else getText(
                        StringRes.key_confirm_agreement_and_activate_normal
                    )
            }
            binding.tvSubscribeTips.visibility = if (selection && !isOverseas) VISIBLE else GONE
            binding.tvPriceTips.text = if (TextUtils.isEmpty(selectedGoods?.giftPlanDesc)) "" else selectedGoods?.giftPlanDesc
        } else {
            binding.tvPriceTips.text = ""
        }
    }

    /**
     * Only overseas builds restyle the tabs and swap lists and tips; in both builds the pay button
     * is hidden only when the VIP tab is selected and the user is a lifetime VIP.
     */
    private fun updateTabs(isVipSelected: Boolean) {
        if (isOverseas) {
            binding.clBg.setBackgroundResource(if (isVipSelected) DrawableIds.more_vip_bg else DrawableIds.more_cloud_bg)
            binding.llContent.setBackgroundResource(
                if (isVipSelected) DrawableIds.more_bg_vip_content_vip_choose else DrawableIds.more_bg_vip_content_cloud_choose
            )
            binding.tvPay.setBackgroundResource(
                if (isVipSelected) DrawableRes.more_shape_pay_button else DrawableRes.more_shape_pay_cloud_button
            )
            binding.tvChoose.setBackgroundResource(
                if (isVipSelected) DrawableIds.more_choose_term else DrawableRes.more_choose_product_cloud
            )
            binding.llContent.setBackgroundResource(
                if (isVipSelected) DrawableIds.more_bg_vip_content_vip_choose else DrawableIds.more_bg_vip_content_cloud_choose
            )
            // Exactly one goods list and one tips block stay visible, chosen by isVipSelected.
            binding.reVipGoods.visibility = if (isVipSelected) VISIBLE else GONE
            binding.vVip.visibility = if (isVipSelected) VISIBLE else GONE
            binding.llVipTips.visibility = if (isVipSelected) VISIBLE else GONE
            binding.llCloudTips.visibility = if (!isVipSelected) VISIBLE else GONE
            binding.vPoint.visibility = if (!isVipSelected) VISIBLE else GONE
            binding.rePointGoods.visibility = if (!isVipSelected) VISIBLE else GONE
            applyTabColor(binding.tvVip, isVipSelected)
            applyTabColor(binding.tvPoint, !isVipSelected)
        }
        binding.tvPay.visibility = if (isVipSelected && VipManager.getInstance().isLifetimeVip()) GONE else VISIBLE
    }

    /**
     * Defers applyTextColor until the next global layout, because the gradient needs the measured
     * size of tvCloudTips, which is 0 before layout. The listener removes itself after the first
     * call, so each applyTabColor call styles the tab once.
     */
    private fun applyTabColor(textView: TextView, selected: Boolean) {
        textView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                applyTextColor(textView, selected, textView == binding.tvVip)
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * adsDialog is set before the dialog is shown, so any later close or back press finishes
     * directly. Buying selects the promotion's product and starts the flow matching the build, and
     * closing the dialog finishes the page.
     */
    private fun showAdsDialog(promotionInfo: PromotionInfo) {
        val newInstance = PurchaseAdsDialog()
        adsDialog = newInstance
        newInstance.setListener(object : PurchaseAdsDialog.ActionListener {
            override fun onBuy() {
                selectGoods(promotionInfo.product_id)
                if (!isOverseas) {
                    startSubscriptionPay(supportFragmentManager, selectedGoods)
                } else {
                    startOneTimePay(supportFragmentManager, selectedGoods)
                }
            }

            override fun onClose() {
                finish()
            }
        })
        newInstance.show(supportFragmentManager, "ads")
    }

    /**
     * Lifetime VIPs leave at once. A cached promotion with Status 1 and a non-empty image_url_back
     * is shown directly. Otherwise one is fetched with the current language and type 1; the
     * observer caches a valid result in PromotionManager and shows it, or finishes the page.
     */
    private fun onExitRequested() {
        if (VipManager.getInstance().isLifetimeVip()) {
            finish()
            return
        }
        // fetchPromotion fills promotionInfo; promoInfo gets the request state but is never observed here.
        val promotionInfo = MutableLiveData<PromotionInfo?>()
        val promoInfo = MutableLiveData<State?>()
        val currentPromotion = PromotionManager.getInstance().getPromotionInfo()
        if (currentPromotion == null || currentPromotion.Status != 1 || TextUtils.isEmpty(currentPromotion.image_url_back)) {
            val params = HashMap<String?, String?>()
            params["language"] = LanguageUtil2.getLanguageCode()
            params["type"] = "1"
            PromotionApi.getInstance().fetchPromotion(promotionInfo, promoInfo, params)
            promotionInfo.observe(this) { info ->
                shouldFinishOnExit = false
                if (info != null && info.Status == 1 && !TextUtils.isEmpty(info.image_url_back)) {
                    PromotionManager.getInstance().setPromotionInfo(info)
                    showAdsDialog(info)
                } else {
                    finish()
                }
            }
        } else {
            shouldFinishOnExit = false
            showAdsDialog(currentPromotion)
        }
        // Reached straight after the fetch is started; the page finishes here unless
        // shouldFinishOnExit was already cleared by the cached branch or by an observer call that
        // has already run.
        if (shouldFinishOnExit) {
            finish()
        }
    }

    /** Periodically refreshes the VIP status after a payment result. */
    private fun startCountdownTimer() {
        // Each run counts down first, so remaining goes 59, 58, and on down to 0, then -1. VIP
        // status is refreshed whenever remaining is even (58 down to 0, 30 times). At -1 the task
        // cancels itself, the 61st run, 90 s after the first run at 0 ms.
        timer = Timer()
        timerTask = object : TimerTask() {
            private var remaining = countdownSeconds
            override fun run() {
                remaining--
                if (remaining % refreshInterval == 0) {
                    VipUtil.refreshVipStatus(LoginManager.getInstance().currentUserInfo, false)
                }
                // This cancels only the TimerTask; the Timer itself is stopped through
                // cancelTimer.
                if (remaining < 0) {
                    cancel()
                }
            }
        }
        timer!!.schedule(timerTask, 0L, 1500L)
    }

    /** Removes invalid products before binding the recharge list. */
    fun filterGoods(source: List<GoodsData>) {
        // Keeps goods with a non-empty goodsId and drops experience goods only while the connect
        // mode is 1. Example: a product with isExperience 1 is kept in mode 0 and dropped in mode
        // 1; one with isExperience 0 is kept in both.
        val mode = ConnectModeManager.getInstance().mode
        pointGoodsList.clear()
        for (product in source) {
            if (product.goodsId != "" && (product.isExperience != 1 || mode != 1)) {
                pointGoodsList.add(product)
            }
        }
    }

    /**
     * Bound to one agreement title by applyAgreementLinks. On tap it opens the privacy page when
     * the title equals privacyAgreement, or the web page with key_vip_service_url when it equals
     * serviceAgreement, the same targets as the tvChoosePrivacy and tvChooseService buttons.
     */
    class AgreementClickableSpan(
        private val start: Int,
        private val activity: NewVipPurchaseActivity,
        private val agreementText: String
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // applyAgreementLinks creates this span only for terms it found, so start is never -1
            // here.
            if (start != -1) {
                if (activity.privacyAgreement == agreementText) {
                    RouterInstance.go("/main/webViewPrivacy")
                } else if (activity.serviceAgreement == agreementText) {
                    val bundle = Bundle()
                    bundle.putString("webUrl", activity.getString(StringRes.key_vip_service_url))
                    ARouter.getInstance().build("/more/web").with(bundle).navigation()
                }
            }
        }

        /**
         * Not calling super skips ClickableSpan's default link colour and underline, so the
         * ForegroundColorSpan colour stays and no underline is drawn.
         */
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.isUnderlineText = false
        }
    }

    /**
     * Given to PurchaseAgreementDialog; confirming there starts the domestic subscription flow
     * with whatever selectedGoods holds at that moment.
     */
    class ConfirmPurchaseListener(
        val activity: NewVipPurchaseActivity
    ) : PurchaseAgreementDialog.PayListener {
        override fun onPayClick() {
            activity.startSubscriptionPay(activity.supportFragmentManager, activity.selectedGoods)
        }
    }

    /** Loads the goods, registers the observers and sets up the page. */
    override fun initView() {
        // The second loadProducts argument is true when the app type contains "google" in any
        // letter case. setupLayout runs before parseFromPage, so the agreement colours are set
        // while purchaseMode is still 0. updateSelectedGoods must come last because it reads both
        // adapters, which are lateinit until initVipGoods and initPointGoods.
        super.initView()
        val goodsProvider = ProductManager
        val language = LanguageUtil.getQueryLanguage()
        val appChannel = AppConfig.meta().appType
        goodsProvider.loadProducts(language, appChannel.contains("google", true))
        goodsProvider.observeProducts(this, this)
        VipManager.getInstance().addObserver(this)
        loadAccountStatus()
        setupLayout()
        initPayButton()
        parseFromPage()
        initVipGoods()
        initPointGoods()
        updateSelectedGoods()
    }

    /** Starts the domestic or overseas payment flow for the selected goods. */
    private fun initPayButton() {
        // Overseas builds always go to the one-time dialog. Domestic builds pay directly with
        // isSelect 1 when the terms box is ticked or the goods is not a subscription; an unticked
        // subscription opens PurchaseAgreementDialog instead, with isSelect 0. Click_SubscribeNow
        // is recorded in every case, with an empty map for overseas.
        binding.tvPay.setOnClickListener {
            if (purchaseMode == 0) {
                BehaviorTracker.getInstance().onEvent("Click_VipBuyButton")
            } else {
                BehaviorTracker.getInstance().onEvent("Click_RemoteBuyButton")
            }
            val args = HashMap<String, String>()
            if (isOverseas) {
                startOneTimePay(supportFragmentManager, selectedGoods)
            } else if (termsSelected) {
                args["isSelect"] = "1"
                startSubscriptionPay(supportFragmentManager, selectedGoods)
            } else {
                if (selectedGoods != null && selectedGoods!!.isSubscription) {
                    args["isSelect"] = "0"
                    confirmDialog = PurchaseAgreementDialog(
                        this,
                        purchaseMode == 0,
                        ConfirmPurchaseListener(this)
                    )
                    confirmDialog?.show()
                    BehaviorTracker.getInstance().onEventWithParams("Expose_ConfirmPurchase", args)
                } else {
                    args["isSelect"] = "1"
                    startSubscriptionPay(supportFragmentManager, selectedGoods)
                }
            }
            BehaviorTracker.getInstance().onEventWithParams("Click_SubscribeNow", args)
        }
        // This registration routes payment results to the PayCallback methods; onDestroy removes
        // it.
        PayCallbackManager.getInstance().addCallback(this)
    }

    /**
     * Follows the same rule as the close button.
     */
    override fun onBackPressed() {
        if (adsDialog != null) {
            finish()
        } else {
            onExitRequested()
        }
    }

    /**
     * Undoes the registrations made in initView and initPayButton and stops any running status
     * polling.
     */
    override fun onDestroy() {
        super.onDestroy()
        PayCallbackManager.getInstance().removeCallback()
        VipManager.getInstance().deleteObserver(this)
        cancelTimer()
    }

    /** Stops the status polling once the VIP status or expiry time has changed. */
    override fun update(observable: Observable?, info: Any?) {
        // Example: polling started with vipStatus 0, and a refreshed VipInfo with status 1 cancels
        // the timer. When the status is unchanged, a non-null expireTime that differs from the
        // snapshot also cancels it.
        if (info is VipInfo) {
            if (vipStatus != info.status) {
                cancelTimer()
            } else if (info.expireTime != null && expireTime != info.expireTime) {
                cancelTimer()
            }
        }
    }
}
