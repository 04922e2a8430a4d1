/*
 * A composite calendar view: it inflates a layout holding a month label, a today button, previous
 * and next arrows and a KCalendar, then wires them together. Clicking a day marks it with a dot
 * background. If that day belongs to the adjacent month, the calendar moves one month, and the
 * date string is then reported to the optional OnDateClickListener. Month changes update the label
 * as year 年 month 月. dispatchTouchEvent keeps the parent from intercepting horizontal drags and
 * releases mostly vertical moves to the parent.
 */
package com.dallalor.mclibrary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.utils.currency.DateUtils;

import java.util.Map;

public class CustomDateView extends LinearLayout {
    private Context context;
    private TextView tvMonth;
    private TextView tvToday;
    private ImageView ivLeftMonth;
    private ImageView ivRightMonth;
    private KCalendar kCalendar;
    private CustomDateView.OnDateClickListener listener;

    public CustomDateView(Context context) {
        super(context);
        this.context = context;
        // initView must run before setListener, because setListener uses the views that initView
        // finds.
        initView();
        setListener();
    }

    public CustomDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        setListener();
    }

    public CustomDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        setListener();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_date, this, true);
        tvMonth = (TextView) findViewById(R.id.tv_month);
        tvToday = (TextView) findViewById(R.id.tv_today);
        ivLeftMonth = (ImageView) findViewById(R.id.iv_month_left);
        ivRightMonth = (ImageView) findViewById(R.id.iv_month_right);
        kCalendar = (KCalendar) findViewById(R.id.kcalendar);
    }

    public void setMark(Map<String, Integer> mCalendarDays) {
        kCalendar.addMarks(mCalendarDays);
    }

    private void setListener() {
        kCalendar.setOnCalendarClickListener(new KCalendar.OnCalendarClickListener() {
            @Override
            public void onCalendarClick(int row, int col, String dateFormat) {
                kCalendar.setCalendarDayBgColor(dateFormat, R.drawable.dot_ff813c);
                // Parses the middle field between the first and last '-', so a year-month-day
                // string yields its month as an int.
                int dayMonth = Integer.parseInt(dateFormat.substring(dateFormat.indexOf("-") + 1,
                        dateFormat.lastIndexOf("-")));
                //当点击的日期超过了当月日期就自动跳转到下个月或上个月
                if (!(kCalendar.getCalendarMonth() - dayMonth == 1 || kCalendar.getCalendarMonth() - dayMonth == -11)) {
                    // This line is reached when the clicked day is not in the previous month. A
                    // difference of 1, or -11 for January clicked while December is shown, means
                    // the next month and the calendar advances. A click in the same month moves
                    // nothing.
                    if (!(dayMonth - kCalendar.getCalendarMonth() == 1 || dayMonth - kCalendar.getCalendarMonth() == -11)) {
                    } else {
                        kCalendar.nextMonth();
                    }
                } else {
                    // The clicked day lies in the previous month, including December while January
                    // is shown (1 - 12 = -11).
                    kCalendar.lastMonth();
                }
                // The listener fires after any month change and receives the clicked date string
                // unchanged.
                if (listener != null) {
                    listener.onClick(dateFormat);
                }
            }
        });
        kCalendar.setOnCalendarDateChangedListener(new KCalendar.OnCalendarDateChangedListener() {

            @Override
            public void onCalendarDateChanged(int year, int month) {
                tvMonth.setText(year + "年" + month + "月");
            }
        });
        tvToday.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                kCalendar.showCalendarToday();
                setSelectToday();
            }
        });
        ivLeftMonth.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                kCalendar.lastMonth();
            }
        });
        ivRightMonth.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                kCalendar.nextMonth();
            }
        });
        // The view opens on the current month when it is built.
        kCalendar.showCalendarToday();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // On press the parent is told not to intercept, so the gesture starts out owned by
                // this view.
                getParent().requestDisallowInterceptTouchEvent(true);

                break;
            case MotionEvent.ACTION_MOVE:

                int deltaX = 0;
                int deltaY = 0;

                deltaX += Math.abs(x - lastX);
                deltaY += Math.abs(y - lastY);

                // Compares the movement since the last MOVE event. A horizontal or equal move
                // keeps the parent out, and a mostly vertical one lets it intercept: dx 10 and dy
                // 4 keep the gesture here.
                if (deltaX >= deltaY) {

                    getParent().requestDisallowInterceptTouchEvent(true);

                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                lastX = x;
                lastY = y;

                break;
        }
        // The event always goes on to normal dispatch, and its return value is passed back
        // unchanged.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Raw screen position of the last MOVE event, updated only in the MOVE branch.
     */
    int lastX = -1;
    int lastY = -1;


    /**
     * Marks today's date string from DateUtils with the same dot a click uses, then notifies the
     * listener. The today button calls it after the calendar jumps to today.
     */
    public void setSelectToday() {
        String timeToday = DateUtils.getTimeToday();
        kCalendar.setCalendarDayBgColor(timeToday, R.drawable.dot_ff813c);
        if (listener != null) {
            listener.onClick(timeToday);
        }
    }


    public interface OnDateClickListener {

        void onClick(String date);
    }

    public void setOnDateClickListener(CustomDateView.OnDateClickListener listener) {
        this.listener = listener;
    }
}
