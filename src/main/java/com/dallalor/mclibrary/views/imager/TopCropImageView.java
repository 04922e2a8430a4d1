/*
 * Scales the drawable so it covers the padded content area, centers it horizontally and pins its
 * top edge, so any overflow is cut from the bottom and sides. The matrix is rebuilt whenever the
 * frame or the drawable changes, because both feed the scale.
 */
package com.dallalor.mclibrary.views.imager;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that fills its bounds like centerCrop but keeps the top of the image (crops only at
 * the bottom and the sides).
 */
public class TopCropImageView extends AppCompatImageView {

    public TopCropImageView(Context context) {
        super(context);
        // MATRIX is needed for setImageMatrix to affect drawing.
        setScaleType(ScaleType.MATRIX);
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // super runs first so getWidth and getHeight already hold the new bounds.
        boolean changed = super.setFrame(l, t, r, b);
        updateMatrix();
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    private void updateMatrix() {
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout the size is 0, and drawables without intrinsic size report -1, so the
        // matrix is left unchanged until a later call.
        if (d == null || vw <= 0 || vh <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // The larger ratio makes the image cover both sides; a 100x200 view with a 100x100 image
        // gives max(1, 2) = 2.
        float scale = Math.max(vw / (float) d.getIntrinsicWidth(), vh / (float) d.getIntrinsicHeight());
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        // Continuing the example: (100 - 200) / 2 = -50, so 50 px are cut from each side and none
        // from the top.
        m.postTranslate((vw - d.getIntrinsicWidth() * scale) / 2f, 0);
        setImageMatrix(m);
    }
}
