/*
 * Draws a vertical wheel of strings and turns touch drags and flings into a scroll offset measured
 * from a base index. Drags change the offset directly, flings hand off to a timer task, and
 * releases start a settle timer that moves the offset to a whole row. Timer threads change the
 * offset and post messages to a main-looper handler, which redraws, settles or runs the selection
 * callback. getCurrentItem rounds the offset to rows and wraps or clamps the result.
 */
package com.dallalor.mclibrary.views.pickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 滚轮选择器: a vertical wheel of text items. The middle row, between two lines, is the selected
 * item. Dragging moves the wheel, a fling keeps it turning (LoopTimerTask) and on release it settles
 * on the nearest item, then tells loopListener (LoopRunnable). With looping on, the list wraps
 * around; setNotLoop stops it at both ends.
 * <p>
 * totalScrollY is the offset in px from the item at positon; one row is
 * lineSpacingMultiplier * itemHeight px high.
 */
public class LoopView extends View {

    /**
     * Message codes for the handler; timer tasks send them from background threads.
     */
    static final int MSG_INVALIDATE = 1000;
    static final int MSG_SETTLE = 2000;
    static final int MSG_SELECTED = 3000;

    /**
     * Odd, so one row sits exactly in the middle with three above and three below.
     */
    private static final int ITEMS_VISIBLE = 7;

    /**
     * Bound to the main looper so work requested from Timer threads runs on the UI thread.
     */
    final Handler handler;
    LoopListener loopListener;
    List<String> arrayList = new ArrayList<>();
    boolean isLoop = true;
    float lineSpacingMultiplier = 2.0F;
    int itemHeight;
    int totalScrollY;
    /**
     * index of the item the scroll offset counts from
     */
    int positon;

