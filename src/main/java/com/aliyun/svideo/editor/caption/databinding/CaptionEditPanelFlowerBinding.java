/*
 * Gives typed access to the caption_edit_panel_flower layout and its one RecyclerView, by
 * inflating the layout or by binding a view already inflated from it. Every overload without a
 * component argument forwards DataBindingUtil's default component to its counterpart, which passes
 * this layout's id to ViewDataBinding.inflateInternal or bind. Because the class is abstract, the
 * object returned is whatever binding the framework maps to this layout.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.editor.caption.R;

public abstract class CaptionEditPanelFlowerBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so it points at the same list view for as long as the
   * binding exists.
   */
  @NonNull
  public final RecyclerView captionEditPanelFlowerPage;

  protected CaptionEditPanelFlowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView captionEditPanelFlowerPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionEditPanelFlowerPage = captionEditPanelFlowerPage;
  }

  @NonNull
  public static CaptionEditPanelFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only shapes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaptionEditPanelFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaptionEditPanelFlowerBinding>inflateInternal(inflater, R.layout.caption_edit_panel_flower, root, attachToRoot, component);
  }

  @NonNull
  public static CaptionEditPanelFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaptionEditPanelFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CaptionEditPanelFlowerBinding>inflateInternal(inflater, R.layout.caption_edit_panel_flower, null, false, component);
  }

  public static CaptionEditPanelFlowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaptionEditPanelFlowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast holds only because the framework looks up the binding for this layout id.
    return (CaptionEditPanelFlowerBinding)bind(component, view, R.layout.caption_edit_panel_flower);
  }
}
