/*
 * Binds one font style template item: the image view shows the resource's cover through
 * bindImageFromUrl, and clicks on the root FrameLayout go to the item view model. setViewModel,
 * invalidateAll and changes to the resource LiveData (local field 0, handled by onFieldChange) set
 * bits in mDirtyFlags. executeBindings clears the bits and re-reads what they cover. Any set bit
 * reloads the image, while only a view model change or a full invalidation rebuilds the click
 * listener.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.caption.BR;
import com.aliyun.svideo.editor.caption.R;

public class CaptionEditPanelStyleFontStyleTemplateItemBindingImpl extends CaptionEditPanelStyleFontStyleTemplateItemBinding {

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
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public CaptionEditPanelStyleFontStyleTemplateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CaptionEditPanelStyleFontStyleTemplateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings collected 2 views (root at index 0, image at index 1). The superclass
        // instead receives 1, the number of LiveData fields watched.
        super(bindingComponent, root, 1
            , (com.aliyun.svideo.editor.common.widget.RoundedRectangleImageView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It lies in both masks 0x7 and 0x6, so the
                // image and the listener are both bound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // 0x2 also lies in both masks, so a new view model, or null, reloads the image and
            // rebuilds the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the resource LiveData, is ever registered, so any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResource((androidx.lifecycle.MutableLiveData<com.aliyun.svideo.editor.caption.model.CaptionResource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResource(androidx.lifecycle.MutableLiveData<com.aliyun.svideo.editor.caption.model.CaptionResource> ViewModelResource, int fieldId) {
        // Only a whole-value notification (BR._all) marks the resource bit and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock lets a change made during binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel viewModel = mViewModel;
        // Without a resource value, the cover resource id stays 0 and the cover stays null, and
        // these defaults are what bindImageFromUrl receives.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelResourceGetValueCoverResId = 0;
        androidx.lifecycle.MutableLiveData<com.aliyun.svideo.editor.caption.model.CaptionResource> viewModelResource = null;
        java.lang.String viewModelResourceGetValueCover = null;
        com.aliyun.svideo.editor.caption.model.CaptionResource viewModelResourceGetValue = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0x7 covers resource, viewModel and full, so any pending change re-reads the resource.
        // For example, a resource change alone (0x1) reloads the image, but 0x1 & 0x6 is 0, so the
        // listener is kept.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.resource
                    viewModelResource = viewModel.getResource();
                }
                // Registers the current resource LiveData, which may be null, as local field 0 for
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelResource);


                if (viewModelResource != null) {
                    // read viewModel.resource.getValue()
                    viewModelResourceGetValue = viewModelResource.getValue();
                }


                if (viewModelResourceGetValue != null) {
                    // read viewModel.resource.getValue().getCoverResId()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelResourceGetValueCoverResId = viewModelResourceGetValue.getCoverResId();
                    // read viewModel.resource.getValue().getCover()
                    viewModelResourceGetValueCover = viewModelResourceGetValue.getCover();
                }
                // 0x6 is viewModel and full only; a resource change alone does not touch the
                // listener.
                if ((dirtyFlags & 0x6L) != 0) {



                        if (viewModel != null) {
                            // read viewModel::onClick
                            viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The same placeholder drawable is passed for both drawable arguments, together with
            // the cover string, the cover resource id and no Transformation.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.imageView, viewModelResourceGetValueCover, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.caption_shape_place_holder_r4), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.caption_shape_place_holder_r4), androidxDatabindingViewDataBindingSafeUnboxViewModelResourceGetValueCoverResId, (com.bumptech.glide.load.Transformation<android.graphics.Bitmap>) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the listener, which is null when no view model is set, to the
            // debouncedListener binding adapter for the root view.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.mboundView0, viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel value;
        public OnClickListenerImpl setValue(com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel value) {
            this.value = value;
            // A null view model yields a null listener rather than one whose onClick has nothing
            // to call.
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
        flag 0 (0x1L): viewModel.resource
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
