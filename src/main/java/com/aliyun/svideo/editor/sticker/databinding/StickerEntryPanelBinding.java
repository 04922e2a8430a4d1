/*
 * Declares the abstract binding for the sticker_entry_panel layout. It exposes the included action
 * bar's binding and the MultiTrackContainer as fields and keeps the current StickerEntryViewModel.
 * The static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with that
 * layout id. The one-argument variants pass DataBindingUtil's default component. The concrete
 * subclass supplies setViewModel.
 */
package com.aliyun.svideo.editor.sticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding;
import com.aliyun.svideo.editor.sticker.R;
import com.aliyun.svideo.editor.sticker.viewmodel.StickerEntryViewModel;
import com.aliyun.svideo.track.MultiTrackContainer;

public abstract class StickerEntryPanelBinding extends ViewDataBinding {
  @NonNull
  public final PanelActionBarBinding actionBar;

  @NonNull
  public final MultiTrackContainer multiTrackContainer;

  /**
   * Only a subclass's setViewModel writes this, and getViewModel returns whatever was last set,
   * which may be null.
   */
  @Bindable
  protected StickerEntryViewModel mViewModel;

  protected StickerEntryPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PanelActionBarBinding actionBar, MultiTrackContainer multiTrackContainer) {
    // _localFieldCount is the number of observed fields the subclass tracks; it passes straight
    // through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.multiTrackContainer = multiTrackContainer;
  }

  public abstract void setViewModel(@Nullable StickerEntryViewModel viewModel);

  @Nullable
  public StickerEntryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StickerEntryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerEntryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates sticker_entry_panel under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<StickerEntryPanelBinding>inflateInternal(inflater, R.layout.sticker_entry_panel, root, attachToRoot, component);
  }

  @NonNull
  public static StickerEntryPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerEntryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<StickerEntryPanelBinding>inflateInternal(inflater, R.layout.sticker_entry_panel, null, false, component);
  }

  @NonNull
  public static StickerEntryPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerEntryPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from sticker_entry_panel, rather than inflating a new
    // one.
    return (StickerEntryPanelBinding)bind(component, view, R.layout.sticker_entry_panel);
  }
}
