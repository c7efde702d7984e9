/*
 * Declares the typed view fields of the password input dialog layout: an edit text, and a button
 * row with left and right text buttons and a divider view between them. Callers get an instance
 * through inflate or bind. These pass the layout id to ViewDataBinding, which builds the concrete
 * implementation and fills the fields through the constructor. Overloads without a component
 * argument use DataBindingUtil's default component; the deprecated component-taking overloads do
 * the same work with the component given.
 */
package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetro.more.LayoutIds;

public abstract class DialogPasswordInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPasswordInput;

  @NonNull
  public final LinearLayout llTipDialogButton;

  @NonNull
  public final TextView tvBtnLeftTipDialog;

  @NonNull
  public final TextView tvBtnRightTipDialog;

  @NonNull
  public final View vTipDialogButtonDivider;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the implementation
   * passes 0. The view arguments are stored as given.
   */
  protected DialogPasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPasswordInput, LinearLayout llTipDialogButton, TextView tvBtnLeftTipDialog,
      TextView tvBtnRightTipDialog, View vTipDialogButtonDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPasswordInput = etPasswordInput;
    this.llTipDialogButton = llTipDialogButton;
    this.tvBtnLeftTipDialog = tvBtnLeftTipDialog;
    this.tvBtnRightTipDialog = tvBtnRightTipDialog;
    this.vTipDialogButtonDivider = vTipDialogButtonDivider;
  }

  @NonNull
  public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true the
    // new tree is added to root.
    return ViewDataBinding.<DialogPasswordInputBinding>inflateInternal(inflater, LayoutIds.dialog_password_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return ViewDataBinding.<DialogPasswordInputBinding>inflateInternal(inflater, LayoutIds.dialog_password_input, null, false, component);
  }

  public static DialogPasswordInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPasswordInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps the view tree for the given layout id; the cast relies on that id
    // producing this class's implementation.
    return (DialogPasswordInputBinding)bind(component, view, LayoutIds.dialog_password_input);
  }
}
