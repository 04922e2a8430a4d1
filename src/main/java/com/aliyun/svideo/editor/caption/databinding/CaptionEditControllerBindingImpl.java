/*
 * Concrete binding for the caption edit controller layout: it pulls the views out of the inflated
 * tree, tracks changes in a two-bit dirty mask and, on rebind, attaches click listeners that
 * forward to the view model. setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the mask under the object lock, fills the two reusable
 * listener objects with the current view model and passes them to debouncedListener for the delete
 * and edit icons. The transform icon and the content view get no bindings in this class.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.caption.BR;
import com.aliyun.svideo.editor.caption.R;

public class CaptionEditControllerBindingImpl extends CaptionEditControllerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These entries map view ids to bindings-array slots: the content view lands in slot 3 and the
    // transform icon in slot 4, which must match the indexes cast in the private constructor.
    sViewsWithIds.put(R.id.captionEditControllerContent, 3);
    sViewsWithIds.put(R.id.captionEditControllerTransform, 4);
  }
  // variables
  @Nullable
  private OnClickListenerImpl1 deleteClickListener;
  /**
   * Each listener object is created on the first rebind that has a view model and is then reused,
   * with only its target replaced by setValue.
   */
  @Nullable
  private OnClickListenerImpl editClickListener;

  public CaptionEditControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The bindings array has five slots: 0 is the overlay root, 1 and 2 are the delete and edit
      // icons found by their binding tags, and 3 and 4 come from sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CaptionEditControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (com.aliyun.svideo.editor.caption.widget.CaptionBorderView) bindings[0]
          , (com.aliyun.svideo.editor.caption.widget.CaptionBorderControllerView) bindings[3]
          , (android.widget.ImageView) bindings[1]
          , (android.widget.ImageView) bindings[2]
          , (android.widget.ImageView) bindings[4]
          );
      // The views found by tag have their tags cleared after lookup; setRootTag then ties this
      // binding to the root, and invalidateAll schedules the first pass.
      this.aliyunEditOverlay.setTag(null);
      this.captionEditControllerDelete.setTag(null);
      this.captionEditControllerEdit.setTag(null);
      // initialize
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The mask is replaced rather than OR-ed with 0x2, because executeBindings tests both bits
        // with mask 0x3 and redoes all of its work for either one.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending work, including the all-ones starting value of the field.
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
      setViewModel((com.aliyun.svideo.editor.caption.viewmodel.CaptionBorderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.aliyun.svideo.editor.caption.viewmodel.CaptionBorderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0 records the change, then observers of viewModel are notified and a rebind is
      // requested; a null argument takes the same path and ends with null listeners being bound.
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
      // The mask is read and cleared in one locked block, so a setter that runs during this pass
      // sets a fresh bit that a later pass handles.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.aliyun.svideo.editor.caption.viewmodel.CaptionBorderViewModel viewModel = mViewModel;
    OnClickListenerImpl1 viewModelOnDeleteClickViewAndroidViewViewOnClickListener = null;
    OnClickListenerImpl viewModelOnEditClickViewAndroidViewViewOnClickListener = null;

    // Example: right after construction the mask is 0x2, and 0x2 & 0x3 = 2, so this runs; with no
    // view model both listeners stay null, and null is passed for both icons.
    if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel == null ? null : viewModel::onEditClick
                viewModelOnEditClickViewAndroidViewViewOnClickListener = ((editClickListener == null) ? (editClickListener = new OnClickListenerImpl()) : editClickListener).setValue(viewModel);
                // read viewModel == null ? null : viewModel::onDeleteClick
                viewModelOnDeleteClickViewAndroidViewViewOnClickListener = ((deleteClickListener == null) ? (deleteClickListener = new OnClickListenerImpl1()) : deleteClickListener).setValue(viewModel);
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.captionEditControllerDelete, viewModelOnDeleteClickViewAndroidViewViewOnClickListener);
        com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.captionEditControllerEdit, viewModelOnEditClickViewAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private com.aliyun.svideo.editor.caption.viewmodel.CaptionBorderViewModel value;
      public OnClickListenerImpl setValue(com.aliyun.svideo.editor.caption.viewmodel.CaptionBorderViewModel value) {
          this.value = value;
          // Returns null for a null argument, so a missing view model yields no listener; onClick
          // dereferences value and expects it to be set.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          this.value.onEditClick(arg0); 
      }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
      private com.aliyun.svideo.editor.caption.viewmodel.CaptionBorderViewModel value;
      public OnClickListenerImpl1 setValue(com.aliyun.svideo.editor.caption.viewmodel.CaptionBorderViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          this.value.onDeleteClick(arg0); 
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
