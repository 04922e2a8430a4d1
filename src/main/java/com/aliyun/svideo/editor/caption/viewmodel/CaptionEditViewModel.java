package com.aliyun.svideo.editor.caption.viewmodel;

import android.view.View;

/**
 * The caption edit panel (text input over the style, bubble and flower tabs); its back button
 * leaves editing.
 */
public class CaptionEditViewModel {

    public interface Listener {
        void onCancel();
    }

    private final Listener mListener;

    public CaptionEditViewModel(Listener listener) {
        mListener = listener;
    }

    public void onCancelClick(View view) {
        if (mListener != null) {
            mListener.onCancel();
        }
    }
}
