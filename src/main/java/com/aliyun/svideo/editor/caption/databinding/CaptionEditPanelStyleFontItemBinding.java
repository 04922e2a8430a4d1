/*
 * Declares the binding for one font item in the caption style panel: a single TextView and a
 * bindable CaptionResourceItemViewModel. The inflate and bind helpers all resolve to
 * caption_edit_panel_style_font_item and use the default DataBindingComponent unless one is given.
 * setViewModel is left to the implementing class.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.caption.R;
import com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel;

public abstract class CaptionEditPanelStyleFontItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected CaptionResourceItemViewModel mViewModel;
    // views
    public final TextView textView;

    protected CaptionEditPanelStyleFontItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView textView
    ) {
        // Keeps the text view passed in by the implementing class and forwards the local field
        // count.
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public CaptionResourceItemViewModel getViewModel() {
        // Returns whatever was last given to setViewModel, or null until then.
        return mViewModel;
    }

    public static CaptionEditPanelStyleFontItemBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot
    ) {
        // Inflates the font item layout with the default component, attaching it to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CaptionEditPanelStyleFontItemBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object bindingComponent
    ) {
        // The cast depends on the layout id mapping to a binding of this type.
        return (CaptionEditPanelStyleFontItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.caption_edit_panel_style_font_item,
                    root, attachToRoot, bindingComponent);
    }
    public static CaptionEditPanelStyleFontItemBinding inflate(
        LayoutInflater inflater
    ) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptionEditPanelStyleFontItemBinding inflate(
        LayoutInflater inflater,
        Object bindingComponent
    ) {
        return (CaptionEditPanelStyleFontItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.caption_edit_panel_style_font_item, null, false, bindingComponent);
    }
    public static CaptionEditPanelStyleFontItemBinding bind(View view) {

        // Wraps an already inflated font item view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CaptionEditPanelStyleFontItemBinding bind(View view, Object bindingComponent) {
        return (CaptionEditPanelStyleFontItemBinding)bind(bindingComponent, view, R.layout.caption_edit_panel_style_font_item);
    }

    public abstract void setViewModel(CaptionResourceItemViewModel ViewModel);
}
