/*
 * Binds one sticker resource tile, which is a FrameLayout holding an ImageView, to a
 * StickerResourceItemViewModel. Observed inputs are the view model and its checked and resource
 * LiveData, and each one sets its own bit in mDirtyFlags. setViewModel, invalidateAll and the
 * onFieldChange handlers only set bits and request a rebind. executeBindings then reads the bits,
 * pulls the current values and touches only the views whose masks match. The frame background
 * follows checked, the image follows the resource's cover and cover resource id, and a click on
 * the frame is routed to the view model's onClick.
 */
package com.aliyun.svideo.editor.sticker.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.aliyun.svideo.editor.sticker.BR;
import com.aliyun.svideo.editor.sticker.R;
import com.bumptech.glide.load.Transformation;

public class StickerEditPanelResourceItemBindingImpl extends StickerEditPanelResourceItemBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings locates both bound views
     * through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private StickerEditPanelResourceItemBindingImpl.OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public StickerEditPanelResourceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has two slots: slot 0 is the root FrameLayout and slot 1 is the
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StickerEditPanelResourceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 is the count of observed local fields: checked is id 0 and resource is id 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag that was used to find the view during mapping, so it does not linger on
        // the view.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this, nothing is bound until some variable changes; with it, the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 means checked changed, 0x2 means resource changed, 0x4 means a new view
                // model and 0x8 means full invalidation. Assigning rather than OR-ing is enough
                // because 0x8 alone matches every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id leaves the binding
        // unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.aliyun.svideo.editor.sticker.viewmodel.StickerResourceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aliyun.svideo.editor.sticker.viewmodel.StickerResourceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside all three masks 0xd, 0xe and 0xc, so a new view model refreshes
            // the background, the image and the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The ids are the slots passed to updateLiveDataRegistration in executeBindings. Returning
        // true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelResource((androidx.lifecycle.MutableLiveData<com.aliyun.svideo.editor.sticker.model.StickerResource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // LiveData updates arrive as whole-object changes (BR._all); any other property id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResource(androidx.lifecycle.MutableLiveData<com.aliyun.svideo.editor.sticker.model.StickerResource> ViewModelResource, int fieldId) {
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
            // The flags are snapshotted and reset inside the lock. A change that lands while views
            // are being bound sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChecked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGetValue = false;
        int viewModelResourceCoverResId = 0;
        androidx.lifecycle.MutableLiveData<com.aliyun.svideo.editor.sticker.model.StickerResource> viewModelResource = null;
        com.aliyun.svideo.editor.sticker.model.StickerResource viewModelResourceValue = null;
        java.lang.String viewModelResourceCover = null;
        java.lang.Boolean viewModelCheckedGetValue = null;
        com.aliyun.svideo.editor.sticker.viewmodel.StickerResourceItemViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelCheckedBackground = null;
        StickerEditPanelResourceItemBindingImpl.OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is checked, view model or full invalidation. For example, when only
            // resource changes the flags are 0x2, and 0x2 & 0xd is 0, so the background is left
            // alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.getChecked();
                    }
                    // The observer moves to whatever checked LiveData the current view model
                    // returns. When there is no view model, null drops the earlier observation.
                    updateLiveDataRegistration(0, viewModelChecked);


                    // A missing view model, a null LiveData or a null value all leave the Boolean
                    // null. safeUnbox turns that into false, which selects the unchecked drawable.
                    if (viewModelChecked != null) {
                        // read viewModel.checked.getValue()
                        viewModelCheckedGetValue = viewModelChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checked.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checked.getValue()) ? @drawable/edit_resource_item_checked : @drawable/edit_resource_item_unchecked
                viewModelCheckedBackground = androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.edit_resource_item_checked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.edit_resource_item_unchecked);
            }
                // Mask 0xe is resource, view model or full invalidation. A change in checked
                // alone, 0x1, skips this block and the image rebind.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.resource
                            viewModelResource = viewModel.getResource();
                        }
                        // Slot 1 links resource changes back to onChangeViewModelResource.
                        updateLiveDataRegistration(1, viewModelResource);


                        if (viewModelResource != null) {
                            // read viewModel.resource.getValue()
                            viewModelResourceValue = viewModelResource.getValue();
                        }


                        // With no resource value, the cover id stays 0 and the cover stays null.
                        // These defaults are still handed to the image adapter below.
                        if (viewModelResourceValue != null) {
                            // read viewModel.resource.getValue().getCoverResId()
                            viewModelResourceCoverResId = viewModelResourceValue.getCoverResId();
                            // read viewModel.resource.getValue().getCover()
                            viewModelResourceCover = viewModelResourceValue.getCover();
                        }
                }
                    // Mask 0xc is only a new view model or full invalidation. LiveData changes
                    // never rebuild the listener.
                    if ((dirtyFlags & 0xcL) != 0) {

                            // One listener object is kept in a field and re-pointed at the current
                            // view model on each pass. With no view model the listener stays null.
                            if (viewModel != null) {
                                // read (viewModel::onClick)
                                viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new StickerEditPanelResourceItemBindingImpl.OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                            }
                    }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Both the cover string and the cover resource id are passed, with no placeholder, no
            // error drawable and no transformation.
            CustomBindingAdapterKt.bindImageFromUrl(this.imageView, viewModelResourceCover, (Drawable) null, (Drawable) null, viewModelResourceCoverResId, (Transformation) null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click goes through the debouncedListener adapter; null is passed when there is
            // no view model.
            CustomBindingAdapterKt.debouncedListener(this.mboundView0, viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The background chosen from checked is applied only when bits under mask 0xd were
            // set.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelCheckedBackground);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aliyun.svideo.editor.sticker.viewmodel.StickerResourceItemViewModel value;
        /**
         * Returns null for a null view model, so the caller gets no listener rather than one that
         * would fail on click.
         */
        public OnClickListenerImpl setValue(com.aliyun.svideo.editor.sticker.viewmodel.StickerResourceItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Here value is non-null whenever this object was handed out by setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
