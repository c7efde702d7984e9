/*
 * Shows a dialog without a title whose only content is a vertical list backed by a TitleAdapter
 * from the caller. The adapter is stored at construction and attached in onCreate.
 */
package com.belvetro.more.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetro.more.LayoutIds;
import com.belvetro.more.ViewIds;
import com.belvetro.more.adapter.TitleAdapter;

public class SettingDialog extends Dialog {

    private RecyclerView recyclerView;

    private TitleAdapter adapter;

    public SettingDialog(Context context, TitleAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.dialog_setting);

        recyclerView = findViewById(ViewIds.re_setting);
        // A LinearLayoutManager built from only a context lays items out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }
}
