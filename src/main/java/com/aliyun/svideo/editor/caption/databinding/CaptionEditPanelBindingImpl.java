/*
 * Concrete binding for the caption edit panel: it pulls the back button, text field, tabs,
 * divider, pager and root layout out of the inflated tree and wires only the back button to the
 * view model. setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings
 * then takes and clears the mask under the lock, fills one reusable listener with the current view
 * model and hands it to debouncedListener for btnBack, or hands over null when there is no view
 * model.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.caption.BR;
import com.aliyun.svideo.editor.caption.R;

public class CaptionEditPanelBindingImpl extends CaptionEditPanelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The text field, tabs, divider and pager take slots 2 to 5 of the six-slot bindings array;
    // slot 0 is the root and slot 1 is the back button, both found by their binding tags.
    sViewsWithIds.put(R.id.captionEditText, 2);
    sViewsWithIds.put(R.id.captionEditTabs, 3);
    sViewsWithIds.put(R.id.tab_divider, 4);
    sViewsWithIds.put(R.id.captionEditTabsPages, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables
  @Nullable
  private OnClickListenerImpl cancelClickListener;

  public CaptionEditPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CaptionEditPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[1]
          , (com.google.android.material.tabs.TabLayout) bindings[3]
          , (androidx.viewpager2.widget.ViewPager2) bindings[5]
          , (com.google.android.material.textfield.TextInputEditText) bindings[2]
          , (android.view.View) bindings[4]
          );
      // The tags on the back button and the root are cleared after lookup; setRootTag then
      // attaches this binding to the root, and invalidateAll schedules the first pass.
      this.btnBack.setTag(null);
      // initialize
      mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the mask with 0x2 is enough, because executeBindings rebinds the back button
        // when either bit is set.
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
    // Returns true only for BR.viewModel; a value of another type fails the cast with
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.aliyun.svideo.editor.caption.viewmodel.CaptionEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.aliyun.svideo.editor.caption.viewmodel.CaptionEditViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0 records the change; the notification and rebind request follow even for null, which
      // later binds a null listener.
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
      // Because the mask is read and cleared in one locked block, a setter running during this
      // pass sets a new bit that a later pass picks up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.aliyun.svideo.editor.caption.viewmodel.CaptionEditViewModel viewModel = mViewModel;
    OnClickListenerImpl viewModelOnCancelClickViewAndroidViewViewOnClickListener = null;

    // Example: after setViewModel(vm) the mask is 0x1, and 0x1 & 0x3 = 1, so the cached listener
    // is created or reused with vm and bound; with vm null the listener stays null.
    if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel == null ? null : viewModel::onCancelClick
                viewModelOnCancelClickViewAndroidViewViewOnClickListener = ((cancelClickListener == null) ? (cancelClickListener = new OnClickListenerImpl()) : cancelClickListener).setValue(viewModel);
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.btnBack, viewModelOnCancelClickViewAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private com.aliyun.svideo.editor.caption.viewmodel.CaptionEditViewModel value;
      public OnClickListenerImpl setValue(com.aliyun.svideo.editor.caption.viewmodel.CaptionEditViewModel value) {
          this.value = value;
          // Null in gives null out, so no listener is produced without a view model; onClick
          // dereferences value and expects it to be set.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          this.value.onCancelClick(arg0); 
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
