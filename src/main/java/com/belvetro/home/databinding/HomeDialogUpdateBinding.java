/*
 * Holds references to the six named child views of the update dialog layout, whose root is a
 * RelativeLayout and which includes a WebView. inflate builds the tree from
 * HomeLayoutIds.home_dialog_update, attaches it only on request, and passes the root to bind. bind
 * finds each child by id in a fixed order and either returns a fully populated binding or throws,
 * naming the first id that was not found.
 */
package com.belvetro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.HomeViewIds;

/**
 * A view binding for {@link ViewBinding} whose root layout is {@code HomeLayoutIds.home_dialog_update}.
 **/
public final class HomeDialogUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Typed as a plain View, so bind accepts whatever view class carries top_line.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final WebView wvUpdateLog;

  /**
   * Private, so within this class only bind creates instances, after every view has been checked
   * for null.
   */
  private HomeDialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBtn,
      @NonNull View topLine, @NonNull TextView tvNo, @NonNull TextView tvTitle,
      @NonNull TextView tvYes, @NonNull WebView wvUpdateLog) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.topLine = topLine;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
    this.wvUpdateLog = wvUpdateLog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attach stays false so the call returns the
    // layout's own root; attaching is done below.
    View root = inflater.inflate(HomeLayoutIds.home_dialog_update, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the missing view. For example,
    // if ll_btn, top_line and tv_no are found but tv_title is not, id is HomeViewIds.tv_title at
    // the throw. Lookups search below rootView, not rootView itself.
    missingId: {
      id = HomeViewIds.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = HomeViewIds.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = HomeViewIds.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = HomeViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = HomeViewIds.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = HomeViewIds.wv_update_log;
      WebView wvUpdateLog = ViewBindings.findChildViewById(rootView, id);
      if (wvUpdateLog == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new HomeDialogUpdateBinding((RelativeLayout) rootView, llBtn, topLine, tvNo, tvTitle,
          tvYes, wvUpdateLog);
    }
    // Reached only through a break. The resource name of the id makes the message readable, and
    // getResourceName throws if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
