/*
 * Binds a note-row layout rooted at a RelativeLayout and exposes three image views, two nested
 * RelativeLayouts and a text view as final fields. inflate loads the layout, optionally adds it to
 * a parent, and then defers to bind. bind resolves the six children by id in field order.
 * Construction happens only after every lookup returns a view, so every public field of a returned
 * binding is non-null, and otherwise bind throws before any instance exists.
 */
package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetro.more.LayoutIds;
import com.belvetro.more.ViewIds;

public final class MoreItemDrawNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RelativeLayout rlTabChoose;

  @NonNull
  public final TextView tvNoteNumber;

  private MoreItemDrawNoteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivPic, @NonNull ImageView ivTab, @NonNull RelativeLayout rlTab,
      @NonNull RelativeLayout rlTabChoose, @NonNull TextView tvNoteNumber) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivPic = ivPic;
    this.ivTab = ivTab;
    this.rlTab = rlTab;
    this.rlTabChoose = rlTabChoose;
    this.tvNoteNumber = tvNoteNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreItemDrawNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither given parent layout params nor attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreItemDrawNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root that bind expects.
    // Attaching is then done by hand, and only when it is requested.
    View root = inflater.inflate(LayoutIds.more_item_draw_note, parent, false);
    if (attachToParent) {
      // This line runs only for a true flag, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreItemDrawNoteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookups stop at the first null. If iv_add, iv_pic and iv_tab exist but rl_tab does not,
    // the later ids are never searched, and rl_tab is the one reported.
    missingId: {
      id = ViewIds.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = ViewIds.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = ViewIds.iv_tab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = ViewIds.rl_tab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = ViewIds.rl_tab_choose;
      RelativeLayout rlTabChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlTabChoose == null) {
        break missingId;
      }

      id = ViewIds.tv_note_number;
      TextView tvNoteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteNumber == null) {
        break missingId;
      }

      // If the supplied root is not a RelativeLayout, the cast throws ClassCastException after all
      // six lookups have succeeded.
      return new MoreItemDrawNoteBinding((RelativeLayout) rootView, ivAdd, ivPic, ivTab, rlTab,
          rlTabChoose, tvNoteNumber);
    }
    // getResourceName turns the numeric id kept in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
