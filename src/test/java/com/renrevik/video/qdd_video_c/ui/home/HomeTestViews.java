package com.renrevik.video.qdd_video_c.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renrevik.video.qdd_video_c.TestBackend;

import java.util.function.BooleanSupplier;

/**
 * View steps of the home, mall, merchant, course and search tests: waiting while the clock moves
 * (pagers and lists lay out on frames), and tapping a list row or a view inside it.
 */
public final class HomeTestViews {
    private HomeTestViews() {
    }

    /** Like TestBackend.waitFor, letting the main clock move so frames (layout) run too. */
    public static void waitFor(String what, BooleanSupplier cond) {
        TestBackend.waitFor(what, () -> {
            TestBackend.idleFor(10);
            return cond.getAsBoolean();
        });
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1));
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("row " + position + " is not shown");
        return holder;
    }

    /** Taps row position of a list as the user does (laying the list out first if it has not been). */
    public static void clickItem(RecyclerView list, int position) {
        row(list, position).itemView.performClick();
    }

    /** Taps the view viewId inside row position of a list. */
    public static void clickChild(RecyclerView list, int position, int viewId) {
        row(list, position).itemView.findViewById(viewId).performClick();
    }
}
