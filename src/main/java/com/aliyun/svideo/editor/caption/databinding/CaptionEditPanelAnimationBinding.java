/*
 * Holds the scroll host and recycler view of the caption animation panel layout, along with a
 * nullable animation view model. It also offers the static entry points that inflate
 * R.layout.caption_edit_panel_animation or wrap an existing view. Overloads without a component
 * fetch DataBindingUtil's default component and forward to the ones that take it, and setViewModel
 * is left to the concrete subclass.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.editor.caption.R;
import com.aliyun.svideo.editor.caption.viewmodel.CaptionEditAnimationViewModel;
import com.aliyun.svideo.editor.common.widget.NestedScrollableHost;

public abstract class CaptionEditPanelAnimationBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView captionEditPanelAnimationPage;

  @NonNull
  public final NestedScrollableHost captionEditPanelAnimationScrollHost;

  /**
   * Starts null and is only returned by getViewModel here; the subclass's setViewModel writes it.
   */
  @Bindable
  protected CaptionEditAnimationViewModel mViewModel;

  /**
   * The subclass pulls each view from its bindings array by index, so the positions it passes must
   * match the recycler-view-then-scroll-host order of these parameters.
   */
  protected CaptionEditPanelAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView captionEditPanelAnimationPage,
      NestedScrollableHost captionEditPanelAnimationScrollHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionEditPanelAnimationPage = captionEditPanelAnimationPage;
    this.captionEditPanelAnimationScrollHost = captionEditPanelAnimationScrollHost;
  }

  public abstract void setViewModel(@Nullable CaptionEditAnimationViewModel viewModel);

  @Nullable
  public CaptionEditAnimationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a null root and attachToRoot false, the layout is inflated without parent layout params,
   * exactly as the one-argument overload does.
   */
  @NonNull
  public static CaptionEditPanelAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaptionEditPanelAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CaptionEditPanelAnimationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.caption_edit_panel_animation, root, attachToRoot, component);
  }

  @NonNull
  public static CaptionEditPanelAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaptionEditPanelAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CaptionEditPanelAnimationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.caption_edit_panel_animation, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component, and casts the result to
   * this type.
   */
  public static CaptionEditPanelAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaptionEditPanelAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CaptionEditPanelAnimationBinding)bind(component, view, R.layout.caption_edit_panel_animation);
  }
}
