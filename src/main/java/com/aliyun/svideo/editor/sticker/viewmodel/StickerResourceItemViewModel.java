/*
 * Keeps a tile's sticker and checked flag as LiveData for the view to observe; onClick moves the
 * single checked mark by unchecking the tile held in a static weak reference shared by every tile,
 * checking this one, and then calling the listener.
 */
package com.aliyun.svideo.editor.sticker.viewmodel;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;

import com.aliyun.svideo.editor.sticker.model.StickerResource;

/**
 * One tile of the sticker list: the sticker it shows and whether it is the chosen one. A tap
 * chooses it and tells the panel.
 */
public class StickerResourceItemViewModel {

    public interface OnItemClickListener {
        void onItemClick(StickerResourceItemViewModel item);
    }

    private final MutableLiveData<StickerResource> mResource;
    /**
     * Shared by every instance, so only one tile stays checked at a time; the weak reference lets
     * a dropped tile be collected, after which no earlier tile is unchecked.
     */
    private static WeakReference<StickerResourceItemViewModel> sCheckedItem;

    private final MutableLiveData<Boolean> mChecked = new MutableLiveData<>(false);
    private final OnItemClickListener mListener;

    public StickerResourceItemViewModel(StickerResource resource, OnItemClickListener listener) {
        mResource = new MutableLiveData<>(resource);
        mListener = listener;
    }

    public MutableLiveData<StickerResource> getResource() {
        return mResource;
    }

    public LiveData<Boolean> getChecked() {
        return mChecked;
    }

    public void onClick(View view) {
        StickerResourceItemViewModel previous = sCheckedItem != null ? sCheckedItem.get() : null;
        // A second tap on the already checked tile sends no false before the true.
        if (previous != null && previous != this) {
            previous.mChecked.setValue(false);
        }
        sCheckedItem = new WeakReference<>(this);
        mChecked.setValue(true);
        if (mListener != null) {
            mListener.onItemClick(this);
        }
    }
}
