package com.renrevik.video.qdd_video_c.dialog.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * A popup body shown over a partial shadow: the subclass names its content layout, which is
 * inflated the first time the view is shown (onCreate); onShow and onDismiss follow the view being
 * attached to and taken off the window.
 */
public abstract class PartShadowPopupView extends FrameLayout {
    private boolean created;

    public PartShadowPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!created) {
            created = true;
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
        }
        onShow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onDismiss();
    }
}
