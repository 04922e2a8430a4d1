package com.renrevik.video.qdd_video_c.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renrevik.video.qdd_video_c.TestBackend;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * View steps of the home, mall, merchant, course and search tests: waiting while the clock moves
 * (pagers and lists lay out on frames), tapping a list row or a view inside it, and the pages started.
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

    /** The next page of that class that the app starts, passing over any others. */
    public static Intent startedPage(Class<?> page) {
        Intent[] found = new Intent[1];
        waitFor(page.getSimpleName(), () -> {
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && page.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
