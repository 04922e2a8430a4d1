/*
 * Keeps one text row per title in a map ordered by insertion, so rows stay in the order titles
 * first arrived. updateProgress creates a row for a new title or rewrites an existing one, and
 * remove drops both the map entry and the view, so getCount always matches the rows shown.
 */
package com.aliyun.player.alivcplayerexpand.view.download;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The list of cached videos with each one's progress; a row per video title.
 */
public class DownloadView extends LinearLayout {
    private final Map<String, TextView> mRows = new LinkedHashMap<>();

    public DownloadView(Context context) {
        this(context, null);
    }

    public DownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows or updates the row of title with progress 0..100. */
    public void updateProgress(String title, int progress) {
        // The title is the key; calling again with the same title updates one row instead of
        // adding a second.
        TextView row = mRows.get(title);
        if (row == null) {
            row = new TextView(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            mRows.put(title, row);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Progress is clamped to 0..100: 130 shows as 100%, -5 as 0%.
        row.setText(title + "  " + Math.max(0, Math.min(100, progress)) + "%");
    }

    public void remove(String title) {
        // Removing a title with no row does nothing.
        TextView row = mRows.remove(title);
        if (row != null) removeView(row);
    }

    public int getCount() {
        return mRows.size();
    }
}
