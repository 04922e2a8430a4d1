package com.aliyun.svideo.editor.common.panel.viewmodel;

import android.view.View;

/**
 * The action bar on top of an editor panel: a title between a cancel and a confirm button.
 */
public class ActionBarViewModel {

    /** What the panel does when its action bar is tapped. */
    public interface OnActionListener {
        void onCancel();

        void onConfirm();
    }

    private final String mTitle;
    private final OnActionListener mListener;

    public ActionBarViewModel(String title, OnActionListener listener) {
        mTitle = title;
        mListener = listener;
    }

    public String getTitle() {
        return mTitle;
    }

    public void onCancelClick(View view) {
        if (mListener != null) {
            mListener.onCancel();
        }
    }

    public void onConfirmClick(View view) {
        if (mListener != null) {
            mListener.onConfirm();
        }
    }
}
