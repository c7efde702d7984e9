package com.pelnemex.common.business.utils.shell

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.widget.EditText
import com.pelnemex.common.business.api.AppConfig

/**
 * 隐藏的调试弹窗：输入当前小时的口令（EggShellUtils.checkPassword）后显示应用的渠道、产品 id、测试模式和网关地址
 */
class EggShellDialog(private val context: Context) {

    fun show() {
        val input = EditText(context)
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        AlertDialog.Builder(context)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (EggShellUtils.checkPassword(input.text.toString())) {
                    showInfo()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun showInfo() {
        val meta = AppConfig.meta()
        val info = "app_type: ${meta.appType}\nbuild_in_app_type: ${meta.buildInAppType}\npro_id: ${meta.proId}\n" +
                "debug: ${meta.isDebug}\nmainland: ${AppConfig.distribution().isMainland}\nhost: ${AppConfig.getCommonHost()}"
        AlertDialog.Builder(context)
            .setMessage(info)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
