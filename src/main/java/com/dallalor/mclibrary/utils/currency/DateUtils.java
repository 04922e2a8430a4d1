package com.dallalor.mclibrary.utils.currency;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates for the calendar, the pickers and count-downs.
 */
public class DateUtils {

    /**
     * Today as yyyy-MM-dd (the calendar's date format).
     */
    public static String getTimeToday() {
        return getTimeToday(System.currentTimeMillis());
    }

    /**
     * A millisecond time as yyyy-MM-dd.
     */
    public static String getTimeToday(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Number of days in the current month.
     */
    public static int getCurrentMonthDay() {
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Seconds as HH:mm:ss, with "N天" in front once it reaches a day.
     */
    public static String timeConversion(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long days = seconds / 86400;
        long hours = (seconds % 86400) / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String hms = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
        return days > 0 ? days + "天" + hms : hms;
    }
}
