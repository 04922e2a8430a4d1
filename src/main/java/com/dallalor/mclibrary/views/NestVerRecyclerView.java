/*
 * Vertical list for use inside a scrolling parent. On touch down it claims the gesture, then on
 * each move it hands the gesture back to its ancestors when the step is mostly horizontal, or when
 * the finger moves up while isVisBottom reports the last item shown and the list idle.
 */
package com.dallalor.mclibrary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

//内部的垂直滑动控件，使其滑动到头再滑动外部控件
public class NestVerRecyclerView extends RecyclerView {

    public NestVerRecyclerView(Context context) {
        super(context);
    }

    public NestVerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestVerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Raw screen coordinates of the previous event, so each move is measured from the last step,
     * not from the touch down.
     */
    int lastX = -1;
    int lastY = -1;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // ACTION_DOWN时，通知父控件不要拦截事件
                this.getParent().requestDisallowInterceptTouchEvent(true);
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int xOffset = 0;
                int yOffset = 0;

                xOffset += Math.abs(x - lastX);
                yOffset += Math.abs(y - lastY);

                if (xOffset >= yOffset) {//水平滑动允许外部控件拦截部分事件
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    //垂直滑动时判断是否滚动到底
                    if((y-lastY)<0&&isVisBottom(NestVerRecyclerView.this)){//当向上滑动并滚动到底时停止滑动，使外部控件能拦截事件
                        // Example: y goes from 500 to 480 with x unchanged, so y - lastY is -20,
                        // an upward vertical step; at the bottom the parent may now take over.
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    }else{
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }

                lastX = x;
                lastY = y;
                break;
            }
        }
        // The list itself always receives the event; the requests only decide whether ancestors
        // may intercept later events.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断RecyclerView是否在底部
     * @param recyclerView 使用LinearLayoutManager的RecyclerView
     * @return 最后一项可见且处于静止状态时返回true
     */
    public static boolean isVisBottom(RecyclerView recyclerView)
    {
        // Any layout manager other than LinearLayoutManager fails this cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //屏幕中最后一个可见子项的position
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        //当前屏幕所见的子项个数
        int visibleItemCount = layoutManager.getChildCount();
        //当前RecyclerView的所有子项个数
        int totalItemCount = layoutManager.getItemCount();
        //RecyclerView的滑动状态
        int state = recyclerView.getScrollState();
        // An empty adapter leaves childCount at 0, so the result is false; with 20 items, last
        // visible position 19 and no fling running, it is true.
        if (visibleItemCount > 0 && lastVisibleItemPosition == totalItemCount - 1 && state == RecyclerView.SCROLL_STATE_IDLE) {
            return true;
        } else {
            return false;
        }
    }
}
