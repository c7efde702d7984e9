package com.belvetro.more.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

/**
 * Every context-menu action, paste included, still goes to the superclass handler unchanged.
 */
public class MyEditText extends androidx.appcompat.widget.AppCompatEditText {
    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface PasteListener {

    }

    public void setPasteListener(PasteListener pasteListener) {
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        switch (id) {
            // Paste falls through to the same super call as every other item.
            case android.R.id.paste: // 判断是否选择了粘贴
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                break;
        }
        // 交给父类处理
        return super.onTextContextMenuItem(id);
    }
}
