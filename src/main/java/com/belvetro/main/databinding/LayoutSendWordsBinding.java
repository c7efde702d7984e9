/*
 * View binding for the send words layout: a relative layout root with one text input field.
 * inflate adds the root to the parent itself when asked and then calls bind, which throws if the
 * input is absent.
 */
package com.belvetro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetro.main.LayoutIds;
import com.belvetro.main.ViewIds;

public final class LayoutSendWordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInputKey;

  private LayoutSendWordsBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInputKey) {
    this.rootView = rootView;
    this.etInputKey = etInputKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here; the parent only supplies layout parameters, and it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_send_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendWordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label lets the lookup jump to the shared error path while id still holds the missing
    // view.
    missingId: {
      id = ViewIds.et_input_key;
      EditText etInputKey = ViewBindings.findChildViewById(rootView, id);
      if (etInputKey == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new LayoutSendWordsBinding((RelativeLayout) rootView, etInputKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException that carries the resource name of the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
