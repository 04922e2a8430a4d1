package com.aliyun.svideo.editor.sticker.viewmodel;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel;

/**
 * The sticker entry panel: "add sticker", and a delete button shown only while a sticker is
 * selected.
 */
public class StickerEntryViewModel {

    public interface Listener extends ActionBarViewModel.OnActionListener {
        void onAddSticker();

        void onDeleteSticker();
    }

    private final ActionBarViewModel mActionBarViewModel;
    private final MutableLiveData<Boolean> mCurrentStickerValid = new MutableLiveData<>(false);
    private final Listener mListener;

    public StickerEntryViewModel(String title, Listener listener) {
        mListener = listener;
        mActionBarViewModel = new ActionBarViewModel(title, listener);
    }

    public ActionBarViewModel getActionBarViewModel() {
        return mActionBarViewModel;
    }

    /** True while there is a selected sticker that the delete button would remove. */
    public LiveData<Boolean> getCurrentStickerValid() {
        return mCurrentStickerValid;
    }

    public void onAddStickerClick(View view) {
        if (mListener != null) {
            mListener.onAddSticker();
        }
        mCurrentStickerValid.setValue(true);
    }

    public void onDeleteStickerClick(View view) {
        if (mListener != null) {
            mListener.onDeleteSticker();
        }
        mCurrentStickerValid.setValue(false);
    }
}
