/*
 * Declares the binding for the font style template item layout. It exposes a
 * RoundedRectangleImageView and a bindable CaptionResourceItemViewModel, and leaves setViewModel
 * to a subclass that performs the view updates. Every inflate and bind overload ends in
 * inflateInternal or bind on the caption_edit_panel_style_font_style_template_item layout, and the
 * overloads without a component pass DataBindingUtil's default component.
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

import com.aliyun.svideo.editor.caption.R;

public abstract class CaptionEditPanelStyleFontStyleTemplateItemBinding extends ViewDataBinding {
    @NonNull
    public final com.aliyun.svideo.editor.common.widget.RoundedRectangleImageView imageView;
    /**
     * Holds the view model last given to setViewModel. getViewModel returns it as is, so it is
     * null until one is set.
     */
    @Bindable
    protected com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel mViewModel;
    protected CaptionEditPanelStyleFontStyleTemplateItemBinding(Object _bindingComponent, View _root,
         int _localFieldCount, com.aliyun.svideo.editor.common.widget.RoundedRectangleImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    /**
     * Implementations store the view model, mark it dirty and request a rebind, as
     * CaptionEditPanelStyleFontStyleTemplateItemBindingImpl does.
     */
    public abstract void setViewModel(@Nullable com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel ViewModel);

    @Nullable
    public com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CaptionEditPanelStyleFontStyleTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CaptionEditPanelStyleFontStyleTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CaptionEditPanelStyleFontStyleTemplateItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.caption_edit_panel_style_font_style_template_item, root, attachToRoot, component);
    }
    @NonNull
    public static CaptionEditPanelStyleFontStyleTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CaptionEditPanelStyleFontStyleTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (CaptionEditPanelStyleFontStyleTemplateItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.caption_edit_panel_style_font_style_template_item, null, false, component);
    }
    @NonNull
    public static CaptionEditPanelStyleFontStyleTemplateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CaptionEditPanelStyleFontStyleTemplateItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from this layout.
        return (CaptionEditPanelStyleFontStyleTemplateItemBinding)bind(component, view, R.layout.caption_edit_panel_style_font_style_template_item);
    }
}
