/*
 * Adds spacing around RecyclerView items as item offsets. With a positive spanCount,
 * getItemOffsets treats items after the first headerCount as cells of a grid. It splits each
 * column gap so that neighbouring insets add up to one space. With spanCount 0, every item gets
 * space on all four sides.
 */
package com.dallalor.mclibrary.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 这是一个RecyclerView的分割线、Space的修饰类
 * 可以用于带headerView的布局管理器
 */

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    /**
     * This stays 0 with the one-argument constructor and with (space, includeEdge, includeTop).
     * getItemOffsets then takes the uniform branch, where includeEdge and includeTop have no
     * effect.
     */
    private int spanCount;
    private boolean includeEdge = true;
    private int headerCount;
    private boolean includeTop = true;


    /**
     * @param space 用来设置子item之间的间距
     */
    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    /**
     * @param space       用来设置子item之间的间距
     * @param spanCount   列数，用来计算子item布局的相关偏移值
     * @param includeEdge 包含边缘的item间距，如果为false，第一列的子item没有left边距，最后一列没有right边距
     * @param headerCount 设置headerView的数量，有headerView会影响每行每列第几个item，如果没有headerView，传入0即可
     * @param includeTop  与includeEdge同为true时，布局管理器中的第一行有top边距
     */
    public SpaceItemDecoration(int space, int spanCount, boolean includeEdge, int headerCount, boolean includeTop) {
        this.space = space;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
        this.headerCount = headerCount;
        this.includeTop = includeTop;
    }

    public SpaceItemDecoration(int space, boolean includeEdge, boolean includeTop) {
        this.space = space;
        this.includeEdge = includeEdge;
        this.includeTop = includeTop;
    }

    public SpaceItemDecoration(int space, int spanCount) {
        this(space, spanCount, true, 0, true);
    }

    public SpaceItemDecoration(int space, int spanCount, boolean includeEdge) {
        this(space, spanCount, includeEdge, 0, true);
    }

    public SpaceItemDecoration(int space, int spanCount, boolean includeEdge, boolean includeTop) {
        this(space, spanCount, includeEdge, 0, includeTop);
    }

    public SpaceItemDecoration(int space, int spanCount, boolean includeEdge, int headerCount) {
        this(space, spanCount, includeEdge, headerCount, true);
    }


    /**
     * 设置是否包含边距item
     *
     * @param includeEdge
     */
    public void setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int column;
        if (spanCount > 0) {
            // Header items, and views with no adapter position (-1), come out negative and get no
            // offsets from this method.
            int position = parent.getChildAdapterPosition(view) - headerCount;
            if (position < 0) {
                return;
            }
            column = position % spanCount; // item column
            if (includeEdge) {
                // For space 30 and spanCount 3, columns 0, 1 and 2 get left/right 30/10, 20/20 and
                // 10/30. The outer edges are 30 and each inner gap is 10 + 20 = 30. Integer
                // division can lose a pixel when space is not a multiple of spanCount.
                outRect.left = space - column * space / spanCount;
                outRect.right = (column + 1) * space / spanCount;
                if (position < spanCount && includeTop) { // top edge
                    outRect.top = space;
                }
                outRect.bottom = space; // item bottom
            } else {
                // Without edges, the same example gives 0/20, 10/10 and 20/0, so the outer edges
                // are 0 and each gap is still 30.
                outRect.left = column * space / spanCount;
                outRect.right = space - (column + 1) * space / spanCount;
                // Rows are separated by a top inset on every row but the first; this branch sets
                // no bottom inset.
                if (position >= spanCount) {
                    outRect.top = space; // item top
                }
            }
        } else {
            outRect.top = space;
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
        }
    }
}
