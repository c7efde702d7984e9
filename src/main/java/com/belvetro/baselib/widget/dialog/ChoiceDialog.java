/*
 * Shows a title-less dialog holding a vertical list of choices. The constructors only store the
 * items and the optional highlight positions. The RecyclerView and ChoiceAdapter are built in
 * onCreate at the first show. Row taps go to the OnItemClickListener set on the dialog, which is
 * read at tap time, so it may be set before or after showing. The dialog does not dismiss itself
 * on a tap.
 */
package com.belvetro.baselib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvetro.baselib.LayoutIds;
import com.belvetro.baselib.ViewIds;

import java.util.List;

public class ChoiceDialog extends Dialog {

    private RecyclerView recyclerView;
    private ChoiceAdapter adapter;
    private List items;
    private OnItemClickListener itemClickListener;
    private int[] highlightPositions;

    public interface OnItemClickListener {
        void onItemClick(ChoiceAdapter adapter, View view, int position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ChoiceDialog(Context context, List items) {
        // A theme id of 0 makes Dialog use the context's default dialog theme.
        this(context, 0, items);
        this.items = items;
    }

    public ChoiceDialog(Context context, int themeResId, List items) {
        super(context, themeResId);
        this.items = items;
    }


    public ChoiceDialog(Context context, List items, int[] highlightPositions) {
        this(context, 0, items);
        this.items = items;
        this.highlightPositions = highlightPositions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call must come before setContentView, because Android requires window features to
        // be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.view_choice_dialog);
        recyclerView = (RecyclerView) findViewById(ViewIds.re_choice);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ChoiceAdapter(LayoutIds.item_choice, items, highlightPositions);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (itemClickListener != null) {
                    // Passes the dialog's own ChoiceAdapter, which is the same object as the
                    // callback's adapter but has its concrete type.
                    itemClickListener.onItemClick(ChoiceDialog.this.adapter, view, position);
                }
            }
        });
    }
}
