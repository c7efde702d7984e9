/*
 * Declares the public view fields and the two bindable variables of the document detail layout,
 * and leaves the setters abstract. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal. bind wraps a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetro.more.LayoutIds;
import com.belvetro.more.page.document.detail.DocumentDetailViewModel;
import com.belvetro.more.widget.MoreToolBarViewModel;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Getters only return the stored fields; updating them and rebinding is up to the implementing
 * class's setters.
 */
public abstract class MoreActivityDocumentDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reFillInfo;

  @NonNull
  public final PtrFrameLayout storeHousePtrFrame;

  @NonNull
  public final MoreViewToolbarBinding toolbar;

  @Bindable
  protected MoreToolBarViewModel mToolbarViewModelMore;

  @Bindable
  protected DocumentDetailViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the implementing class watches. The three views
   * are fixed here for the binding's lifetime.
   */
  protected MoreActivityDocumentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView reFillInfo, PtrFrameLayout storeHousePtrFrame,
      MoreViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reFillInfo = reFillInfo;
    this.storeHousePtrFrame = storeHousePtrFrame;
    this.toolbar = toolbar;
  }

  public abstract void setToolbarViewModelMore(@Nullable MoreToolBarViewModel ToolbarViewModelMore);

  /**
   * Null until setToolbarViewModelMore has stored a value.
   */
  @Nullable
  public MoreToolBarViewModel getToolbarViewModelMore() {
    return mToolbarViewModelMore;
  }

  public abstract void setViewModel(@Nullable DocumentDetailViewModel ViewModel);

  /**
   * Returns the last value the setter stored, or null.
   */
  @Nullable
  public DocumentDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static MoreActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<MoreActivityDocumentDetailBinding>inflateInternal(inflater, LayoutIds.more_activity_document_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MoreActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation path as the four-argument form, fixed to no parent and no attach.
    return ViewDataBinding.<MoreActivityDocumentDetailBinding>inflateInternal(inflater, LayoutIds.more_activity_document_detail, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static MoreActivityDocumentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreActivityDocumentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by this layout's id and casts it to this type.
    return (MoreActivityDocumentDetailBinding)bind(component, view, LayoutIds.more_activity_document_detail);
  }
}
