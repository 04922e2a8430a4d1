/*
 * Gives grid and staggered-grid items item offsets that make every gap between columns and rows
 * the same size. Each item's column comes from its layout params when the layout manager sets
 * them, otherwise from its position. The horizontal gap is split between the two neighbours
 * according to the column, so every column loses the same total width. With includeEdge the outer
 * edges also get a full gap.
 */
package com.dallalor.mclibrary.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps (interval in dp) between the items of a grid or staggered grid with spanCount columns:
 * the same gap between columns and between rows; with includeEdge the outer edges get it too.
 */
public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int interval;
    private final int spanCount;
    private final boolean includeEdge;

    public StaggeredDividerItemDecoration(Context context, float interval, int spanCount) {
        this(context, interval, spanCount, false);
    }

    public StaggeredDividerItemDecoration(Context context, float interval, int spanCount, boolean includeEdge) {
        // dp to px, rounded. Example: 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to
        // 28.
        this.interval = (int) (interval * context.getResources().getDisplayMetrics().density + 0.5f);
        // Kept at least 1 so the division and modulo below never see zero.
        this.spanCount = Math.max(1, spanCount);
        this.includeEdge = includeEdge;
    }

    /**
     * In a staggered grid an item's column need not follow its position, so the span index from
     * the layout params is preferred; the modulo is the fallback.
     */
    private int spanIndex(View view, int position) {
        android.view.ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            return ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex();
        }
        if (lp instanceof GridLayoutManager.LayoutParams) {
            return ((GridLayoutManager.LayoutParams) lp).getSpanIndex();
        }
        return position % spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = spanIndex(view, position);
        if (includeEdge) {
            // Example with interval 30 and 3 columns: column 0 gets 30/10, column 1 gets 20/20,
            // column 2 gets 10/30 (left/right). Each column loses 40 px in total and each inner
            // gap is 10 + 20 = 30.
            outRect.left = interval - column * interval / spanCount;
            outRect.right = (column + 1) * interval / spanCount;
            // The first spanCount positions form the top row, which also gets a top gap.
            if (position < spanCount) {
                outRect.top = interval;
            }
            outRect.bottom = interval;
        } else {
            // Same example without edges: column 0 gets 0/20, column 1 gets 10/10, column 2 gets
            // 20/0, so the inner gaps are still 30 and the outer edges get none.
            outRect.left = column * interval / spanCount;
            outRect.right = interval - (column + 1) * interval / spanCount;
            if (position >= spanCount) {
                outRect.top = interval;
            }
        }
    }
}
