/*
 * Lays out children top to bottom from item 0 until the view's height is filled. On each scroll it
 * adds items at the edge coming into view and recycles children that have left the screen
 * completely. When looping, positions wrap modulo the item count, so 0 follows the last position
 * and the last precedes 0; when not looping, scrolling stops at either end. Child order matches
 * screen order, so getChildAt(0) is the top row and the last child is the bottom row.
 */
package com.renrevik.video.qdd_video_c.view.marqueeffect.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical layout that never ends: after the last item the first one follows again, so a
 * scrolling notice list goes round and round.
 */
public class LooperLayoutManager extends RecyclerView.LayoutManager {
    /** When off, the list stops at its last item like a plain vertical list. */
    private boolean looperEnable = true;

    public void setLooperEnable(boolean looperEnable) {
        this.looperEnable = looperEnable;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, or on a pre-layout pass, every view is removed; with no children the
        // scroll method below then moves nothing.
        if (getItemCount() <= 0 || state.isPreLayout()) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        detachAndScrapAttachedViews(recycler);
        int top = 0;
        // Stops once the next top passes the bottom or the items run out, so the first layout
        // never repeats a short list.
        for (int i = 0; top < getHeight() && i < getItemCount(); i++) {
            top += addAt(recycler, i, top, false);
        }
    }

    private int addAt(RecyclerView.Recycler recycler, int position, int top, boolean atStart) {
        View view = recycler.getViewForPosition(position);
        if (atStart) {
            addView(view, 0);
        } else {
            addView(view);
        }
        measureChildWithMargins(view, 0, 0);
        int height = getDecoratedMeasuredHeight(view);
        // When adding at the start, top is the new view's lower edge, so the view is placed above
        // it.
        int t = atStart ? top - height : top;
        // Each child spans from x 0 to its measured width; with the default MATCH_PARENT params
        // that is the full width.
        layoutDecorated(view, 0, t, getDecoratedMeasuredWidth(view), t + height);
        return height;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dy == 0) {
            return 0;
        }
        int count = getItemCount();
        if (dy > 0) {
            View last = getChildAt(getChildCount() - 1);
            // Rows are added below while the bottom edge, after moving up by dy, would leave a
            // gap; e.g. bottom 300, height 320 and dy 40 leave 260, so another row is added.
            while (getDecoratedBottom(last) - dy < getHeight()) {
                if (!looperEnable && getPosition(last) == count - 1) break;
                // Wraps around: with 5 items, position 0 follows position 4.
                int next = (getPosition(last) + 1) % count;
                addAt(recycler, next, getDecoratedBottom(last), false);
                last = getChildAt(getChildCount() - 1);
            }
            // Without looping, dy is cut to what is still hidden below the last row, or to 0 if
            // that row is fully shown.
            if (!looperEnable) dy = Math.min(dy, Math.max(0, getDecoratedBottom(last) - getHeight()));
        } else {
            View first = getChildAt(0);
            while (getDecoratedTop(first) - dy > 0) {
                if (!looperEnable && getPosition(first) == 0) break;
                // count is added before the modulo so the result stays non-negative: from position
                // 0 with 5 items it gives 4.
                int prev = (getPosition(first) - 1 + count) % count;
                addAt(recycler, prev, getDecoratedTop(first), true);
                first = getChildAt(0);
            }
            // dy is negative here and is limited to how far the first row's top sits above the
            // view; e.g. a top of -30 allows at most 30 px.
            if (!looperEnable) dy = Math.max(dy, Math.min(0, getDecoratedTop(first)));
        }
        offsetChildrenVertical(-dy);
        // Walks backwards so removing a child does not shift the indices still to be checked.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (getDecoratedBottom(child) < 0 || getDecoratedTop(child) > getHeight()) {
                removeAndRecycleView(child, recycler);
            }
        }
        // Returns the distance actually moved, which tells RecyclerView how much of the scroll was
        // used.
        return dy;
    }
}
