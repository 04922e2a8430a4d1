/*
 * Fills a LinearLayout inside the ScrollView with one fixed-height TextView per item plus offset
 * blank rows at each end, and sizes the view to 2×offset+1 rows, so the item at scroll position
 * index×itemHeight sits in the middle row. selectedIndex is shared by every path: scrolling
 * updates it and the colours, a finger lift snaps to the nearest row and reports it, and
 * setSeletion or setSmoothSeletion set it directly. onDraw draws the two lines at the middle row's
 * edges, moving them with the scroll.
 */
package com.renrevik.video.qdd_video_c.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: offset empty rows above and below the items, two lines around the
 * middle row, and the row that stops in the middle is the selection. A swipe snaps to the nearest
 * row and tells the listener.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The number of blank rows above and below the items; with offset 1 the wheel shows three
     * rows.
     */
    private int offset = 1;
    private int itemHeight;
    private int selectedIndex;
    private OnWheelViewListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setWillNotDraw(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        // The row height is 40 dp in pixels; every position calculation multiplies or divides by
        // it.
        itemHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        linePaint.setColor(Color.parseColor("#83CDE6"));
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setOffset(int offset) {
        this.offset = offset;
        rebuild();
    }

    public void setViewWidth(int width) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.width = width;
            setLayoutParams(lp);
        }
    }

    public void setWheelLineColor(String color) {
        linePaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        // Pulls the selection back inside the new list; an empty list leaves 0, which
        // notifySelected guards against.
        if (selectedIndex >= items.size()) {
            selectedIndex = Math.max(0, items.size() - 1);
        }
        rebuild();
    }

    public int getItemsSize() {
        return items.size();
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public void setSeletion(int position) {
        selectedIndex = clamp(position);
        // Posted so the scroll runs after layout, because ScrollView limits scrollTo to the
        // content height and that height is still zero before layout.
        post(() -> scrollTo(0, selectedIndex * itemHeight));
        refreshColors();
    }

    /**
     * Unlike setSeletion, this also tells the listener, at once and before the posted scroll runs.
     */
    public void setSmoothSeletion(int position) {
        selectedIndex = clamp(position);
        post(() -> smoothScrollTo(0, selectedIndex * itemHeight));
        refreshColors();
        notifySelected();
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    private int clamp(int position) {
        // Limits a position to 0..size-1; with no items both bounds are 0.
        return Math.max(0, Math.min(position, Math.max(0, items.size() - 1)));
    }

    private void rebuild() {
        views.removeAllViews();
        List<String> rows = new ArrayList<>();
        // The padding rows at each end let the first and last items scroll into the middle row.
        for (int i = 0; i < offset; i++) rows.add("");
        rows.addAll(items);
        for (int i = 0; i < offset; i++) rows.add("");
        for (String row : rows) {
            TextView tv = new TextView(getContext());
            tv.setText(row);
            tv.setTextSize(16);
            tv.setGravity(Gravity.CENTER);
            views.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            // The height covers offset rows above, the middle row and offset rows below; e.g.
            // offset 1 with 40 dp rows gives 120 dp. It is applied only once the view has layout
            // params.
            lp.height = itemHeight * (offset * 2 + 1);
            setLayoutParams(lp);
        }
        refreshColors();
    }

    private void refreshColors() {
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i - offset == selectedIndex ? Color.parseColor("#0288CE") : Color.parseColor("#BBBBBB"));
        }
    }

    private void notifySelected() {
        if (listener != null && selectedIndex < items.size()) {
            listener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The nearest row to the scroll position: e.g. a scroll of 70 px with 40 px rows gives
        // 1.75, which rounds to row 2.
        int index = clamp(Math.round(t / (float) itemHeight));
        if (index != selectedIndex) {
            selectedIndex = index;
            refreshColors();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Waits 200 ms after the finger lifts, then snaps to the row nearest the scroll
            // position at that moment and reports it, even if it has not changed.
            postDelayed(() -> {
                selectedIndex = clamp(Math.round(getScrollY() / (float) itemHeight));
                smoothScrollTo(0, selectedIndex * itemHeight);
                refreshColors();
                notifySelected();
            }, 200);
        }
        return handled;
    }

    @Override
    public void fling(int velocityY) {
        // Divides the fling speed by three so a swipe carries over fewer rows.
        super.fling(velocityY / 3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getScrollY is added because the canvas uses content coordinates; the lines stay offset
        // rows below the visible top, at the edges of the middle row.
        float top = getScrollY() + itemHeight * offset;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }
}
