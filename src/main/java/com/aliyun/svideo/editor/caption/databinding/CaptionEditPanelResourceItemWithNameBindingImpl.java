/*
 * Binds one caption resource list item: a cover image, a name label, and a clickable container
 * whose background shows whether the item is selected. A CaptionResourceItemViewModel arrives
 * through setViewModel or setVariable, and its checked and resource LiveData values are observed
 * as local fields 0 and 1. Each change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. Clicks go through one reused listener instance that forwards them to the
 * view model's onClick.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aliyun.svideo.editor.caption.BR;
import com.aliyun.svideo.editor.caption.R;
import com.aliyun.svideo.editor.caption.model.CaptionResource;
import com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel;
import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.bumptech.glide.load.Transformation;

public class CaptionEditPanelResourceItemWithNameBindingImpl extends CaptionEditPanelResourceItemWithNameBinding   {

    /**
     * There are no included layouts and no id-to-index map, so all three views are located by
     * their layout tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout container;
    private final TextView nameView;
    // listeners
    private OnClickListenerImpl mViewModelOnClickListener;
    // dirty flags: 0x1 checked, 0x2 resource, 0x4 viewModel, 0x8 rebind all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Finds the three views of the inflated layout; the array holds the container at index 0, the
     * image at 1 and the name label at 2, which is how the private constructor reads them.
     */
    public CaptionEditPanelResourceItemWithNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CaptionEditPanelResourceItemWithNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the observer slots for the checked and resource
        // LiveData that onFieldChange handles.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            );
        // The tags are only needed to find the views, so they are cleared once the references are
        // held.
        this.imageView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // Assigning 0x8 (rebind all) replaces any pending bits; every mask tested in
        // executeBindings includes 0x8, so all three view groups are refreshed.
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((CaptionResourceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CaptionResourceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of all three masks in executeBindings, so checked, resource and the
            // listener are all re-read from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls: 0 is the checked LiveData and 1 is
        // the resource LiveData; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelResource((MutableLiveData<CaptionResource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(LiveData<Boolean> ViewModelChecked, int fieldId) {
        // Only a whole-object change (BR._all) sets the checked bit; returning true asks for a
        // rebind, which then redraws just the background.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResource(MutableLiveData<CaptionResource> ViewModelResource, int fieldId) {
        // The same rule applies to the resource LiveData, setting bit 0x2 so that only the image
        // and name are refreshed.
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
        // Taking and zeroing the flags under the lock means changes that arrive during this pass
        // set fresh bits and are handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCheckedGetValue = false;
        LiveData<Boolean> viewModelChecked = null;
        String viewModelResourceGetValueName = null;
        int viewModelResourceGetValueCoverResId = 0;
        String viewModelResourceGetValueCover = null;
        CaptionResourceItemViewModel viewModel = mViewModel;
        Drawable viewModelCheckedBooleanDrawableEditResourceItemCheckedViewModelCheckedBooleanDrawableEditResourceItemUnchecked = null;
        MutableLiveData<CaptionResource> viewModelResource = null;
        CaptionResource viewModelResourceGetValue = null;
        OnClickListenerImpl viewModelOnClickListener = null;

        // 0xf covers all four dirty bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means checked, view model or rebind all. Example: when only the checked LiveData
            // changes, the flags are 0x1, so this block runs while the 0xe resource block and the
            // 0xc listener block are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }
                    // Observes the current checked LiveData under field id 0, even when it is null
                    // because the view model is null.
                    updateLiveDataRegistration(0, viewModelChecked);


                // read viewModel.checked.value
                viewModelCheckedGetValue = ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.getValue() : null);
                // A null view model or a null checked value has already been unboxed to false,
                // which selects the unchecked background.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelCheckedGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.checked.value ? @drawable/edit_resource_item_checked : @drawable/edit_resource_item_unchecked
                    viewModelCheckedBooleanDrawableEditResourceItemCheckedViewModelCheckedBooleanDrawableEditResourceItemUnchecked = viewModelCheckedGetValue ? AppCompatResources.getDrawable(container.getContext(), R.drawable.edit_resource_item_checked) : AppCompatResources.getDrawable(container.getContext(), R.drawable.edit_resource_item_unchecked);
            }

            // 0xe means resource, view model or rebind all.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.resource
                    viewModelResource = viewModel.getResource();
                }
                    // Observed under field id 1, so a new resource value reaches
                    // onChangeViewModelResource.
                    updateLiveDataRegistration(1, viewModelResource);


                if (viewModelResource != null) {
                    // read viewModel.resource.value
                    viewModelResourceGetValue = viewModelResource.getValue();
                }


                // With no view model or no resource value, the name and cover stay null and
                // coverResId stays 0, and those defaults are still written to the views below.
                if (viewModelResourceGetValue != null) {
                    // read viewModel.resource.value.name
                    viewModelResourceGetValueName = viewModelResourceGetValue.getName();
                    // read viewModel.resource.value.coverResId
                    viewModelResourceGetValueCoverResId = viewModelResourceGetValue.getCoverResId();
                    // read viewModel.resource.value.cover
                    viewModelResourceGetValueCover = viewModelResourceGetValue.getCover();
                }
            }
            // The listener depends only on the view model itself, so 0xc (view model or rebind
            // all) is enough.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read (viewModel::onClick)::invoke
                        viewModelOnClickListener = mViewModelOnClickListener;
                        // One listener object is created lazily and reused across rebinds; only
                        // its target view model changes.
                        if (viewModelOnClickListener == null) {
                            viewModelOnClickListener = new OnClickListenerImpl();
                            this.mViewModelOnClickListener = viewModelOnClickListener;
                        }
                        // setValue returns the listener itself for a non-null view model.
                        viewModelOnClickListener = viewModelOnClickListener.setValue(viewModel);
                    }
            }
        }
        // The image and the name come from the same resource value, so both are written under the
        // 0xe mask.
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes the cover URL, the same placeholder drawable twice, the cover resource id and
            // no transformation to the shared image adapter, which decides how to load them.
            CustomBindingAdapterKt.bindImageFromUrl(this.imageView, viewModelResourceGetValueCover, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.caption_shape_place_holder_r2), AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.caption_shape_place_holder_r2), viewModelResourceGetValueCoverResId, (Transformation) null);
            TextViewBindingAdapter.setText(this.nameView, viewModelResourceGetValueName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When the view model is null, the listener local stays null and null is passed to
            // debouncedListener.
            CustomBindingAdapterKt.debouncedListener(this.container, viewModelOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The background is reassigned only when the checked, view model or rebind-all bit was
            // set.
            ViewBindingAdapter.setBackground(this.container, viewModelCheckedBooleanDrawableEditResourceItemCheckedViewModelCheckedBooleanDrawableEditResourceItemUnchecked);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model that receives clicks; setValue replaces it on each rebind.
         */
        private CaptionResourceItemViewModel value;
        public OnClickListenerImpl setValue(CaptionResourceItemViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the container gets no listener rather than
            // one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view unchanged to the view model.
            this.value.onClick(arg0);
        }
    }

}
