/*
 * Shows a time as HH:MM:SS and steps it once a second, down in countDown mode or up in countUp
 * mode. The view posts itself as a Runnable: beginRun schedules the first tick, and each run
 * advances the counters through ComputeTime. It then updates the text and the listener and posts
 * itself again. Clearing run or calling stopRun ends the chain. totalTime is the start value when
 * counting down and the end value when counting up, where 0 means no end.
 */
package com.dallalor.mclibrary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 定时器 用于记录或者显示倒计时，时间格式：时:分:秒
 */
public class TimerTextView extends TextView implements Runnable {

    enum TimerModel {
        countDown, countUp
    }

    OnTimeEndListener listener;

    private TimerModel timerModel;

    private int mhour = 0;
    private int mmin = 0;
    private int msecond = 0;
    private boolean run = false;
    private int totalTime = 0;

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountDownTimes(int seconds) {
        // Asking again for the same length returns early, so a running countdown is not reset.
        if (seconds == totalTime) {
            return;
        }
        stopRun();
        timerModel = TimerModel.countDown;
        totalTime = seconds;
        // For 3725 s: 3725 / 3600 = 1 h, (3725 - 3600) / 60 = 2 min and 3725 % 60 = 5 s, shown as
        // "01:02:05".
        mhour = seconds / 60 / 60;
        mmin = (seconds - 60 * 60 * mhour) / 60;
        msecond = seconds % 60;
        setText("" + (mhour < 10 ? "0" + mhour : mhour) + ":" + (mmin < 10 ? "0" + mmin : mmin) + ":" + (msecond < 10 ? "0" + msecond : msecond));
    }

    public void setCountUpTimes(int seconds) {
        timerModel = TimerModel.countUp;
        // A target at or below the previous one stops the timer and resets it to 00:00:00. A
        // higher target lets the current count keep running toward the new end.
        if (totalTime >= seconds) {
            stopRun();
            mhour = 0;
            mmin = 0;
            msecond = 0;
        }
        totalTime = seconds;
        setText("" + (mhour < 10 ? "0" + mhour : mhour) + ":" + (mmin < 10 ? "0" + mmin : mmin) + ":" + (msecond < 10 ? "0" + msecond : msecond));
    }


    public int getNowTime() {
        return mhour * 60 * 60 + mmin * 60 + msecond;
    }


    public void restart() {
        run = false;
        removeCallbacks(this);
        // In countUp mode the counters are not reset, so counting resumes from the current value.
        if (timerModel == TimerModel.countDown) {
            mhour = totalTime / 60 / 60;
            mmin = (totalTime - 60 * 60 * mhour) / 60;
            msecond = totalTime % 60;
        }
        beginRun();
    }

    public void setListener(OnTimeEndListener listener) {
        this.listener = listener;
    }


    private void ComputeTime() {
        // timerModel is null until one of the setters runs, and until then ticks take the count-up
        // branch.
        if (timerModel == TimerModel.countDown) {
            // Borrows as on a clock, so 00:01:00 becomes 00:00:59.
            msecond--;
            if (msecond < 0) {
                mmin--;
                msecond = 59;
                if (mmin < 0) {
                    mmin = 59;
                    mhour--;
                    if (mhour < 0) {
                        mhour = 0;
                    }
                }
            }
            if (msecond == 0 && mmin == 0 && mhour == 0) {
                // Clearing run still lets this tick show 00:00:00; the next posted run sees run as
                // false and stops.
                run = false;
                if (listener != null) {
                    listener.onTimeEnd();
                }
            }
        } else {
            msecond++;
            if (msecond > 59) {
                mmin++;
                msecond = 0;
                if (mmin > 59) {
                    mmin = 0;
                    mhour++;
                }
            }
            if (totalTime != 0 && totalTime == (mhour * 60 * 60 + mmin * 60 + msecond)) {
                run = false;
                if (listener != null)
                    listener.onTimeEnd();
            }
        }
    }


    public boolean isRun() {
        return run;
    }

    public void beginRun() {
        // Returning here prevents a second chain of posted callbacks.
        if (run) return;
        run = true;
        postDelayed(this, 1000);
    }

    public void stopRun() {
        // The pending callback is removed at once, so a later beginRun starts a single chain.
        run = false;
        removeCallbacks(this);
    }

    @Override
    public void run() {
        if (run) {
            ComputeTime();
            String ts = "" + (mhour < 10 ? "0" + mhour : mhour) + ":" + (mmin < 10 ? "0" + mmin : mmin) + ":" + (msecond < 10 ? "0" + msecond : msecond);
            if (listener != null) {
                listener.onTimeChange(ts);
            }
            setText(ts);
            postDelayed(this, 1000);
        } else {
            removeCallbacks(this);
        }
    }

    public interface OnTimeEndListener {
        void onTimeEnd();

        void onTimeChange(String time);
    }

}
