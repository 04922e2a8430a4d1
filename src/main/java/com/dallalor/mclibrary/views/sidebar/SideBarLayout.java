/*
 * Lays out a right-edge index column (the inner LetterBar) and a hidden centered bubble inside a
 * RelativeLayout, and keeps one highlighted letter in current, which both the drawing code and the
 * two update paths share. A touch runs LetterBar.onTouchEvent, then onLetterTouched, which shows
 * the bubble and calls the listener only when the letter changes. A list scroll runs
 * onItemScrollUpdateSideBarText, which only sets current and redraws and never calls the listener.
 * Letters sit in equal cells, so the position of a letter in LETTERS fixes both where it is drawn
 * and which touch height selects it.
 */
package com.dallalor.mclibrary.views.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A-Z index bar at the right edge. Touching or sliding over a letter shows it large in the middle
 * and reports it to the listener (so the list can scroll to that letter);
 * onItemScrollUpdateSideBarText highlights the letter of the list's first visible row.
 */
public class SideBarLayout extends RelativeLayout {
    /**
     * Entry order gives both the cell index and the drawing order. The 27 entries split the bar
     * height evenly, so adding or removing one changes every cell's height.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String word);
    }

    private OnSideBarLayoutListener listener;
    private final LetterBar letterBar;
    private final TextView bubble;
    /**
     * Stored upper-case so it can be compared with LETTERS; an empty string matches no entry, so
     * nothing is highlighted.
     */
    private String current = "";

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes below are in dp and are converted with this factor, e.g. the 24dp bar is 72px at a
        // density of 3.
        float d = getResources().getDisplayMetrics().density;
        letterBar = new LetterBar(context);
        LayoutParams barLp = new LayoutParams((int) (24 * d), LayoutParams.MATCH_PARENT);
        barLp.addRule(ALIGN_PARENT_RIGHT);
        addView(letterBar, barLp);

        bubble = new TextView(context);
        bubble.setTextColor(Color.WHITE);
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        bubble.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x99000000);
        bg.setCornerRadius(8 * d);
        bubble.setBackground(bg);
        bubble.setVisibility(GONE);
        LayoutParams bubbleLp = new LayoutParams((int) (64 * d), (int) (64 * d));
        bubbleLp.addRule(CENTER_IN_PARENT);
        addView(bubble, bubbleLp);
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * Highlights word's letter on the bar.
     */
    public void onItemScrollUpdateSideBarText(String word) {
        // Upper-casing lets a row key such as "a" highlight "A"; unlike a touch, this path does
        // not call the listener.
        current = word == null ? "" : word.toUpperCase();
        letterBar.invalidate();
    }

    private void onLetterTouched(String letter) {
        bubble.setText(letter);
        bubble.setVisibility(VISIBLE);
        // Repeated MOVE events inside one cell set the bubble text again but do not redraw or
        // notify again; only a new letter does.
        if (!letter.equals(current)) {
            current = letter;
            letterBar.invalidate();
            if (listener != null) {
                listener.onSideBarScrollUpdateItem(letter);
            }
        }
    }

    private class LetterBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        LetterBar(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Each letter gets an equal slice of the height, e.g. 540px / 27 = 20px per cell.
            float cell = getHeight() / (float) LETTERS.length;
            Paint.FontMetrics fm = paint.getFontMetrics();
            for (int i = 0; i < LETTERS.length; i++) {
                paint.setColor(LETTERS[i].equals(current) ? 0xffc4944e : 0xff666666);
                // The baseline is the cell center minus half of ascent plus descent (ascent is
                // negative), which centers the glyph vertically: with cell 20, ascent -10 and
                // descent 3, letter 0 is drawn at 10 + 3.5 = 13.5.
                canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (fm.ascent + fm.descent) / 2, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Maps touch height to a cell, e.g. y=270 of 540 gives 0.5 * 27 = 13.5, which
            // truncates to 13 ("N"). A finger dragged below the bar gives a larger index (y=600
            // gives 30), so it is clamped to 26 ("#").
            int index = (int) (event.getY() / getHeight() * LETTERS.length);
            index = Math.max(0, Math.min(LETTERS.length - 1, index));
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    onLetterTouched(LETTERS[index]);
                    return true;
                // Every other action, including UP and CANCEL, hides the bubble but leaves the
                // last letter highlighted; returning true keeps the whole gesture coming to this
                // view.
                default:
                    bubble.setVisibility(GONE);
                    return true;
            }
        }
    }
}
