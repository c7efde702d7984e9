/*
 * Shows a menu without a title, with save-to-album and share entries, and reports the chosen entry
 * through a MenuListener passed to the constructor. Views are looked up and clicks wired in
 * onCreate, so they exist only once the dialog is created. Tapping outside or pressing back
 * cancels without any callback.
 */
package com.belvetro.more.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.belvetro.more.LayoutIds;
import com.belvetro.more.ViewIds;

public class DrawMenuDialog extends Dialog implements View.OnClickListener {

    private TextView saveAlbumView;
    private TextView shareView;

    /**
     * May be null; a click then only dismisses the dialog.
     */
    DrawMenuDialog.MenuListener listener;


    public DrawMenuDialog(Context context, DrawMenuDialog.MenuListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.dialog_draw_menu);
        saveAlbumView = findViewById(ViewIds.tv_save_album);
        shareView = findViewById(ViewIds.tv_share);
        saveAlbumView.setOnClickListener(this);
        shareView.setOnClickListener(this);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }


    @Override
    public void onClick(View v) {
        // Clicks on any other view are ignored and leave the dialog open.
        int viewId = v.getId();
        if (viewId == ViewIds.tv_save_album) {
            if (listener != null) {
                listener.onSaveAlbum();
            }
            dismiss();

        } else if (viewId == ViewIds.tv_share) {
            // 点击分享
            if (listener != null) {
                listener.onShare();
            }
            dismiss();
        }

    }

    /**
     * Each entry click fires exactly one of these callbacks, before the dialog is dismissed.
     */
    public interface MenuListener {
        /**
         * 保存相册
         */
        void onSaveAlbum();

        /**
         * 分享
         */
        void onShare();
    }

}
