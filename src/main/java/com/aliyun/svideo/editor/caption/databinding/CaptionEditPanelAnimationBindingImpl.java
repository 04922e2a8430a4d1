/*
 * Concrete binding for the caption animation panel: it pulls the root ConstraintLayout, the scroll
 * host and the recycler view out of the inflated tree and keeps a view-model reference. No view
 * property or listener depends on the view model. setViewModel only stores it, and executeBindings
 * only clears the dirty mask, so the rebind that invalidateAll requests leaves the views as they
 * are.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.caption.BR;
import com.aliyun.svideo.editor.caption.R;

public class CaptionEditPanelAnimationBindingImpl extends CaptionEditPanelAnimationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The scroll host goes to slot 1 and the recycler view to slot 2 of the three-slot bindings
    // array; slot 0 holds the root layout.
    sViewsWithIds.put(R.id.captionEditPanelAnimationScrollHost, 1);
    sViewsWithIds.put(R.id.captionEditPanelAnimationPage, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CaptionEditPanelAnimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CaptionEditPanelAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (androidx.recyclerview.widget.RecyclerView) bindings[2]
          , (com.aliyun.svideo.editor.common.widget.NestedScrollableHost) bindings[1]
          );
      // initialize
      mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      // The root's tag is cleared before setRootTag attaches this binding to it; invalidateAll
      // then sets the mask to 0x2.
      mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.aliyun.svideo.editor.caption.viewmodel.CaptionEditAnimationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.aliyun.svideo.editor.caption.viewmodel.CaptionEditAnimationViewModel ViewModel) {
    // No dirty bit, property notification or rebind request follows, so the value is only readable
    // through getViewModel.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole pass; afterwards hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag 1 (0x2L): null
    flag mapping end*/
}
