/*
 * Binds the sticker entry panel, a LinearLayout with an add-sticker TextView, a delete ImageView,
 * an included action bar and a MultiTrackContainer, to a StickerEntryViewModel. setViewModel,
 * invalidateAll and the change handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings reads those bits and updates only the matching views. The delete icon is shown
 * only while currentStickerValid holds true, both text and icon clicks go to the view model, and
 * the action bar receives the view model's ActionBarViewModel. Invalidation, pending checks,
 * lifecycle owner and execution all pass through to the included action bar binding, so the parent
 * and child stay in step.
 */
package com.aliyun.svideo.editor.sticker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.aliyun.svideo.editor.sticker.BR;

public class StickerEntryPanelBindingImpl extends StickerEntryPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all. The root, slot 0, includes panel_action_bar, and that
        // include's binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"panel_action_bar"},
            new int[] {3},
            new int[] {com.aliyun.svideo.editor.common.R.layout.panel_action_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is found by id into slot 4. It has no binding expressions of its own.
        sViewsWithIds.put(com.aliyun.svideo.editor.sticker.R.id.multiTrackContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private StickerEntryPanelBindingImpl.OnClickListenerImpl mViewModelOnDeleteStickerClickAndroidViewViewOnClickListener;
    @Nullable
    private StickerEntryPanelBindingImpl.OnClickListenerImpl1 mViewModelOnAddStickerClickAndroidViewViewOnClickListener;

    public StickerEntryPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root LinearLayout, 1 the add TextView, 2 the delete ImageView, 3 the
        // action bar binding and 4 the MultiTrackContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StickerEntryPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the action bar binding is id 0 and currentStickerValid is id
        // 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding) bindings[3]
            , (com.aliyun.svideo.track.MultiTrackContainer) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the included binding as a child of this one, making its changes visible to
        // onChangeActionBar.
        setContainedBinding(this.actionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 means the action bar changed, 0x2 means currentStickerValid changed, 0x4
                // means a new view model and 0x8 means full invalidation. Only 0x8 triggers the
                // one-time plus drawable.
                mDirtyFlags = 0x8L;
        }
        // The included bar must be invalidated as well, or its own views would keep their old
        // values after a full refresh.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The panel still has work pending while the included bar does, even when this binding's
        // own flags are clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Other ids return false and change
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.aliyun.svideo.editor.sticker.viewmodel.StickerEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aliyun.svideo.editor.sticker.viewmodel.StickerEntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xe and 0xc, so a new view model rebinds visibility, the
            // listeners and the action bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe its own LiveData.
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The ids are the local field slots: 0 comes from setContainedBinding and 1 from
        // updateLiveDataRegistration below.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentStickerValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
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
    private boolean onChangeViewModelCurrentStickerValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCurrentStickerValid, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under one lock, so a change arriving mid-pass sets new
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.aliyun.svideo.editor.sticker.viewmodel.StickerEntryViewModel viewModel = mViewModel;
        com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel viewModelActionBarViewModel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentStickerValidGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCurrentStickerValid = null;
        java.lang.Boolean viewModelCurrentStickerValidGetValue = null;
        StickerEntryPanelBindingImpl.OnClickListenerImpl viewModelOnDeleteStickerClickAndroidViewViewOnClickListener = null;
        StickerEntryPanelBindingImpl.OnClickListenerImpl1 viewModelOnAddStickerClickAndroidViewViewOnClickListener = null;

        // Mask 0xe is currentStickerValid, view model or full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {



                    // The listeners are refreshed under 0xe but attached only under 0xc. If only
                    // currentStickerValid changed, the updated objects are not reattached, but the
                    // cached instances already point at the current view model.
                    if (viewModel != null) {
                        // read (viewModel::onDeleteStickerClick)
                        viewModelOnDeleteStickerClickAndroidViewViewOnClickListener = (((mViewModelOnDeleteStickerClickAndroidViewViewOnClickListener == null) ? (mViewModelOnDeleteStickerClickAndroidViewViewOnClickListener = new StickerEntryPanelBindingImpl.OnClickListenerImpl()) : mViewModelOnDeleteStickerClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }


                    if (viewModel != null) {
                        // read (viewModel::onAddStickerClick)
                        viewModelOnAddStickerClickAndroidViewViewOnClickListener = (((mViewModelOnAddStickerClickAndroidViewViewOnClickListener == null) ? (mViewModelOnAddStickerClickAndroidViewViewOnClickListener = new StickerEntryPanelBindingImpl.OnClickListenerImpl1()) : mViewModelOnAddStickerClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }


                    if (viewModel != null) {
                        // read viewModel.currentStickerValid
                        viewModelCurrentStickerValid = viewModel.getCurrentStickerValid();
                    }
                    // Follows whatever LiveData the current view model returns. Null drops the
                    // earlier observation when there is no view model.
                    updateLiveDataRegistration(1, viewModelCurrentStickerValid);


                    // A missing view model, LiveData or value leaves the Boolean null, which
                    // safeUnbox turns into false.
                    if (viewModelCurrentStickerValid != null) {
                        // read viewModel.currentStickerValid.getValue()
                        viewModelCurrentStickerValidGetValue = viewModelCurrentStickerValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentStickerValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentStickerValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentStickerValidGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentStickerValidGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

                // The action bar's model is read only when the view model was replaced or
                // everything was invalidated.
                if (viewModel != null) {
                    // read viewModel.actionBarViewModel
                    viewModelActionBarViewModel = viewModel.getActionBarViewModel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, a value of true gives VISIBLE, while false or null gives GONE, which
            // hides the delete icon and takes it out of the layout.
            this.mboundView2.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentStickerValidGetValue == true) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Hands the action bar its own model; a null view model passes null here.
            this.actionBar.setViewModel(viewModelActionBarViewModel);
            // Clicks on the text call onAddStickerClick and clicks on the icon call
            // onDeleteStickerClick, each through the debouncedListener adapter.
            CustomBindingAdapterKt.debouncedListener(this.mboundView1, viewModelOnAddStickerClickAndroidViewViewOnClickListener);
            CustomBindingAdapterKt.debouncedListener(this.mboundView2, viewModelOnDeleteStickerClickAndroidViewViewOnClickListener);
        }
        // The plus icon depends on no variable, so only a full invalidation, bit 0x8, applies it.
        if ((dirtyFlags & 0x8L) != 0) {

            // The plus drawable is placed on the text's left, sized by the
            // ugsv_panel_bubble_bottom_bar_drawleft_size dimension.
            CustomBindingAdapterKt.setDrawableLeft(this.mboundView1, AppCompatResources.getDrawable(this.mboundView1.getContext(), com.aliyun.svideo.editor.sticker.R.drawable.ic_editor_plus), this.mboundView1.getResources().getDimension(com.aliyun.svideo.editor.sticker.R.dimen.ugsv_panel_bubble_bottom_bar_drawleft_size));
        }
        // Runs last so the included bar binds with the view model it was given earlier in this
        // same pass.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aliyun.svideo.editor.sticker.viewmodel.StickerEntryViewModel value;
        public OnClickListenerImpl setValue(com.aliyun.svideo.editor.sticker.viewmodel.StickerEntryViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no listener that would fail on click is
            // handed out.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The delete icon's click is forwarded to the view model.
            this.value.onDeleteStickerClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aliyun.svideo.editor.sticker.viewmodel.StickerEntryViewModel value;
        public OnClickListenerImpl1 setValue(com.aliyun.svideo.editor.sticker.viewmodel.StickerEntryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The add text's click is forwarded to the view model.
            this.value.onAddStickerClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
