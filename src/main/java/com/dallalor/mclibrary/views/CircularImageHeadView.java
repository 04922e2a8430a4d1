/*
 * Shows the view's image clipped to a centered circle, and falls back to a fixed default image
 * resource. init installs the default at once, and onDraw installs it again whenever getBitmap
 * yields nothing. onDraw paints an opaque white circle into an offscreen ARGB bitmap, then draws
 * the source with SRC_IN so only pixels inside the circle remain, and copies the result to the
 * screen canvas. The three setImage overrides send a thrown exception to the default resource, and
 * detaching from the window clears the drawable.
 */
package com.dallalor.mclibrary.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dallalor.mclibrary.R;

/**
 * 圆形的ImageView
 */
public class CircularImageHeadView extends AppCompatImageView {
    /**
     * Shared by every onDraw pass, which resets it first so a mode left from an earlier pass is
     * not carried over.
     */
    private Paint paint;
    private int defaultImageResId;

    public CircularImageHeadView(Context context) {
        super(context);
        init(null);
    }

    public CircularImageHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CircularImageHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        paint = new Paint();
        paint.setAntiAlias(true);
        // Stored before the setImageResource call below, because that override falls back to this
        // same id when loading throws.
        defaultImageResId = R.mipmap.erro_head;
        setImageResource(defaultImageResId);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no drawable set, for example after onDetachedFromWindow cleared it, the default is
        // installed again and this frame draws nothing.
        Bitmap bitmap = getBitmap();
        if (bitmap == null) {
            setImageResource(defaultImageResId);
            return;
        }
        int w = getWidth(), h = getHeight();
        // The radius comes from the shorter side, so a 200x120 view gets r = 60 centered at (100,
        // 60) and shows a circle, not an oval.
        int r = Math.min(w, h) / 2;
        Bitmap dst = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas cavas = new Canvas(dst);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(0xFFffffff);
        cavas.drawCircle(w / 2, h / 2, r, paint);
        // SRC_IN keeps the bitmap's pixels only where the white circle already has alpha, so
        // everything outside the circle stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // A null source rect with the full-view destination stretches the whole bitmap to w by h
        // before clipping.
        cavas.drawBitmap(bitmap, null, new RectF(0, 0, w, h), paint);
        // Cleared so later uses of the shared paint start without the transfer mode.
        paint.setXfermode(null);
        canvas.drawBitmap(dst, 0, 0, null);
    }

    private Bitmap getBitmap() {
        Drawable drawable = this.getDrawable();
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable already holds a bitmap, so it is returned directly.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Other drawables are drawn into a new bitmap at their intrinsic size. An out-of-memory
        // error is logged and yields null, which onDraw turns into the default image.
        try {
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }catch (OutOfMemoryError e){
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public void setImageResource(int resId) {
        // A resource that fails to load falls back to the default id.
        try {
            super.setImageResource(resId);
        } catch (Exception e) {
            setImageResource(defaultImageResId);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        try {
            super.setImageDrawable(drawable);
        } catch (Exception e) {
            setImageResource(defaultImageResId);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        try {
            super.setImageBitmap(bm);
        } catch (Exception e) {
            setImageResource(defaultImageResId);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the drawable on detach drops the image reference. If the view is drawn again,
        // onDraw restores the default.
        setImageDrawable(null);
    }

}
