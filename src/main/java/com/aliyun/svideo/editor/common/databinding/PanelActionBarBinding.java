/*
 * Exposes the action bar's cancel button, title and confirm button, together with the
 * ActionBarViewModel they show. PanelActionBarBindingImpl supplies setViewModel and the code that
 * copies the model's title and click handlers into these views.
 */
package com.aliyun.svideo.editor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.common.R;
import com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel;

/**
 * Binding for the `panel_action_bar` layout that the editor panels include on top.
 */
public abstract class PanelActionBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actionBarCancel;
    @NonNull
    public final TextView actionBarTitle;
    @NonNull
    public final ImageView actionBarConfirm;
    /**
     * Set it only through setViewModel, which also marks the binding dirty. Assigning it directly
     * would leave the views showing the old model.
     */
    @Bindable
    protected ActionBarViewModel mViewModel;

    /**
     * Takes the three views already located in the layout. The Impl passes 0 observable fields,
     * because the model is a plain object.
     */
    protected PanelActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView actionBarCancel, TextView actionBarTitle, ImageView actionBarConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarCancel = actionBarCancel;
        this.actionBarTitle = actionBarTitle;
        this.actionBarConfirm = actionBarConfirm;
    }

    public abstract void setViewModel(@Nullable ActionBarViewModel viewModel);

    /**
     * Null until a view model has been set.
     */
    @Nullable
    public ActionBarViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only lends layout params and the caller adds the view.
     */
    @NonNull
    public static PanelActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PanelActionBarBinding>inflateInternal(inflater, R.layout.panel_action_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from panel_action_bar.
     */
    @NonNull
    public static PanelActionBarBinding bind(@NonNull View view) {
        return (PanelActionBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.panel_action_bar);
    }
}
