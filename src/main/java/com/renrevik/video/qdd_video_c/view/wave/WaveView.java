/*
 * Animates a three-curve sine wave by redrawing itself. Each onDraw builds one path per curve from
 * points four pixels apart, spanning two periods across the width, and strokes it. Then, only
 * while the view is visible and attached, it advances the shared phase by 0.2 and posts the next
 * frame 32 ms later, so the loop stops on its own when the view is hidden or detached.
 */
package com.renrevik.video.qdd_video_c.view.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A moving sound wave shown while a voice is being recorded; it moves while it is visible.
 */
public class WaveView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float phase;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#C4944E"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), mid = h / 2;
        for (int wave = 0; wave < 3; wave++) {
            path.reset();
            // Curves 0, 1 and 2 reach 100%, 70% and 40% of half the height, and their alphas below
            // are 255, 185 and 115.
            float amplitude = mid * (1f - wave * 0.3f);
            for (int x = 0; x <= w; x += 4) {
                float y = mid + (float) (amplitude * Math.sin(2 * Math.PI * x / Math.max(1f, w) * 2 + phase + wave));
                if (x == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            paint.setAlpha(255 - wave * 70);
            canvas.drawPath(path, paint);
        }
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            phase += 0.2f;
            postInvalidateDelayed(32);
        }
    }
}
