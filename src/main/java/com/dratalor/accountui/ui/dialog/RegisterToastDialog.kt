/*
 * Shows a borderless, undimmed toast-style dialog whose message comes from a string resource split
 * on "#" markers. When the view is created, the text before the first "#" stays plain and
 * everything after it becomes a colored clickable span. A tap on that span opens
 * AccountRegisterActivity and dismisses the dialog. The nested span reads the dialog's toastText,
 * so it can only be used after onViewCreated has assigned that field.
 */
package com.dratalor.accountui.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.pelnemex.account.base.AccountColorRes
import com.pelnemex.account.base.AccountStringRes
import com.dratalor.account.main.IdRes
import com.dratalor.account.main.LayoutIdRes
import com.dratalor.accountui.ui.activity.AccountRegisterActivity

class RegisterToastDialog : DialogFragment() {
    private lateinit var toastText: TextView
    /**
     * Because updateDrawState does not call super, the link keeps the given color but gets none of
     * ClickableSpan's default underline. The span holds the dialog so it can dismiss it and redraw
     * its text view.
     */
    class PrivacyClickSpan(val activity: Activity, val dialog: RegisterToastDialog, val color: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            AccountRegisterActivity.start(activity, "")
            // dismissAllowingStateLoss lets the dismissal go through even if it runs after the
            // host has saved its state.
            dialog.dismissAllowingStateLoss()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            dialog.toastText.postInvalidate()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A touch outside cancels the dialog, and the window is made transparent with zero dim so
        // only the inflated layout shows.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.let {
            it.addFlags(Window.FEATURE_NO_TITLE)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setDimAmount(0f)
        }
        return inflater.inflate(LayoutIdRes.wxaccount_register_toast_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toastText = view.findViewById<TextView>(IdRes.tv_toast)
        activity?.let { activity ->
            toastText.setTextColor(Color.WHITE)
            val registerTip = activity.getString(AccountStringRes.account_email_unregister)
            val split: List<String> = registerTip.split("#")
            // With no "#" there is nothing to make clickable, so the text view keeps whatever text
            // the layout gives it.
            if (split.size < 2) return
            val privacy: String = registerTip.replace("#", "")
            // 从第一个 # 的位置到文本末尾作为可点击部分
            val start = split[0].length
            val len = privacy.length
            val color = activity.resources.getColor(AccountColorRes.account_text_color_privacy)
            val builder = SpannableStringBuilder(privacy)
            builder.setSpan(
                PrivacyClickSpan(activity, this, color),
                start,
                len,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            toastText.text = builder
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            toastText.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
