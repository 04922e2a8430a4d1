/*
 * Wraps the platform CountDownTimer so callers work in whole seconds. The constructor converts
 * both durations to milliseconds, and each tick and the finish are passed on to the given
 * callback.
 */
package com.dallalor.mclibrary.views;

import android.os.CountDownTimer;

/**
 * 倒计时的控制器
 */
public class CountDownTime extends CountDownTimer {
    CountDownCallback callback = null;//回调

    /**
     * @param millisInFuture    (单位：秒)总时间
     * @param countDownInterval (单位：秒)间隔时间
     */
    public CountDownTime(long millisInFuture, long countDownInterval, CountDownCallback callback) {
        // Both arguments are seconds, so (60, 1) becomes a 60000 ms total with 1000 ms ticks.
        super(millisInFuture * 1000, countDownInterval * 1000);
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 2999 ms remaining reports 2. The callback must be
        // non-null, since it is called without a check.
        callback.ongoingCallback(millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
        callback.onFinish();
    }

    //回调接口
    public interface CountDownCallback {
        void ongoingCallback(long millisUntilFinished); //传递剩余的倒计时秒数

        void onFinish();
    }

}
