/*
 * fillDates turns calendarYear and calendarMonth into the 42 date strings of dates. Every change
 * of month goes through showCalendar, which refills them, redraws and tells the date listener.
 * Width and height are split into seven columns and seven rows, the first row holding the week
 * names, and onTap and onDraw both use that split to map between points and cells. The
 * GestureDetector turns touches into taps and flings, while marks, bgDate and bgRes only change
 * how onDraw paints a cell.
 */
package com.dallalor.mclibrary.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 月历: a header row of week days and six rows of seven days (the shown month with the end of the
 * previous and the start of the next month filling the grid). Dates are "yyyy-MM-dd". A tap on a
 * day calls OnCalendarClickListener with its row, column and date; a horizontal swipe turns the
 * month. Marked days get a small dot under the number; the chosen day gets the background
 * drawable given to setCalendarDayBgColor.
 */
public class KCalendar extends View {

    /**
     * row and col are 0-based within the six date rows, not counting the header row.
     */
    public interface OnCalendarClickListener {
        void onCalendarClick(int row, int col, String dateFormat);
    }

    public interface OnCalendarDateChangedListener {
        /**
         * month is 1 to 12.
         */
        void onCalendarDateChanged(int year, int month);
    }

    /**
     * Starts on Sunday to match fillDates, where column 0 is Sunday.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 6;
    private static final int COLS = 7;

    private int calendarYear;
    private int calendarMonth; // 1-12
    /**
     * Rebuilt by fillDates on every month change and read by onTap and onDraw.
     */
    private final String[][] dates = new String[ROWS][COLS];
    /**
     * Keyed by the same "yyyy-MM-dd" text as dates; entries stay until replaced, as nothing here
     * removes them.
     */
    private final Map<String, Integer> marks = new HashMap<>();
    private String bgDate;
    /**
     * 0 means no background is drawn.
     */
    private int bgRes;
    private OnCalendarClickListener clickListener;
    private OnCalendarDateChangedListener dateChangedListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint otherMonthPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint weekPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    public KCalendar(Context context) {
        this(context, null);
    }

