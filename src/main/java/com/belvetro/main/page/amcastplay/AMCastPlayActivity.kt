/*
 * Runs the full-screen receiver page for one incoming cast session: it hosts the mirror view,
 * drives the overlay menus in portrait and landscape, and gates paid features behind login and VIP
 * checks. The session starts in initViewObservable, which builds the menus and then registers with
 * AMCastReceiverManager. When a sender connects, the mirror layout is inserted and
 * onDeviceConnected sets up keyboard and control items, the watermark and, after one second, the
 * HD trial or saved quality. Two CountDownTimers run the three-minute HD and control trials and
 * open purchase dialogs when they run out; dialogs created while paused are held by pending flags
 * and shown in onResume. Account and VIP changes arrive through one shared Observer, and every
 * exit path goes through the overridden finish, which also opens the main page.
 */
package com.belvetro.main.page.amcastplay

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnemex.amcast.advanced.api.AdvancedReceiverApi
import com.pelnemex.amcast.advanced.api.callback.MirrorCallback
import com.pelnemex.amcast.advanced.api.callback.ReceiverCallback
import com.pelnemex.amcast.advanced.receiver.AndroidMirrorLayout
import com.pelnemex.amcast.advanced.receiver.bean.ReceiverBean
import com.pelnemex.common.logger.Logger
import com.pelnemex.mirrorcast.api.DeviceBean
import com.pelnemex.wxbehavior.BehaviorTracker
import com.bumptech.glide.Glide
import com.belvetro.baselib.account.LoginManager
import com.belvetro.baselib.account.VipManager
import com.belvetro.baselib.base.CommonViewModel
import com.belvetro.baselib.init.GlobalApplication
import com.belvetro.baselib.manager.AMCastReceiverManager
import com.belvetro.baselib.manager.DeviceHistoryRegistry
import com.belvetro.baselib.manager.PurchaseSourceManager
import com.belvetro.baselib.manager.ReceiverReportManager
import com.belvetro.baselib.manager.SettingManager
import com.belvetro.baselib.uitl.NetworkTypeHelper
import com.belvetro.baselib.uitl.PrefsManager
import com.belvetro.baselib.widget.dialog.CastDisconnectDialog
import com.belvetro.baselib.widget.dialog.UpgradeControlPurchaseDialog
import com.belvetro.baselib.widget.dialog.UpgradeHDPurchaseDialog
import com.belvetro.main.R
import com.belvetro.main.databinding.MainActivityAmcastPlayBinding
import com.belvetro.main.page.main.MainActivity
import com.belvetro.main.widget.MainControlGuideDialog
import com.belvetro.main.widget.MainControlModelGuideDialog
import com.belvetro.more.util.VipUtil
import com.dratalor.accountui.util.AccountLauncher
import java.util.Observable
import java.util.Observer
import java.util.Timer
import java.util.TimerTask
import me.goldze.mvvmhabit.base.BaseActivity

/**
 * AMCAST投屏播放
 * desc:收到AMCAST投屏之后的处理
 */
@Route(path = "/main/amcastPlay")
class AMCastPlayActivity : BaseActivity<MainActivityAmcastPlayBinding, CommonViewModel>() {

    /**
     * Log tag used by the Log.d call in initViewObservable; Logger calls elsewhere pass their own
     * tags.
     */
    private val TAG = "AMCastPlayActivity"

    /**
     * Quality picker popup, created in initPopup and shown under the HD upgrade item by
     * showPopupWindow.
     */
    private lateinit var popupWindow: PopupWindow   //清晰度弹窗
    /**
     * Created once in initPopup; the auto-hide handler and showDecodingTip dismiss it before
     * reuse.
     */
    private lateinit var decodingTipPopup: PopupWindow   //解码提示气泡
    private var dialogGuideControl: MainControlGuideDialog? = null
    private lateinit var dialogGuideModel: MainControlModelGuideDialog

    /**
     * Set from the video size in setupOrientation and from the new configuration in
     * onConfigurationChanged; applyMenuLayout reads it to choose the portrait or landscape view
     * set.
     */
    private var isLandscape = false    //是否是横屏

    /**
     * When true, showMenuLayout shows the more menu instead of the main menu; applyMenuVisibility
     * keeps it and isDisplayMenu opposite to each other.
     */
    private var isTypeHideMenuMore = true   //是否显示更多菜单
    /**
     * Chooses between showMenuLayout and collapseMenu in applyMenuLayout; onDeviceConnected resets
     * it so that only the first cast on this install opens expanded.
     */
    private var isShowType = true   //默认显示菜单
    /**
     * Part of the auto-hide test in scheduleAutoHide and the handler: when true the menu is hidden
     * or collapsed three seconds after it was last changed.
     */
    private var isDisplayMenu = false  //是否隐藏菜单

    /**
     * Non-null only between onSenderConnected and onSenderDisconnected, so every use goes through
     * a safe call.
     */
    private var mirrorLayout: AndroidMirrorLayout? = null  //投屏信息
    /**
     * Looked up by IP when the sender connects; its deviceType decides whether keyboard and
     * control are offered, and its ipAddress is the target for quality, text and key input.
     */
    private var deviceBean: ReceiverBean? = null  //设备信息

    private var disconnectDialog: CastDisconnectDialog? = null  //断开连接弹框

    private lateinit var onlyMoreMenu: LinearLayout   //更多菜单
    private lateinit var mainMenu: LinearLayout   //主菜单
    private lateinit var menuOpenSwitchView: ImageView
    private lateinit var menuCloseSwitchView: ImageView
    private var isControlSupported: Boolean = false  //控制是否可用

    private lateinit var portraitMainMenuItem: View
    private lateinit var landscapeMainMenuItem: View
    private lateinit var portraitOnlyMoreMenuItem: View
    private lateinit var landscapeOnlyMoreMenuItem: View

    private lateinit var list: List<View>       //竖屏和横屏更多菜单集合
    private lateinit var mainMenuList: List<View>       //竖屏和横屏主菜单集合
    private lateinit var listAll: List<View>    //所有界面总菜单集合

    /**
     * Stored under keyAMCastRenderMode; initData and onDeviceConnected reload it, and the mirror
     * layout receives true for value 2.
     */
    private var decodeType = 2    //默认软解（2 软解，1 硬解）

    /**
     * Passed to mirrorLayout.setShowMode and reported in onDestroy; setControlState forces it back
     * to 0 while control is enabled.
     */
    private var showMode = 0  //默认自适应（0 自适应，1 拉伸，2 填充）

    //轮播任务
    private lateinit var mHandler: Handler

    /**
     * Carousel runnable; initCarousel re-posts it every five seconds and onDestroy removes it from
     * mHandler.
     */
    private lateinit var rotateTask: Runnable
    /**
     * Index of the next carousel text, kept in the range 0 until contents.size by initCarousel.
     */
    private var rotateIndex = 0

    /**
     * True unless the stored test config equals "B"; in that case control trials are turned off
     * and the trial labels stay hidden.
     */
    private var abTestA = SettingManager.getInstance().abTestConfig != "B"

    /**
     * The what code used for the delayed auto-hide message; scheduleAutoHide removes pending
     * messages with this code before posting a new one.
     */
    private val autoHideMessage = 2

    /**
     * Repeating timer for the watermark hint; stopWatermarkTimer cancels it on VIP success.
     */
    private var timer: Timer? = null   //水印提示计时
    /**
     * Counts watermark timer runs; the hint bar appears once it reaches 10.
     */
    private var watermarkTicks = 0
    /**
     * Set when the HD purchase dialog was built while paused; onResume shows the dialog and clears
     * the flag.
     */
    private var pendingHdDialog = false
    /**
     * Same deferral as pendingHdDialog, for the control purchase dialog.
     */
    private var pendingControlDialog = false
    /**
     * Tracks onResume/onPause so that dialogs and the decoding tip are shown only while the
     * activity is in the foreground.
     */
    private var isResumed = false
    //记录用户是否从购买入口去登录
    private var userSituation: Boolean = false
    /**
     * True while the three-minute HD trial runs; applyQuality leaves the quality label alone and
     * tryHdUpgrade opens the quality picker while it is set.
     */
    private var highQualityTrialTip: Boolean = false  //是否在高清试用中
    /**
     * Allows one control trial; startTrialCountdown, checkAccountAndStart (for test group A or
     * VIP) and releaseDialogs clear it.
     */
    private var canTryControl = true  //是否可以试用控制

    /**
     * Purchase source kept while the user is sent to log in, so handleAccountUpdate can reopen the
     * purchase page with the same source.
     */
    private var loginFromWhere: String = ""

