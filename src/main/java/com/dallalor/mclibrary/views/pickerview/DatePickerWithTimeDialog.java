/*
 * Builds a bottom-anchored dialog with wheels for year, month, day, hour, minute and second, all
 * preset to the current time. The Builder fills one Params object with the title and callback, and
 * create() builds the wheels and then stores them in that same Params. The finish button reads the
 * wheels through getCurrDateValues and passes zero-padded strings to the callback. Changing the
 * year or month rebuilds the day wheel to that month's length.
 */
package com.dallalor.mclibrary.views.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.utils.currency.DateUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class DatePickerWithTimeDialog extends Dialog {

    /**
     * First entry of the year wheel, so a year's index is the year minus this value.
     */
    private static final int MIN_YEAR = 1900;

    /**
     * 所有参数
     */
    private Params params;

    public DatePickerWithTimeDialog(Context context, int theme) {
        super(context, theme);
    }

    private void setParams(Params params) {
        this.params = params;
    }


    /**
     * Shared by the Builder and the dialog it creates. The wheel fields stay null until create()
     * fills them, and shadow and canCancel keep their true defaults because nothing here changes
     * them.
     */
    private static final class Params {
        private String title;
        private OnDateSelectedListener callback;
        private LoopView loopDay;
        private LoopView loopHour;
        private LoopView loopMin;
        private LoopView loopSecond;
        private LoopView loopYear;
        private LoopView loopMonth;
        private boolean shadow = true;
        private boolean canCancel = true;
    }


    public static class Builder {
        private final Params params;
        private final Context context;

        public Builder(Context context) {
            this.context = context;
            this.params = new Params();
        }


        /**
         * 获取选中的日期数字
         */
        private final String[] getCurrDateValues() {
            // Reads the wheels stored by create(), so it works only after create(). Each value is
            // parsed and padded again: an hour item "07" becomes 7 and then "07", while the year
            // is left unpadded.
            int year = Integer.parseInt(params.loopYear.getCurrentItemValue());
            int month = Integer.parseInt(params.loopMonth.getCurrentItemValue());
            int day = Integer.parseInt(params.loopDay.getCurrentItemValue());
            int hour = Integer.parseInt(params.loopHour.getCurrentItemValue());
            int min = Integer.parseInt(params.loopMin.getCurrentItemValue());
            int second = Integer.parseInt(params.loopSecond.getCurrentItemValue());
            return new String[]{
                    "" + year,
                    (month < 10 ? "0" : "") + month,
                    (day < 10 ? "0" : "") + day,
                    (hour < 10 ? "0" : "") + hour,
                    (min < 10 ? "0" : "") + min,
                    (second < 10 ? "0" : "") + second};
        }

        /**
         * The finish button calls this callback directly, so it must be set before the user can
         * tap finish.
         */
        public Builder setOnDateSelectedListener(OnDateSelectedListener callback) {
            params.callback = callback;
            return this;
        }


        /**
         * 设置弹窗标题
         */
        public Builder setTitle(String title) {
            this.params.title = title;
            return this;
        }

        public DatePickerWithTimeDialog create() {
            final DatePickerWithTimeDialog dialog = new DatePickerWithTimeDialog(context, params.shadow ?
                    R.style.Theme_Light_NoTitle_Dialog : R.style.Theme_Light_NoTitle_NoShadow_Dialog);
            View contentView = LayoutInflater.from(context).inflate(R.layout.layout_picker_date_time, null);

            if (!TextUtils.isEmpty(params.title)) {
                TextView tv_title = contentView.findViewById(R.id.tv_title);
                tv_title.setText(params.title);
            }

            Calendar cal = Calendar.getInstance();
            LoopView loopDay = contentView.findViewById(R.id.loop_day);
            int currDay = DateUtils.getCurrentMonthDay();
            // Items run from 1 to currDay, so today's day of month d sits at index d - 1.
            loopDay.setArrayList(createNumberList(1, currDay));
            loopDay.setCurrentItem(cal.get(Calendar.DAY_OF_MONTH) - 1);
            loopDay.setNotLoop();

            // For a current year Y the list runs from 1900 to Y + 10 with Y + 10 - 1900 + 1 items,
            // and the preselected index Y - 1900 points at Y itself.
            int currYear = cal.get(Calendar.YEAR) + 10;
            LoopView loopYear = contentView.findViewById(R.id.loop_year);
            loopYear.setArrayList(createNumberList(MIN_YEAR, (currYear - MIN_YEAR) + 1));
            loopYear.setCurrentItem(currYear - MIN_YEAR - 10);

            LoopView loopMonth = contentView.findViewById(R.id.loop_month);
            loopMonth.setArrayList(createNumberList(1, 12));
            // Calendar.MONTH is zero-based, which matches the index into the list of 1 to 12.
            loopMonth.setCurrentItem(cal.get(Calendar.MONTH));

            LoopView loopHour = contentView.findViewById(R.id.loop_hour);
            // Hours run from 00 to 23, so an hour value is also its index; minutes and seconds
            // below work the same way with 00 to 59.
            loopHour.setArrayList(createNumberList(0, 24));
            loopHour.setCurrentItem(cal.get(Calendar.HOUR_OF_DAY));

            LoopView loopMin = contentView.findViewById(R.id.loop_min);
            loopMin.setArrayList(createNumberList(0, 60));
            loopMin.setCurrentItem(cal.get(Calendar.MINUTE));

            LoopView loopSecond = contentView.findViewById(R.id.loop_second);
            loopSecond.setArrayList(createNumberList(0, 60));
            loopSecond.setCurrentItem(cal.get(Calendar.SECOND));

            // Only the year and month wheels get this listener, so picking a day never rebuilds
            // the day list.
            LoopListener loopListener = new LoopListener() {

                @Override
                public void onItemSelect(int item) {
                    Calendar c = Calendar.getInstance();
                    c.set(Integer.parseInt(loopYear.getCurrentItemValue()),
                            Integer.parseInt(loopMonth.getCurrentItemValue()) - 1, 1);
                    // Rolling back from the 1st wraps within the same month to its last day, so
                    // DAY_OF_MONTH becomes the month's length, for example 29 for February in a
                    // leap year.
                    c.roll(Calendar.DATE, false);
                    int days = c.get(Calendar.DAY_OF_MONTH);
                    int index = loopDay.getCurrentItem();
                    loopDay.setArrayList(createNumberList(1, days));
                    // Keeps the chosen day when it still exists and otherwise clamps it to the
                    // last day: day 31 (index 30) moved to April becomes index 29, which is day
                    // 30.
                    if (index >= days) {
                        index = days - 1;
                    }
                    loopDay.setCurrentItem(index);
                }
            };

            loopYear.setListener(loopListener);
            loopMonth.setListener(loopListener);

            contentView.findViewById(R.id.tx_finish).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    params.callback.onDateSelected(getCurrDateValues());
                }
            });

            contentView.findViewById(R.id.tx_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            Window window = dialog.getWindow();
            // Removing the decor padding and using the parent's width makes the dialog span the
            // full window width at the bottom, with its height wrapping the wheels.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams windowLP = window.getAttributes();
            windowLP.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowLP.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(windowLP);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.Animation_Bottom_Rising);

            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(params.canCancel);
            dialog.setCancelable(params.canCancel);
            params.loopYear = loopYear;
            params.loopMonth = loopMonth;
            params.loopDay = loopDay;
            params.loopHour = loopHour;
            params.loopMin = loopMin;
            params.loopSecond = loopSecond;
            dialog.setParams(params);

            return dialog;
        }

        /**
         * 创建数字滚动列表
         */
        private static List<String> createNumberList(int format, int size) {
            // Builds size strings starting at format and zero-pads values below 10: (0, 24) gives
            // "00" to "23", and (1900, n) gives "1900" upward. The result is a fixed-size list
            // backed by the array.
            String[] array = new String[size];
            for (int i = format; i < format + size; i++) {
                array[i - format] = (i < 10 ? "0" : "") + i;
            }
            return Arrays.asList(array);
        }
    }


    /**
     * 日期选择后回调接口
     */
    public interface OnDateSelectedListener {
        /**
         * Six strings in order: year, then two-digit month, day, hour, minute and second.
         */
        void onDateSelected(String[] datas);
    }

}
