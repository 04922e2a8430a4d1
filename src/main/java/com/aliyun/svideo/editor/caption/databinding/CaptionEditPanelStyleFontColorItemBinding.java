/*
 * Declares the binding for one font color swatch: a RoundedRectangleImageView plus a bindable
 * CaptionResourceItemViewModel. The static inflate and bind helpers all target
 * caption_edit_panel_style_font_color_item. setViewModel is left to the implementing class, which
 * decides how the model reaches the views.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.caption.R;
import com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel;
import com.aliyun.svideo.editor.common.widget.RoundedRectangleImageView;

public abstract class CaptionEditPanelStyleFontColorItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected CaptionResourceItemViewModel mViewModel;
    // views
    public final RoundedRectangleImageView colorItem;

    protected CaptionEditPanelStyleFontColorItemBinding(Object bindingComponent, View root, int localFieldCount
        , RoundedRectangleImageView colorItem
    ) {
        super(bindingComponent, root, localFieldCount);
        // Stores the swatch image view that the subclass has already found.
        this.colorItem = colorItem;
    }

    public CaptionResourceItemViewModel getViewModel() {
        // Returns the model last given to setViewModel, or null before one is set.
        return mViewModel;
    }

    public static CaptionEditPanelStyleFontColorItemBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot
    ) {
        // Inflates the swatch layout with the default component, attaching it to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CaptionEditPanelStyleFontColorItemBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object bindingComponent
    ) {
        // The cast relies on the layout id resolving to a binding of this type.
        return (CaptionEditPanelStyleFontColorItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.caption_edit_panel_style_font_color_item,
                    root, attachToRoot, bindingComponent);
    }
    public static CaptionEditPanelStyleFontColorItemBinding inflate(
        LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptionEditPanelStyleFontColorItemBinding inflate(
        LayoutInflater inflater,
        Object bindingComponent
    ) {
        return (CaptionEditPanelStyleFontColorItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.caption_edit_panel_style_font_color_item, null, false, bindingComponent);
    }
    public static CaptionEditPanelStyleFontColorItemBinding bind(View view) {

        // Binds an existing swatch view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CaptionEditPanelStyleFontColorItemBinding bind(View view, Object bindingComponent) {
        return (CaptionEditPanelStyleFontColorItemBinding)bind(bindingComponent, view, R.layout.caption_edit_panel_style_font_color_item);
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(CaptionResourceItemViewModel ViewModel);
}
