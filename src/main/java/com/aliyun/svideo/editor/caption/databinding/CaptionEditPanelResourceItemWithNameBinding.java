/*
 * Typed binding for the caption_edit_panel_resource_item_with_name layout: it exposes that
 * layout's ImageView and carries a CaptionResourceItemViewModel as its bindable variable.
 * Instances come from the static inflate overloads, which inflate the layout, or from bind, which
 * attaches to a view already inflated from it. Each overload without a component fills in
 * DataBindingUtil's default component and forwards to the overload that takes one, which calls
 * ViewDataBinding.inflateInternal or bind with this layout's id. The class is abstract, so
 * setViewModel's behaviour comes from the concrete binding the framework returns.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.caption.R;
import com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel;

public abstract class CaptionEditPanelResourceItemWithNameBinding extends ViewDataBinding {
  /**
   * Final and assigned in the constructor, so the reference stays valid as long as the binding
   * does.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Read by the layout's expressions; null until a model is assigned.
   */
  @Bindable
  protected CaptionResourceItemViewModel mViewModel;

  protected CaptionEditPanelResourceItemWithNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Assign the model through this method so the concrete binding can react; writing mViewModel
   * directly would not.
   */
  public abstract void setViewModel(@Nullable CaptionResourceItemViewModel viewModel);

  @Nullable
  public CaptionResourceItemViewModel getViewModel() {
    // Returns the last model stored by the implementation, or null before any was set.
    return mViewModel;
  }

  @NonNull
  public static CaptionEditPanelResourceItemWithNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaptionEditPanelResourceItemWithNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CaptionEditPanelResourceItemWithNameBinding>inflateInternal(inflater, R.layout.caption_edit_panel_resource_item_with_name, root, attachToRoot, component);
  }

  @NonNull
  public static CaptionEditPanelResourceItemWithNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaptionEditPanelResourceItemWithNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view is detached and has no layout parameters.
    return ViewDataBinding.<CaptionEditPanelResourceItemWithNameBinding>inflateInternal(inflater, R.layout.caption_edit_panel_resource_item_with_name, null, false, component);
  }

  public static CaptionEditPanelResourceItemWithNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaptionEditPanelResourceItemWithNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the framework mapping this layout id to this binding class.
    return (CaptionEditPanelResourceItemWithNameBinding)bind(component, view, R.layout.caption_edit_panel_resource_item_with_name);
  }
}
