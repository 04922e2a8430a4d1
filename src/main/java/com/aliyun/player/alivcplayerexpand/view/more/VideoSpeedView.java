/*
 * The constructor adds one equal-width item per entry of SPEEDS, each tagged with its speed, then
 * mark() highlights the item equal to mSpeed. A tap goes through select, which stores the speed,
 * re-marks the items and only then calls the listener. A currentSpeed not found in SPEEDS leaves
 * no item marked until one is tapped.
 */
package com.aliyun.player.alivcplayerexpand.view.more;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.theme.Theme;

/**
 * A row of the play speeds on offer. The speed the player runs at now is marked; tapping another
 * one hands it to the listener set with setMOnVideoSpeedSelected.
 */
public class VideoSpeedView extends LinearLayout {
    /** The speeds on offer, slowest first. */
    public static final float[] SPEEDS = {0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f};

    public interface OnVideoSpeedSelected {
        void onVideoSpeedSelected(float speed);
    }

    private OnVideoSpeedSelected mOnVideoSpeedSelected;
    private float mSpeed;

    public VideoSpeedView(Context context, float currentSpeed) {
        super(context);
        mSpeed = currentSpeed;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        for (final float speed : SPEEDS) {
            TextView item = new TextView(context);
            item.setText(label(speed));
            // The tag holds the Float that mark() compares against mSpeed.
            item.setTag(speed);
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(v -> select(speed));
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Runs after every item is added, so the starting speed is marked.
        mark();
    }

    public void setMOnVideoSpeedSelected(OnVideoSpeedSelected listener) {
        mOnVideoSpeedSelected = listener;
    }

    /** The speed marked as chosen. */
    public float getSpeed() {
        return mSpeed;
    }

    private void select(float speed) {
        // Stored before the listener runs, so getSpeed inside the callback already returns the new
        // speed.
        mSpeed = speed;
        mark();
        if (mOnVideoSpeedSelected != null) {
            mOnVideoSpeedSelected.onVideoSpeedSelected(speed);
        }
    }

    private void mark() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView item = (TextView) getChildAt(i);
            // Exact float compare: 1.0f matches an entry of SPEEDS, while 1.1f matches none.
            boolean chosen = Float.compare((Float) item.getTag(), mSpeed) == 0;
            // The chosen item always takes Theme.Blue, whatever theme the control bar uses.
            item.setTextColor(chosen ? Theme.Blue.getColor() : Color.WHITE);
            item.setSelected(chosen);
        }
    }

    static String label(float speed) {
        // Gives "0.5X" for 0.5f and "2.0X" for 2.0f.
        return speed + "X";
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
