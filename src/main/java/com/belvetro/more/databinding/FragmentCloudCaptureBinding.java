/*
 * Declares the typed view fields of the cloud capture fragment layout, thirteen views in all: a
 * content frame, close and tips-close images, a line image, error and scan rows, auth-tip and scan
 * containers and five text views. Instances come from inflate or bind. These pass the fragment's
 * layout id to ViewDataBinding, which builds the concrete implementation and fills the fields
 * through the protected constructor. Component-free overloads use DataBindingUtil's default
 * component, and the deprecated overloads take one explicitly.
 */
package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetro.more.LayoutIds;

/**
 * Abstract because ViewDataBinding builds a concrete implementation for the layout; callers should
 * go through the static factories.
 */
public abstract class FragmentCloudCaptureBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseTips;

  @NonNull
  public final ImageView lineIv;

  @NonNull
  public final LinearLayout llErrorQrCode;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final RelativeLayout rlAuthTips;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final TextView tvAuthTip;

  @NonNull
  public final TextView tvCodeError;

  @NonNull
  public final TextView tvFindQrCodeForCloud;

  @NonNull
  public final TextView tvImportAlbum;

  @NonNull
  public final TextView tvTips;

  /**
   * The thirteen views are stored exactly as received; _localFieldCount is passed to the base
   * class, which uses it to size its tracking of observable fields.
   */
  protected FragmentCloudCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView ivClose, ImageView ivCloseTips, ImageView lineIv,
      LinearLayout llErrorQrCode, LinearLayout llScan, RelativeLayout rlAuthTips,
      RelativeLayout rlScan, TextView tvAuthTip, TextView tvCodeError, TextView tvFindQrCodeForCloud,
      TextView tvImportAlbum, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivCloseTips = ivCloseTips;
    this.lineIv = lineIv;
    this.llErrorQrCode = llErrorQrCode;
    this.llScan = llScan;
    this.rlAuthTips = rlAuthTips;
    this.rlScan = rlScan;
    this.tvAuthTip = tvAuthTip;
    this.tvCodeError = tvCodeError;
    this.tvFindQrCodeForCloud = tvFindQrCodeForCloud;
    this.tvImportAlbum = tvImportAlbum;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentCloudCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCloudCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentCloudCaptureBinding>inflateInternal(inflater, LayoutIds.fragment_cloud_capture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloudCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCloudCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the fragment's root has no container layout params until it is
    // attached.
    return ViewDataBinding.<FragmentCloudCaptureBinding>inflateInternal(inflater, LayoutIds.fragment_cloud_capture, null, false, component);
  }

  public static FragmentCloudCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloudCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id yielding this class's implementation from the base bind.
    return (FragmentCloudCaptureBinding)bind(component, view, LayoutIds.fragment_cloud_capture);
  }
}
