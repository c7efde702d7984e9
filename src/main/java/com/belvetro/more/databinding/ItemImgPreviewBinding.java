/*
 * Holds typed references to the item_img_preview views (a PhotoView, an ImageView and a TextView)
 * and offers static factories that inflate the layout or bind a view already inflated from it.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding and cast the result to this type. The protected
 * constructor only stores views a subclass has already resolved.
 */
package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class ItemImgPreviewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView imgPreview;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final TextView tvScale;

  protected ItemImgPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView imgPreview, ImageView ivScale, TextView tvScale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPreview = imgPreview;
    this.ivScale = ivScale;
    this.tvScale = tvScale;
  }

  public static ItemImgPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_img_preview instead of inflating a new one, using
    // the given component.
    return (ItemImgPreviewBinding)bind(component, view, com.belvetro.more.LayoutIds.item_img_preview);
  }

  @Deprecated
  @NonNull
  public static ItemImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemImgPreviewBinding)ViewDataBinding.inflateInternal(inflater, com.belvetro.more.LayoutIds.item_img_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller adds the root view
    // itself.
    return (ItemImgPreviewBinding)ViewDataBinding.inflateInternal(inflater, com.belvetro.more.LayoutIds.item_img_preview, null, false, component);
  }
}
