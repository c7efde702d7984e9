/*
 * Full-screen dialog whose only behaviour is a close button that dismisses it. onCreateView
 * inflates the layout and wires the button. onActivityCreated then strips the window's padding and
 * background and stretches it to the whole screen.
 */
package com.belvetro.main.widget;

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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.belvetro.main.LayoutIds;
import com.belvetro.main.databinding.MainDialogBrushMenuBinding;

public class MainBrushMenuDialog extends DialogFragment {

    private MainDialogBrushMenuBinding binding;

    /**
     * getDialog must be non-null here. The transparent background and zero decor padding let the
     * inflated layout alone define what is seen, edge to edge.
     */
    private void setupWindow(){
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    private void initView(){
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Requested before super.onActivityCreated, together with the window changes below, so the
        // dialog opens full screen without a title bar.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        super.onActivityCreated(savedInstanceState);
        setupWindow();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to container; the dialog places the returned root itself.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.main_dialog_brush_menu,container,false);
        initView();
        return binding.getRoot();
    }

}
