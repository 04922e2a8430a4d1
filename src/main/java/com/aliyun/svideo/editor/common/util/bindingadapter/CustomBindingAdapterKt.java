package com.aliyun.svideo.editor.common.util.bindingadapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;

/**
 * The binding adapters the editor panels' layouts use.
 */
public final class CustomBindingAdapterKt {

    /** Clicks closer together than this count as one. */
    private static final long DEBOUNCE_MS = 500;

    private CustomBindingAdapterKt() {
    }

    /** Sets the click listener, letting through only the first of quick repeated clicks; null clears it. */
    public static void debouncedListener(View view, View.OnClickListener listener) {
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long mLastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (mLastClick != 0 && now - mLastClick < DEBOUNCE_MS) {
                    return;
                }
                mLastClick = now;
                listener.onClick(v);
            }
        });
    }

    /** Puts the drawable, size by size pixels, left of the text. */
    public static void setDrawableLeft(TextView view, Drawable drawable, float size) {
        if (drawable != null) {
            drawable.setBounds(0, 0, (int) size, (int) size);
        }
        Drawable[] current = view.getCompoundDrawables();
        view.setCompoundDrawables(drawable, current[1], current[2], current[3]);
    }

    /**
     * Shows the image at url (with the placeholder while it loads and the error drawable if it
     * fails); without a url the resource resId, and without either the placeholder.
     */
    public static void bindImageFromUrl(ImageView view, String url, Drawable placeholder, Drawable error,
                                        int resId, Transformation<Bitmap> transformation) {
        if (!TextUtils.isEmpty(url)) {
            RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder).error(error);
            if (transformation != null) {
                request = request.transform(transformation);
            }
            request.into(view);
        } else if (resId != 0) {
            Glide.with(view).clear(view);
            view.setImageResource(resId);
        } else {
            Glide.with(view).clear(view);
            view.setImageDrawable(placeholder);
        }
    }
}
