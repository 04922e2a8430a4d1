package com.aliyun.svideo.editor.caption.viewmodel;

import android.view.View;

/**
 * The frame round the caption being edited over the preview: its edit and delete corners.
 */
public class CaptionBorderViewModel {

    public interface Listener {
        void onEdit();

        void onDelete();
    }

    private final Listener mListener;

    public CaptionBorderViewModel(Listener listener) {
        mListener = listener;
    }

    public void onEditClick(View view) {
        if (mListener != null) {
            mListener.onEdit();
        }
    }

    public void onDeleteClick(View view) {
        if (mListener != null) {
            mListener.onDelete();
        }
    }
}
