package com.aliyun.svideo.editor.sticker.model;

/**
 * One sticker in the sticker panel: its cover, given as a picture url or, for a built-in one, a
 * drawable resource.
 */
public class StickerResource {
    private final String mCover;
    private final int mCoverResId;

    public StickerResource(String cover, int coverResId) {
        mCover = cover;
        mCoverResId = coverResId;
    }

    public String getCover() {
        return mCover;
    }

    public int getCoverResId() {
        return mCoverResId;
    }
}
