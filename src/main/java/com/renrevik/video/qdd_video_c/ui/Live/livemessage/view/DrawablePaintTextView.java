/*
 * Draws a short label over the left compound drawable after the normal text drawing. The label is
 * centred horizontally on the drawable and vertically on the whole view; setting the label redraws
 * the view.
 */
package com.renrevik.video.qdd_video_c.ui.Live.livemessage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that also paints a short text centred on its left compound drawable (a badge with a
 * label on it). The chat badges are rendered from it into bitmaps.
 */
public class DrawablePaintTextView extends AppCompatTextView {

    /**
     * Never null, because the setter maps null to empty, and an empty label is not painted.
     */
    private String leftDrawableText = "";
    private final Paint leftTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawablePaintTextView(Context context) {
        this(context, null);
    }

    public DrawablePaintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Centre alignment makes drawText treat cx as the middle of the label rather than its left
        // end.
        leftTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLeftDrawableText(String text) {
        leftDrawableText = text == null ? "" : text;
        invalidate();
    }

    public String getLeftDrawableText() {
        return leftDrawableText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable left = getCompoundDrawables()[0];
        if (left == null || TextUtils.isEmpty(leftDrawableText)) {
            return;
        }
        // Colour and size are read again on every draw, so the label follows later changes to the
        // view's text; its size is 0.8 of the text size.
        leftTextPaint.setColor(getCurrentTextColor());
        leftTextPaint.setTextSize(getTextSize() * 0.8f);
        float cx = getPaddingLeft() + left.getBounds().width() / 2f;
        Paint.FontMetrics fm = leftTextPaint.getFontMetrics();
        // Baseline that centres the glyphs vertically, since ascent is negative: for a 40px-high
        // view with ascent -8 and descent 2, the baseline is 20 - (-6 / 2) = 23.
        float cy = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(leftDrawableText, cx, cy, leftTextPaint);
    }
}
