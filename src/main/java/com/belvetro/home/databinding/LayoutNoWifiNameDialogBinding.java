/*
 * Gives typed access to the two text views of the layout_no_wifi_name_dialog layout, tvIKnow and
 * tvOpen, as final fields set once in the constructor. Each static factory ends in either
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, always with the
 * HomeLayoutIds.layout_no_wifi_name_dialog id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Callers only ever
 * hold this abstract type, while a concrete subclass such as the Impl or Sw600dpLandImpl class
 * does the view lookup and the binding work.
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

public abstract class LayoutNoWifiNameDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvOpen;

  /**
   * Receives views already looked up by a subclass; _localFieldCount is the number of observed
   * fields the subclass tracks, and it is handed unchanged to ViewDataBinding.
   */
  protected LayoutNoWifiNameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIKnow, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIKnow = tvIKnow;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static LayoutNoWifiNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNoWifiNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoWifiNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and builds the matching concrete subclass, which is returned
    // typed as this abstract class.
    return ViewDataBinding.<LayoutNoWifiNameDialogBinding>inflateInternal(inflater, HomeLayoutIds.layout_no_wifi_name_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNoWifiNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the caller must add the
    // root view to a hierarchy itself.
    return ViewDataBinding.<LayoutNoWifiNameDialogBinding>inflateInternal(inflater, HomeLayoutIds.layout_no_wifi_name_dialog, null, false, component);
  }

  public static LayoutNoWifiNameDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoWifiNameDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the cast
    // narrows the library's generic return type.
    return (LayoutNoWifiNameDialogBinding)bind(component, view, HomeLayoutIds.layout_no_wifi_name_dialog);
  }
}
