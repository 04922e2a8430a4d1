package com.renrevik.video.qdd_video_c.dialog;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.renrevik.video.qdd_video_c.ui.adapter.boss.DragSortAdapter;

/**
 * Drag to reorder the sort dialog's rows up and down; the drag starts from the adapter's long
 * press, and each step is handed to the adapter's onItemMove. No swiping.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final DragSortAdapter adapter;

    public SimpleItemTouchHelperCallback(DragSortAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
