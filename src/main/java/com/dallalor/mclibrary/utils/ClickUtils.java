/*
 * Debounces view clicks with one static timestamp shared by the wrapping setter and the abstract
 * listener. A click is dropped if any click accepted through either path, on any view, happened
 * less than 500 ms earlier. The timestamp starts at zero, so the first click always passes.
 * setOnClickListener is an instance method and needs a ClickUtils object, while
 * setDebounceClickListener is static.
 */
package com.dallalor.mclibrary.utils;

import android.view.View;

/**
 * 功能描述: 点击工具类
 */
public class ClickUtils {

    // 上次点击的时间
    private static long lastClickTime;
    // 设置点击的时间间隔
    private static final long DEBOUNCE_INTERVAL = 500;

    public void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(v -> {
            if (System.currentTimeMillis() - lastClickTime < DEBOUNCE_INTERVAL) {
                return; // 在防抖时间内，不执行点击事件
            }

            // The time is recorded before the listener runs, so clicks made while a slow handler
            // is still running are measured from its start.
            lastClickTime = System.currentTimeMillis(); // 更新点击时间
            listener.onClick(v); // 执行点击事件
        });
    }


    public abstract static class DebounceClickListener implements View.OnClickListener {
        /**
         * 防抖时间内的重复点击会被忽略
         */
        @Override
        public void onClick(View v) {
            if (System.currentTimeMillis() - lastClickTime < DEBOUNCE_INTERVAL) {
                return; // 在防抖时间内，不执行点击事件
            }

            lastClickTime = System.currentTimeMillis(); // 更新点击时间
            onDebounceClick(v); // 执行点击事件
        }

        /**
         * 防抖动后的点击事件处理
         * @param v The view that was clicked.
         */
        public abstract void onDebounceClick(View v);
    }


    public static void setDebounceClickListener(View view, DebounceClickListener listener) {
        view.setOnClickListener(listener);
    }
}
