/*
 * Declares the binding for the caption entry panel layout. It exposes the included action bar's
 * binding, a MultiTrackContainer, the FrameLayout that holds the track, and a bindable
 * CaptionEntryViewModel. setViewModel is left to a subclass. Every inflate and bind overload ends
 * in inflateInternal or bind on caption_entry_panel, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.caption.R;
import com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding;
import com.aliyun.svideo.track.MultiTrackContainer;

public abstract class CaptionEntryPanelBinding extends ViewDataBinding {
    /**
     * This is the included layout's own binding rather than a view, so that layout's views are
     * reached through it.
     */
    @NonNull
    public final PanelActionBarBinding actionBar;
    @NonNull
    public final MultiTrackContainer multiTrackContainer;
    @NonNull
    public final FrameLayout trackLayout;
    /**
     * Holds the view model last given to setViewModel. It is null until one is set, and
     * getViewModel returns it unchanged.
     */
    @Bindable
    protected com.aliyun.svideo.editor.caption.viewmodel.CaptionEntryViewModel mViewModel;
    protected CaptionEntryPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
         PanelActionBarBinding actionBar, MultiTrackContainer multiTrackContainer,
         FrameLayout trackLayout) {
        // _localFieldCount is passed on to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.multiTrackContainer = multiTrackContainer;
        this.trackLayout = trackLayout;
    }
    public abstract void setViewModel(@Nullable com.aliyun.svideo.editor.caption.viewmodel.CaptionEntryViewModel ViewModel);

    @Nullable
    public com.aliyun.svideo.editor.caption.viewmodel.CaptionEntryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CaptionEntryPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CaptionEntryPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot true, the inflated panel is added to root as part of
        // inflation.
        return (CaptionEntryPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.caption_entry_panel, root, attachToRoot, component);
    }
    @NonNull
    public static CaptionEntryPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CaptionEntryPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (CaptionEntryPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.caption_entry_panel, null, false, component);
    }
    @NonNull
    public static CaptionEntryPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CaptionEntryPanelBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // caption_entry_panel.
        return (CaptionEntryPanelBinding)bind(component, view, R.layout.caption_entry_panel);
    }
}