    public KCalendar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 14sp converted to pixels for the screen density.
        float ts = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        textPaint.setTextSize(ts);
        textPaint.setColor(0xff333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // set copies size and alignment, so the other paints differ from textPaint only in colour.
        otherMonthPaint.set(textPaint);
        otherMonthPaint.setColor(0xffbbbbbb);
        weekPaint.set(textPaint);
        weekPaint.setColor(0xff999999);
        markPaint.setColor(0xffff813c);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // e1 can be null, and a mostly vertical fling is left alone.
                if (e1 == null || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                // Ending left of the start is a swipe to the left, which shows the next month.
                if (e2.getX() < e1.getX()) {
                    nextMonth();
                } else {
                    lastMonth();
                }
                return true;
            }
        });
        Calendar c = Calendar.getInstance();
        calendarYear = c.get(Calendar.YEAR);
        // Calendar months run 0 to 11, hence the +1.
        calendarMonth = c.get(Calendar.MONTH) + 1;
        fillDates();
    }

    public int getCalendarYear() {
        return calendarYear;
    }

    public int getCalendarMonth() {
        return calendarMonth;
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        clickListener = listener;
    }

    public void setOnCalendarDateChangedListener(OnCalendarDateChangedListener listener) {
        dateChangedListener = listener;
    }

    /**
     * Marks days ("yyyy-MM-dd" to a colour) with a dot.
     */
    public void addMarks(Map<String, Integer> days) {
        if (days != null) {
            // Days already marked take the new colour.
            marks.putAll(days);
        }
        invalidate();
    }

    /**
     * Gives the day the background drawable bgResId (the chosen day; one at a time).
     */
    public void setCalendarDayBgColor(String date, int bgResId) {
        // Only one day is stored, so the previously chosen day loses its background.
        bgDate = date;
        bgRes = bgResId;
        invalidate();
    }

    public void showCalendarToday() {
        Calendar c = Calendar.getInstance();
        showCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
    }

    /**
     * month must be 1 to 12, as nextMonth and lastMonth assume; the listener is called even when
     * the month does not change.
     */
    public void showCalendar(int year, int month) {
        calendarYear = year;
        calendarMonth = month;
        fillDates();
        invalidate();
        if (dateChangedListener != null) {
            dateChangedListener.onCalendarDateChanged(calendarYear, calendarMonth);
        }
    }

    public void nextMonth() {
        // Month 12 steps to month 1 of the following year.
        if (calendarMonth == 12) {
            showCalendar(calendarYear + 1, 1);
        } else {
            showCalendar(calendarYear, calendarMonth + 1);
        }
    }

    public void lastMonth() {
        if (calendarMonth == 1) {
            showCalendar(calendarYear - 1, 12);
        } else {
            showCalendar(calendarYear, calendarMonth - 1);
        }
    }

    private void fillDates() {
        Calendar c = Calendar.getInstance();
        // clear drops the time of day so only the date is set.
        c.clear();
        c.set(calendarYear, calendarMonth - 1, 1);
        // DAY_OF_WEEK is 1 for Sunday, so this gives the count of previous-month days in row 0.
        // Example: a month starting on a Wednesday gives 3, and the grid starts three days earlier
        // on the Sunday.
        int firstWeekDay = c.get(Calendar.DAY_OF_WEEK) - 1; // 0 = Sunday
        c.add(Calendar.DAY_OF_MONTH, -firstWeekDay);
        for (int r = 0; r < ROWS; r++) {
            for (int col = 0; col < COLS; col++) {
                // Locale.US keeps the digits ASCII, so the strings match the keys of marks and
                // bgDate and the day substring in onDraw parses.
                dates[r][col] = String.format(Locale.US, "%04d-%02d-%02d", c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    private float cellWidth() {
        return getWidth() / (float) COLS;
    }

    private float cellHeight() {
        // One extra row for the week names.
        return getHeight() / (float) (ROWS + 1);
    }

    private void onTap(float x, float y) {
        // The -1 skips the header row. Example: height 700 gives cells 100 high, so y = 150 is row
        // 0, and a tap on the header gives -1 and is ignored.
        int row = (int) (y / cellHeight()) - 1;
        int col = (int) (x / cellWidth());
        if (row < 0 || row >= ROWS || col < 0 || col >= COLS) {
            return;
        }
        if (clickListener != null) {
            clickListener.onCalendarClick(row, col, dates[row][col]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The view's own handling runs only when the detector did not consume the event.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // A width of 0, as an unspecified spec may give, falls back to three text sizes per
        // column.
        if (w == 0) {
            w = (int) (textPaint.getTextSize() * 3 * COLS);
        }
        int cell = w / COLS;
        // Cells are 0.8 as high as wide. Example: width 700 gives cells 100 wide and asks for 560
        // high, which resolveSize still fits to the parent's spec.
        int h = resolveSize((int) (cell * 0.8f * (ROWS + 1)), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cw = cellWidth();
        float ch = cellHeight();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so this moves the baseline down until the middle of the text sits on
        // the given y.
        float textOffset = -(fm.ascent + fm.descent) / 2;
        for (int col = 0; col < COLS; col++) {
            canvas.drawText(WEEK[col], cw * col + cw / 2, ch / 2 + textOffset, weekPaint);
        }
        // Days starting with this prefix belong to the shown month and use textPaint; the rest use
        // the grey paint.
        String monthPrefix = String.format(Locale.US, "%04d-%02d-", calendarYear, calendarMonth);
        for (int r = 0; r < ROWS; r++) {
            for (int col = 0; col < COLS; col++) {
                String date = dates[r][col];
                float cx = cw * col + cw / 2;
                float cy = ch * (r + 1) + ch / 2;
                if (date.equals(bgDate) && bgRes != 0) {
                    // The drawable is fetched again on each draw and sized to a square of 0.8
                    // times the smaller cell side.
                    Drawable d = ContextCompat.getDrawable(getContext(), bgRes);
                    if (d != null) {
                        float radius = Math.min(cw, ch) * 0.4f;
                        d.setBounds((int) (cx - radius), (int) (cy - radius), (int) (cx + radius), (int) (cy + radius));
                        d.draw(canvas);
                    }
                }
                Paint p = date.startsWith(monthPrefix) ? textPaint : otherMonthPaint;
                // Characters from index 8 are the day; parsing drops the leading zero, so "05"
                // draws as 5.
                canvas.drawText(String.valueOf(Integer.parseInt(date.substring(8))), cx, cy + textOffset, p);
                Integer mark = marks.get(date);
                if (mark != null) {
                    // A colour of 0 or with a zero alpha byte is not applied, so the dot keeps the
                    // colour markPaint last had: the default orange or an earlier mark's colour.
                    if (mark != 0 && (mark >>> 24) != 0) {
                        markPaint.setColor(mark);
                    }
                    // The dot sits 0.32 cell heights below the cell centre, with a radius of at
                    // least 2 px.
                    canvas.drawCircle(cx, cy + ch * 0.32f, Math.max(2f, ch * 0.05f), markPaint);
                }
            }
        }
    }
}
