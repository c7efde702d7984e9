/*
 * Adds a single override to the AppCompat edit text: the context-menu handler checks for the paste
 * action and consults the listener stored by setPasteListener, which is read afresh on every menu
 * action.
 */
package com.belvetro.more.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

/**
 * A paste goes to the paste listener when one is set; every other context-menu action goes to the
 * superclass handler unchanged.
 */
public class MyEditText extends androidx.appcompat.widget.AppCompatEditText {
    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private PasteListener pasteListener;

    public interface PasteListener {
        void onPaste(String paste);
    }

    public void setPasteListener(PasteListener pasteListener) {
        this.pasteListener = pasteListener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        switch (id) {
            case android.R.id.paste: // 判断是否选择了粘贴
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the first clip item is forwarded, coerced to text; returning true skips the
                // superclass paste, so nothing is inserted into the field.
                if (pasteListener != null && clipboard.hasPrimaryClip()) {
                    pasteListener.onPaste(String.valueOf(clipboard.getPrimaryClip().getItemAt(0).coerceToText(getContext())));
                    return true;
                }
                // With no listener or an empty clipboard, the normal paste runs.
                break;
        }
        // 交给父类处理
        return super.onTextContextMenuItem(id);
    }
}
