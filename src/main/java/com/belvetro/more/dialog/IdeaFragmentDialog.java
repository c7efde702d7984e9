package com.belvetro.more.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.belvetro.more.R;
import com.belvetro.more.ViewIds;
import com.belvetro.more.databinding.FragmentIdeaDialogBinding;

/**
 * Idea / feedback form with a content field and a contact field. Send hands both texts to the
 * listener, which checks them and dismisses the dialog when it accepts them.
 */
public class IdeaFragmentDialog extends DialogFragment {

    private FragmentIdeaDialogBinding binding;
    private OnSubmitListener listener;

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_idea_dialog, container, false);
        View root = binding.getRoot();
        EditText etIdea = root.findViewById(ViewIds.et_idea);
        EditText etContact = root.findViewById(ViewIds.et_contact);
        root.findViewById(ViewIds.tv_send).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSubmit(etIdea.getText().toString().trim(), etContact.getText().toString().trim(), this);
            }
        });
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public interface OnSubmitListener {
        void onSubmit(String content, String contact, IdeaFragmentDialog dialog);
    }
}
