/*
 * Binds one font list item: the root FrameLayout's background shows whether the item is checked,
 * the TextView shows the resource's name, and clicks on the root go to the item view model.
 * setViewModel, invalidateAll and the LiveData callbacks in onFieldChange record changes as bits
 * in mDirtyFlags and request a rebind. executeBindings then clears the bits and refreshes only the
 * views those bits cover. The two LiveData values are registered during executeBindings as local
 * field 0 (checked) and local field 1 (resource), which is how onFieldChange knows which one
 * fired.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.caption.BR;
import com.aliyun.svideo.editor.caption.R;

public class CaptionEditPanelStyleFontItemBindingImpl extends CaptionEditPanelStyleFontItemBinding {

    /**
     * Null here tells mapBindings that the layout includes no other layouts and needs no views
     * looked up by ID alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * One listener instance is created lazily in executeBindings and reused on every later rebind,
     * repointed at the current view model.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings collects 2 views from root: the FrameLayout at index 0 and the TextView at index
     * 1.
     */
    public CaptionEditPanelStyleFontItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CaptionEditPanelStyleFontItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 given to the superclass is the number of LiveData fields observed, matching
        // localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already located these views, so their tags are cleared.
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Sets only the full-invalidation bit and schedules the first bind, so all views get their
        // initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0xd, 0xe and 0xc), so a
                // full invalidation updates the background, the text and the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than viewModel returns false, so the caller can tell the variable was not
        // taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in all three masks, so a new view model, or null, refreshes the
            // background, the text and the listener together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids come from updateLiveDataRegistration in executeBindings: 0 is checked and 1 is
        // resource. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelResource((androidx.lifecycle.MutableLiveData<com.aliyun.svideo.editor.caption.model.CaptionResource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // Only a whole-value notification (BR._all) marks the checked bit. Returning true tells
        // the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResource(androidx.lifecycle.MutableLiveData<com.aliyun.svideo.editor.caption.model.CaptionResource> ViewModelResource, int fieldId) {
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
            // Copying and clearing the bits under the lock means a change that arrives while views
            // are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelCheckedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChecked = null;
        androidx.lifecycle.MutableLiveData<com.aliyun.svideo.editor.caption.model.CaptionResource> viewModelResource = null;
        com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel viewModel = mViewModel;
        com.aliyun.svideo.editor.caption.model.CaptionResource viewModelResourceGetValue = null;
        java.lang.String viewModelResourceGetValueName = null;
        android.graphics.drawable.Drawable viewModelCheckedGetValueBooleanViewCompatBoxDrawableEditResourceItemUncheckedViewModelCheckedGetValueBooleanViewCompatBoxDrawableEditResourceItemChecked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGetValue = false;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0xf is the union of the four change bits, so nothing below is read when no change is
        // pending.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is checked (0x1), viewModel (0x4) and full (0x8). For example, a checked
                // change alone gives 0x1: 0x1 & 0xd is non-zero, so the background is rebuilt,
                // while 0x1 & 0xe and 0x1 & 0xc are both 0, so the text and the listener are left
                // alone.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.checked
                            viewModelChecked = viewModel.getChecked();
                        }
                        // Registers the current checked LiveData, which may be null, as local
                        // field 0, so its later changes reach case 0 of onFieldChange.
                        updateLiveDataRegistration(0, viewModelChecked);


                        // A null view model, LiveData or value leaves this null. safeUnbox turns
                        // null into false, so the unchecked drawable is chosen.
                        if (viewModelChecked != null) {
                            // read viewModel.checked.getValue()
                            viewModelCheckedGetValue = viewModelChecked.getValue();
                        }


                        // read safeUnbox(viewModel.checked.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGetValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read safeUnbox(viewModel.checked.getValue()) ? @drawable/edit_resource_item_checked : @drawable/edit_resource_item_unchecked
                    viewModelCheckedGetValueBooleanViewCompatBoxDrawableEditResourceItemUncheckedViewModelCheckedGetValueBooleanViewCompatBoxDrawableEditResourceItemChecked = androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.edit_resource_item_checked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.edit_resource_item_unchecked);
                }

                // 0xe is resource (0x2), viewModel (0x4) and full (0x8). A resource change alone
                // gives 0x2, which updates only the text.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.resource
                            viewModelResource = viewModel.getResource();
                        }
                        // Registers the resource LiveData as local field 1, matching case 1 of
                        // onFieldChange.
                        updateLiveDataRegistration(1, viewModelResource);


                        if (viewModelResource != null) {
                            // read viewModel.resource.getValue()
                            viewModelResourceGetValue = viewModelResource.getValue();
                        }


                        // If the resource value is null, the name stays null and null is what
                        // setText receives.
                        if (viewModelResourceGetValue != null) {
                            // read viewModel.resource.getValue().getName()
                            viewModelResourceGetValueName = viewModelResourceGetValue.getName();
                        }
                }
                // 0xc is viewModel and full only: the listener depends on which view model is set,
                // not on either LiveData value.
                if ((dirtyFlags & 0xcL) != 0) {



                        // With a null view model this branch is skipped and the listener stays
                        // null.
                        if (viewModel != null) {
                            // read viewModel::onClick
                            viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the listener, or null, to the debouncedListener binding adapter for the root
            // view.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.mboundView0, viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applies the checked or unchecked drawable chosen above as the root's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelCheckedGetValueBooleanViewCompatBoxDrawableEditResourceItemUncheckedViewModelCheckedGetValueBooleanViewCompatBoxDrawableEditResourceItemChecked);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Shows the resource name, or null when there is no resource value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelResourceGetValueName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. setValue returns null when given null, so
         * the binding never installs a listener with nothing to forward to.
         */
        private com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel value;
        public OnClickListenerImpl setValue(com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.resource
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewModel.checked.getValue()) is false
        flag 5 (0x20L): safeUnbox(viewModel.checked.getValue()) is true
    flag mapping end*/
}
