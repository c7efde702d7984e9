package com.pelnemex.mvvmframework

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.pelnemex.mvvmframework.dialog.BaseLoadingDialog
import java.lang.reflect.ParameterizedType

/**
 * 以 ViewBinding 为内容的 Activity 基类。绑定类取自子类声明的类型参数（其 inflate 方法），
 * 之后依次调用 initVariables、initViewModel、initView、initData。
 */
abstract class BaseViewBindingActivity<T : ViewBinding> : AppCompatActivity() {

    lateinit var viewBinding: T

    private var loadingDialog: BaseLoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = createViewBinding()
        setContentView(viewBinding.root)
        if (isFitSystem()) {
            viewBinding.root.fitsSystemWindows = true
        }
        initVariables(intent)
        initViewModel()
        initView()
        initData()
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewBinding(): T {
        var type = javaClass.genericSuperclass
        while (type !is ParameterizedType || !ViewBinding::class.java.isAssignableFrom(type.actualTypeArguments[0] as? Class<*> ?: Any::class.java)) {
            type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
        }
        val bindingClass = type.actualTypeArguments[0] as Class<*>
        return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as T
    }

    open fun initVariables(intent: Intent) {}

    abstract fun initViewModel()

    abstract fun initView()

    abstract fun initData()

    /** 为 true 时根布局让出系统栏的位置 */
    open fun isFitSystem(): Boolean = false

    open fun initLoadingDialog(message: String?, isCancelable: Boolean, canceledOnTouchOutside: Boolean): BaseLoadingDialog {
        return BaseLoadingDialog(this).apply { setLoading(message, isCancelable, canceledOnTouchOutside) }
    }

    open fun showLoadingDialog(message: String?, isCancelable: Boolean, canceledOnTouchOutside: Boolean = false) {
        if (isFinishing || isDestroyed) return
        val dialog = loadingDialog?.apply { setLoading(message, isCancelable, canceledOnTouchOutside) }
            ?: initLoadingDialog(message, isCancelable, canceledOnTouchOutside).also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    open fun hideLoadingDialog() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun openKeyBord(editText: EditText) {
        editText.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, 0)
    }

    fun closeKeyBord() {
        val view = currentFocus ?: window.decorView
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroy() {
        hideLoadingDialog()
        super.onDestroy()
    }
}
