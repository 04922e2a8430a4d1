/*
 * Binds the caption entry panel layout to a CaptionEntryViewModel. It wires the add and delete
 * click handlers, drives the delete button's visibility from the view model's currentCaptionValid
 * LiveData, and passes the view model's actionBarViewModel into the included panel_action_bar
 * binding. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The included action bar is invalidated, given the lifecycle owner and
 * executed together with this binding, so both stay in step.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.aliyun.svideo.editor.caption.BR;
import com.aliyun.svideo.editor.caption.viewmodel.CaptionEntryViewModel;
import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;

public class CaptionEntryPanelBindingImpl extends CaptionEntryPanelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. Slot 0, the root layout, holds one include, the panel_action_bar
        // layout, whose binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"panel_action_bar"},
            new int[] {3},
            new int[] {com.aliyun.svideo.editor.common.R.layout.panel_action_bar});
        // These views have ids but no expressions: trackLayout lands in slot 4 and
        // multiTrackContainer in slot 5, and the constructor passes both to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aliyun.svideo.editor.caption.R.id.trackLayout, 4);
        sViewsWithIds.put(com.aliyun.svideo.editor.caption.R.id.multiTrackContainer, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout captionEntryRoot;
    @NonNull
    private final android.widget.TextView addCaptionText;
    @NonNull
    private final android.widget.ImageView deleteCaptionButton;
    // listeners
    @Nullable
    private OnClickListenerImpl deleteCaptionClickListener;
    @Nullable
    private OnClickListenerImpl1 addCaptionClickListener;

    /**
     * Bits are 0x1 for an action bar change, 0x2 for a currentCaptionValid LiveData change, 0x4
     * for a replaced viewModel and 0x8 for a full invalidate. The field starts with all bits set
     * until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public CaptionEntryPanelBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a six-slot array by tag, include and id, so
        // the private constructor can cast each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CaptionEntryPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local field ids. It matches the two cases in
        // onFieldChange: 0 for the action bar and 1 for the LiveData.
        super(bindingComponent, root, 2
            , (com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding) bindings[3]
            , (com.aliyun.svideo.track.MultiTrackContainer) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Container bindings.
        setContainedBinding(this.actionBar);
        // views
        this.captionEntryRoot = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to locate these views while mapping. Clearing them leaves the
        // view tags free.
        this.captionEntryRoot.setTag(null);
        this.addCaptionText = (android.widget.TextView) bindings[1];
        this.addCaptionText.setTag(null);
        this.deleteCaptionButton = (android.widget.ImageView) bindings[2];
        this.deleteCaptionButton.setTag(null);

        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so the next pass rebinds everything,
            // including the drawable that is set only on this bit.
            mDirtyFlags = 0x8L;
        }
        // The included bar is invalidated too, since executeBindings only forwards to it and never
        // rebinds its contents itself.
        actionBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is known here; any other id returns false so the caller can tell the
     * variable is not part of this layout. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.aliyun.svideo.editor.caption.viewmodel.CaptionEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CaptionEntryViewModel ViewModel) {
        // The view model itself is not registered as observable; only its currentCaptionValid
        // LiveData is observed, and that registration happens in executeBindings. Bit 0x4 falls
        // inside both the 0xc and 0xe masks, so listeners, the action bar model and visibility are
        // all recomputed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to the included bar so it observes under the same owner. Without an owner,
        // LiveData changes such as currentCaptionValid do not reach this binding.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when a registered object reports a change. Returning true makes
        // it schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentCaptionValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding ActionBar, int fieldId) {
        // Only whole-object notifications (BR._all) mark the bar dirty; notifications for specific
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCaptionValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCurrentCaptionValid, int fieldId) {
        // A LiveData update arrives as BR._all and sets 0x2, which only the 0xe mask covers, so
        // only the delete button's visibility is recomputed.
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
            // The flags are copied and cleared under the lock, so a change raised while binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCaptionDeleteVisible = 0;
        com.aliyun.svideo.editor.caption.viewmodel.CaptionEntryViewModel viewModel = mViewModel;
        com.aliyun.svideo.editor.caption.databinding.CaptionEntryPanelBindingImpl.OnClickListenerImpl viewModelOnDeleteCaptionClickAndroidViewViewOnClickListener = null;
        com.aliyun.svideo.editor.caption.databinding.CaptionEntryPanelBindingImpl.OnClickListenerImpl1 viewModelOnAddCaptionClickAndroidViewViewOnClickListener = null;
        com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel viewModelActionBarViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCurrentCaptionValid = null;
        boolean androidDataBindingViewModelCurrentCaptionValidGetValue = false;

        // 0xe is 0x2 | 0x4 | 0x8: the LiveData is re-read when it changed, when the view model was
        // replaced, or on a full invalidate.
        if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.currentCaptionValid and observe it
                    if (viewModel != null) {
                        viewModelCurrentCaptionValid = viewModel.getCurrentCaptionValid();
                    }
                    // Points observation slot 1 at the current LiveData. With a null view model
                    // this passes null and stops observing the previous one.
                    updateLiveDataRegistration(1, viewModelCurrentCaptionValid);
        }
        // 0xc is 0x4 | 0x8: the listeners and the action bar model depend only on which view model
        // is set, not on the LiveData value.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read viewModel != null ? viewModel.onDeleteCaptionClick(x0) : null
                    if (viewModel == null) {
                        // read (viewModel) != null ? (viewModel).onDeleteCaptionClick : null
                        viewModelOnDeleteCaptionClickAndroidViewViewOnClickListener = null;
                    } else {
                        // read (viewModel) != null ? (viewModel).onDeleteCaptionClick : null

                        viewModelOnDeleteCaptionClickAndroidViewViewOnClickListener = ((deleteCaptionClickListener == null) ? (deleteCaptionClickListener = new com.aliyun.svideo.editor.caption.databinding.CaptionEntryPanelBindingImpl.OnClickListenerImpl()) : deleteCaptionClickListener).setValue(viewModel);
                    }
                    // read viewModel != null ? viewModel.actionBarViewModel : null
                    if (viewModel == null) {
                        // read (viewModel) != null ? (viewModel).actionBarViewModel : null
                        viewModelActionBarViewModel = null;
                    } else {
                        // read (viewModel) != null ? (viewModel).actionBarViewModel : null
                        viewModelActionBarViewModel = viewModel.getActionBarViewModel();
                    }
                    // read viewModel != null ? viewModel.onAddCaptionClick(x0) : null
                    if (viewModel == null) {
                        // read (viewModel) != null ? (viewModel).onAddCaptionClick : null
                        viewModelOnAddCaptionClickAndroidViewViewOnClickListener = null;
                    } else {
                        // read (viewModel) != null ? (viewModel).onAddCaptionClick : null

                        viewModelOnAddCaptionClickAndroidViewViewOnClickListener = ((addCaptionClickListener == null) ? (addCaptionClickListener = new com.aliyun.svideo.editor.caption.databinding.CaptionEntryPanelBindingImpl.OnClickListenerImpl1()) : addCaptionClickListener).setValue(viewModel);
                    }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                    // safeUnbox turns a null value into false. A true value gives VISIBLE; false,
                    // an unset LiveData or a missing view model gives GONE.
                    androidDataBindingViewModelCurrentCaptionValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentCaptionValid != null ? viewModelCurrentCaptionValid.getValue() : null);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidDataBindingViewModelCurrentCaptionValidGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read viewModel.current_caption_valid.getValue() ? View.VISIBLE : View.GONE
                    viewModelCaptionDeleteVisible = androidDataBindingViewModelCurrentCaptionValidGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Set before executeBindingsOn(actionBar) at the end, so the included bar binds the
            // new model in this same pass.
            this.actionBar.setViewModel(viewModelActionBarViewModel);
            // With no view model both listeners are null here, so the views are left without click
            // handlers.
            CustomBindingAdapterKt.debouncedListener(this.addCaptionText, viewModelOnAddCaptionClickAndroidViewViewOnClickListener);
            CustomBindingAdapterKt.debouncedListener(this.deleteCaptionButton, viewModelOnDeleteCaptionClickAndroidViewViewOnClickListener);
        }
        // The left drawable and its size depend on no variable, so they are applied only on a full
        // invalidate (0x8).
        if ((dirtyFlags & 0x8L) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.setDrawableLeft(this.addCaptionText, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.addCaptionText.getContext(), com.aliyun.svideo.editor.caption.R.drawable.ic_editor_plus)
 , this.addCaptionText.getResources().getDimension(com.aliyun.svideo.editor.caption.R.dimen.ugsv_panel_bottom_bar_drawleft_size));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.deleteCaptionButton.setVisibility(viewModelCaptionDeleteVisible);
        }
        // Runs the included bar's pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Created once and reused. setValue points it at the current view model and returns null
         * for a null model, so a view never receives a listener whose onClick would dereference
         * null.
         */
        private com.aliyun.svideo.editor.caption.viewmodel.CaptionEntryViewModel value;
        public OnClickListenerImpl setValue(com.aliyun.svideo.editor.caption.viewmodel.CaptionEntryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteCaptionClick(arg0);
        }
    }
    /**
     * Same reuse pattern as the delete listener, calling onAddCaptionClick instead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aliyun.svideo.editor.caption.viewmodel.CaptionEntryViewModel value;
        public OnClickListenerImpl1 setValue(com.aliyun.svideo.editor.caption.viewmodel.CaptionEntryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddCaptionClick(arg0);
        }
    }
}
