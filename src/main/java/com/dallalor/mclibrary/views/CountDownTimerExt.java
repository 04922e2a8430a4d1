/*
 * One android.os.CountDownTimer is held at a time. start discards any running one and builds a new
 * one from the stored duration and interval, and its callbacks are handed to the subclass's
 * onTimerTick and onTimerFinish.
 */
package com.dallalor.mclibrary.views;

import android.os.CountDownTimer;

/**
 * Count-down with tick and finish callbacks (over android.os.CountDownTimer), which can be
 * started again after cancel.
 */
public abstract class CountDownTimerExt {
    private final long millisInFuture;
    private final long countDownInterval;
    /**
     * Null until start and again after cancel.
     */
    private CountDownTimer timer;

    public CountDownTimerExt(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public synchronized CountDownTimerExt start() {
        // Cancelling first means two start calls never leave two timers ticking.
        cancel();
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                onTimerTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                onTimerFinish();
            }
        };
        timer.start();
        return this;
    }

    public synchronized void cancel() {
        if (timer != null) {
            timer.cancel();
            // Cleared so a repeated cancel does nothing.
            timer = null;
        }
    }

    public abstract void onTimerTick(long millisUntilFinished);

    public abstract void onTimerFinish();
}