    /**
     * Name of the current quality level, shown in the HD menu item and in the trial countdown
     * text.
     */
    private var qualityName: String = ""

    /**
     * Mirror flip state; toggleMirrorImage inverts it and applyScreenMode reads it after a mode
     * change.
     */
    private var isCheckImageFlippedImage = false

    /**
     * Gates the repeating watermark timer in showWatermark; dismissPopupWindow resets it to false.
     */
    private var isShowTipPopup2 = false

    /**
     * Keyboard toggle state; it goes back to false when the IME send or done action hides the
     * keyboard.
     */
    private var keyBoardTag = false

    /**
     * Held so that releaseDialogs can dismiss it when the account changes or the activity is
     * destroyed.
     */
    private var highQualityPurchaseDialog: UpgradeHDPurchaseDialog? = null
    private var controlPurchaseDialog: UpgradeControlPurchaseDialog? = null

    /**
     * CastSessionTimer for the HD trial; created in startHdTrial and cancelled by cancelHdTrial or
     * releaseDialogs.
     */
    private var hdTrialTimer: CountDownTimer? = null    //高清试用倒计时
    /**
     * TryOutCountDownTimer for the control trial; endTrialMode cancels it and sets it to null.
     */
    private var controlTrialTimer: CountDownTimer? = null   //控制试用倒计时

