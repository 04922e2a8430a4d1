/*
 * Pull-to-refresh layout that leaves horizontal drags to its children. On each move it compares
 * horizontal and vertical travel since the previous event, and it refuses to intercept when the
 * horizontal travel is at least as large.
 */
package com.dallalor.mclibrary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

//嵌套的滑动控件
public class NestHorizontalSwipe extends SwipeRefreshLayout {
    int lastX = -1;
    int lastY = -1;

    public NestHorizontalSwipe(Context context) {
        super(context);
    }

    public NestHorizontalSwipe(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        // Super runs on every event so the refresh layout keeps tracking the gesture, and its
        // answer is only overridden afterwards.
        boolean intercept = super.onInterceptTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastX = (int) ev.getRawX();
                lastY = (int) ev.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int xOffset = 0;
                int yOffset = 0;
                xOffset += Math.abs(x - lastX);
                yOffset += Math.abs(y - lastY);

                // Ties count as horizontal: a step of 6 px across and 6 px down stays with the
                // child.
                if (xOffset >= yOffset) {//如果水平方向偏移多
                    intercept = false;//那么不拦截事件，使SwipeRefreshLayout不能下拉
                }

                lastX = x;
                lastY = y;
                break;
            }
            default:
                break;
        }
        return intercept;
    }
}
