/*
 * Detects the soft keyboard opening and closing by listening to global layout changes of a view.
 * After each layout it compares the visible window frame with the root view's height. It runs the
 * open or close callback only when the state flips, so repeated layouts do not fire it twice. The
 * caller must call register to start and unregister to stop.
 */
package com.dallalor.mclibrary.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 功能描述: 软键盘监听器类
 */

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View rootView;
    private final Runnable onKeyboardOpen;
    private final Runnable onKeyboardClose;
    /**
     * Starts false, so a keyboard already open at registration fires the open callback on the
     * first layout pass.
     */
    private boolean isKeyboardOpen = false;

    public KeyboardVisibilityListener(View rootView, Runnable onKeyboardOpen, Runnable onKeyboardClose) {
        this.rootView = rootView;
        this.onKeyboardOpen = onKeyboardOpen;
        this.onKeyboardClose = onKeyboardClose;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int screenHeight = rootView.getRootView().getHeight();
        // The hidden height is the strip below the visible frame; for example 2400 − 1500 = 900,
        // and since 900 > 360 (15% of 2400) the keyboard counts as open.
        int keypadHeight = screenHeight - rect.bottom;

        if (keypadHeight > screenHeight * 0.15) { // Keyboard is probably opened
            if (!isKeyboardOpen) {
                isKeyboardOpen = true;
                if (onKeyboardOpen != null) onKeyboardOpen.run();
            }
        } else { // Keyboard is probably closed
            if (isKeyboardOpen) {
                isKeyboardOpen = false;
                if (onKeyboardClose != null) onKeyboardClose.run();
            }
        }
    }

    /**
     * Each register should be paired with unregister on the same view, so that the listener does
     * not outlive the screen.
     */
    public void register() {
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void unregister() {
        this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
