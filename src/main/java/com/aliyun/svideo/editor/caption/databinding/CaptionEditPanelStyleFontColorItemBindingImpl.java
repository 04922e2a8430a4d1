/*
 * Binds one font color swatch item. The only dynamic part is the click handler on the root
 * FrameLayout, which forwards clicks to the CaptionResourceItemViewModel. setViewModel sets a
 * dirty bit and requests a rebind, and executeBindings clears the flags and reattaches the
 * listener through debouncedListener. No LiveData is observed.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.caption.BR;
import com.aliyun.svideo.editor.caption.R;
import com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel;
import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.aliyun.svideo.editor.common.widget.RoundedRectangleImageView;

public class CaptionEditPanelStyleFontColorItemBindingImpl extends CaptionEditPanelStyleFontColorItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The swatch image is found by its id rather than by a tag, so this map tells mapBindings
        // to place it at index 1; the root container fills index 0.
        sViewsWithIds.put(R.id.colorItem, 1);
    }
    // views
    private final FrameLayout container;
    // listeners
    private OnClickListenerImpl mViewModelOnClickListener;
    // dirty flags: 0x1 viewModel, 0x2 rebind all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CaptionEditPanelStyleFontColorItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views in total: the container and the swatch image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CaptionEditPanelStyleFontColorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (RoundedRectangleImageView) bindings[1]
            );
        this.container = (FrameLayout) bindings[0];
        // The root's tag is cleared once the reference is stored.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit; the listener block tests 0x3, so it runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial all-ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false.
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
            // Bit 0x1 alone is enough to make executeBindings rebuild the listener for the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaptionResourceItemViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickListener = null;

        // 0x3 covers a new view model and rebind all; when neither is set, the container keeps its
        // current listener.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read (viewModel::onClick)::invoke
                        viewModelOnClickListener = mViewModelOnClickListener;
                        // The listener object is created once and then retargeted on later
                        // rebinds.
                        if (viewModelOnClickListener == null) {
                            viewModelOnClickListener = new OnClickListenerImpl();
                            this.mViewModelOnClickListener = viewModelOnClickListener;
                        }
                        viewModelOnClickListener = viewModelOnClickListener.setValue(viewModel);
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the listener null, and null is handed to debouncedListener.
            CustomBindingAdapterKt.debouncedListener(this.container, viewModelOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CaptionResourceItemViewModel value;
        public OnClickListenerImpl setValue(CaptionResourceItemViewModel value) {
            this.value = value;
            // Returning null for a null model keeps off the container a listener that would call
            // onClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Clicks go straight to the model, with the clicked view passed through.
            this.value.onClick(arg0);
        }
    }

}
