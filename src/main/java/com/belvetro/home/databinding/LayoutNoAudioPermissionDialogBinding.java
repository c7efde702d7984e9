/*
 * Declares the binding type for the no-audio-permission dialog layout and exposes its three
 * TextViews as final fields for callers. Every static bind and inflate overload resolves to
 * HomeLayoutIds.layout_no_audio_permission_dialog. The short forms pass DataBindingUtil's default
 * component to the deprecated forms, which take an explicit component and cast the result of the
 * base-class helpers to this type.
 */
package com.belvetro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetro.home.HomeLayoutIds;

public abstract class LayoutNoAudioPermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOpen;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are stored exactly as given, in
   * the order cancel, content, open.
   */
  protected LayoutNoAudioPermissionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvContent, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOpen = tvOpen;
  }

  public static LayoutNoAudioPermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNoAudioPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoAudioPermissionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutNoAudioPermissionDialogBinding)bind(component, view, HomeLayoutIds.layout_no_audio_permission_dialog);
  }

  @Deprecated
  @NonNull
  public static LayoutNoAudioPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutNoAudioPermissionDialogBinding)inflateInternal(inflater, HomeLayoutIds.layout_no_audio_permission_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoAudioPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoAudioPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root view
    // in a container.
    return (LayoutNoAudioPermissionDialogBinding)inflateInternal(inflater, HomeLayoutIds.layout_no_audio_permission_dialog, null, false, component);
  }
}
