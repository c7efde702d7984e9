/*
 * Looks up the save-to-album and share text views of a menu layout under its LinearLayout root and
 * holds them with that root. inflate always builds the tree unattached and then goes through bind.
 * bind fails fast, naming the resource of the first view it cannot find.
 */
package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetro.more.LayoutIds;
import com.belvetro.more.ViewIds;

public final class DialogDrawMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSaveAlbum;

  @NonNull
  public final TextView tvShare;

  private DialogDrawMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSaveAlbum,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvSaveAlbum = tvSaveAlbum;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching; the addView below does the attaching, so attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(LayoutIds.dialog_draw_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawMenuBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the last lookup, so after a break it names the missing view;
    // tv_save_album is checked first, so when both are absent the message names it.
    missingId: {
      id = ViewIds.tv_save_album;
      TextView tvSaveAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAlbum == null) {
        break missingId;
      }

      id = ViewIds.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new DialogDrawMenuBinding((LinearLayout) rootView, tvSaveAlbum, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
