/*
 * Keeps the action bar views in step with an ActionBarViewModel. setViewModel or invalidateAll
 * sets a dirty bit and asks for a rebind. executeBindings later takes and clears the flags under
 * the lock and, if either bit is set, writes the title and wraps the cancel and confirm handlers
 * in debounced listeners.
 */
package com.aliyun.svideo.editor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aliyun.svideo.editor.common.BR;
import com.aliyun.svideo.editor.common.R;
import com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel;
import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;

/**
 * Binds the action bar to an ActionBarViewModel: its title, and its cancel and confirm buttons.
 * Dirty bits: 0x1 a replaced view model, 0x2 full invalidation.
 */
public class PanelActionBarBindingImpl extends PanelActionBarBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and slots 1 to 3 are
     * the three views, which is why mapBindings is sized 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.actionBarCancel, 1);
        sViewsWithIds.put(R.id.actionBarTitle, 2);
        sViewsWithIds.put(R.id.actionBarConfirm, 3);
    }

    /**
     * The constructor's invalidateAll overwrites this with 0x2 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public PanelActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PanelActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so that a later lookup on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full invalidation covers any model bit that is
            // already set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ActionBarViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ActionBarViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs the bit in so that a pending full invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model has no observable fields, so only setViewModel or invalidateAll can cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionBarViewModel viewModel = mViewModel;
        // The mask 0x3 covers both bits, so any pending change rewrites all three views. A null
        // model clears the title and removes both listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(actionBarTitle, viewModel != null ? viewModel.getTitle() : null);
            // Each pass builds a new method reference and so a new debounce wrapper, which resets
            // its last-click time.
            CustomBindingAdapterKt.debouncedListener(actionBarCancel, viewModel != null ? viewModel::onCancelClick : null);
            CustomBindingAdapterKt.debouncedListener(actionBarConfirm, viewModel != null ? viewModel::onConfirmClick : null);
        }
    }
}
