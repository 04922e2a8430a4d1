/*
 * Keeps one draggable window laid over other apps in a static instance. The Builder gathers the
 * view or layout id, size and position, and build hides and drops any earlier window before making
 * the new one. show adds the view through the WindowManager only when overlay drawing is allowed,
 * hide removes it, and showing records whether it is currently added. The touch listener moves the
 * window by rewriting params and updating the layout while it is shown.
 */
package com.dallalor.mclibrary.views.floatingframe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * The app's one floating window (the small live player): built once with
 * FloatWindow.with(context).setView(...).build(), then found with FloatWindow.get() (null until
 * built). It floats over other apps, so showing it needs the "draw over other apps" permission;
 * without it show() does nothing. It can be dragged around.
 */
public class FloatWindow {
    private static final String TAG = "FloatWindow";
    /**
     * The single current window; build replaces it and destroy clears it.
     */
    private static FloatWindow instance;

    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params;
    private final View view;
    private final Context context;
    /**
     * Whether the view is currently added to the WindowManager.
     */
    private boolean showing = false;

    private FloatWindow(Builder b) {
        // The application context is used, so the window keeps no reference to the context it was
        // built from.
        context = b.context.getApplicationContext();
        // A view given to the Builder wins over a layout id.
        view = b.view != null ? b.view : LayoutInflater.from(context).inflate(b.layoutId, null);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams();
        // Overlay windows use TYPE_APPLICATION_OVERLAY from Android 8 onward; earlier versions get
        // TYPE_PHONE.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // The window does not take key focus, so keys still go to what lies beneath it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // With top-start gravity, x and y are pixel offsets from the top-left corner, which the
        // drag code changes directly.
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = b.width;
        params.height = b.height;
        params.x = b.x;
        params.y = b.y;
        enableDrag();
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * The floating window, or null when none was built.
     */
    public static FloatWindow get() {
        return instance;
    }

    public View getView() {
        return view;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        if (showing) {
            // Already added: this only makes the view visible again.
            view.setVisibility(View.VISIBLE);
            return;
        }
        // From Android 6 onward the overlay permission is checked first; without it the call only
        // logs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            Log.w(TAG, "no permission to draw over other apps");
            return;
        }
        try {
            // addView can throw; on failure showing stays false, so a later show tries again.
            windowManager.addView(view, params);
            showing = true;
        } catch (RuntimeException e) {
            Log.e(TAG, "show failed", e);
        }
    }

    public void hide() {
        if (showing) {
            try {
                windowManager.removeView(view);
            } catch (RuntimeException e) {
                Log.e(TAG, "hide failed", e);
            }
            // Set to false even when removal threw, so the window counts as hidden either way.
            showing = false;
        }
    }

    public static void destroy() {
        if (instance != null) {
            instance.hide();
            instance = null;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void enableDrag() {
        view.setOnTouchListener(new View.OnTouchListener() {
            private float downX, downY;
            private int startX, startY;
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used because the window moves under the
                        // finger, so view-relative coordinates would shift with each update.
                        downX = e.getRawX();
                        downY = e.getRawY();
                        startX = params.x;
                        startY = params.y;
                        moved = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) (e.getRawX() - downX);
                        int dy = (int) (e.getRawY() - downY);
                        // Movement of up to 10 px either way counts as a tap, not a drag.
                        if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                            moved = true;
                        }
                        if (moved && showing) {
                            params.x = startX + dx;
                            params.y = startY + dy;
                            windowManager.updateViewLayout(view, params);
                        }
                        break;
                    default:
                        break;
                }
                // Returns false until the window is dragged, so a tap is not consumed here and the
                // view's own touch and click handling still run.
                return moved;
            }
        });
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int layoutId;
        /**
         * Size defaults to wrap content and position to 0, 0 (the top-left corner).
         */
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int x;
        private int y;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        /**
         * Builds the window (replacing an earlier one); it stays hidden until show().
         */
        public FloatWindow build() {
            // Hides and drops any previous window first, so at most one is held at a time.
            destroy();
            instance = new FloatWindow(this);
            return instance;
        }
    }
}
