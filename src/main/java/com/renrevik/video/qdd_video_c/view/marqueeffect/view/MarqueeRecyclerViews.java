/*
 * Each setData call installs a new LooperLayoutManager and a new adapter of single-line TextViews
 * showing String.valueOf of each item, so the list wraps round while the inherited timer scrolls
 * it. startAnimation and stopAnimation only forward to start and stop of the parent class, which
 * post and cancel the scroll steps.
 */
package com.renrevik.video.qdd_video_c.view.marqueeffect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line marquee of entries (recent buyers and the like) that rolls upwards in a loop between
 * startAnimation() and stopAnimation(); a tap on an entry goes to the listener.
 */
public class MarqueeRecyclerViews extends AutoPollRecyclerView {

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    public MarqueeRecyclerViews(Context context) {
        super(context);
    }

    public MarqueeRecyclerViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setData(List<T> list, OnItemClickListener<T> listener) {
        // A null list becomes an empty one, so the adapter reports zero items and the layout
        // manager lays out nothing.
        final List<T> data = list == null ? new ArrayList<>() : list;
        setLayoutManager(new LooperLayoutManager());
        setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setSingleLine();
                // Wrap-content height lets each row take the height of its text, which the layout
                // manager measures row by row.
                tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Reads the caller's list directly rather than a copy.
                T item = data.get(position);
                ((TextView) holder.itemView).setText(String.valueOf(item));
                // The bound position and item are captured on each bind, so a recycled view
                // reports the entry it currently shows; with no listener, taps are ignored.
                holder.itemView.setOnClickListener(v -> {
                    if (listener != null) listener.onItemClick(position, item);
                });
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
    }

    public void startAnimation() {
        start();
    }

    public void stopAnimation() {
        stop();
    }
}
