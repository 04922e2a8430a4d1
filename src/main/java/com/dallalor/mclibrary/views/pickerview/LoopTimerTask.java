/*
 * Runs a fling on a Timer. Each run moves loopView.totalScrollY by the current velocity, lowers
 * that velocity's size by 20, clamps at the list ends when the wheel does not loop, and asks the
 * view's handler to redraw. Once the speed is 20 or less, it cancels the timer and sends
 * MSG_SETTLE instead.
 */
package com.dallalor.mclibrary.views.pickerview;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Looper定时任务
 *
 */
final class LoopTimerTask extends TimerTask {

	/**
	 * LoopView
	 */
    final LoopView loopView;

    /**
     * 初始速度
     */
    final float initialVelocity;

    float velocity;

    /**
     * 定时器
     */
    final Timer timer;

    /**
     * 构造方法
     * @param loopview LoopView
     * @param initialVelocity float
     * @param timer Timer
     */
    LoopTimerTask(LoopView loopview, float initialVelocity, Timer timer) {
        this.loopView = loopview;
        this.initialVelocity = initialVelocity;
        this.timer = timer;
        // Sentinel value that run() checks so it takes up the initial velocity on its first call.
        this.velocity = 2.147484E+009F;
    }

    @Override
    public final void run() {
        if(this.velocity == 2.147484E+009F) {
            // The starting speed is capped at 2000 in either direction, keeping its sign.
            if(Math.abs(this.initialVelocity) > 2000F) {
                if(this.initialVelocity > 0.0F) {
                    this.velocity = 2000F;
                } else {
                    this.velocity = -2000F;
                }
            } else {
                this.velocity = this.initialVelocity;
            }
        }
        if(Math.abs(this.velocity) >= 0.0F && Math.abs(this.velocity) <= 20F) {
            timer.cancel();
            this.loopView.handler.sendEmptyMessage(LoopView.MSG_SETTLE);
            return;
        }
        // At a velocity of 2000 this moves 20 units per run; because it is subtracted, a positive
        // velocity lowers totalScrollY.
        int distance = (int)((10F * this.velocity) / 1000F);
        this.loopView.totalScrollY = this.loopView.totalScrollY - distance;
        if(!this.loopView.isLoop) {
            float rowHeight = this.loopView.lineSpacingMultiplier * this.loopView.itemHeight;
            // At either end, totalScrollY is clamped to the first or last row and the speed is set
            // to ±40. The step below cuts that to ±20, so the next run settles.
            if(this.loopView.totalScrollY <= (int)(-this.loopView.positon * rowHeight)) {
                this.velocity = 40F;
                this.loopView.totalScrollY = (int)(-this.loopView.positon * rowHeight);
            } else
            if(this.loopView.totalScrollY >= (int)((this.loopView.arrayList.size() - 1 - this.loopView.positon) * rowHeight)) {
                this.loopView.totalScrollY = (int)((this.loopView.arrayList.size() - 1 - this.loopView.positon) * rowHeight);
                this.velocity = -40F;
            }
        }
        if(this.velocity < 0.0F) {
            this.velocity = this.velocity + 20F;
        } else {
            this.velocity = this.velocity - 20F;
        }
        this.loopView.handler.sendEmptyMessage(LoopView.MSG_INVALIDATE);
    }
}
