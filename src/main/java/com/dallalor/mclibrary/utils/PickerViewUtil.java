/*
 * Builds the wheel dialog, hides each column whose type[] entry is false, and shows the dialog.
 * The select callback turns the six wheel strings into a Calendar and formats it for the listener.
 */
package com.dallalor.mclibrary.utils;

import android.content.Context;
import android.view.View;

import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.views.pickerview.DatePickerWithTimeDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date-time picker over the library's wheel dialog: type[] says which of year, month, day, hour,
 * minute, second are shown; the chosen time comes back formatted with the given pattern.
 */
public class PickerViewUtil {

    public interface OnTimeSelectListener {
        void onTimeSelect(String time);
    }

    /**
     * Same order as type[] and as the values array in the callback: year, month, day, hour,
     * minute, second.
     */
    private static final int[] COLUMNS = {R.id.loop_year, R.id.loop_month, R.id.loop_day,
            R.id.loop_hour, R.id.loop_min, R.id.loop_second};

    public static void timePickerDia(Context context, String format, boolean[] type, Calendar date,
                                     OnTimeSelectListener listener) {
        DatePickerWithTimeDialog dialog = new DatePickerWithTimeDialog.Builder(context)
                .setOnDateSelectedListener(values -> {
                    Calendar c = Calendar.getInstance();
                    // clear() zeroes every field, milliseconds included, so nothing of the current
                    // time leaks into the result.
                    c.clear();
                    // Wheel months are 1-based and Calendar months are 0-based, so "3" becomes 2
                    // (March); a non-numeric value throws NumberFormatException here.
                    c.set(Integer.parseInt(values[0]), Integer.parseInt(values[1]) - 1, Integer.parseInt(values[2]),
                            Integer.parseInt(values[3]), Integer.parseInt(values[4]), Integer.parseInt(values[5]));
                    // When the seconds column is hidden, seconds are forced to 0 whatever the
                    // wheel holds.
                    if (type != null && type.length > 5 && !type[5]) {
                        c.set(Calendar.SECOND, 0);
                    }
                    if (listener != null) {
                        listener.onTimeSelect(new SimpleDateFormat(format, Locale.getDefault()).format(c.getTime()));
                    }
                })
                .create();
        if (type != null) {
            // A type array shorter than six leaves the remaining columns as the dialog set them.
            for (int i = 0; i < COLUMNS.length && i < type.length; i++) {
                View column = dialog.findViewById(COLUMNS[i]);
                if (column != null) {
                    column.setVisibility(type[i] ? View.VISIBLE : View.GONE);
                }
            }
        }
        dialog.show();
    }
}
