/*
 * Lists tab titles that the user reorders by dragging. A long press on a row asks the listener to
 * start a drag, and onItemMove reorders titleList in place and tells the RecyclerView.
 * getItemsData then returns that same list in its new order.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.BossTabBean;

import java.util.Collections;
import java.util.List;

public class DragSortAdapter extends RecyclerView.Adapter<DragSortAdapter.ViewHolder> {

    private List<String> items;
    /**
     * Held by reference, so moves made here are seen by whoever passed the list in.
     */
    private List<BossTabBean> titleList;
    private OnStartDragListener onStartDragListener;

    public DragSortAdapter(List<BossTabBean> titleList, OnStartDragListener onStartDragListener) {
        this.titleList= titleList;
        this.onStartDragListener = onStartDragListener;
    }

    @NonNull
    @Override
    public DragSortAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_drag_sort, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textView.setText(titleList.get(position).title);
        // Returning true consumes the long press once the drag has been requested.
        holder.itemView.setOnLongClickListener(v -> {
            onStartDragListener.onStartDrag(holder);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return titleList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view);
        }
    }

    public interface OnStartDragListener {
        void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }


    public List<String> getItems() {
        return items;
    }

    public List<BossTabBean> getItemsData() {
        return titleList;
    }

    /**
     * Moves one item by swapping it with each neighbour in turn, which shifts the items in between
     * by one place. Moving 0 to 2 swaps 0 with 1 and then 1 with 2, so A, B, C becomes B, C, A.
     * Equal positions swap nothing.
     */
    public void onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(titleList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(titleList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }
}
