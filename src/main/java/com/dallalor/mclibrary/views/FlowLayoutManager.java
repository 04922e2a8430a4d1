/*
 * onLayoutChildren places every item in one pass from the top, shifted up by verticalOffset, and
 * records totalHeight. canScrollVertically and scrollVerticallyBy then use those two fields to
 * move the laid-out children without laying them out again.
 */
package com.dallalor.mclibrary.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out like words in a line: left to right, wrapping to a new row when the next item
 * does not fit; rows as high as their tallest item. Scrolls vertically when the rows are taller
 * than the list.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Pixels scrolled from the top, kept between 0 and totalHeight minus the view height.
     */
    private int verticalOffset = 0;
    /**
     * Content height including top and bottom padding, as found by the last layout.
     */
    private int totalHeight = 0;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Lets RecyclerView size a wrap_content list by running this layout.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            verticalOffset = 0;
            totalHeight = 0;
            return;
        }
        // Pre-layout is skipped, so item animations get no predictive positions from here.
        if (state.isPreLayout()) {
            return;
        }
        // Every item is added, not only the visible ones, so all item views stay attached.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // x > left keeps an item wider than the row from wrapping when the row is still empty;
            // it is placed alone and overflows.
            if (x + w > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            // Subtracting verticalOffset keeps the current scroll position across a relayout.
            layoutDecoratedWithMargins(child, x, y - verticalOffset, x + w, y + h - verticalOffset);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        totalHeight = y + rowHeight + getPaddingBottom();
        int maxOffset = Math.max(0, totalHeight - getHeight());
        // After items are removed the old offset can pass the new end. Example: totalHeight 500
        // and height 300 give maxOffset 200, so an offset of 250 moves the children 50 px down and
        // becomes 200.
        if (verticalOffset > maxOffset) {
            offsetChildrenVertical(verticalOffset - maxOffset);
            verticalOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return totalHeight > getHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, totalHeight - getHeight());
        // Example: offset 180, dy 50 and maxOffset 200 give target 200, so only 20 px are
        // consumed. The return value tells RecyclerView how much of dy was used.
        int target = Math.max(0, Math.min(maxOffset, verticalOffset + dy));
        int consumed = target - verticalOffset;
        verticalOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
