package com.aliyun.svideo.editor.caption.viewmodel;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel;

/**
 * The caption entry panel: "add caption", and a delete button shown only while a caption is
 * selected.
 */
public class CaptionEntryViewModel {

    public interface Listener extends ActionBarViewModel.OnActionListener {
        void onAddCaption();

        void onDeleteCaption();
    }

    private final ActionBarViewModel mActionBarViewModel;
    private final MutableLiveData<Boolean> mCurrentCaptionValid = new MutableLiveData<>(false);
    private final Listener mListener;

    public CaptionEntryViewModel(String title, Listener listener) {
        mListener = listener;
        mActionBarViewModel = new ActionBarViewModel(title, listener);
    }

    public ActionBarViewModel getActionBarViewModel() {
        return mActionBarViewModel;
    }

    /** True while there is a selected caption that the delete button would remove. */
    public LiveData<Boolean> getCurrentCaptionValid() {
        return mCurrentCaptionValid;
    }

    public void onAddCaptionClick(View view) {
        if (mListener != null) {
            mListener.onAddCaption();
        }
        mCurrentCaptionValid.setValue(true);
    }

    public void onDeleteCaptionClick(View view) {
        if (mListener != null) {
            mListener.onDeleteCaption();
        }
        mCurrentCaptionValid.setValue(false);
    }
}
