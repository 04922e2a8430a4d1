package com.aliyun.svideo.editor.caption.model;

/**
 * One choice in the caption panels (a bubble, a flower text, a font, a style template): its name
 * and its cover, given as a picture url or, for a built-in one, a drawable resource.
 */
public class CaptionResource {
    private final String mName;
    private final String mCover;
    private final int mCoverResId;

    public CaptionResource(String name, String cover, int coverResId) {
        mName = name;
        mCover = cover;
        mCoverResId = coverResId;
    }

    public String getName() {
        return mName;
    }

    public String getCover() {
        return mCover;
    }

    public int getCoverResId() {
        return mCoverResId;
    }
}
