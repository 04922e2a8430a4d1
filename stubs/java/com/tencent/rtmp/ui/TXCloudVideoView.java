// Stand-in for Tencent LiteAV SDK (not served): the view a pusher or player renders into. With no
// video engine it draws a dark slate surface (told apart from a black page and the dark overlays
// on it) and, while a source is attached, that source's name.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String source;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(0xFFB0BEC5);
        paint.setTextSize(28f);
    }

    /** Called by the pusher and player stand-ins; null when nothing renders here. */
    public void setSource(String source) {
        this.source = source;
        invalidate();
    }

    public String getSource() {
        return source;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFF37474F);
        if (source != null) {
            canvas.drawText(source, 16f, getHeight() / 2f, paint);
        }
        super.onDraw(canvas);
    }
}
