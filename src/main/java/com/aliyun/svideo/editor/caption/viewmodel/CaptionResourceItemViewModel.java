package com.aliyun.svideo.editor.caption.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.aliyun.svideo.editor.caption.model.CaptionResource;

/**
 * One tile of a caption resource list: the resource it shows and whether it is the chosen one.
 * A tap chooses it and tells the panel, which clears the tile chosen before through getChecked().
 */
public class CaptionResourceItemViewModel {

    public interface OnItemClickListener {
        void onItemClick(CaptionResourceItemViewModel item);
    }

    private final MutableLiveData<CaptionResource> mResource;
    private final MutableLiveData<Boolean> mChecked = new MutableLiveData<>(false);
    private final OnItemClickListener mListener;

    public CaptionResourceItemViewModel(CaptionResource resource, OnItemClickListener listener) {
        mResource = new MutableLiveData<>(resource);
        mListener = listener;
    }

    public MutableLiveData<CaptionResource> getResource() {
        return mResource;
    }

    public MutableLiveData<Boolean> getChecked() {
        return mChecked;
    }

    public void onClick(View view) {
        mChecked.setValue(true);
        if (mListener != null) {
            mListener.onItemClick(this);
        }
    }
}
