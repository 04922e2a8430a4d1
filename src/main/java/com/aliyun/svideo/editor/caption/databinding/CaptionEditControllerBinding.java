/*
 * Holds the five view handles and the nullable view model for the caption edit controller layout,
 * plus the static ways to obtain a binding for it. The inflate and bind overloads without a
 * component look up DataBindingUtil's default component and forward to the overloads that take
 * one. Those either inflate R.layout.caption_edit_controller through
 * ViewDataBinding.inflateInternal or wrap a view that is already inflated. The concrete subclass
 * implements setViewModel and attaches the listeners.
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
import com.aliyun.svideo.editor.caption.viewmodel.CaptionBorderViewModel;
import com.aliyun.svideo.editor.caption.widget.CaptionBorderControllerView;
import com.aliyun.svideo.editor.caption.widget.CaptionBorderView;

public abstract class CaptionEditControllerBinding extends ViewDataBinding {

  @NonNull
  public final CaptionBorderView aliyunEditOverlay;

  @NonNull
  public final CaptionBorderControllerView captionEditControllerContent;

  @NonNull
  public final ImageView captionEditControllerDelete;

  @NonNull
  public final ImageView captionEditControllerEdit;

  @NonNull
  public final ImageView captionEditControllerTransform;

  /**
   * getViewModel reads this field and the subclass's setViewModel writes it; it stays null until a
   * view model is set, so callers of getViewModel must handle null.
   */
  @Bindable
  protected CaptionBorderViewModel mViewModel;

  /**
   * The subclass looks these views up and passes them in; they are kept in final fields, so the
   * handles never change for the life of the binding, while _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected CaptionEditControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CaptionBorderView aliyunEditOverlay, CaptionBorderControllerView captionEditControllerContent,
      ImageView captionEditControllerDelete, ImageView captionEditControllerEdit,
      ImageView captionEditControllerTransform) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliyunEditOverlay = aliyunEditOverlay;
    this.captionEditControllerContent = captionEditControllerContent;
    this.captionEditControllerDelete = captionEditControllerDelete;
    this.captionEditControllerEdit = captionEditControllerEdit;
    this.captionEditControllerTransform = captionEditControllerTransform;
  }

  public abstract void setViewModel(@Nullable CaptionBorderViewModel viewModel);

  @Nullable
  public CaptionBorderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated tree is added to root, and when
   * false a non-null root only supplies layout params.
   */
  @NonNull
  public static CaptionEditControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaptionEditControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CaptionEditControllerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.caption_edit_controller, root, attachToRoot, component);
  }

  @NonNull
  public static CaptionEditControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaptionEditControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CaptionEditControllerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.caption_edit_controller, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component, and casts the result of
   * ViewDataBinding.bind to this type.
   */
  public static CaptionEditControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaptionEditControllerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CaptionEditControllerBinding)bind(component, view, R.layout.caption_edit_controller);
  }
}
