/*
 * Holds the views of the voice-effect panel layout and the AudioEffectPanelViewModel they are
 * bound to. inflate builds the layout and the binding together, while bind wraps a view that is
 * already inflated. setViewModel is left to a subclass, and getViewModel returns whatever
 * mViewModel holds.
 */
package com.aliyun.svideo.editor.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.editor.clip.R;
import com.aliyun.svideo.editor.clip.audioeffect.AudioEffectPanelViewModel;
import com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding;

/**
 * Binding for the `ugsv_editor_clip_audio_effect_panel` layout: the voice-effect list under an
 * included action bar with an "apply to all" button, and the blank space above that closes it.
 */
public abstract class UgsvEditorClipAudioEffectPanelBinding extends ViewDataBinding {
    /**
     * The included action bar has its own binding, so its ActionBarViewModel is set through this
     * field, apart from mViewModel.
     */
    @NonNull
    public final PanelActionBarBinding actionBar;
    @NonNull
    public final RecyclerView audioEffectRecyclerview;
    @NonNull
    public final View speedPanelSpace;
    @NonNull
    public final ImageView ugsvEditorAeCheckAll;
    @Bindable
    protected AudioEffectPanelViewModel mViewModel;

    /**
     * The views arrive already found in the layout, which is why the fields can be final and
     * non-null; _localFieldCount is how many observable fields the binding tracks.
     */
    protected UgsvEditorClipAudioEffectPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PanelActionBarBinding actionBar, RecyclerView audioEffectRecyclerview, View speedPanelSpace,
            ImageView ugsvEditorAeCheckAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.audioEffectRecyclerview = audioEffectRecyclerview;
        this.speedPanelSpace = speedPanelSpace;
        this.ugsvEditorAeCheckAll = ugsvEditorAeCheckAll;
    }

    public abstract void setViewModel(@Nullable AudioEffectPanelViewModel viewModel);

    /**
     * Null until a view model has been set.
     */
    @Nullable
    public AudioEffectPanelViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout params and adding the view is left to the
     * caller. The default binding component is used.
     */
    @NonNull
    public static UgsvEditorClipAudioEffectPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UgsvEditorClipAudioEffectPanelBinding>inflateInternal(inflater, R.layout.ugsv_editor_clip_audio_effect_panel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this for a view already inflated from ugsv_editor_clip_audio_effect_panel; it uses the
     * default binding component.
     */
    @NonNull
    public static UgsvEditorClipAudioEffectPanelBinding bind(@NonNull View view) {
        return (UgsvEditorClipAudioEffectPanelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ugsv_editor_clip_audio_effect_panel);
    }
}
