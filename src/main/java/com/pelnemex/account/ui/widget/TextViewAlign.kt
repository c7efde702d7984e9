package com.pelnemex.account.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 单行文字两端对齐：开启后把字符平均铺满整个宽度，关闭时按普通 TextView 绘制
 */
class TextViewAlign @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var justify = false

    fun setTextJustifyAlign(justify: Boolean) {
        this.justify = justify
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val content = text.toString()
        val available = (width - paddingLeft - paddingRight).toFloat()
        if (!justify || content.length < 2 || available <= 0f) {
            super.onDraw(canvas)
            return
        }
        paint.color = currentTextColor
        paint.drawableState = drawableState
        val gap = (available - paint.measureText(content)) / (content.length - 1)
        val y = paddingTop - paint.fontMetrics.ascent
        var x = paddingLeft.toFloat()
        for (ch in content) {
            val s = ch.toString()
            canvas.drawText(s, x, y, paint)
            x += paint.measureText(s) + gap
        }
    }
}
