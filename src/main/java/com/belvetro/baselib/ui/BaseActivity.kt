/*
 * Base activity that applies a translucent status bar and a light navigation bar, inflates the
 * subclass's data binding as the content view, and pads the root view for system bars and display
 * cutout. onCreate runs a fixed sequence. Bar styling and configureBeforeCreate come before
 * super.onCreate, followed by configureBeforeBinding, createBinding, setContentView, the insets
 * listener, initData2 and initView. The listener records each side's inset into four fields. On
 * API 35 and above it passes the combined values to onWindowInsetsApplied, which subclasses may
 * override.
 */
package com.belvetro.baselib.ui

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import com.belvetro.baselib.BaseIds
import me.goldze.mvvmhabit.utils.StatusBarUtil

abstract class BaseActivity<V : ViewDataBinding> : AppCompatActivity() {

    protected lateinit var binding: V

    private var insetLeft: Int = 0
    private var insetTop: Int = 0
    private var insetRight: Int = 0
    private var insetBottom: Int = 0

    private fun initWindowInsets() {
        // Needs binding to be assigned, so it must run after createBinding in onCreate; the
        // listener passes this activity, so the fields it writes belong to this instance.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets -> applyWindowInsets(this, view, windowInsets) }
    }

    private
    fun applyWindowInsets(
        baseActivity: BaseActivity<*>,
        view: View?,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val displayCutout = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()
                or WindowInsetsCompat.Type.displayCutout())
        // 每个方向只记录首次获取到的非零边距
        if (baseActivity.insetLeft == 0) {
            baseActivity.insetLeft = displayCutout.left
        }
        if (baseActivity.insetTop == 0) {
            baseActivity.insetTop = displayCutout.top
        }
        if (baseActivity.insetRight == 0) {
            baseActivity.insetRight = displayCutout.right
        }
        if (baseActivity.insetBottom == 0) {
            baseActivity.insetBottom = displayCutout.bottom
        }
        // Example: a first dispatch with top 0 and bottom 48, then a second with top 24 and bottom
        // 0, gives top 24 and bottom 48.
        val av = Insets.of(insetLeft,insetTop,insetRight,insetBottom)
         // Below API 35 the values are still recorded but no padding is applied; the insets are
         // returned unconsumed so child views still receive them.
         if (Build.VERSION.SDK_INT >= 35) {
                onWindowInsetsApplied(av)
            }
        return windowInsets
    }

    abstract fun createBinding(): V

    abstract fun initData2(savedInstanceState: Bundle?)

    /**
     * Top padding is held at 0, so content stays under the status bar that setStatusBar made
     * translucent.
     */
    protected open fun onWindowInsetsApplied(insets: Insets) {
        // 调整根视图布局
        binding.root.setPadding(
            insets.left,
            0,
            insets.right,
            insets.bottom
        )
    }

    /**
     * Only the light-navigation-bar bit is set or cleared and the other visibility flags are kept;
     * does nothing below API 26.
     */
    fun setLightNavigationBar(light: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val decorView = this.window.decorView
            var vis = decorView.systemUiVisibility
            if (light) {
                vis = vis or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                vis = vis and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
            decorView.systemUiVisibility = vis
        }
    }

    open fun setStatusBar() {
        //将ContentView全局layout布局沉到状态栏下面
        StatusBarUtil.setRootViewFitsSystemWindows(this, false)
        //设置透明状态栏
        StatusBarUtil.setTranslucentStatus(this)
        // Falls back to a fixed status bar colour when dark status bar icons cannot be set.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000)
        }
        window.navigationBarColor =
            ContextCompat.getColor(this, BaseIds.white)
        setLightNavigationBar(true)
    }

    /**
     * 创建view之前调用
     */
    open fun configureBeforeCreate() {
    }

    /**
     * 初始化binding之前调用
     */
    open fun configureBeforeBinding() {
    }

    /**
     * setStatusBar runs before super.onCreate; binding must exist before setContentView and the
     * insets listener, and initData2 runs before initView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBar()
        configureBeforeCreate()
        super.onCreate(savedInstanceState)
        configureBeforeBinding()
        binding=createBinding()
        setContentView(binding.root)
        initWindowInsets()
        initData2(savedInstanceState)
        initView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button closes the activity, but the event still goes to super, and its return
        // value is used.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    open fun initView() {

    }
}
