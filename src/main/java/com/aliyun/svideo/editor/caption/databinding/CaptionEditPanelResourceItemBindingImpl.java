/*
 * Drives one caption resource tile: the root FrameLayout's background follows the view model's
 * checked LiveData, the ImageView shows the resource's cover, and clicks go to the view model's
 * onClick. Changes are tracked in mDirtyFlags, where 0x1 means checked changed, 0x2 means resource
 * changed, 0x4 means a new view model was set and 0x8 means everything is stale. setViewModel, the
 * LiveData callbacks and invalidateAll only set bits and request a rebind; executeBindings later
 * takes and clears the bits and refreshes just the views whose inputs changed.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.svideo.editor.caption.BR;
import com.aliyun.svideo.editor.caption.R;

public class CaptionEditPanelResourceItemBindingImpl extends CaptionEditPanelResourceItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CaptionEditPanelResourceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two tagged views into an array, with the root
        // FrameLayout at index 0 and the ImageView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CaptionEditPanelResourceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the count of observed fields: local id 0 for checked and id 1 for
        // resource, matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags left in the layout so the views carry no stray tag.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from the 0x8 state so the first executeBindings fills in every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 already covers every binding mask used
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view is still out of date, including bits set while a rebind
            // is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel, so callers can tell the variable is
        // not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every binding mask (0xd, 0xe, 0xc), so a new model refreshes the
            // background, the image and the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field ids here match those used in updateLiveDataRegistration inside
                // executeBindings.
                return onChangeViewModelChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelResource((androidx.lifecycle.MutableLiveData<com.aliyun.svideo.editor.caption.model.CaptionResource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // Only a BR._all change marks the field dirty; other field ids are ignored and reported as
        // unhandled.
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
            // Reading and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelResourceCoverResId = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChecked = null;
        java.lang.Boolean viewModelCheckedGetValue = null;
        com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel viewModel = mViewModel;
        boolean viewModelCheckedGetValueBoxedViewModelChecked = false;
        androidx.lifecycle.MutableLiveData<com.aliyun.svideo.editor.caption.model.CaptionResource> viewModelResource = null;
        java.lang.String viewModelResourceCover = null;
        android.graphics.drawable.Drawable viewModelCheckedBooleanEditResourceItemCheckedViewModelCheckedBooleanEditResourceItemUncheckedDrawableViewModelCheckedViewModelCheckedInt0 = null;
        com.aliyun.svideo.editor.caption.model.CaptionResource viewModelResourceGetValue = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0xf is any of the four input bits; without one, no value is read and the view updates
        // below are skipped too.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is checked, new model or full invalidation; for example a lone resource change
            // gives 0x2 & 0xd = 0, so the background is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null
                    viewModelChecked = (viewModel != null) ? viewModel.getChecked() : null;
                    // Moves the observer for local field 0 to the current checked LiveData, so a
                    // replaced model's old LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelChecked);


                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelChecked != null) {
                            // read viewModel.checked.getValue()
                            viewModelCheckedGetValue = viewModelChecked.getValue();
                        }
                        // read safeUnbox(viewModel.checked.getValue())
                        viewModelCheckedGetValueBoxedViewModelChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGetValue);
                    // safeUnbox turns a null or missing checked value into false, so a model
                    // without a value gets the unchecked drawable.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelCheckedGetValueBoxedViewModelChecked) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read safeUnbox(viewModel.checked.getValue()) ? @drawable/edit_resource_item_checked : @drawable/edit_resource_item_unchecked
                        viewModelCheckedBooleanEditResourceItemCheckedViewModelCheckedBooleanEditResourceItemUncheckedDrawableViewModelCheckedViewModelCheckedInt0 = viewModelCheckedGetValueBoxedViewModelChecked ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.edit_resource_item_checked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.edit_resource_item_unchecked);
                    }
            }
            // 0xe is resource, new model or full invalidation; a lone checked change (0x1) skips
            // this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null
                    viewModelResource = (viewModel != null) ? viewModel.getResource() : null;
                    updateLiveDataRegistration(1, viewModelResource);


                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelResource != null) {
                            // read viewModel.resource.getValue()
                            viewModelResourceGetValue = viewModelResource.getValue();
                        }


                        // With no resource value the cover stays null and the resource id stays 0,
                        // and these are still passed to the image adapter below.
                        if (viewModelResourceGetValue != null) {
                            // read viewModel.resource.getValue().getCoverResId()
                            viewModelResourceCoverResId = viewModelResourceGetValue.getCoverResId();
                            // read viewModel.resource.getValue().getCover()
                            viewModelResourceCover = viewModelResourceGetValue.getCover();
                        }
                    }
            }
            // 0xc covers only a new model or full invalidation, because the listener depends on
            // the model object, not on its LiveData values.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null model the listener stays null, so the adapter below receives
                    // null.
                    if (viewModel != null) {
                        // read viewModel.onClick()
                        viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both placeholder drawables passed here are the same caption_shape_place_holder_r2
            // shape.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.imageView, viewModelResourceCover, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.caption_shape_place_holder_r2), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.caption_shape_place_holder_r2), viewModelResourceCoverResId, (com.bumptech.glide.load.Transformation) null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.mboundView0, (android.view.View.OnClickListener) viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the drawable picked earlier from the checked value, fetched through
            // AppCompatResources with the root view's context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelCheckedBooleanEditResourceItemCheckedViewModelCheckedBooleanEditResourceItemUncheckedDrawableViewModelCheckedViewModelCheckedInt0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel value;
        /**
         * Returning null for a null model lets the caller pass no listener instead of one that
         * would call onClick on null.
         */
        public OnClickListenerImpl setValue(com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since the listener is only handed out after setValue
            // received a model.
            this.value.onClick(arg0); 
        }
    }

}
