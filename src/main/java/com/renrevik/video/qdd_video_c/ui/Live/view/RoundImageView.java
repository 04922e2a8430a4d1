/*
 * Builds rounded-rectangle paths whose four corners each get their own radius, for the inherited
 * roundPath and borderPath of AbsRoundImageView. The constructors chain to the three-argument one,
 * which reads the radii from XML attributes after superclass setup. initRoundPath and
 * initBorderPath then each cap every radius at half the smaller side and rebuild their path from
 * the current width and height.
 */
package com.renrevik.video.qdd_video_c.ui.Live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.renrevik.video.qdd_video_c.R;

public class RoundImageView extends AbsRoundImageView {

    /**
     * Corner radii in pixels, defaulting to 0 for a square corner; the path builders overwrite
     * them with their capped values.
     */
    private float leftTopRadius;
    private float rightTopRadius;
    private float rightBottomRadius;
    private float leftBottomRadius;


    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    @Override
    protected void initAttrs(AttributeSet attrs) {
        super.initAttrs(attrs);
        // A view built without attributes keeps all radii at 0.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RoundImageViewLive);
            leftTopRadius = a.getDimension(R.styleable.RoundImageViewLive_leftTopRadius, 0);
            rightTopRadius = a.getDimension(R.styleable.RoundImageViewLive_rightTopRadius, 0);
            rightBottomRadius = a.getDimension(R.styleable.RoundImageViewLive_rightBottomRadius, 0);
            leftBottomRadius = a.getDimension(R.styleable.RoundImageViewLive_leftBottomRadius, 0);
            // The TypedArray is recycled after the last read and must not be used afterwards.
            a.recycle();
        }
    }

    @Override
    protected void initRoundPath() {
        roundPath.reset();
        int w = getWidth();
        int h = getHeight();
        // Because the capped value is stored back, a 40px radius on a 60x100 view becomes 30 and
        // stays 30 if the view later grows.
        leftTopRadius = Math.min(leftTopRadius, Math.min(w, h) * 0.5f);
        rightTopRadius = Math.min(rightTopRadius, Math.min(w, h) * 0.5f);
        rightBottomRadius = Math.min(rightBottomRadius, Math.min(w, h) * 0.5f);
        leftBottomRadius = Math.min(leftBottomRadius, Math.min(w, h) * 0.5f);

        RectF r = new RectF(0, 0, w, h);
        // The array gives the x and y radius for each corner, clockwise from top-left, the order
        // Path.addRoundRect expects.
        roundPath.addRoundRect(r, new float[]{
                leftTopRadius, leftTopRadius,
                rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius,
                leftBottomRadius, leftBottomRadius
        }, Path.Direction.CW);
    }

    @Override
    protected void initBorderPath() {
        borderPath.reset();
        // The border rectangle is inset by 35% of borderWidth on each side, so a width of 10
        // insets it by 3.5px.
        float offset = borderWidth * 0.35f;
        int w = getWidth();
        int h = getHeight();
        // The cap uses the full view size, not the inset rectangle.
        leftTopRadius = Math.min(leftTopRadius, Math.min(w, h) * 0.5f);
        rightTopRadius = Math.min(rightTopRadius, Math.min(w, h) * 0.5f);
        rightBottomRadius = Math.min(rightBottomRadius, Math.min(w, h) * 0.5f);
        leftBottomRadius = Math.min(leftBottomRadius, Math.min(w, h) * 0.5f);

        RectF r = new RectF(offset, offset, w - offset, h - offset);
        borderPath.addRoundRect(r, new float[]{
                leftTopRadius, leftTopRadius,
                rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius,
                leftBottomRadius, leftBottomRadius
        }, Path.Direction.CW);
    }

}
