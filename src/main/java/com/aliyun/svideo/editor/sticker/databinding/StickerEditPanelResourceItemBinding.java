/*
 * Holds the ImageView of one sticker tile and the StickerResourceItemViewModel behind it. inflate
 * builds the tile layout together with the binding, bind wraps a tile that is already inflated,
 * and a subclass must implement setViewModel.
 */
package com.aliyun.svideo.editor.sticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.sticker.R;
import com.aliyun.svideo.editor.sticker.viewmodel.StickerResourceItemViewModel;

/**
 * Binding for one sticker tile. It exposes the ImageView and carries a single bindable view model.
 */
public abstract class StickerEditPanelResourceItemBinding extends ViewDataBinding {
    /**
     * Found in the layout when the binding is built and marked non-null for the binding's
     * lifetime.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Null until a view model is set; getViewModel returns it as it stands.
     */
    @Bindable
    protected StickerResourceItemViewModel mViewModel;

    /**
     * Receives the view already located in the layout; _localFieldCount is how many observable
     * fields the binding tracks.
     */
    protected StickerEditPanelResourceItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable StickerResourceItemViewModel viewModel);

    @Nullable
    public StickerResourceItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passing a list as root with attachToRoot false gives the tile that list's layout params and
     * leaves adding it to the caller.
     */
    @NonNull
    public static StickerEditPanelResourceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<StickerEditPanelResourceItemBinding>inflateInternal(inflater, R.layout.sticker_edit_panel_resource_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from sticker_edit_panel_resource_item, using the default
     * binding component.
     */
    @NonNull
    public static StickerEditPanelResourceItemBinding bind(@NonNull View view) {
        return (StickerEditPanelResourceItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sticker_edit_panel_resource_item);
    }
}
