/*
 * Adds spacing around RecyclerView grid items. For each item, getItemOffsets derives its column
 * from the adapter position and spanCount, then splits verticalSpacing into left and right offsets
 * and uses horizontalSpacing for the top and bottom offsets.
 */
package com.renrevik.video.qdd_video_c.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final int spanCount;

    public GridSpaceItemDecoration(int spanCount, int verticalSpacing, int horizontalSpacing) {
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // 计算Item所在的列
        int column = position % spanCount;
        // Multiplying before dividing keeps each column's left plus right equal. For example,
        // spanCount 3 and verticalSpacing 30 give left/right of 30/10, 20/20 and 10/30 for columns
        // 0, 1 and 2, which is 40 in total for every column.
        outRect.left = verticalSpacing - column * verticalSpacing / spanCount;
        outRect.right = (column + 1) * verticalSpacing / spanCount;
        // Only the first row gets a top offset; each later row is separated by the bottom offset
        // of the row above it.
        if (position < spanCount) {
            // 顶部Item
            outRect.top = horizontalSpacing;
        }
        outRect.bottom = horizontalSpacing;
    }
}
