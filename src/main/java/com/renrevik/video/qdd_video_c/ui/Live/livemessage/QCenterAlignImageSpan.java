/*
 * ImageSpan that draws its drawable vertically centred in the line box rather than on the
 * baseline. It keeps its own weakly held reference to the drawable between draws.
 */
package com.renrevik.video.qdd_video_c.ui.Live.livemessage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

/*
只做居中使用
 */
public class QCenterAlignImageSpan extends ImageSpan {

    private WeakReference<Drawable> mDrawableRef;

    public QCenterAlignImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getCachedDrawable();
        if (b == null) return;

        canvas.save();

        // Example: top 0, bottom 40 and a drawable 24 high give 0 + 20 - 12 = 8, so the image
        // starts 8px below the line top.
        int transY = top + (bottom - top) / 2 - b.getBounds().height() / 2;
        canvas.translate(x, transY);

        b.draw(canvas);
        canvas.restore();
    }

    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;

        if (wr != null)
            d = wr.get();

        // Fetched again when nothing was cached yet or when the garbage collector has cleared the
        // weak reference.
        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<>(d);
        }

        return d;
    }
}
