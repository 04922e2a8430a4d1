/*
 * Static helpers that ask the input method service to show or hide the soft keyboard for a view or
 * an activity, plus a height test that guesses whether the keyboard is open.
 */
package com.dallalor.mclibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard: show, hide and whether it is open.
 */
public class KeyBoardUtils {

    /**
     * 隐藏当前焦点的软键盘
     */
    public static void hideSoftInputMethod(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies the window token that
            // hideSoftInputFromWindow needs.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 给输入框焦点并弹出软键盘
     */
    public static void showInput(EditText et, Context context) {
        if (et == null) {
            return;
        }
        // The field must be focusable in touch mode for requestFocus to succeed while the device
        // is in touch mode, so that the keyboard targets this field.
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showSoftKeyboard(Activity activity) {
        // Asks for the keyboard whenever this window gains focus; with no focused view yet, the
        // showSoftInput call below is skipped.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * The keyboard counts as open when it covers more than a quarter of the screen below the
     * window's visible area.
     */
    public static boolean isSHowKeyboard(Context context, View view) {
        if (view == null) {
            return false;
        }
        View root = view.getRootView();
        Rect rect = new Rect();
        root.getWindowVisibleDisplayFrame(rect);
        int screenHeight = root.getHeight();
        if (screenHeight <= 0) {
            return false;
        }
        // rect.bottom is the lowest visible pixel of the window, so the gap below it is what the
        // keyboard, and any navigation bar, hides.
        int covered = screenHeight - rect.bottom;
        // Example: a 2000 px root whose visible frame ends at 1200 leaves 800 covered, which is
        // more than 500, so the result is true; a 100 px bar alone gives false.
        return covered > screenHeight / 4;
    }
}
