/*
 * Builder collects content, size, animation and outside-touch settings, and create() turns them
 * into a focusable window with a transparent background, calling the ViewInterface callback with
 * the content view before returning. The window is then shown either as a drop-down under an
 * anchor or, through showUp, at screen coordinates computed so it sits centred above the anchor.
 */
package com.dallalor.mclibrary.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow built with a Builder: content from a layout id or a view, size, animation, outside
 * touch; the ViewInterface callback gets the content view to wire up its children.
 * showPopupWindow shows it under an anchor, showUp above the anchor row inside a parent.
 */
public class CommonPopupWindow extends PopupWindow {

    /**
     * Called once by create() with the content view and the layout id it came from (0 when a ready
     * view was given), so one callback can wire children of several layouts.
     */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private CommonPopupWindow(View contentView, int width, int height) {
        // The fourth argument makes the window focusable, so it takes key and touch focus while
        // shown.
        super(contentView, width, height, true);
    }

    /**
     * Shows the window below anchor.
     */
    public void showPopupWindow(View anchor) {
        // Does nothing while the window is already showing.
        if (!isShowing()) {
            showAsDropDown(anchor);
        }
    }

    /**
     * Shows the window just above anchor (e.g. a pressed row), horizontally centred on it, in the
     * window of parent.
     */
    public void showUp(View parent, View anchor) {
        View content = getContentView();
        // Measures the content with no size limits to learn its natural size, needed when width or
        // height was left as WRAP_CONTENT.
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // A set size wins; WRAP_CONTENT is negative, so the measured size is used instead.
        int popWidth = getWidth() > 0 ? getWidth() : content.getMeasuredWidth();
        int popHeight = getHeight() > 0 ? getHeight() : content.getMeasuredHeight();
        // Example: an anchor at x=100, 200 wide, with a popup 120 wide gives x = 100 + 100 - 60 =
        // 140; an anchor whose top is at y=500 with a popup 80 tall gives y = 420.
        int x = location[0] + anchor.getWidth() / 2 - popWidth / 2;
        int y = location[1] - popHeight;
        // Clamped at 0 so the popup never starts off the left or top screen edge; the right and
        // bottom are not clamped.
        showAtLocation(parent, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * -1 means no animation style was chosen, so the window keeps its default.
         */
        private int animationStyle = -1;
        private boolean outsideTouchable = true;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            this.view = null;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            // Setting a view clears the layout id and setting a layout id clears the view, so
            // create() uses whichever was set last.
            this.layoutResId = 0;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public CommonPopupWindow create() {
            // Inflated without a parent, so the layout's root layout_ attributes are dropped and
            // the size comes from setWidthAndHeight.
            View content = view != null ? view : LayoutInflater.from(context).inflate(layoutResId, null);
            CommonPopupWindow window = new CommonPopupWindow(content, width, height);
            // Sets a transparent background drawable, so only the content view's own background
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(outsideTouchable);
            if (animationStyle != -1) {
                window.setAnimationStyle(animationStyle);
            }
            if (listener != null) {
                // Runs before the window is returned, so click handlers on the children are in
                // place before the window can be shown.
                listener.getChildView(content, layoutResId);
            }
            return window;
        }
    }
}
