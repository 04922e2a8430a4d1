/* Stand-in for uCrop (com.yalantis.ucrop, not served): no crop screen; the picture is cut to the
   asked aspect ratio around its centre, scaled down to the maximum size and written as JPEG to the
   destination, and the result is handed back to the caller's onActivityResult with REQUEST_CROP,
   as the crop screen would. */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

/**
 * Unlike uCrop, which opens its own crop activity where the user moves the frame, start here
 * decodes, cuts and writes the picture at once on the calling thread, so a large picture holds
 * that thread; only the result is posted to the main looper.
 */
public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private float aspectX;
    private float aspectY;
    private int maxWidth;
    private int maxHeight;
    private int quality = 90;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public UCrop withOptions(Options options) {
        if (options != null) {
            quality = options.quality;
        }
        return this;
    }

    public void start(Activity activity) {
        final Intent data = crop(activity);
        final int result = data.hasExtra(EXTRA_ERROR) ? RESULT_ERROR : Activity.RESULT_OK;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                // uCrop reports back through its crop screen's activity result; this stub instead
                // calls the activity's onActivityResult directly by reflection.
                Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(activity, REQUEST_CROP, result, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @SuppressWarnings("deprecation")
    public void start(Context context, Fragment fragment) {
        final Intent data = crop(context);
        final int result = data.hasExtra(EXTRA_ERROR) ? RESULT_ERROR : Activity.RESULT_OK;
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(REQUEST_CROP, result, data));
    }

    private Intent crop(Context context) {
        Intent data = new Intent();
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            Bitmap src = BitmapFactory.decodeStream(in);
            if (src == null) {
                throw new IllegalArgumentException("not a picture: " + source);
            }
            int w = src.getWidth();
            int h = src.getHeight();
            int cw = w;
            int ch = h;
            if (aspectX > 0 && aspectY > 0) {
                if (w * aspectY > h * aspectX) {
                    cw = Math.round(h * aspectX / aspectY);
                } else {
                    ch = Math.round(w * aspectY / aspectX);
                }
            }
            Bitmap cut = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
            float scale = 1f;
            if (maxWidth > 0 && cut.getWidth() > maxWidth) {
                scale = Math.min(scale, maxWidth / (float) cut.getWidth());
            }
            if (maxHeight > 0 && cut.getHeight() > maxHeight) {
                scale = Math.min(scale, maxHeight / (float) cut.getHeight());
            }
            if (scale < 1f) {
                cut = Bitmap.createScaledBitmap(cut, Math.max(1, Math.round(cut.getWidth() * scale)),
                        Math.max(1, Math.round(cut.getHeight() * scale)), true);
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(destination)) {
                cut.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            data.putExtra(EXTRA_OUTPUT_URI, destination);
        } catch (Exception e) {
            data.putExtra(EXTRA_ERROR, e);
        }
        return data;
    }

    public static Uri getOutput(Intent intent) {
        return intent == null ? null : intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent intent) {
        return intent == null ? null : (Throwable) intent.getSerializableExtra(EXTRA_ERROR);
    }

    public static class Options {
        int quality = 90;

        /**
         * The toolbar, status bar and bottom control settings are ignored in this stub, since
         * there is no crop screen to style.
         */
        public void setToolbarColor(int color) {
        }

        public void setStatusBarColor(int color) {
        }

        public void setToolbarWidgetColor(int color) {
        }

        public void setHideBottomControls(boolean hide) {
        }

        public void setCompressionQuality(int quality) {
            this.quality = quality;
        }
    }
}
