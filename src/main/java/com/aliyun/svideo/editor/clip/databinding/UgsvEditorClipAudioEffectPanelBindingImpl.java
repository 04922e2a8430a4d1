/*
 * Binds the audio effect panel layout to an AudioEffectPanelViewModel. The space view and the
 * check-all image get click listeners that call the view model, and the view model's
 * actionBarViewModel is handed to the included panel_action_bar binding. The view model is
 * registered as an observable on local slot 1, so a whole-object change it reports marks the
 * listeners and the action bar model for rebinding. Each change only sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits, applies what they cover and
 * runs the included bar's bindings.
 */
package com.aliyun.svideo.editor.clip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.aliyun.svideo.editor.clip.BR;
import com.aliyun.svideo.editor.clip.audioeffect.AudioEffectPanelViewModel;
import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;

public class UgsvEditorClipAudioEffectPanelBindingImpl extends UgsvEditorClipAudioEffectPanelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots. The include sits inside slot 2, the RelativeLayout, and its binding is placed
        // in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"panel_action_bar"},
            new int[] {4},
            new int[] {com.aliyun.svideo.editor.common.R.layout.panel_action_bar});
        // The recycler view has an id but no expressions, so it lands in slot 5 without a tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aliyun.svideo.editor.clip.R.id.audio_effect_recyclerview, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl1 spaceClickListener;
    @Nullable
    private OnClickListenerImpl checkAllClickListener;

    /**
     * Bits are 0x1 for an action bar change, 0x2 for a replaced view model or a whole-object
     * change from it, and 0x4 for a full invalidate. The field starts with all bits set until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public UgsvEditorClipAudioEffectPanelBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UgsvEditorClipAudioEffectPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed slots in onFieldChange: 0 for the included bar and 1 for
        // the view model. Slots 1 and 3 are the space view and the check-all image.
        super(bindingComponent, root, 2
            , (com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Container bindings.
        setContainedBinding(this.actionBar);
        // views
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // These two views are exposed by the superclass. Their mapping tags are cleared here, just
        // like those of the private views above.
        this.speedPanelSpace.setTag(null);
        this.ugsvEditorAeCheckAll.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is part of the 0x6 mask, so a full invalidate rebinds the listeners and the
            // action bar model.
            mDirtyFlags = 0x4L;
        }
        // The included bar is invalidated as well, since executeBindings only forwards to it
        // through executeBindingsOn.
        actionBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.aliyun.svideo.editor.clip.audioeffect.AudioEffectPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AudioEffectPanelViewModel ViewModel) {
        // Registering first moves slot 1's observation from the previous view model to this one,
        // or drops it for null. As a result, only the current model's notifications reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bar uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included bar and slot 1 the view model. Returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.aliyun.svideo.editor.clip.audioeffect.AudioEffectPanelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding ActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.aliyun.svideo.editor.clip.audioeffect.AudioEffectPanelViewModel ViewModel, int fieldId) {
        // A notification from the view model sets the same 0x2 bit as setViewModel, so both lead
        // to the same rebinding work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change raised during binding
            // sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aliyun.svideo.editor.clip.audioeffect.AudioEffectPanelViewModel viewModel = mViewModel;
        com.aliyun.svideo.editor.clip.databinding.UgsvEditorClipAudioEffectPanelBindingImpl.OnClickListenerImpl1 viewModelOnSpaceClickAndroidViewViewOnClickListener = null;
        com.aliyun.svideo.editor.clip.databinding.UgsvEditorClipAudioEffectPanelBindingImpl.OnClickListenerImpl viewModelOnCheckAllClickAndroidViewViewOnClickListener = null;
        com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel viewModelActionBarViewModel = null;

        // 0x6 is 0x2 | 0x4. Every value bound here comes from the view model reference alone; with
        // a null model, all three stay null.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read viewModel != null ? viewModel.onCheckAllClick(x0) : null
                    if (viewModel == null) {
                        // read (viewModel) != null ? (viewModel).onCheckAllClick : null
                        viewModelOnCheckAllClickAndroidViewViewOnClickListener = null;
                    } else {
                        // read (viewModel) != null ? (viewModel).onCheckAllClick : null

                        viewModelOnCheckAllClickAndroidViewViewOnClickListener = ((checkAllClickListener == null) ? (checkAllClickListener = new com.aliyun.svideo.editor.clip.databinding.UgsvEditorClipAudioEffectPanelBindingImpl.OnClickListenerImpl()) : checkAllClickListener).setValue(viewModel);
                    }
                    // read viewModel != null ? viewModel.actionBarViewModel : null
                    if (viewModel == null) {
                        // read (viewModel) != null ? (viewModel).actionBarViewModel : null
                        viewModelActionBarViewModel = null;
                    } else {
                        // read (viewModel) != null ? (viewModel).actionBarViewModel : null
                        viewModelActionBarViewModel = viewModel.getActionBarViewModel();
                    }
                    // read viewModel != null ? viewModel.onSpaceClick(x0) : null
                    if (viewModel == null) {
                        // read (viewModel) != null ? (viewModel).onSpaceClick : null
                        viewModelOnSpaceClickAndroidViewViewOnClickListener = null;
                    } else {
                        // read (viewModel) != null ? (viewModel).onSpaceClick : null

                        viewModelOnSpaceClickAndroidViewViewOnClickListener = ((spaceClickListener == null) ? (spaceClickListener = new com.aliyun.svideo.editor.clip.databinding.UgsvEditorClipAudioEffectPanelBindingImpl.OnClickListenerImpl1()) : spaceClickListener).setValue(viewModel);
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Set before executeBindingsOn(actionBar) below, so the included bar binds the new
            // model in the same pass.
            this.actionBar.setViewModel(viewModelActionBarViewModel);
            // A null view model leaves both views without click listeners.
            CustomBindingAdapterKt.debouncedListener(this.speedPanelSpace, viewModelOnSpaceClickAndroidViewViewOnClickListener);
            CustomBindingAdapterKt.debouncedListener(this.ugsvEditorAeCheckAll, viewModelOnCheckAllClickAndroidViewViewOnClickListener);
        }
        // Runs the included bar's pending bindings on every pass, even when none of this binding's
        // bits were set.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Created once and reused. setValue points it at the current view model and returns null
         * for a null model, so a view never gets a listener whose onClick would dereference null.
         */
        private com.aliyun.svideo.editor.clip.audioeffect.AudioEffectPanelViewModel value;
        public OnClickListenerImpl1 setValue(com.aliyun.svideo.editor.clip.audioeffect.AudioEffectPanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSpaceClick(arg0);
        }
    }
    /**
     * Same reuse pattern for the check-all image, calling onCheckAllClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aliyun.svideo.editor.clip.audioeffect.AudioEffectPanelViewModel value;
        public OnClickListenerImpl setValue(com.aliyun.svideo.editor.clip.audioeffect.AudioEffectPanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckAllClick(arg0);
        }
    }
}
