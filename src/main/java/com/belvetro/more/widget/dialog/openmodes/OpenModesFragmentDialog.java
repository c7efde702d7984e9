/*
 * Shows a full-width dialog anchored to the bottom of the screen, listing a fixed set of document
 * open modes in a four-column grid. onCreateView first builds the list in initData, then creates
 * the adapter over it in initViews. onActivityCreated then styles the window. Item clicks go
 * straight to whatever listener is held in selectedItem when the views are created.
 */
package com.belvetro.more.widget.dialog.openmodes;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.belvetro.more.DrawableIds;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.MoreStyles;
import com.belvetro.more.StringRes;
import com.belvetro.more.ViewIds;
import com.belvetro.more.entity.DocOpenModeBean;

import java.util.ArrayList;
import java.util.List;

public class OpenModesFragmentDialog extends DialogFragment {

    private RecyclerView recyclerView;
    private OpenModeAdapter adapter;
    /**
     * Rebuilt from scratch on every onCreateView, so it always holds exactly the two entries added
     * in initData.
     */
    private List modes;
    /**
     * Read once in initViews; the adapter receives it only if it is non-null at that moment.
     */
    private OnItemClickListener selectedItem;

    private void initViews(@NonNull View view) {
        recyclerView = view.findViewById(ViewIds.re_open_modes);
        adapter = new OpenModeAdapter(LayoutIds.more_item_open_mode, modes);
        // Four columns with two modes give one row of two cells.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
        recyclerView.setAdapter(adapter);
        if(selectedItem != null){
            adapter.setOnItemClickListener(selectedItem);
        }
    }

    /**
     * Gravity BOTTOM with MATCH_PARENT width and WRAP_CONTENT height makes the dialog a full-width
     * sheet on the bottom edge. The window's animation style comes from MoreStyles.
     */
    private void setupWindow() {
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        window.getAttributes().windowAnimations = MoreStyles.FragmentDialogAnimation;
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Requires an attached fragment, because getContext() is dereferenced. Both entries use the
     * same drawable and an empty third argument.
     */
    private void initData() {
        modes = new ArrayList<>();
        modes.add(new DocOpenModeBean(getContext().getString(StringRes.mode_wps), DrawableIds.ppt, ""));
        modes.add(new DocOpenModeBean(getContext().getString(StringRes.mode_microsoft), DrawableIds.ppt, ""));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        super.onActivityCreated(savedInstanceState);
        setupWindow();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.more_dialog_open_mode, container, false);
        // initData must run before initViews, because the adapter is constructed with the modes
        // list; in the reverse order it would get null.
        initData();
        initViews(view);
        return view;
    }

}