    //菜单自动隐藏
    private val autoHideHandler = object : Handler(Looper.getMainLooper()) {
        // The auto-hide message first closes both popups. Then, when the main menu is up without
        // control or isDisplayMenu is set, it collapses the menu to its open button if control is
        // enabled, or hides both menu containers entirely if it is not. For example, with control
        // off and isTypeHideMenuMore false, both rlMenu and rlLandMenu become GONE.
        override fun handleMessage(msg: Message) {
            if (msg.what == autoHideMessage) {
                if (decodingTipPopup.isShowing) {
                    decodingTipPopup.dismiss()
                }
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
                // Because && binds tighter than ||, this reads as (no control and main menu
                // showing) or isDisplayMenu, which is the same test scheduleAutoHide uses before
                // posting.
                if (!isControlSupported && !isTypeHideMenuMore || isDisplayMenu) {
                    if (isControlSupported) {
                        collapseMenu()
                        return
                    }
                    binding.rlMenu.visibility = View.GONE
                    binding.rlLandMenu.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Registered with both LoginManager and VipManager. Notifications are moved to the UI thread
     * before handleAccountUpdate touches views, and any exception is printed rather than thrown
     * back into the notifier.
     */
    private val loginObserver = Observer { o: Observable, _: Any? ->
        try {
            runOnUiThread { handleAccountUpdate(o) }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Receiver-level callback added in initViewObservable and removed in onDestroy.
     */
    private val CALL_BACK: ReceiverCallback = object : ReceiverCallback() {
        // Any connection state change ends the session: an open disconnect dialog is closed first
        // so that it does not outlive the activity, then finish returns to the main page.
        override fun onStateChanged(deviceIp: String?, state: Int) {
            if (disconnectDialog != null && disconnectDialog!!.isVisible) {
                disconnectDialog!!.dismiss()
                disconnectDialog = null
            }
            finish()
            super.onStateChanged(deviceIp, state)
        }

        // Called with the video size. Orientation is set after 100 ms and the menu layout after
        // 500 ms, so applyMenuLayout sees the isLandscape value that setupOrientation has just
        // written.
        override fun onEvent(width: Int, height: Int, msg: String?) {
            Logger.d("onVideoInit", "width $width height $height")
            autoHideHandler.postDelayed({ setupOrientation(width, height) }, 100)
            autoHideHandler.postDelayed({ applyMenuLayout() }, 500)
        }
    }

    /**
     * Forwards typed characters to the sender while the soft keyboard is open; showKeyboardInput
     * attaches it to the key input field.
     */
    private val keyInputWatcher: TextWatcher = object : TextWatcher {
        private var lastText: String? = ""
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
            lastText = s.toString()
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Only inserted text is sent: the substring from start of length count. For example,
            // typing "b" after "a" gives start 1 and count 1, so "b" is sent. Deletions have count
            // 0 and are sent as a backspace by the key listener instead.
            if (count > 0) {
                AdvancedReceiverApi.getInstance().sendText(
                    deviceBean?.ipAddress ?: "",
                    s.toString().substring(start, start + count)
                )
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * 根据视频宽高设置横竖屏
     */
    private fun setupOrientation(width: Int, height: Int) {
        // Chooses orientation by the video's aspect: 1920 by 1080 gives landscape, and 1080 by
        // 1920 or a square frame gives portrait. The mirror layout is then asked to re-lay itself
        // for the new size.
        val orientation: Int
        if (width > height) {
            isLandscape = true
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            isLandscape = false
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        requestedOrientation = orientation
        mirrorLayout?.updateLayout()
    }

    /**
     * Ends the control trial or turns control off: the countdown stops, both more menus go back to
     * the HD and carousel tips, the trial labels reset to the three-minute text and are hidden,
     * and setControlState(false) disables input to the sender.
     */
    private fun endTrialMode() {
        controlTrialTimer?.cancel()
        controlTrialTimer = null
        list.forEach {
            it.findViewById<RelativeLayout>(R.id.rl_try_tips).visibility = View.GONE
            it.findViewById<LinearLayout>(R.id.ll_hd_tips).visibility = View.VISIBLE
            it.findViewById<TextView>(R.id.tv_carousel_tips).visibility = View.VISIBLE
            it.findViewById<TextView>(R.id.tv_control_tips).visibility = View.GONE
            it.findViewById<TextView>(R.id.tv_three_min_try_out).visibility = View.GONE
            it.findViewById<TextView>(R.id.tv_three_min_try_out).text = application.resources.getText(R.string.key_main_menu_three_min_try_out)
        }
        mainMenuList.forEach {
            it.findViewById<TextView>(R.id.tv_three_min_try_out).visibility = View.GONE
            it.findViewById<TextView>(R.id.tv_three_min_try_out).text = application.resources.getText(R.string.key_main_menu_three_min_try_out)
        }
        setControlState(false)
    }

    /**
     * 开始三分钟控制试用
     */
    private fun startTrialCountdown() {
        // Swaps the HD tips for the control countdown tip in both more menus before the timer's
        // first tick overwrites its text.
        list.forEach {
            it.findViewById<RelativeLayout>(R.id.rl_try_tips).visibility = View.VISIBLE
            it.findViewById<LinearLayout>(R.id.ll_hd_tips).visibility = View.GONE
            it.findViewById<TextView>(R.id.tv_carousel_tips).visibility = View.GONE
            it.findViewById<TextView>(R.id.tv_control_tips).visibility = View.VISIBLE
            it.findViewById<TextView>(R.id.tv_control_tips).text = application.resources.getString(R.string.key_main_menu_control_tips)
        }
        // 180000 ms is three minutes, ticking each second; onFinish ends the trial and offers the
        // control purchase dialog.
        controlTrialTimer = TryOutCountDownTimer(180000, this)
        controlTrialTimer?.start()
        setControlState(true)
        // Cleared so that a second click on the control item goes through the VIP checks in
        // onControlClick instead of starting another trial.
        canTryControl = false
    }

    /**
     * Built when the control trial runs out. Its confirm button opens login or the purchase page
     * with the mouse source label, and cancel just closes it; either way the reference is cleared.
     */
    private fun showControlPurchaseDialog() {
        controlPurchaseDialog = UpgradeControlPurchaseDialog()
        controlPurchaseDialog?.setListener(object : UpgradeControlPurchaseDialog.ControlPurchaseListener {
            override fun onDisconnect(view: View?) {
                controlPurchaseDialog?.dismiss()
                requestPurchaseWithSource("鼠标")
                controlPurchaseDialog = null
            }

            override fun onCancel(view: View?) {
                controlPurchaseDialog?.dismiss()
                controlPurchaseDialog = null
            }
        })
        // Showing a DialogFragment while paused can fail on a saved state, so the dialog is
        // deferred until onResume.
        if (isResumed) {
            controlPurchaseDialog?.show(supportFragmentManager, "")
        } else {
            pendingControlDialog = true
        }

    }

    /**
     * Closes both purchase dialogs and detaches the account observer. With clearHdDialog true, as
     * in onDestroy, only the two timers are cancelled. With false, as on VIP success,
     * cancelHdTrial and endTrialMode also reset the menu texts and turn control off.
     */
    private fun releaseDialogs(clearHdDialog: Boolean) {
        canTryControl = false
        if (controlPurchaseDialog != null && controlPurchaseDialog!!.dialog?.isShowing == true && controlPurchaseDialog!!.isAdded) {
            controlPurchaseDialog!!.dismiss()
        }
        controlPurchaseDialog = null


        // The HD dialog is dismissed allowing state loss, since this path also runs from
        // onDestroy.
        if (highQualityPurchaseDialog != null && highQualityPurchaseDialog!!.dialog?.isShowing == true && highQualityPurchaseDialog!!.isAdded) {
            highQualityPurchaseDialog!!.dismissAllowingStateLoss()
        }
        highQualityPurchaseDialog = null

        if (clearHdDialog) {
            hdTrialTimer?.cancel()
            hdTrialTimer = null
            controlTrialTimer?.cancel()
            controlTrialTimer = null
        } else {
            cancelHdTrial()
            endTrialMode()
        }

        // Removes both registrations, so account changes after this point no longer reach the
        // page.
        LoginManager.getInstance().deleteObserver(loginObserver)
        VipManager.getInstance().deleteObserver(loginObserver)
    }

    override fun initWindowInsets() {}

    /**
     * Every exit goes through here, so the main page is opened with the abnormal-dialog flag
     * before this activity closes, including after a disconnect reported by the receiver.
     */
    override fun finish() {
        ARouter.getInstance().build("/main/mainPage").withBoolean("show_abnormal_dialog", true).navigation()
        super.finish()
    }

    override fun initVariableId() = 0


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.main_activity_amcast_play
    }


    /**
     * Loads the saved decode mode early, defaulting to 2, before any mirror layout exists.
     */
    override fun initData() {
        super.initData()
        decodeType = PrefsManager.getInstance().getInt2("letsview_other_info", "keyAMCastRenderMode", 2)
    }

    /**
     * Order matters: initViews must build the menu lists and popups before attachView, because the
     * connect callback calls onDeviceConnected, which walks those lists.
     */
    override fun initViewObservable() {
        super.initViewObservable()

        // Marks the session start for the later receive report in onDestroy.
        ReceiverReportManager.getInstance().setStartTime(System.currentTimeMillis())
        VipUtil.refreshVipStatus(LoginManager.getInstance().currentUserInfo, false)
        LoginManager.getInstance().addObserver(loginObserver)
        VipManager.getInstance().addObserver(loginObserver)

        Log.d(TAG, "initViewObservable: ")
        initViews()
        val manager = AMCastReceiverManager.getInstance()
        // The callback is registered before attaching the view, so state changes are not missed
        // once the mirror starts.
        manager.addCallback(CALL_BACK)
        manager.attachView(this@AMCastPlayActivity, object : MirrorCallback {
            override fun onSenderConnected(
                mirrorLayout: AndroidMirrorLayout,
                ip: String
            ) {
                // Keeps the layout for decode, show mode, flip and control calls; the device
                // record is looked up by the sender's IP.
                this@AMCastPlayActivity.mirrorLayout = mirrorLayout
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                layoutParams.weight = 1f
                // If a receiver entry exists, a history entry is built from its name, type and two
                // feature flags and added to the connection history.
                deviceBean = AMCastReceiverManager.getInstance().getDeviceByIp(ip)
                val receiverBean = deviceBean
                if (receiverBean != null) {
                    val historyBean =
                        DeviceBean(receiverBean.deviceName, ip, receiverBean.deviceType)
                    historyBean.setSupportPullExMonitor(receiverBean.isSupportPullExMonitor)
                    historyBean.setSupportSetQuality(receiverBean.isSupportSetQuality)
                    DeviceHistoryRegistry.getInstance().connectHistory.addDevice(historyBean)
                }

                // Added with MATCH_PARENT and weight 1 so the video fills the remaining space in
                // mainLayout.
                binding.mainLayout.addView(mirrorLayout, layoutParams)

                // A gesture on the video closes the quality popup, rebuilds the menu layout when
                // control is off, and switches to the main menu, which also restarts the auto-hide
                // delay.
                mirrorLayout.setOnGestureListener {
                    dismissPopupWindow()
                    if (!isControlSupported) {
                        applyMenuLayout()
                    }
                    applyMenuVisibility(false)
                }

                onDeviceConnected()

            }

            // On disconnect the layout reference is cleared and the view removed before finish, so
            // later safe calls on mirrorLayout do nothing.
            override fun onSenderDisconnected(
                mirrorLayout: AndroidMirrorLayout,
                ip: String,
                frame: Int,
                msg: String
            ) {
                this@AMCastPlayActivity.mirrorLayout = null
                binding.mainLayout.removeView(mirrorLayout)
                finish()
            }

        })
    }

    /**
     * Wires the compact main menu; the same handlers are bound to both the portrait and landscape
     * copies.
     */
    private fun bindMenuClicks(collectionItem: View) {
        bindClick(collectionItem,R.id.iv_exit_img){
            showDisconnectDialog()
        }

        bindClick(collectionItem,R.id.iv_key_board){
            toggleKeyboard()
        }

        bindClick(collectionItem,R.id.iv_mirror_img){
            toggleMirrorImage()
        }

        bindClick(collectionItem,R.id.ll_control_pc){
           onControlClick()
        }

        bindClick(collectionItem,R.id.iv_menu_more){
            BehaviorTracker.getInstance().logEvent("Click_WinToPhone_More")
                  applyMenuVisibility(
                      true
                  )
            menuOpenSwitchView.visibility = View.GONE
        }
    }

    /**
     * Wires the expanded more menu for one orientation; exit, keyboard, flip and control here call
     * the same methods as the main menu.
     */
    private fun bindMoreMenuClicks(collectionItem: View) {
        bindClick(collectionItem,R.id.ll_exit_img_land_pc){
            showDisconnectDialog()
        }
        bindClick(collectionItem,R.id.ll_key_board){
            toggleKeyboard()
        }

        bindClick(collectionItem,R.id.ll_mirror_img){
            toggleMirrorImage()
        }

        bindClick(collectionItem,R.id.iv_control_pc_land_switch){
           onControlClick()
        }

        bindClick(collectionItem,R.id.tv_three_min_try_out){
           onControlClick()
        }

        bindClick(collectionItem,R.id.tv_close_more_menu){
            applyMenuVisibility(
                false
            )
        }

        bindClick(collectionItem,R.id.ll_upgrade_HD){
           tryHdUpgrade(it)
        }

        bindClick(collectionItem,R.id.ll_help_land_pc){
            BehaviorTracker.getInstance().logEvent("Click_WinToPhone_Help")
                 showControlGuide()
            collectionItem.findViewById<TextView>(R.id.tv_control_pc_help).setTextColor(collectionItem.resources.getColor(
                R.color.main_color))
        }
        bindClick(collectionItem,R.id.ll_help_decoding_tips){
            showDecodingTip(collectionItem.findViewById(R.id.ll_help_decoding_tips))
        }

        bindClick(collectionItem,R.id.tv_soft_decoding){
            setDecodeMode(2)
        }
        bindClick(collectionItem,R.id.tv_hard_decoding){
            setDecodeMode(1)
        }

        bindClick(collectionItem,R.id.tv_stretch){
            applyScreenMode(
                1
            )
        }

        bindClick(collectionItem,R.id.tv_fill){
            applyScreenMode(
                2
            )
        }

        bindClick(collectionItem,R.id.tv_adaptive){
            applyScreenMode(
                0
            )
        }

        bindClick(collectionItem,R.id.iv_close_tips){
            collectionItem.findViewById<LinearLayout>(R.id.ll_menu_more_tips).visibility = View.GONE
        }
    }

    /**
     * 方便点击事件直接点击
     *
     * @param collectionItem
     * @param viewId
     */
    private fun bindClick(collectionItem: View, viewId: Int, onClick: (View) -> Unit) {
        // The view is looked up once per item, so each id must exist in both orientation layouts
        // or findViewById returns null here.
        collectionItem.findViewById<View>(viewId).apply {
            setOnClickListener {
                onClick(this)
            }
        }

    }

    /**
     * 初始化菜单、弹窗和轮播
     */
    private fun initViews() {
        // 主菜单
        portraitMainMenuItem = binding.iMenu.root
        landscapeMainMenuItem = binding.iMenuLand.root
        // mainMenuList holds the two compact menus and list the two more menus; listAll joins all
        // four for icons shared by both kinds.
        listOf(portraitMainMenuItem, landscapeMainMenuItem).also {
            mainMenuList = it
        }

        // 更多菜单
        portraitOnlyMoreMenuItem = binding.iMenuMore.root
        landscapeOnlyMoreMenuItem = binding.iMenuMoreLand.root
        listOf(portraitOnlyMoreMenuItem, landscapeOnlyMoreMenuItem).also {
            list = it
        }

        listOf(landscapeOnlyMoreMenuItem, landscapeMainMenuItem,
            portraitOnlyMoreMenuItem, portraitMainMenuItem).also {
            listAll = it
        }

        // Popups first, then the wait animation and click listeners; the listeners iterate list
        // and mainMenuList, which must already be set.
        initPopup()
        loadWaitAnimation()
        bindClickListeners()
        // Main-looper handler used only for the five-second carousel.
        mHandler = Handler(Looper.getMainLooper())
        //拿到相关焦点文案
        val contents: MutableList<Int> =
            ArrayList()
        contents.add(R.string.key_main_menu_change_decoding_carousel_tips )
        contents.add(R.string.key_main_menu_control_carousel_tips)
        // On a 2.4 GHz network the network tip is inserted at index 0, giving three carousel texts
        // instead of two.
        if (NetworkTypeHelper.getNetworkTypeName() == "2.4GWiFi") {
            contents.add(
                0,
                R.string.key_main_menu_network_carousel_tips
            )
        }
        // The first carousel change happens five seconds after setup, and initCarousel re-posts
        // the same runnable.
        rotateTask = Runnable { initCarousel(contents) }
        //5秒执行轮播
        mHandler.postDelayed(rotateTask, 5000)
    }

    /**
     * With type "decode" it colors the two decode options by decodeType; any other type colors the
     * three screen modes by showMode. While control is enabled, those three modes are greyed
     * regardless of selection, since applyScreenMode then accepts only mode 0.
     */
    private fun applyTextColors(view: View, type: String) {
        val green = view.resources.getColor(R.color.main_color)
        val gray = view.resources.getColor(R.color.textNewBg)
        val darkGray = view.resources.getColor(R.color.light_gray_again)
        val lightGray = view.resources.getColor(R.color.main_color_light_gray)
        if (type=="decode"){
            view.findViewById<TextView>(R.id.tv_hard_decoding).setTextColor(if (decodeType== 1) green else gray)
            view.findViewById<TextView>(R.id.tv_soft_decoding).setTextColor(if (decodeType== 1) gray else green )
        }else{
            view.findViewById<TextView>(R.id.tv_stretch).setTextColor(if (showMode == 1) green else gray)
            view.findViewById<TextView>(R.id.tv_fill).setTextColor(if (showMode == 2) green else gray)
            view.findViewById<TextView>(R.id.tv_adaptive).setTextColor(
                    if (showMode == 0) green else gray)

            //当前控制可用时，不透明度处理
            if (isControlSupported){
                view.findViewById<TextView>(R.id.tv_adaptive).setTextColor(lightGray)
                view.findViewById<TextView>(R.id.tv_stretch).setTextColor(darkGray)
                view.findViewById<TextView>(R.id.tv_fill).setTextColor(darkGray)
            }
        }
    }

    /**
     * 投屏连接成功后界面处理
     */
    private fun onDeviceConnected() {
        //电脑端投屏才显示键盘和控制
        val isComputer = (deviceBean?.deviceType ?: 0) == 0
        // A deviceType of 0, or a missing device record, counts as a computer and shows the
        // keyboard and control items; other types hide them in all four menus.
        val allowTouch = (if (isComputer) View.VISIBLE else View.GONE)
        binding.rrWaitIos.visibility = View.GONE
        list.forEach {
            it.findViewById<LinearLayout>(R.id.ll_key_board).visibility = allowTouch
            it.findViewById<LinearLayout>(R.id.ll_menu_gesture_control).visibility = allowTouch
        }
        mainMenuList.forEach {
            it.findViewById<ImageView>(R.id.iv_key_board).visibility = allowTouch
            it.findViewById<LinearLayout>(R.id.ll_control_pc).visibility = allowTouch
        }
        //获取解码类型
        decodeType = PrefsManager.getInstance().getInt2("letsview_other_info", "keyAMCastRenderMode", 2)
        // Re-colors the decode options with the value just reloaded from preferences.
        list.forEach {
            applyTextColors(it,"decode")

        }

        //电脑镜像
        if (isComputer) {
            // For computers the watermark is shown and connectDevice is called with the device IP
            // and 1; the one-time control guide follows when shouldShowControlTips allows it.
            showWatermark()
            AMCastReceiverManager.getInstance().connectDevice(deviceBean?.ipAddress, 1)
            if (shouldShowControlTips()) {
                showControlGuide()
            }
        } else if (SettingManager.getInstance().isFirstTimeShowMobile){
            showModelGuide()
        }

        // Account and trial setup runs one second after connection, on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                checkAccountAndStart()
            }, 1000
        )

        // FIRST_CAST defaults to true and is written false on first use, so only the first cast
        // opens with the menu expanded and auto-hide off; later casts start with isDisplayMenu
        // true.
        val isFirstCast = PrefsManager.getInstance().getBoolean2("letsview_other_info", "FIRST_CAST", true)
        if (isFirstCast) {
            PrefsManager.getInstance().putBoolean("letsview_other_info", "FIRST_CAST", false)
        }
        isShowType = isFirstCast
        isDisplayMenu = !isFirstCast

    }

    /**
     * 根据账号状态开启高清试用或设置清晰度
     */
    private fun checkAccountAndStart() {
        // Decides between the saved quality for VIP users and the three-minute HD trial for
        // everyone else, then refreshes the trial-related menu items.
        val isLoggedIn = LoginManager.getInstance().isLoggedIn
        val isVip = VipManager.getInstance().isVip
        Logger.d("isTestA$abTestA")
        Logger.d("SettingManager.getInstance().abTestConfig:" + SettingManager.getInstance().abTestConfig)
        // Test group A never gets a control trial, so onControlClick goes straight to the VIP
        // checks.
        if (abTestA) {
            canTryControl = false
        }
        if (isLoggedIn && isVip) {
            canTryControl = false
            applyQuality(SettingManager.getInstance().receiverQuality)
        } else {
            // Must be set before startHdTrial, which starts the countdown only when this flag is
            // true.
            highQualityTrialTip = true
            startHdTrial()
        }
        updateMenuState()
    }

    /**
     * 开始三分钟高清试用
     */
    private fun startHdTrial() {
        // Shows the trial tip area and hides the carousel and arrow while the trial runs; the
        // countdown text goes into tv_upgrade_HD.
        list.forEach {
            it.findViewById<RelativeLayout>(R.id.rl_try_tips).visibility = View.VISIBLE
            it.findViewById<TextView>(R.id.tv_carousel_tips).visibility = View.GONE
            it.findViewById<ImageView>(R.id.iv_menu_hd_trial_arrow).visibility = View.GONE
        }
        // 180000 ms with a 10000 ms tick, so the minutes shown change at most every ten seconds.
        hdTrialTimer = CastSessionTimer(180000, this)
        if (highQualityTrialTip) {
            qualityName = getString(R.string.cast_quality_middle)
            hdTrialTimer?.start()
            val bean = deviceBean
            if (bean != null) {
                Logger.d("设置高清")
                // Requests quality 1, the middle level that matches the qualityName just set, for
                // the length of the trial.
                AMCastReceiverManager.getInstance().connectToIp(bean.ipAddress, 1)
            }
        }
    }

    /**
     * 根据会员状态刷新菜单
     */
    private fun updateMenuState() {
        // VIP users get the arrow, carousel and main-colored upgrade button with trial labels
        // hidden; non-VIP users in an HD trial have the arrow and carousel hidden. In test group A
        // the three-minute try label stays hidden for everyone.
        val isVipUser = LoginManager.getInstance().isLoggedIn && VipManager.getInstance().isVip
        val trialVisibility = if (!isVipUser && highQualityTrialTip) View.GONE else View.VISIBLE
        val tryOutVisibility = if (isVipUser) View.GONE else View.VISIBLE
        val upgradeBackground = if (isVipUser) R.drawable.bg_rounded_rectangle_main_27 else R.drawable.bg_rounded_rectangle_red_27
        list.forEach {
            it.findViewById<ImageView>(R.id.iv_menu_hd_trial_arrow).visibility = trialVisibility
            it.findViewById<TextView>(R.id.tv_carousel_tips).visibility = trialVisibility
            it.findViewById<LinearLayout>(R.id.ll_upgrade_HD).setBackgroundResource(upgradeBackground)
            it.findViewById<RelativeLayout>(R.id.rl_try_tips).visibility = tryOutVisibility
            if (!abTestA) {
                it.findViewById<TextView>(R.id.tv_three_min_try_out).visibility = tryOutVisibility
            } else {
                it.findViewById<TextView>(R.id.tv_three_min_try_out).visibility = View.GONE
            }
        }
        mainMenuList.forEach {
            if (!abTestA) {
                it.findViewById<TextView>(R.id.tv_three_min_try_out).visibility = tryOutVisibility
            } else {
                it.findViewById<TextView>(R.id.tv_three_min_try_out).visibility = View.GONE
            }
        }
    }


    //状态改变处理
    private fun handleAccountUpdate(o: Observable) {
        // Only VipManager notifications act here. Becoming VIP unlocks the page; still being
        // non-VIP after a login started from a purchase entry reopens the purchase page with the
        // saved source.
        if (o is VipManager) {
            if (VipManager.getInstance().isVip) {
                onLoginSuccess()
            }
            if (!VipManager.getInstance().isVip && userSituation) {
                promptPurchase(loginFromWhere)
            }
        }
    }

    /**
     * Skipped once the activity is destroyed, since it touches views and dialogs.
     */
    private fun onLoginSuccess() {
        if (isDestroyed) {
            return
        }
        // Clears all paid-feature limits: watermark gone, trials stopped and menus reset, quality
        // set to 1, menu refreshed for VIP.
        stopWatermarkTimer()
        releaseDialogs(false)
        applyQuality(1)
        updateMenuState()
    }

    //显示水印，每隔10秒计数一次
    private fun showWatermark() {

        // Shown to anyone not both logged in and VIP; the hint bar starts hidden and only the
        // timer can reveal it.
        val isLogged = LoginManager.getInstance().isLoggedIn
        val isVip = VipManager.getInstance().isVip

        if (!isLogged || !isVip) {
            binding.rlWatermark.visibility = View.VISIBLE
            binding.llWatermarkTips.visibility = View.GONE
            BehaviorTracker.getInstance().logEvent("Expose_RemoveWatermark")
            if (isShowTipPopup2) {
                val watermarkTimer = Timer()
                timer = watermarkTimer
                // The first run is at 0 ms and then every 10 seconds, so the 10th run, at about 90
                // seconds, shows the hint and cancels the timer. The run body hops to the UI
                // thread because TimerTask runs on its own thread.
                watermarkTimer.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        watermarkTicks += 1
                        runOnUiThread {
                            if (watermarkTicks >= 10) {
                                binding.llWatermarkTips.visibility = View.VISIBLE
                                binding.tvWatermarkTips.setOnClickListener {
                                    requestPurchaseWithSource("水印")
                                }
                                binding.tvWatermarkTipsClose.setOnClickListener {
                                    BehaviorTracker.getInstance().logEvent("Click_RemoveWatermark_Close")
                                    binding.llWatermarkTips.visibility = View.GONE
                                }
                                timer!!.cancel()
                            }
                        }
                    }
                }, 0, 10000)
            }

        }
    }

    private fun showModelGuide() {
        dialogGuideModel = MainControlModelGuideDialog()
        dialogGuideModel.show(supportFragmentManager, "CastDisconnect")
    }

    /**
     * The remote keyboard is VIP-only; the flag toggles, but only the on state opens the keyboard
     * here, while closing happens through the IME action.
     */
    private fun toggleKeyboard() {
        if (LoginManager.getInstance().isLoggedIn && VipManager.getInstance().isVip) {
            keyBoardTag = !keyBoardTag
            if (keyBoardTag) {
                showKeyboardInput()
                BehaviorTracker.getInstance().logEvent("Click_WinToPhone_KeyBoard")
            }
        } else {
            requestPurchaseWithSource("键盘")
        }
    }

    /**
     * Expects 2 for soft or 1 for hard. Each more menu shows a waiting text for five seconds
     * before its tip row returns, the choice is stored under keyAMCastRenderMode, and the mirror
     * layout receives true for soft decoding.
     */
    private fun setDecodeMode(i: Int) {
        decodeType = i
        list.forEach {
            //设置未选中和选中颜色
            applyTextColors(it,"decode")
            //设置解码顶部相关文案
            it.findViewById<RelativeLayout>(R.id.rl_tips).visibility = View.GONE
            it.findViewById<TextView>(R.id.tv_decoding_wait_tips).visibility = View.VISIBLE
            // One delayed restore is posted per menu, so both orientation copies return to their
            // tip rows.
            Handler(Looper.getMainLooper()).postDelayed({ hideDecodingWaitTips(it) }, 5000)
        }
        if (i==2){
            BehaviorTracker.getInstance().logEvent("Click_DecodingType_Soft")
        }else{
            BehaviorTracker.getInstance().logEvent("Click_DecodingType_Hard")
        }
        //保存解码类型
        PrefsManager.getInstance().putInt(
            "letsview_other_info",
            "keyAMCastRenderMode",
            i
        )
        //设置解码
        mirrorLayout?.setDecodeMode(decodeType == 2)
    }

    /**
     * 延迟5秒后解码默认文案被替换掉
     *
     * @param it
     */
    private fun hideDecodingWaitTips(it: View){
        // Reverses the swap made in setDecodeMode for one menu view.
        it.findViewById<TextView>(R.id.tv_decoding_wait_tips).visibility = View.GONE
        it.findViewById<RelativeLayout>(R.id.rl_tips).visibility = View.VISIBLE
    }

    /**
     * 镜像图片按钮点击处理
     */
    private fun toggleMirrorImage() {
        // The icon in all four menus follows the new flag; the event is logged only when flipping
        // on.
        mirrorLayout?.flipImage()
        isCheckImageFlippedImage = !isCheckImageFlippedImage
        listAll.forEach {
            it.findViewById<ImageView>(R.id.iv_mirror_img).setImageResource(if (isCheckImageFlippedImage) R.mipmap.main_mirror_img_hover else R.mipmap.main_mirror_img)
        }
        if (isCheckImageFlippedImage) BehaviorTracker.getInstance().logEvent("Click_WinToPhone_ImageFlip")
    }

    /**
     * Shows the animated wait screen only if the main page's showIosWaiting flag is set;
     * onDeviceConnected hides it once a sender is connected.
     */
    private fun loadWaitAnimation(){
        if (MainActivity.showIosWaiting){
             binding.rrWaitIos.visibility = View.VISIBLE
         Glide.with(this@AMCastPlayActivity).asGif().load(R.drawable.main_ic_wait_ios).into(binding.ivAnimationWait)

        }else{

            binding.rrWaitIos.visibility = View.GONE
         }
    }

    //投屏是否第一次展示提示
    private fun shouldShowControlTips(): Boolean {
        // One-shot check: true only for a computer while SHOW_PC_CONTROL_TIPS is still unset or
        // true, and the flag is cleared in the same call so the guide appears once.
        val isComputer = (deviceBean?.deviceType ?: 0) == 0
        val isFirstCast = PrefsManager.getInstance().getBoolean2("letsview_other_info", "SHOW_PC_CONTROL_TIPS", true) && isComputer
        if (isFirstCast){
            PrefsManager.getInstance().putBoolean("letsview_other_info", "SHOW_PC_CONTROL_TIPS", false)
        }
        return isFirstCast
    }

    /**
     * Puts the same text in both more menus, then advances the index. With three texts the order
     * is 0, 1, 2, 0; the reset guard catches an index left past the end.
     */
    private fun initCarousel(contents: List<Int>) {
        list.forEach {
            if (rotateIndex>=contents.size){
                rotateIndex = 0
            }
            it.findViewById<TextView>(R.id.tv_carousel_tips).text = getString(contents[rotateIndex])
        }
        // The modulo keeps the index in range; an empty list would divide by zero, but initViews
        // always adds at least two entries.
        rotateIndex = (rotateIndex + 1) % contents.size
        mHandler.postDelayed(rotateTask, 5000)
    }

    /**
     * 菜单自动隐藏计时
     */
    private fun scheduleAutoHide() {
        // Cancels any pending hide first, so each menu change restarts the full three-second
        // delay.
        autoHideHandler.removeMessages(autoHideMessage)
        if (!isControlSupported && !isTypeHideMenuMore || isDisplayMenu) {
            autoHideHandler.sendEmptyMessageDelayed(autoHideMessage, 3000)
        }
    }

    /**
     * Requires applyMenuLayout to have run, since it uses the lateinit onlyMoreMenu, mainMenu and
     * switch views.
     */
    private fun showMenuLayout() {
        isShowType = true
        // Shows exactly one of the two menus; the close button appears only with the main menu and
        // the open button is hidden.
        onlyMoreMenu.visibility = if (isTypeHideMenuMore) View.VISIBLE else View.GONE
        mainMenu.visibility = if (isTypeHideMenuMore) View.GONE else View.VISIBLE

        menuCloseSwitchView.visibility = if (isTypeHideMenuMore) View.GONE else View.VISIBLE
        menuOpenSwitchView.visibility = View.GONE
        scheduleAutoHide()
    }

    /**
     * 切换主菜单和更多菜单
     *
     * @param showMore
     */
    private fun applyMenuVisibility(showMore: Boolean) {
        // Sets the same visibility on both orientation containers, so rotating does not reveal a
        // stale menu; the open button shows only with the more menu, the close button only with
        // the main menu.
        isTypeHideMenuMore = showMore
        isDisplayMenu = !showMore
        val moreVisibility = if (showMore) View.VISIBLE else View.GONE
        val mainVisibility = if (showMore) View.GONE else View.VISIBLE
        binding.llMenuMore.visibility = moreVisibility
        binding.llMenuMoreLand.visibility = moreVisibility
        binding.llMenu.visibility = mainVisibility
        binding.llMenuLand.visibility = mainVisibility
        menuCloseSwitchView.visibility = mainVisibility
        menuOpenSwitchView.visibility = moreVisibility
        scheduleAutoHide()
    }

    /**
     * Both popups are focusable (the last constructor argument) so touches outside dismiss them.
     * The three quality options map to 0, 1 and 2, and each choice applies the quality, highlights
     * itself and closes the popup.
     */
    @SuppressLint("MissingInflatedId")
    private fun initPopup() {

        //初始化解码提示气泡
        val popupView: View = LayoutInflater.from(this).inflate(R.layout.item_popip_frame_tips, null, false)
        decodingTipPopup = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )


        //初始化更多清晰度弹窗
        val popupView1: View = LayoutInflater.from(this).inflate(R.layout.item_popip, null, false)
        popupWindow = PopupWindow(
            popupView1,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )

        val resolutionsLow: TextView = popupView1.findViewById(R.id.tv_resolutions_low)
        val resolutionsHigh: TextView = popupView1.findViewById(R.id.tv_resolutions_high)
        val resolutionsLSuperHigh: TextView = popupView1.findViewById(R.id.tv_resolutions_than_high)


        // Low quality, code 0.
        resolutionsLow.setOnClickListener {
            applyQuality(
                0
            )
            highlightQualityOption(
                resolutionsLow,
                resolutionsLSuperHigh,
                resolutionsHigh
            )
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }

        resolutionsHigh.setOnClickListener {
            applyQuality(
                1
            )
            highlightQualityOption(
                resolutionsHigh,
                resolutionsLSuperHigh,
                resolutionsLow
            )
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
        resolutionsLSuperHigh.setOnClickListener {
            applyQuality(
                2
            )

            highlightQualityOption(
                resolutionsLSuperHigh,
                resolutionsLow,
                resolutionsHigh
            )
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }

        }
    }

    /**
     * Turning control off also ends any running trial. Otherwise the order is: free trial if still
     * allowed, then control for VIP, the purchase page for logged-in users, and login for everyone
     * else.
     */
    private fun onControlClick() {
        if (isControlSupported) {
            endTrialMode()
            return
        }

        val isLoggedIn: Boolean = LoginManager.getInstance().isLoggedIn
        val hasVipStatus: Boolean = VipManager.getInstance().isVip

        if (canTryControl){  //可试用时先开始试用
            startTrialCountdown()
            return
        }

        if (isLoggedIn && hasVipStatus) {
            setControlState(true)
        } else if (isLoggedIn) {
            promptPurchase("高清试用")
        } else {
            requestPurchaseWithSource("鼠标")
        }
    }

    /**
     * The level is saved, the sender is asked for it by IP, and the matching name is resolved;
     * codes other than 0 to 2 leave qualityName unchanged.
     */
    private fun applyQuality(qualityType: Int) {
        SettingManager.getInstance().receiverQuality = qualityType

        val bean = deviceBean
        if (bean != null) {
            AMCastReceiverManager.getInstance()
                .connectToIp(bean.ipAddress, qualityType)
        }
        when (qualityType) {
            0 ->
                qualityName =
                    application.resources.getString(R.string.cast_quality_low)

            1 ->
                qualityName =
                    application.resources.getString(R.string.cast_quality_middle)

            2 ->
                qualityName =
                    application.resources.getString(R.string.cast_quality_high)

        }

        //有在试用的就不显示清晰度
        if (!highQualityTrialTip) {
            list.forEach {
                it.findViewById<TextView>(R.id.tv_upgrade_HD).text = qualityName
            }
        }

    }

    /**
     * 清晰度菜单高亮显示处理
     *
     * @param v
     * @param noChecked1
     * @param noChecked2
     */
    private fun highlightQualityOption(v: TextView, noChecked1: TextView, noChecked2: TextView) {
        // The chosen option gets the highlight color and the two others the default text color.
        val checkColor = Color.parseColor("#FD932F") // 选中文字颜色
        val uncheckColor = ContextCompat.getColor(this@AMCastPlayActivity, R.color.textColor) // 未选中文字颜色
        v.setTextColor(checkColor)
        noChecked1.setTextColor(uncheckColor)
        noChecked2.setTextColor(uncheckColor)
    }

    /**
     * 切换画面显示模式，控制中只允许自适应
     *
     * @param type
     */
    private fun applyScreenMode(type: Int) {

        // While control is enabled only mode 0 is applied; a stretch or fill request then skips
        // the logging, the mirror call and the recoloring.
        if (!isControlSupported || type == 0) {
            showMode = type
            when (type){
                1 -> BehaviorTracker.getInstance().logEvent("Click_Screen_Stretch")
                2 -> BehaviorTracker.getInstance().logEvent("Click_Screen_Fill")
                else ->  BehaviorTracker.getInstance().logEvent("Click_Screen_Fit")
            }
            mirrorLayout?.setShowMode(showMode)
            list.forEach {
                //设置文本颜色
                applyTextColors(it,"frame")

            }
        }
        // Runs for every request, accepted or not, whenever the flip flag is set.
        if (isCheckImageFlippedImage) {
            mirrorLayout?.flipImage()
        }
    }

    /**
     * 横竖屏互转跟新按钮资源和文案
     *
     */
    private fun applyMenuLayout() {

        // Shows one container per orientation and repoints the four lateinit menu references to
        // it; this must run before showMenuLayout, collapseMenu or applyMenuVisibility use those
        // references.
        binding.rlMenu.visibility = if (isLandscape) View.GONE else View.VISIBLE
        binding.rlLandMenu.visibility = if (isLandscape) View.VISIBLE else View.GONE
        onlyMoreMenu =
            if (isLandscape) binding.llMenuMoreLand else binding.llMenuMore
        mainMenu = if (isLandscape) binding.llMenuLand else binding.llMenu
        menuOpenSwitchView =
            if (isLandscape) binding.ivLandMenuSwitchOpen else binding.ivMenuSwitchOpen
        menuCloseSwitchView =
            if (isLandscape) binding.ivLandMenuSwitchClose else binding.ivMenuSwitchClose
        // isShowType decides between expanded and collapsed after the swap.
        if (isShowType) {
            showMenuLayout()
        } else { //菜单折叠
            collapseMenu()
        }
    }

    /**
     * 菜单折叠处理
     */
    private fun collapseMenu() {
        // Leaves only the open button visible; the auto-hide restart here posts nothing unless its
        // condition still holds.
        isShowType = false
        onlyMoreMenu.visibility = View.GONE
        mainMenu.visibility = View.GONE
        menuOpenSwitchView.visibility = View.VISIBLE
        menuCloseSwitchView.visibility = View.GONE
        scheduleAutoHide()
    }

    /**
     * Rotation updates isLandscape and rebuilds the menus for the new orientation; the
     * stopReceiving call is posted on mainLayout so that it runs after the current layout work.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                isLandscape = true
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                isLandscape = false
            }
        }
        applyMenuLayout()
        binding.mainLayout.post { AMCastReceiverManager.getInstance().stopReceiving() }
    }

    //控制开关
    private fun setControlState(enable: Boolean) {
        // Enabling forces adaptive mode, since stretch and fill are refused while controlling; the
        // menus are then recolored and the control icons switched in all views.
        isControlSupported = enable
        mirrorLayout?.setCanControl(enable)
        if (isControlSupported) {
            BehaviorTracker.getInstance().logEvent("Click_WinToPhone_Control")
            showMode = 0
            mirrorLayout?.setShowMode(0)
        }

        //文字颜色
        list.forEach {
            applyTextColors(it,"frame")
        }
        //控制开关图标资源
        listAll.forEach {
            it.findViewById<ImageView>(R.id.iv_control_pc).setImageResource(if (isControlSupported) R.mipmap.main_control_pc_land_hover else R.mipmap.main_control_land_pc )
        }
        list.forEach {
            it.findViewById<ImageView>(R.id.iv_control_pc_land_switch).setImageResource(if (isControlSupported) R.mipmap.control_switch_hover else R.mipmap.control_switch )
        }
    }

    /**
     * 显示解码提示
     *
     * @param anchor
     */
    private fun showDecodingTip(anchor: View) {
        // The popup is closed and reconfigured before each show, and is shown only while resumed.
        if (decodingTipPopup.isShowing) {
            decodingTipPopup.dismiss()
        }
        decodingTipPopup.animationStyle = R.anim.anim_pop
        decodingTipPopup.isTouchable = true
        decodingTipPopup.setTouchInterceptor { _: View?, _: MotionEvent? -> false }
        decodingTipPopup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (isResumed) {
            decodingTipPopup.showAsDropDown(anchor,0,0)
        }
    }

    /**
     * The main layout click closes the quality popup and, when control is off, re-applies the menu
     * layout, which brings the menu back after auto-hide.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindClickListeners() {
        //主页面任意点击显示布局
        binding.mainLayout.setOnClickListener {
            dismissPopupWindow()
            if (!isControlSupported) {
                applyMenuLayout()
            }
        }

        // The watermark text opens login or the purchase page with the watermark source label.
        binding.tvWatermarkText.setOnClickListener {
            requestPurchaseWithSource("水印")
        }


        // 横竖屏更多菜单
        list.forEach {
            bindMoreMenuClicks(it)
        }

        //横竖屏主菜单
        mainMenuList.forEach {
            bindMenuClicks(it)
        }

        // 横屏菜单展开
        binding.ivLandMenuSwitchOpen.setOnClickListener {
            // Both orientation copies of the open and close buttons share the same handlers.
            showMenuLayout()
        }

        // 竖屏菜单展开
        binding.ivMenuSwitchOpen.setOnClickListener {
            showMenuLayout()
        }


        // 横屏菜单收起
        binding.ivLandMenuSwitchClose.setOnClickListener {
            collapseMenu()
        }

        // 竖屏菜单收起
        binding.ivMenuSwitchClose.setOnClickListener {
            collapseMenu()
        }

    }
    /**
     * 尝试进入高清菜单
     *
     * @param view
     */
    private fun tryHdUpgrade(view: View) {
        // Users in an HD trial or with VIP get the quality picker; logged-in non-VIP users go to
        // purchase, and others are sent to log in first.
        dismissPopupWindow()
        val isLogged = LoginManager.getInstance().isLoggedIn
        val isVip = VipManager.getInstance().isVip
        if (highQualityTrialTip || (isLogged && isVip)) {
            showPopupWindow(view)
        } else if (isLogged) {
            BehaviorTracker.getInstance().logEvent("Click_TryHDButton")
            promptPurchase("高清试用")
        } else {
            BehaviorTracker.getInstance().logEvent("Click_TryHDButton")
            requestPurchaseWithSource("高清试用")
        }
    }

    /**
     * Re-applies style, touch and transparent background before each show, then anchors the popup
     * under the pressed item.
     */
    private fun showPopupWindow(collectionItem: View) {
        popupWindow.animationStyle = R.anim.anim_pop
        popupWindow.isTouchable = true
        popupWindow.setTouchInterceptor { v: View?, event: MotionEvent? ->
            false
        }
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.showAsDropDown(collectionItem, 0, 0)

    }

    //关闭气泡
    private fun dismissPopupWindow() {
        // Closing the popup also clears isShowTipPopup2, which controls the watermark hint timer.
        isShowTipPopup2 = false
        popupWindow.dismiss()
    }

    /**
     * 键盘显示
     *
     */
    private fun showKeyboardInput() {
        // The password variations keep the IME from offering suggestions, so each typed character
        // reaches onTextChanged as it is typed.
        binding.inKeySend.etInputKey.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        val manager = ContextCompat.getSystemService(this@AMCastPlayActivity, InputMethodManager::class.java)
        // Clearing and then requesting focus lets the field take focus again even if it already
        // had it, before the forced soft input request.
        binding.inKeySend.etInputKey.clearFocus()
        binding.inKeySend.etInputKey.requestFocus()
        manager?.showSoftInput(binding.inKeySend.etInputKey, InputMethodManager.SHOW_FORCED)
        // Removing before adding keeps a single watcher when the keyboard is opened more than
        // once, so characters are not sent twice.
        binding.inKeySend.etInputKey.removeTextChangedListener(keyInputWatcher)
        binding.inKeySend.etInputKey.addTextChangedListener(keyInputWatcher)
        // The delete key is read on key up and sent as a backspace character, since deletions
        // produce no inserted text for the watcher.
        binding.inKeySend.etInputKey.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_UP) {
                AMCastReceiverManager.getInstance().sendCharInput('\b', deviceBean?.ipAddress)
                return@setOnKeyListener true
            }
            false
        }
        // Send or done hides the keyboard and resets keyBoardTag, so the next toggle opens it
        // again.
        binding.inKeySend.etInputKey.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                manager?.hideSoftInputFromWindow(binding.inKeySend.etInputKey.windowToken, 0)
                keyBoardTag = false
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * 高清试用倒计时
     */
    private class CastSessionTimer(duration: Long,private var context: AMCastPlayActivity) :
        CountDownTimer(duration, 10000) {
        /**
         * Whole minutes left, rounded down: 125000 ms gives 2. In the last minute the value is 0,
         * so the trial is cancelled and the purchase dialog shown from here, and the cancel stops
         * this timer before onFinish.
         */
        override fun onTick(millisUntilFinished: Long) {
            val minutes = (millisUntilFinished / 1000 / 60).toInt()
            if (minutes == 0) {
                context.cancelHdTrial()
                context.showHdPurchaseDialog()
            } else {
                context.list.forEach {
                    it.findViewById<TextView>(R.id.tv_upgrade_HD).text = context.getString(
                        R.string.main_toast_trays_out,context.qualityName,
                        minutes.toString()
                    )
                }
            }
        }

        /**
         * Restores the plain quality name and offers the HD purchase dialog.
         */
        override fun onFinish() {
            context.list.forEach {
                it.findViewById<TextView>(R.id.tv_upgrade_HD).text = context.qualityName
            }
            context.showHdPurchaseDialog()
        }
    }

    //控制试用倒计时
    private class TryOutCountDownTimer(duration: Long,private var context: AMCastPlayActivity) :
        CountDownTimer(duration, 1000) {
        /**
         * Splits the remaining time into minutes and seconds: 125000 ms gives 2 and 5. The longer
         * text goes into the more menus and the shorter one into the main menu's try label.
         */
        override fun onTick(millisUntilFinished: Long) {
            val minutes = (millisUntilFinished / 1000 / 60).toInt()
            val seconds = (millisUntilFinished / 1000 % 60).toInt()
            val timeText = context.getString(
                R.string.main_toast_control_outs,
                minutes.toString(),
                seconds.toString()
            )
            val rollText = context.getString(
                R.string.main_toast_control_out,
                minutes.toString(),
                seconds.toString()
            )
            // Re-applies the trial visibility on each tick, so the countdown stays visible if
            // other code changed it.
            context.list.forEach {
                it.findViewById<View>(R.id.rl_try_tips).visibility = View.VISIBLE
                it.findViewById<LinearLayout>(R.id.ll_hd_tips).visibility =View.GONE
                it.findViewById<TextView>(R.id.tv_carousel_tips).visibility = View.GONE
                it.findViewById<TextView>(R.id.tv_control_tips).visibility = View.VISIBLE
                it.findViewById<TextView>(R.id.tv_control_tips).text = timeText

            }
            context.mainMenuList.forEach {
                it.findViewById<TextView>(R.id.tv_three_min_try_out).visibility = View.VISIBLE
                it.findViewById<TextView>(R.id.tv_three_min_try_out).text = rollText
            }

        }

        /**
         * When the three minutes end, control is turned off before the purchase dialog is offered.
         */
        override fun onFinish() {
            context.endTrialMode()
            context.showControlPurchaseDialog()
        }
    }

    /**
     * Non-VIP users get the purchase page with the source stored and logged. A user who is already
     * VIP gets onLoginSuccess instead.
     */
    private fun promptPurchase(source: String) {
        if (!VipManager.getInstance().isVip) {
            val map = HashMap<String, String>()
            map.put("source", source)
            BehaviorTracker.getInstance().logEventWithParams("Expose_PurchaseVipPage", map)
            PurchaseSourceManager.getInstance().setSource(source)
            ARouter.getInstance().build("/more/purchase").navigation()

        } else {
            onLoginSuccess()
        }
    }
    /**
     * The confirm button closes the guide and puts the help text in both more menus back to the
     * gray that the help click had changed.
     */
    private fun showControlGuide() {
        dialogGuideControl = MainControlGuideDialog()
        dialogGuideControl?.apply {
            setKnowListener(
                object : MainControlGuideDialog.KnowClickListener {
                    override fun onKnowClick(v: View?) {
                        dialogGuideControl?.dismiss()
                        dialogGuideControl = null
                        //恢复帮助文字颜色
                        landscapeOnlyMoreMenuItem.findViewById<TextView>(R.id.tv_control_pc_help).setTextColor(resources.getColor(R.color.light_gray))
                        portraitOnlyMoreMenuItem.findViewById<TextView>(R.id.tv_control_pc_help).setTextColor(resources.getColor(R.color.light_gray))
                    }
                })
        }
        // Not shown once destroyed, since the fragment manager can no longer show dialogs then.
        if (!isDestroyed) {
            dialogGuideControl?.show(supportFragmentManager, "CastDisconnect")
        }
    }
    /**
     * 请求购买VIP
     *
     * @param from
     */
    private fun requestPurchaseWithSource(from: String) {
        // Not logged in: the source is saved and userSituation set before login opens, so
        // handleAccountUpdate can continue to purchase if the user is still not VIP afterward.
        if (LoginManager.getInstance().isLoggedIn) {
            promptPurchase(from)
        } else {
            //从那个入口进来进行购买
            loginFromWhere = from
            userSituation =true
            AccountLauncher.start(this, "letsview", null)
        }
    }

    /**
     * Shown when the HD trial ends. Its confirm button goes to login or purchase with the HD trial
     * source; if the activity is paused the dialog waits for onResume.
     */
    private fun showHdPurchaseDialog() {  //高清试用完
        highQualityPurchaseDialog = UpgradeHDPurchaseDialog()
        highQualityPurchaseDialog?.setListener(object : UpgradeHDPurchaseDialog.HdPurchaseListener {
            override fun onDisconnect(v: View?) {
                highQualityPurchaseDialog?.dismiss()
                requestPurchaseWithSource("高清试用")
                highQualityPurchaseDialog = null
            }

            override fun onCancel(v: View?) {
                highQualityPurchaseDialog?.dismiss()
                highQualityPurchaseDialog = null
            }
        })
        // Deferred like the control dialog, because showing fragments while paused can fail.
        if (isResumed) {
            highQualityPurchaseDialog?.show(supportFragmentManager, "")
        } else {
            pendingHdDialog = true
        }
    }

    /**
     * Stops the HD trial and puts both more menus back to the upgrade text, the carousel and the
     * arrow.
     */
    private fun cancelHdTrial() {
        highQualityTrialTip = false
        hdTrialTimer?.cancel()
        hdTrialTimer = null
        list.forEach {
            it.findViewById<RelativeLayout>(R.id.rl_try_tips).visibility = View.GONE
            it.findViewById<TextView>(R.id.tv_carousel_tips).visibility = View.VISIBLE
            it.findViewById<ImageView>(R.id.iv_menu_hd_trial_arrow).visibility = View.VISIBLE
            it.findViewById<TextView>(R.id.tv_upgrade_HD).text = application.resources.getString(R.string.key_upgradeToHD)
        }
    }


    // ---------- 生命周期 ----------

    override fun onCreate(savedInstanceState: Bundle?) {
        // Full-screen flags are set when created and again on each window focus gain; the action
        // bar is hidden.
        super.onCreate(savedInstanceState)
        setFullScreenFlags()

        actionBar?.hide()
    }

    /**
     * Teardown order: observers and carousel first, then dialogs and timers, then the receiver
     * callback, the session report, disconnecting and releasing the receiver, and a final event
     * with the decode and screen mode.
     */
    override fun onDestroy() {
        LoginManager.getInstance().deleteObserver(loginObserver)
        VipManager.getInstance().deleteObserver(loginObserver)
        // Stops the repeating carousel so the runnable does not touch views after destruction.
        mHandler.removeCallbacks(rotateTask)

        if (disconnectDialog != null && disconnectDialog!!.isVisible) {
            disconnectDialog?.dismissAllowingStateLoss()
            disconnectDialog = null
        }

        // True only cancels the timers, skipping the menu updates that false would perform.
        releaseDialogs(true)
        val manager = AMCastReceiverManager.getInstance()
        manager.removeCallback(CALL_BACK)

        // 上报/埋点
        val bean = deviceBean
        if (bean != null) {
            ReceiverReportManager.getInstance()
                .reportReceive(bean.deviceType, bean.ipAddress)
        }

        // The receive report above reads deviceBean before the receiver is disconnected and
        // released.
        manager.disconnectAll()
        manager.release()

        val params = HashMap<String, String>()
        // Decode 2 is reported as soft and any other value as hard; show mode 1 and 2 are stretch
        // and fill, and anything else is reported as adaptive.
        val decodingText = if (decodeType == 2) "软解" else "硬解"
        val screenText = when (showMode) {
            1 -> "拉伸"
            2 -> "填充"
            else -> "自适应"
        }
        params.put("decodingType", decodingText)
        params.put("screenState", screenText)
        BehaviorTracker.getInstance().logEventWithParams("Expose_ReceiveDisconnected", params)

        super.onDestroy()
    }

    /**
     * Cancelling the timer before hiding the watermark keeps a later tick from showing the hint
     * again.
     */
    private fun stopWatermarkTimer() {
        timer?.cancel()
        binding.rlWatermark.visibility = View.GONE
    }

    /**
     * Shows any purchase dialog deferred while paused, then resumes the mirror layout.
     */
    override fun onResume() {
        super.onResume()
        isResumed = true
        // The flags are cleared after showing so each deferred dialog is shown once.
        if (pendingHdDialog) {
            highQualityPurchaseDialog?.show(supportFragmentManager, "")
            pendingHdDialog = false
        }

        if (pendingControlDialog) {
            controlPurchaseDialog?.show(supportFragmentManager, "")
            pendingControlDialog = false
        }

        mirrorLayout?.onResume()
    }


    /**
     * Marks the page paused so new dialogs are deferred, and pauses the mirror layout.
     */
    override fun onPause() {
        super.onPause()
        isResumed = false
        mirrorLayout?.onPause()
    }

    /**
     * Re-applies immersive flags when focus returns, since the system can show the bars again.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) setFullScreenFlags()
    }

    /**
     * Back does not close the page; it asks for confirmation through the disconnect dialog.
     */
    override fun onBackPressed() {
        showDisconnectDialog()
    }

    /**
     * On Android P and later the window is also laid out into the display cutout; both paths keep
     * the screen on and hide the status and navigation bars.
     */
    private fun setFullScreenFlags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE)
            return
        }
        // Before P, the window flag FLAG_FULLSCREEN is used together with the system UI flags.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    // ---------- UI & 逻辑 ----------

    private fun showDisconnectDialog() {
        // A new dialog is built on each call. Confirming logs the event, clears the reference,
        // finishes through the overridden finish, and shows the cast-stop ad one second later;
        // cancel only closes it.
        disconnectDialog = CastDisconnectDialog()
        disconnectDialog?.apply {
            setListener(object : CastDisconnectDialog.DisconnectListener {

                override fun onDisconnect(v: View?) {
                    disconnectDialog?.dismiss()
                    BehaviorTracker.getInstance().logEvent("Click_WinToPhone_Disconnected")
                    disconnectDialog = null
                    finish()
                    //显示广告
                    Handler(Looper.getMainLooper()).postDelayed({
                            // Called through GlobalApplication rather than the activity, so it
                            // still runs after this page has finished.
                            GlobalApplication.getInstance().showCastStopAds()
                    }, 1000)
                }

                override fun onCancel(v: View?) {
                    disconnectDialog?.dismiss()
                    disconnectDialog = null
                }
            })
        }
        disconnectDialog?.show(supportFragmentManager, "CastDisconnect")
    }

}
