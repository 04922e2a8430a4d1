/*
 * Holds the back button, tab strip, pager, text field and divider of the caption edit panel
 * layout, along with a nullable edit view model. It also provides the static entry points that
 * inflate R.layout.caption_edit_panel or wrap an existing view. Overloads without a component
 * fetch DataBindingUtil's default component and delegate to the ones that accept it, and the
 * concrete subclass supplies setViewModel.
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
import androidx.viewpager2.widget.ViewPager2;

import com.aliyun.svideo.editor.caption.R;
import com.aliyun.svideo.editor.caption.viewmodel.CaptionEditViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class CaptionEditPanelBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TabLayout captionEditTabs;

  @NonNull
  public final ViewPager2 captionEditTabsPages;

  @NonNull
  public final TextInputEditText captionEditText;

  @NonNull
  public final View tabDivider;

  /**
   * Null until the subclass's setViewModel stores a value, so getViewModel can return null.
   */
  @Bindable
  protected CaptionEditViewModel mViewModel;

  /**
   * The subclass passes these views in by bindings-array index, so the argument order here has to
   * line up with the slots it reads.
   */
  protected CaptionEditPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TabLayout captionEditTabs, ViewPager2 captionEditTabsPages,
      TextInputEditText captionEditText, View tabDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.captionEditTabs = captionEditTabs;
    this.captionEditTabsPages = captionEditTabsPages;
    this.captionEditText = captionEditText;
    this.tabDivider = tabDivider;
  }

  public abstract void setViewModel(@Nullable CaptionEditViewModel viewModel);

  @Nullable
  public CaptionEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the tree is added to root, and when false a
   * non-null root only supplies layout params.
   */
  @NonNull
  public static CaptionEditPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaptionEditPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CaptionEditPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.caption_edit_panel, root, attachToRoot, component);
  }

  @NonNull
  public static CaptionEditPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaptionEditPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CaptionEditPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.caption_edit_panel, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component, and casts the result to
   * this type.
   */
  public static CaptionEditPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaptionEditPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (CaptionEditPanelBinding)bind(component, view, R.layout.caption_edit_panel);
  }
}
