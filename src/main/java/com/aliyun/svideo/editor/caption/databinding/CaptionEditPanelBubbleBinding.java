/*
 * Gives typed access to the caption_edit_panel_bubble layout and its one RecyclerView, either by
 * inflating that layout or by attaching to a view already inflated from it. The overloads without
 * a component pass DataBindingUtil's default component to the ones that take it, and those call
 * ViewDataBinding.inflateInternal or bind with this layout's id. The class is abstract, so the
 * instance returned is the binding the data binding framework has registered for the layout.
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

public abstract class CaptionEditPanelBubbleBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never changed, so callers can keep the reference for the
   * life of the binding.
   */
  @NonNull
  public final RecyclerView captionEditPanelBubblePage;

  protected CaptionEditPanelBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView captionEditPanelBubblePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionEditPanelBubblePage = captionEditPanelBubblePage;
  }

  @NonNull
  public static CaptionEditPanelBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaptionEditPanelBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaptionEditPanelBubbleBinding>inflateInternal(inflater, R.layout.caption_edit_panel_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static CaptionEditPanelBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaptionEditPanelBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CaptionEditPanelBubbleBinding>inflateInternal(inflater, R.layout.caption_edit_panel_bubble, null, false, component);
  }

  public static CaptionEditPanelBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaptionEditPanelBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework returning the binding registered for this layout id.
    return (CaptionEditPanelBubbleBinding)bind(component, view, R.layout.caption_edit_panel_bubble);
  }
}