    private final Paint paintOuter;
    private final Paint paintCenter;
    private final Paint paintLine;
    private final GestureDetector gestureDetector;
    /**
     * Holds at most one fling or settle timer; each new one cancels the previous.
     */
    private Timer timer;
    private float lastY;
    private int maxTextWidth;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintOuter.setColor(0xffafafaf);
        paintOuter.setTextSize(textSize);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintCenter.setColor(0xff313131);
        paintCenter.setTextSize(textSize * 1.1f);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintLine.setColor(0xffd5d5d5);
        paintLine.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        measureText();
        // MSG_SELECTED posts a LoopRunnable only if a listener is set.
        handler = new Handler(Looper.getMainLooper(), msg -> {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    invalidate();
                    return true;
                case MSG_SETTLE:
                    settle();
                    return true;
                case MSG_SELECTED:
                    if (loopListener != null) {
                        post(new LoopRunnable(LoopView.this));
                    }
                    return true;
                default:
                    return false;
            }
        });
        // Returning true here makes onTouchEvent return early on a fling, so no settle message is
        // sent for that release.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startFling(velocityY);
                return true;
            }
        });
        setClickable(true);
    }

    private float rowHeight() {
        return lineSpacingMultiplier * itemHeight;
    }

    private void measureText() {
        Rect rect = new Rect();
        paintCenter.getTextBounds("星期", 0, 2, rect);
        // At least 1 px, so rowHeight is never zero in the divisions elsewhere.
        itemHeight = Math.max(1, rect.height());
        maxTextWidth = 0;
        for (String s : arrayList) {
            // Null items are measured as empty strings.
            maxTextWidth = Math.max(maxTextWidth, (int) paintCenter.measureText(s == null ? "" : s));
        }
    }

    /**
     * Index of the item in the middle row.
     */
    static int getSelectItem(LoopView loopView) {
        return loopView.getCurrentItem();
    }

    public int getCurrentItem() {
        int size = arrayList.size();
        if (size == 0) {
            return 0;
        }
        // With row 40 px, totalScrollY 70 and positon 3: 1.75 rounds to 2, giving index 5. If the
        // wheel loops and there are 5 items, this wraps to 0; -1 wraps to ((-1 % 5) + 5) % 5 = 4.
        int offset = Math.round(totalScrollY / rowHeight());
        int index = positon + offset;
        if (isLoop) {
            index = ((index % size) + size) % size;
        } else {
            index = Math.max(0, Math.min(size - 1, index));
        }
        return index;
    }

    public String getCurrentItemValue() {
        if (arrayList.isEmpty()) {
            return "";
        }
        return arrayList.get(getCurrentItem());
    }

    public void setCurrentItem(int position) {
        // Cancelling first stops a running fling or settle from overwriting the reset offset.
        cancelTimer();
        int size = arrayList.size();
        if (size > 0) {
            // Only clamped when the list has items; with an empty list the value is stored as
            // given.
            position = Math.max(0, Math.min(size - 1, position));
        }
        positon = position;
        totalScrollY = 0;
        invalidate();
    }

    public void setArrayList(List<String> list) {
        cancelTimer();
        arrayList = list == null ? new ArrayList<>() : list;
        // Keeps the base index valid for a shorter list; an empty list gives 0.
        if (positon >= arrayList.size()) {
            positon = Math.max(0, arrayList.size() - 1);
        }
        totalScrollY = 0;
        measureText();
        // The measured width depends on the widest item, so layout must run again.
        requestLayout();
        invalidate();
    }

    public void setListener(LoopListener listener) {
        loopListener = listener;
    }

    public void setNotLoop() {
        isLoop = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the widest item plus one itemHeight on each side; height is 7 rows, e.g. 7 * 40
        // = 280 px plus padding.
        int wantW = maxTextWidth + getPaddingLeft() + getPaddingRight() + itemHeight * 2;
        int wantH = (int) (rowHeight() * ITEMS_VISIBLE) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), resolveSize(wantH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = arrayList.size();
        if (size == 0) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // The two lines are one row apart and enclose the middle row.
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, paintLine);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, paintLine);
        // fractional position of the wheel relative to positon
        float exact = totalScrollY / row;
        // floor keeps frac in [0, 1) for negative offsets too: -0.25 gives base -1 and frac 0.75.
        int base = (int) Math.floor(exact);
        float frac = exact - base;
        // 4 here, so 9 rows are drawn: the 7 visible plus one partly shown at each edge while
        // scrolling.
        int half = ITEMS_VISIBLE / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = positon + base + i;
            if (isLoop) {
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + (i - frac) * row;
            // Only the row whose center lies within half a row of the middle uses the larger
            // center paint.
            boolean center = Math.abs(y - centerY) < row / 2;
            Paint p = center ? paintCenter : paintOuter;
            String text = arrayList.get(index);
            Paint.FontMetrics fm = p.getFontMetrics();
            // Subtracting (ascent + descent) / 2 from y centers the glyphs vertically on y.
            canvas.drawText(text == null ? "" : text, centerX, y - (fm.ascent + fm.descent) / 2, p);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (arrayList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelTimer();
                lastY = event.getRawY();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - lastY;
                lastY = event.getRawY();
                // Dragging down lowers the offset and shows earlier items. The cast drops each
                // event's fraction of a pixel.
                totalScrollY -= (int) dy;
                clampWhenNotLooping();
                invalidate();
                break;
            default:
                // UP, CANCEL and any other action start settling.
                handler.sendEmptyMessage(MSG_SETTLE);
                break;
        }
        return true;
    }

    private void clampWhenNotLooping() {
        if (isLoop) {
            return;
        }
        float row = rowHeight();
        // With positon 2, 5 items and row 40: min -80, max 80, so the middle row stays between
        // items 0 and 4.
        int min = (int) (-positon * row);
        int max = (int) ((arrayList.size() - 1 - positon) * row);
        totalScrollY = Math.max(min, Math.min(max, totalScrollY));
    }

    private void startFling(float velocityY) {
        cancelTimer();
        timer = new Timer();
        // Runs immediately and then every 10 ms.
        timer.schedule(new LoopTimerTask(this, velocityY, timer), 0L, 10L);
    }

    /**
     * Moves to the nearest row in small steps, then reports the selection.
     */
    private void settle() {
        cancelTimer();
        float row = rowHeight();
        // Nearest whole row: totalScrollY 70 with row 40 rounds 1.75 to 2, giving target 80.
        final int target = Math.round(Math.round(totalScrollY / row) * row);
        final Timer t = new Timer();
        // The task cancels t, its own timer, even if the field has been replaced since.
        timer = t;
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                int diff = target - totalScrollY;
                // Within 1 px the offset snaps to the target, then redraw and selection are
                // requested in that order.
                if (Math.abs(diff) <= 1) {
                    totalScrollY = target;
                    t.cancel();
                    handler.sendEmptyMessage(MSG_INVALIDATE);
                    handler.sendEmptyMessage(MSG_SELECTED);
                    return;
                }
                // Each tick covers a third of the remaining distance, at least 1 px: a diff of 10
                // moves by 3, 2, 1, 1, 1, then snaps.
                int step = diff / 3;
                if (step == 0) {
                    step = diff > 0 ? 1 : -1;
                }
                totalScrollY += step;
                handler.sendEmptyMessage(MSG_INVALIDATE);
            }
        }, 0L, 10L);
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops timer threads from changing the offset or posting messages after the view leaves
        // the window.
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
