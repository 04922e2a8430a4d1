/*
 * Converts between epoch milliseconds, Date objects and date or time strings in fixed patterns. It
 * also derives relative labels such as minutes ago or yesterday, ages, weekdays and calendar
 * offsets. The class keeps no fields; methods that parse or format build a fresh SimpleDateFormat
 * or Calendar on each call, in the device's default time zone, so results follow the device
 * setting. Most string converters parse with one pattern and reformat with another; on a
 * ParseException they print the stack trace and fall back to an empty string, 0, null, false or
 * the current date, depending on the method. getNewDateTime and getNewYearDay combine
 * getYesterdayDay and getHoursOfTwoDates to choose a label. Some members are instance methods, so
 * calling them needs a DateUtils object even though it holds no state.
 */
package com.renrevik.video.qdd_video_c.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only methods; the implicit public constructor is what callers of the instance methods,
 * such as getCurrentDateMonth and compareTime, rely on.
 */
public class DateUtils {

    /**
     * Splits a second count with integer division and remainder, padding each part to two digits.
     * Minutes do not wrap into hours, so 3725 gives 62 and 5, printed as "62:05".
     */
    public static String formatTime(int totalSeconds) {
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * 获取当前时间的毫秒数字符串
     *
     * @return 字符串
     */
    public static String getCruuentDateNoFormat() {
        // Epoch milliseconds as a plain decimal string with no date pattern applied;
        // convertToYYYYMMTime accepts this form back.
        String sDate = String.valueOf(System.currentTimeMillis());
        return sDate;
    }

    /**
     * 按给定格式格式化时间
     *
     * @return 格式化后的字符串
     */
    public static String getFormatDateStr(Date nowTime, String format) {
        // 日期格式化方法
        SimpleDateFormat df = new SimpleDateFormat(format);
        // Formats in the default time zone; an invalid pattern letter would already have made the
        // SimpleDateFormat constructor above throw IllegalArgumentException.
        String sDate = df.format(nowTime);
        return sDate;
    }

    /**
     * 将服务日期，转换为Date
     *
     * @return
     */
    public static Date converToDate(String strDate, String format) {
        // Returns null when the text does not match the pattern, so callers must check for null.
        // Parsing is lenient by default, so an out-of-range field such as month 13 rolls into the
        // following year instead of failing.
        DateFormat df = new SimpleDateFormat(format);
        Date dt = null;
        try {
            dt = df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt;
    }

    /**
     * 把今天的date转化为昨天的。
     */
    public static Date getForntDate(Date date) {
        // Calendar.add carries across month and year boundaries, so the first day of a month steps
        // back to the last day of the previous month; the time of day is kept.
        Calendar c = Calendar.getInstance();
        // 取这个date
        c.setTime(date);
        c.add(Calendar.DATE, -1);
        return c.getTime();
    }

    /**
     * 把今天的date转化为明天的。
     */
    public static Date getNextDate(Date date) {
        // Adding one day to a month's last day yields the first day of the next month; hours,
        // minutes and seconds are unchanged.
        Calendar c = Calendar.getInstance();
        // 取这个date
        c.setTime(date);
        c.add(Calendar.DATE, 1);
        return c.getTime();
    }

    /**
     * @return 返回时间格式：年-月 例“2013-05”
     */
    public String getCurrentDateMonth() {
        // Instance method; the yyyy-MM pattern gives a four-digit year and a zero-padded month.
        String nowDate = "";
        Date nowTime = new Date(System.currentTimeMillis());
        SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy-MM");
        nowDate = sdFormatter.format(nowTime);
        return nowDate;
    }

    /**
     * @return 返回时间格式：年-月-日 例“2013-05-11”
     */
    public static String getCurrentDate() {
        // Same steps as getCurrentDateMonth with a day field added; convertToYYYYMMTime returns
        // this value when its input is null or empty.
        String nowDate = "";
        Date nowTime = new Date(System.currentTimeMillis());
        SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy-MM-dd");
        nowDate = sdFormatter.format(nowTime);
        return nowDate;
    }


    /**
     * Joins year, month and day with the unit characters 年, 月 and 日 instead of dashes;
     * dateTimeToMonthTimeWithStr and turnToYearMonDay1 parse strings of this shape.
     */
    public String getCurrentFormatDateYMd() {
        String nowDate = "";
        Date nowTime = new Date(System.currentTimeMillis());
        SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy年MM月dd日");
        nowDate = sdFormatter.format(nowTime);
        return nowDate;
    }

    /**
     * Month and day only, with the same unit characters; the year is dropped, so values from
     * different years look alike.
     */
    public String getCurrentFormatDateMd() {
        String nowDate = "";
        Date nowTime = new Date(System.currentTimeMillis());
        SimpleDateFormat sdFormatter = new SimpleDateFormat("MM月dd日");
        nowDate = sdFormatter.format(nowTime);
        return nowDate;
    }
    /**
     * 将给定毫秒值转换成 年-月-日 时：分：秒
     *
     * @return
     */
    public static String getCurrentTime(long time) {
        // Reads the argument as epoch milliseconds and renders it on a 24-hour clock (HH) in the
        // device time zone.
        Date d = new Date(time);
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return s.format(d);
    }

    /**
     * 获取当前时间，例如 2014-12-07 15:50:00
     *
     * @return
     */
    public static String getCurrentTime() {
        // Same 24-hour pattern as the overload above, applied to the current clock; compareTime
        // parses strings of exactly this shape.
        Date d = new Date(System.currentTimeMillis());
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return s.format(d);
    }


    /**
     * 获取当前时间，例如 2014-12-07 15:50
     *
     * @return
     */
    public static String getCurrentTime2() {
        // Minute precision, matching the input pattern that compareTime2 and turnYearMon2 expect.
        Date d = new Date(System.currentTimeMillis());
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return s.format(d);
    }

    /**
     * 获取当前时间，例如 2014/12/07 15:50
     *
     * @return
     */
    public static String getCurrentTime3() {
        Date d = new Date(System.currentTimeMillis());
        SimpleDateFormat s = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return s.format(d);
    }

    /**
     * 获取当前时间，例如 12-07 15:50
     *
     * @return
     */
    public static String getCurrentTimeWithMDHM() {
        // Omits the year; dateTimeConvertSplitLine parses exactly this shape and swaps the dash
        // for a slash.
        Date d = new Date(System.currentTimeMillis());
        SimpleDateFormat s = new SimpleDateFormat("MM-dd HH:mm");
        return s.format(d);
    }

    /**
     * 获取当前日期，例如 141207
     *
     * @return
     */
    public static String getCurrentTimeYYMMDD() {
        // A two-digit year followed by month and day with no separators, giving a six-character
        // string.
        Date d = new Date(System.currentTimeMillis());
        SimpleDateFormat s = new SimpleDateFormat("yyMMdd");
        return s.format(d);
    }

    /**
     * @return 返回时间格式：年 例“2013”
     */
    public String getCurrentYear() {
        // Instance method returning the four-digit year as text; getNowYear returns the same field
        // as an int.
        String nowDate = "";
        Date nowTime = new Date(System.currentTimeMillis());
        SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy");
        nowDate = sdFormatter.format(nowTime);
        return nowDate;
    }


    /**
     * @return 返回时间格式：月 例“01”
     */
    public String getCurrentMonth() {
        // MM makes this 1-based and zero-padded, whereas getNowMonth returns Calendar's 0-based
        // month index.
        String nowDate = "";
        Date nowTime = new Date(System.currentTimeMillis());
        SimpleDateFormat sdFormatter = new SimpleDateFormat("MM");
        nowDate = sdFormatter.format(nowTime);
        return nowDate;
    }


    /**
     * @return 返回时间格式：日 例“11”
     */
    public static String getCurrentDay() {
        // Two-digit day of the month; getNowDay gives the same field as an unpadded int.
        String nowDate = "";
        Date nowTime = new Date(System.currentTimeMillis());
        SimpleDateFormat sdFormatter = new SimpleDateFormat("dd");
        nowDate = sdFormatter.format(nowTime);
        return nowDate;
    }

    /**
     * @return 返回时间格式：时 例“11”
     */
    public static String getCurrentHour() {
        // HH is the 24-hour field, so afternoon hours come out as 13 to 23.
        String nowDate = "";
        Date nowTime = new Date(System.currentTimeMillis());
        SimpleDateFormat sdFormatter = new SimpleDateFormat("HH");
        nowDate = sdFormatter.format(nowTime);
        return nowDate;
    }

    /**
     * @return 返回时间格式：分
     */
    public static String getCurrentMin() {
        // Lowercase mm is minutes; uppercase MM would be the month, which getCurrentMonth uses.
        String nowDate = "";
        Date nowTime = new Date(System.currentTimeMillis());
        SimpleDateFormat sdFormatter = new SimpleDateFormat("mm");
        nowDate = sdFormatter.format(nowTime);
        return nowDate;
    }

    /**
     * @return 返回时间格式： 例“11:11”
     */
    public static String getCurrentHourAndMin() {
        // Hours and minutes in 24-hour form, the shape compareTimeHour parses.
        String nowDate = "";
        Date nowTime = new Date(System.currentTimeMillis());
        SimpleDateFormat sdFormatter = new SimpleDateFormat("HH:mm");
        nowDate = sdFormatter.format(nowTime);
        return nowDate;
    }

    /**
     * Parses both strings at seconds precision and returns start minus end in whole seconds,
     * positive when start is later: start 10:00:30 and end 10:00:00 on the same day give 30. A
     * parse failure on either string leaves the result at 0, the same value as equal times. The
     * long gap is narrowed to int, which holds about 68 years of seconds.
     */
    public int compareTime(String start, String end) {
        int mint = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dat1 = sdf.parse(start);
            Date dat2 = sdf.parse(end);
            mint = (int) ((dat1.getTime() - dat2.getTime()) / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return mint;
    }

    /**
     * Same subtraction as compareTime, but the strings carry only minutes, so results are
     * multiples of 60: start 10:30 and end 10:00 give 1800. DateFormat.parse(String) need not
     * consume the whole text, so trailing seconds are ignored.
     */
    public static int compareTime2(String start, String end) {
        int mint = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date dat1 = sdf.parse(start);
            Date dat2 = sdf.parse(end);
            mint = (int) ((dat1.getTime() - dat2.getTime()) / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return mint;
    }

    /**
     * Compares dates only yet still returns seconds: one day apart gives 86400 or -86400, while
     * compareDate gives the same gap in days.
     */
    public static int compareTime3(String start, String end) {
        int mint = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dat1 = sdf.parse(start);
            Date dat2 = sdf.parse(end);
            mint = (int) ((dat1.getTime() - dat2.getTime()) / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return mint;
    }

    /**
     * Both strings are parsed as times on the epoch day, so only hour and minute count: start
     * 09:15 and end 08:45 give 1800. A time after midnight compares as earlier, not as the next
     * day.
     */
    public int compareTimeHour(String start, String end) {
        int mint = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        try {
            Date dat1 = sdf.parse(start);
            Date dat2 = sdf.parse(end);
            mint = (int) ((dat1.getTime() - dat2.getTime()) / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return mint;
    }

    /**
     * Divides the millisecond gap by 86,400,000 and truncates toward zero, so a start three days
     * after end yields 3 and three days before yields -3. On a parse failure it returns 0, the
     * same as a same-day comparison.
     */
    public static int compareDate(String start, String end) {
        int mint = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dat1 = sdf.parse(start);
            Date dat2 = sdf.parse(end);
            mint = (int) ((dat1.getTime() - dat2.getTime()) / (24 * 3600 * 1000));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return mint;
    }

    /**
     * 将时间转换成 10/30
     *
     * @param timeStr
     * @return
     */
    public static String timeTurn(String timeStr) {
        // Takes month and day from a yyyy-MM-dd string and joins them with a slash; an unparseable
        // string yields the empty initial value.
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("MM/dd");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * 将时间转换成 2016.10
     *
     * @param timeStr
     * @return
     */
    public static String dateTurnYearMonth(String timeStr) {
        // Year and month joined by a dot; the day is parsed but dropped.
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("yyyy.MM");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * 将时间转换成 26
     *
     * @param timeStr
     * @return
     */
    public static String dateTurnDay(String timeStr) {
        // Returns only the zero-padded day, so a single-digit day in the input, such as 7, comes
        // back as "07".
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("dd");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * 将“2014-07-11 15:50:00" 转换成 “07月11日"
     *
     * @param timeStr
     * @return
     */
    public String dateTimeTurn(String timeStr) {
        // Instance method; the input pattern requires seconds, but only month and day survive in
        // the output.
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("MM月dd日");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * 将“2014-07-11 15:50:00" 转换成 “2014-07-11"
     *
     * @param timeStr
     * @return
     */
    public static String dateTimeToYearMonthDate(String timeStr) {
        // Drops the time part of a full timestamp. Because parsing is lenient, an hour of 24 moves
        // the date on to the next day.
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("yyyy-MM-dd");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * 将“2014年07月11日 15:50" 转换成 “07月11日 15:50"
     *
     * @param timeStr
     * @return
     */
    public static String dateTimeToMonthTimeWithStr(String timeStr) {
        // The input must use the 年, 月 and 日 unit characters and a space before the time; the
        // output removes the year.
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("MM月dd日 HH:mm");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * 将“2014-07-11 15:50:00" 转换成 “07月11日 15:50"
     *
     * @param timeStr
     * @return
     */
    public String dateTimeToMonthDate(String timeStr) {
        // Converts the dashed full timestamp into the unit-character form, keeping hours and
        // minutes but dropping seconds.
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("MM月dd日 HH:mm");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * 将“2014-07-11 15:50:00" 转换成 “07月11日"
     *
     * @param timeStr
     * @return
     */
    public static String dateTimeToMonthDateDay(String timeStr) {
        // Static counterpart of dateTimeTurn, with the same input and output patterns.
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("MM月dd日");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * 将“2016-10-30" 转换成 “30"
     *
     * @param timeStr
     * @return
     */
    public String turnToDay(String timeStr) {
        // Instance twin of dateTurnDay: same patterns, returning the two-digit day or the empty
        // string.
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("dd");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * 将时间转换成 2016.03
     *
     * @param timeStr
     * @return
     */
    public String turnToYearMon(String timeStr) {
        // Instance twin of dateTurnYearMonth, producing year.month from a dashed date.
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("yyyy.MM");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * 将“2016-03-30" 转换成 “2016年03月30日"
     *
     * @param timeStr
     * @return
     */
    public static String turnToYearMonDay(String timeStr) {
        // Reverse direction of turnToYearMonDay1: a dashed date in, a unit-character date out. On
        // failure this one returns the empty string, not the input.
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("yyyy年MM月dd日");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * 将“2016年03月30日" 转换成 “2016-03-30"，解析失败时原样返回
     *
     * @param timeStr
     * @return
     */
    public static String turnToYearMonDay1(String timeStr) {
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("yyyy-MM-dd");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            conversionTime = timeStr;
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * 将“2016-03-30 15:50:00" 转换成 “03-30"
     *
     * @param timeStr
     * @return
     */
    public String turnToMMHH(String timeStr) {
        // Output is month and day only; hours, minutes and seconds in the input are parsed and
        // dropped.
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("MM-dd");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * 将“2016-03-30 15:50:00" 转换成 “03-30 15:50"
     *
     * @param timeStr
     * @return
     */
    public static String turnToMMHHmm(String timeStr) {
        // Keeps month, day, hours and minutes; year and seconds are dropped.
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("MM-dd HH:mm");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * 将“2016-03-30 15:50:00" 转换成 “2016-03-30 15:50"
     *
     * @param timeStr
     * @return
     */
    public static String turnToYYMMHHmm(String timeStr) {
        // Reformatting truncates rather than rounds, so a time of 15:50:59 becomes 15:50.
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * Returns the 24-hour time part only; turnToHH_MM below uses identical patterns and gives the
     * same result.
     */
    public static String turnToHHMM(String timeStr) {
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("HH:mm");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * Reverse of turnToYYMMHHmm: the parsed Date has zero seconds, so a minute-precision string
     * gains ":00".
     */
    public static String turnToYYMMHHmm2(String timeStr) {
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * 将“2014-07-11" 转换成 “07-11"
     *
     * @param timeStr
     * @return
     */
    public static String dateTurnToMMHH(String timeStr) {
        // Dashed month and day from a dashed date; the empty string when parsing fails.
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("MM-dd");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * 将“2014-07-11" 转换成 “07.11"
     *
     * @param timeStr
     * @return
     */
    public static String dateTurnToMMHHDot(String timeStr) {
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("MM.dd");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * 将“2014-07-11" 转换成 “07月11日"
     *
     * @param timeStr
     * @return
     */
    public static String dateTurnToMMHH2(String timeStr) {
        // Unit-character month and day from a dashed date; the same output shape as
        // dateTimeToMonthDateDay, which takes a full timestamp instead.
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("MM月dd日");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * The input has no year, so SimpleDateFormat fills in its default year 1970; only month, day
     * and time are written back, so that year never shows. On failure the input string itself is
     * returned.
     */
    public static String dateTimeConvertSplitLine(String timeStr) {
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("MM/dd HH:mm");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
            conversionTime = timeStr;
        }
        return conversionTime;
    }

    /**
     * 将毫秒值转换成yyyy-MM-dd
     *
     * @param timestr 毫秒值
     * @return convertTime
     */
    public String convertToYYYYMMTime(String timestr) {
        // Null or empty input returns today's yyyy-MM-dd string. The equals call on a literal does
        // not throw on null, so the null test after it still runs.
        String convertTime = "";
        if ("".equals(timestr) || timestr == null) {
            return DateUtils.getCurrentDate();
        }
        // Only the first 13 characters are kept, so a longer digit string is cut to its leading
        // part before being read as milliseconds.
        if (timestr.length() > 13) {
            timestr = timestr.substring(0, 13);
        }
        // Long.parseLong sits outside the try block, so non-numeric input throws
        // NumberFormatException to the caller instead of returning an empty string.
        long time = Long.parseLong(timestr);
        Date date = new Date(time);

        //格式化
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            convertTime = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertTime;
    }


    /**
     * Reduces a full timestamp to a two-digit year and month, as yy-MM.
     */
    public static String turnToYear_Mon(String timeStr) {
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("yy-MM");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    public static String turnToHH_MM(String timeStr) {
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("HH:mm");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * Accepts a bare time with seconds and drops the seconds; because parsing stops at the end of
     * the pattern, any text after the seconds is ignored.
     */
    public static String turnToHH_MM2(String timeStr) {
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("HH:mm");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * 根据yyyy-MM-dd 获得yyyy-MM-dd 格式
     *
     * @param strDate
     * @return
     */
    public static String getDate(String strDate) {
        // Collects every substring made of four digits, a dash, one or two digits, a dash and one
        // or two digits, and concatenates them with no separator. A string with no such piece
        // yields "". Matches are returned as written, so single-digit months stay unpadded.
        String regEx = "(\\d{4})-(\\d{1,2})-(\\d{1,2})";
        Pattern pan = Pattern.compile(regEx);
        Matcher matcher = pan.matcher(strDate);
        String date = "";
        while (matcher.find()) {
            date += matcher.group();
        }
        return date;
    }

    /**
     * 根据yyyy-MM-dd HH:mm:ss 获得HH:mm
     *
     * @param strDate
     * @return
     */
    public static String getTime(String strDate) {
        // Finds each digits-colon-digits run. On a seconds-precision time such as 15:50:00, the
        // first match takes 15:50, and the remaining :00 has no leading digits, so the result is
        // "15:50". A date-only string gives "".
        String regEx = "(\\d{1,2}):(\\d{1,2})";
        Pattern pan = Pattern.compile(regEx);
        Matcher matcher = pan.matcher(strDate);
        String date = "";
        while (matcher.find()) {
            date += matcher.group();
        }
        return date;
    }


    /**
     * 将“2014-07-11" 转换成 “2014-07-11"
     *
     * @param timeStr
     * @return
     */
    public String turnToYearMon2(String timeStr) {
        // Round-trips a dashed date through parsing, which normalises lenient input: a
        // single-digit month and day come back zero-padded.
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("yyyy-MM-dd");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * 将“2014-07-11" 转换成 “-2014-07-11-"
     *
     * @param timeStr
     * @return
     */
    public String turnToYearMon3(String timeStr) {
        // Produces the same normalised date wrapped in dashes, which the pattern emits as literal
        // characters because '-' is not a pattern letter.
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("-yyyy-MM-dd-");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * 将“2014-07-11" 转换成 “2014-07"
     *
     * @param timeStr
     * @return
     */
    public static String turnYearMon(String timeStr) {
        // Drops the day from a dashed date, keeping year and month.
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("yyyy-MM");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }

    /**
     * 将“2014-07-11 12:30" 转换成 “2014-07-11"
     *
     * @param timeStr
     * @return
     */
    public static String turnYearMon2(String timeStr) {
        // Takes a minute-precision timestamp and keeps its date; parse also ignores trailing
        // seconds if present.
        String conversionTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date dat1 = sdf.parse(timeStr);
            SimpleDateFormat newsdf = new SimpleDateFormat("yyyy-MM-dd");
            conversionTime = newsdf.format(dat1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return conversionTime;
    }


    /**
     * 根据当前日期获得上一天日期
     *
     * @param timeStr yyyy-MM-dd格式的日期
     * @return
     */
    public static String getFrontDay(String timeStr) {
        // Parses, steps back one calendar day and reformats, so month and year boundaries roll
        // over; an unparseable input returns "".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dat = sdf.parse(timeStr);
            Calendar c = Calendar.getInstance();
            c.setTime(dat);
            c.add(Calendar.DAY_OF_MONTH, -1);//日期减1
            Date result = c.getTime();
            SimpleDateFormat newsdf = new SimpleDateFormat("yyyy-MM-dd");
            String formattedDate = newsdf.format(result);
            return formattedDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 根据当前日期获得下一天日期
     *
     * @param timeStr yyyy-MM-dd格式的日期
     * @return
     */
    public static String getNextDay(String timeStr) {
        // Mirror of getFrontDay that steps forward one day; the last day of a year rolls into the
        // next year.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dat = sdf.parse(timeStr);
            Calendar c = Calendar.getInstance();
            c.setTime(dat);
            c.add(Calendar.DAY_OF_MONTH, +1);//日期加1
            Date result = c.getTime();
            SimpleDateFormat newsdf = new SimpleDateFormat("yyyy-MM-dd");
            String formattedDate = newsdf.format(result);
            return formattedDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 获取当前日期后第N天date
     */
    public static String getDateAfterDays(int n) {
        // Adds n days to the current moment; a negative n counts backwards, and an n of 0 gives
        // today.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // 设置为当前系统时间
        calendar.setTime(new Date());
        // 在当前日期上加上n天
        calendar.add(Calendar.DAY_OF_MONTH, n);
        Date dates = calendar.getTime();
        return sdf.format(dates);
    }

    /**
     * 获取当前日期前第n个月date
     */
    public static String getLastMonths(int n) {
        // Subtracts n months from now and keeps only year and month, so the day-of-month clamping
        // that Calendar applies never shows.
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        // 设置为当前系统时间
        calendar.setTime(new Date());
        // 在当前日期上减去n个月
        calendar.add(Calendar.MONTH, -n);
        Date dates = calendar.getTime();
        return sdf2.format(dates);
    }


    /**
     * 获取当前日期前第n个月date
     */
    public static String getNMonthAgoDay(int n) {
        // Like getLastMonths, but keeps the day. Calendar clamps to the last valid day, so the
        // 31st minus one month lands on the 30th, or in February on the 28th or 29th.
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // 设置为当前系统时间
        calendar.setTime(new Date());
        // 在当前日期上减去n个月
        calendar.add(Calendar.MONTH, -n);
        Date dates = calendar.getTime();
        return sdf2.format(dates);
    }


    /**
     * 获取当月第一天
     */
    public static String getMonthFirstDate() {
        // Sets the day of the month to 1 on the current time; the time of day is kept but not
        // printed.
        SimpleDateFormat sdf7 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal_1 = Calendar.getInstance();
        //设置为当月1号
        cal_1.set(Calendar.DAY_OF_MONTH, 1);
        //格式化日期
        Date firstdate = cal_1.getTime();
        return "" + sdf7.format(firstdate);

    }

    /**
     * 上个月第一天
     */
    public static String getLastMonthFirstDate() {
        SimpleDateFormat sdf5 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal_1 = Calendar.getInstance();
        // The month is stepped back first, so in January the result is the first of December of
        // the previous year; the day is then forced to 1.
        cal_1.add(Calendar.MONTH, -1);//减去一个月
        cal_1.set(Calendar.DAY_OF_MONTH, 1);//设置为上月的1号
        Date firstDate = cal_1.getTime();
        String firstDaystr = "" + sdf5.format(firstDate);
        return firstDaystr;
    }

    /**
     * 返回本月第一天
     */
    public static String getLastMonthLastDate() {
        // Returns the first day of the current month as yyyy-MM-dd, the same string
        // getMonthFirstDate produces.
        SimpleDateFormat sdf6 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cale = Calendar.getInstance();
        cale.add(Calendar.MONTH, 0);
        cale.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
        String lastDay = "" + sdf6.format(cale.getTime());
        return lastDay;
    }

    // 两个计算时间差
    public static String getNewDateTime(String timeStr) {
        // Builds a relative label for a yyyy-MM-dd HH:mm:ss timestamp. The same calendar day gives
        // minutes or hours ago; the previous day gives 昨天 plus HH:mm. An older date in the current
        // year gives MM-dd HH:mm, and any other year gives the full date with minutes. A parse
        // failure returns "".
        String time = "";
        SimpleDateFormat sdf7 = new SimpleDateFormat("yyyy");
        SimpleDateFormat sdf0 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
        try {
            // The full pattern must match, seconds included, or the whole method drops to the
            // catch and returns "".
            Date dat0 = sdf0.parse(timeStr); // 2016-09-09 12:00:00 Date
            // Parsing the same text with the date-only pattern works because
            // DateFormat.parse(String) stops after the pattern and ignores the time, giving
            // midnight of that day.
            Date dat = sdf1.parse(timeStr); // 2016-09-09 Date
            Date now = new Date();
            String nowDate = sdf1.format(now); // 当前时间 yyyy-MM-dd
            String currentTime = sdf1.format(dat); // 参数时间 yyyy-MM-dd
            // Yesterday is formatted with the same sdf1, so the string comparisons below compare
            // like with like.
            String yesterDay = getYesterdayDay(sdf1); // 昨天时间 yyyy-MM-dd
            if (TextUtils.isEmpty(nowDate) || TextUtils.isEmpty(currentTime) || TextUtils.isEmpty(yesterDay)) {
                return time;
            }
            // Comparing formatted day strings rather than millisecond gaps means a timestamp at
            // 23:50 yesterday is labelled "昨天 23:50" even when the current time is 00:10.
            if (nowDate.equals(currentTime)) { // 当前日期
                // getHoursOfTwoDates returns truncated totals: a timestamp 150 minutes old gives
                // min 150 and hour 2, labelled "2小时前", and one 59.9 minutes old gives "59分钟前". A
                // timestamp later today than now gives a negative minute count, which takes the
                // below-one branch.
                Map<String, Object> map = getHoursOfTwoDates(dat0, now);
                if (map.get("min") != null) {
                    // The map stores boxed Long values, which the cast to long unboxes.
                    long minute = (long) map.get("min");
                    if (minute < 60) {
                        time = (minute < 1) ? "刚刚" : minute + "分钟前";
                    } else {
                        if (map.get("hour") != null) {
                            long hours = (long) map.get("hour");
                            time = hours + "小时前";
                        }
                    }
                }
            } else if (yesterDay.equals(currentTime)) { // 昨天
                // Yesterday shows the 24-hour time from the full parse, so a timestamp at 21:05
                // becomes "昨天 21:05".
                time = "昨天 " + sdf2.format(dat0);
            } else { // 更早的时间
                Date now1 = new Date();
                Calendar cd = Calendar.getInstance();
                cd.setTime(now1);
                // Compares the timestamp's four-digit year text with the current calendar year,
                // both in the default time zone.
                int yead = cd.get(Calendar.YEAR);
                String year = sdf7.format(dat0);
                if (year.equals(String.valueOf(yead))) {
                    SimpleDateFormat sdf6 = new SimpleDateFormat("MM-dd HH:mm");
                    time = sdf6.format(dat0);
                } else {
                    SimpleDateFormat sdf6 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    time = sdf6.format(dat0);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;

    }

    // 两个计算时间差
    public static String getNewYearDay(String timeStr) {
        // Same decision chain as getNewDateTime. It differs only for dates before yesterday: these
        // show MM-dd without a time within the current year, and the full yyyy-MM-dd otherwise.
        String time = "";
        SimpleDateFormat sdf7 = new SimpleDateFormat("yyyy");
        SimpleDateFormat sdf0 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
        try {
            Date dat0 = sdf0.parse(timeStr); // 2016-09-09 12:00:00 Date
            Date dat = sdf1.parse(timeStr); // 2016-09-09 Date
            Date now = new Date();
            String nowDate = sdf1.format(now); // 当前时间 yyyy-MM-dd
            String currentTime = sdf1.format(dat); // 参数时间 yyyy-MM-dd
            String yesterDay = getYesterdayDay(sdf1); // 昨天时间 yyyy-MM-dd
            if (TextUtils.isEmpty(nowDate) || TextUtils.isEmpty(currentTime) || TextUtils.isEmpty(yesterDay)) {
                return time;
            }
            if (nowDate.equals(currentTime)) { // 当前日期
                Map<String, Object> map = getHoursOfTwoDates(dat0, now);
                if (map.get("min") != null) {
                    long minute = (long) map.get("min");
                    if (minute < 60) {
                        time = (minute < 1) ? "刚刚" : minute + "分钟前";
                    } else {
                        if (map.get("hour") != null) {
                            long hours = (long) map.get("hour");
                            time = hours + "小时前";
                        }
                    }
                }
            } else if (yesterDay.equals(currentTime)) { // 昨天
                time = "昨天 " + sdf2.format(dat0);
            } else { // 更早的时间
                Date now1 = new Date();
                Calendar cd = Calendar.getInstance();
                cd.setTime(now1);
                int yead = cd.get(Calendar.YEAR);
                String year = sdf7.format(dat0);
                if (year.equals(String.valueOf(yead))) {
                    SimpleDateFormat sdf6 = new SimpleDateFormat("MM-dd");
                    time = sdf6.format(dat0);
                } else {
                    time = sdf1.format(dat0);
                }

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;

    }

    // 获取昨天日期
    public static String getYesterdayDay(DateFormat format) {
        // A null formatter falls back to yyyy-MM-dd, so callers may pass null; the result is the
        // current moment minus one calendar day.
        if (format == null) {
            format = new SimpleDateFormat("yyyy-MM-dd");
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        Date time = calendar.getTime();
        String dateStr = format.format(time);
        return dateStr;
    }

    /**
     * 获取时间和星期
     *
     * @param timeStr
     * @return
     */
    public static String dateToWeek(String timeStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Calendar's DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; subtracting 1 below
        // maps Sunday to index 0 and Saturday to index 6 of this array.
        String[] dayNames = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        try {
            // If parsing fails, the calendar keeps the current time, so the weekday of today is
            // returned.
            calendar.setTime(sdf.parse(timeStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day < 0) {
            day = 0;
        }
        return dayNames[day];
    }

    // 自定义时间格式
    public static String formatCustomTime(Long millisecond) {
        // Breaks a millisecond span into days, hours, minutes and seconds by successive
        // subtraction: 90,061,000 ms is 1 day (86,400,000) plus 3,661,000, that is 1 hour, 1
        // minute and 1 second, printed "1天01:01:01". Hours are left out when zero, while minutes
        // and seconds are always printed, so 45,000 ms gives "00:45". A null argument throws
        // NullPointerException on unboxing.
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        Long day = millisecond / dd;
        Long hour = (millisecond - day * dd) / hh;
        Long minute = (millisecond - day * dd - hour * hh) / mi;
        Long second = (millisecond - day * dd - hour * hh - minute * mi) / ss;
        Long milliSecond = millisecond - day * dd - hour * hh - minute * mi - second * ss;

        StringBuffer sb = new StringBuffer();
        if (day > 0) {
            sb.append(day + "天");
        }
        if (hour > 0) {
            if (hour < 10) {
                sb.append("0" + hour + ":");
            } else {
                sb.append(hour + ":");
            }
        }
        if (minute > 0) {
            if (minute < 10) {
                sb.append("0" + minute + ":");
            } else {
                sb.append(minute + ":");
            }
        } else {
            sb.append("00" + ":");
        }
        if (second > 0) {
            if (second < 10) {
                sb.append("0" + second);
            } else {
                sb.append("" + second);
            }
        } else {
            sb.append("00");
        }
        return sb.toString();
    }


    /**
     * 相差的时间
     *
     * @param smdate
     * @param bdate
     * @return
     */
    public static Map<String, Object> getHoursOfTwoDates(Date smdate, Date bdate) {
        // Each value is the whole gap truncated to that unit, not a remainder: a 90-minute gap
        // gives day 0, hour 1 and min 90. The gap is bdate minus smdate, so an earlier bdate makes
        // all three negative, and division truncates toward zero.
        Map<String, Object> map = new HashMap<>();
        // 1.先求两个时间相差毫秒数
        long distence = bdate.getTime() - smdate.getTime();

        // 2.求出天数
        long day = distence / (1000 * 60 * 60 * 24);

        // 3.求出小时数
        long hour = distence / (1000 * 60 * 60);

        // 4.求出分钟数
        long minute = distence / (1000 * 60);

        // getNewDateTime and getNewYearDay read the min and hour keys back by these exact strings,
        // so renaming a key here changes their labels.
        map.put("day", day);
        map.put("hour", hour);
        map.put("min", minute);

        return map;
    }

    /**
     * 根据所给日期，，返回一周日期
     *
     * @param date 要返回的日期
     * @return 返回一周日期，，从周一开始
     */
    public static List<String> getDateToWeek(Date date) {
        List<String> list = new ArrayList<String>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // 设置为周一，，默认为周日
        for (int i = 1; i < 8; i++) {
            // A fresh Calendar on each pass makes every offset relative to the original date
            // instead of accumulating.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // DAY_OF_WEEK is 1 for Sunday. For a Wednesday (4), the offsets run -2 to +4, Monday
            // through Sunday of that week; a Sunday (1) gives +1 to +7, the Monday-to-Sunday week
            // that follows it.
            calendar.add(Calendar.DATE, -calendar.get(Calendar.DAY_OF_WEEK) + 1 + i);
            list.add(simpleDateFormat.format(calendar.getTime()));
        }
        return list;
    }

    public static Date parse(String strDate) {
        // Unlike converToDate, this never returns null: an unparseable string yields new Date(),
        // the current moment.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            return df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    public static int getAge(Date birthDay) {
        Calendar cal = Calendar.getInstance();
        if (cal.before(birthDay)) { // 出生日期晚于当前时间，无法计算
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        }
        // The current fields are read before setTime, because the same Calendar is then reused for
        // the birth date and would overwrite them.
        int yearNow = cal.get(Calendar.YEAR); // 当前年份
        int monthNow = cal.get(Calendar.MONTH); // 当前月份
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH); // 当前日期

        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        // Starts from the gap in years and subtracts one when this year's birthday has not yet
        // come. For example, with a year gap of 24, birth month 5 day 15 and today month 5 day 10,
        // the age is 23; with today in month 6 it stays 24. The 0-based month indices keep the
        // order correct.
        int age = yearNow - yearBirth; // 计算整岁数
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) { // 当前日期在生日之前，年龄减一
                    age--;
                }
            } else { // 当前月份在生日之前，年龄减一
                age--;
            }
        }
        return age;
    }

    public static String dayComparePrecise(Date fromDate, Date toDate) {
        Calendar from = Calendar.getInstance();
        from.setTime(fromDate);
        Calendar to = Calendar.getInstance();
        to.setTime(toDate);
        int fromYear = from.get(Calendar.YEAR);
        int fromMonth = from.get(Calendar.MONTH);
        int fromDay = from.get(Calendar.DATE);
        int toYear = to.get(Calendar.YEAR);
        int toMonth = to.get(Calendar.MONTH);
        int toDay = to.get(Calendar.DATE);
        // Raw field differences may be negative and are corrected by borrowing below; the result
        // reads as years 岁, months 月 and days 天.
        int year = toYear - fromYear;
        int month = toMonth - fromMonth;
        int day = toDay - fromDay;
        // A negative month, or the same month with the day not yet reached, borrows a year and
        // adds 12 months. For a month difference of 0 with a negative day, this gives 12 before
        // the day borrow below reduces it to 11.
        if (month < 0 || (month == 0 && day < 0)) {
            year--;
            month = (12 + month);
        }
        // Borrows a month and adds getActualMaximum of a calendar set to toDate's year and the
        // previous month index. From month index 5 day 20 to month index 7 day 10 of one year, day
        // -10 becomes month 1 and day -10 + 31 = 21, giving "0岁1月21天". For January, index -1 rolls
        // leniently into December of the previous year.
        if (day < 0) {
            month--;
            // 借用结束日期上一个月的天数
            Calendar c = Calendar.getInstance();
            c.set(Calendar.YEAR, toYear);
            c.set(Calendar.MONTH, toMonth - 1);
            day = day + c.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        return year + "岁" + month + "月" + day + "天";
    }

    /**
     * 比较两个yyyy-MM-dd日期，第一个不早于第二个时返回true
     *
     * @param str1
     * @param str2
     * @return
     */
    public static boolean isDateOneBigger(String str1, String str2) {
        boolean isBigger = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(str1);
            dt2 = sdf.parse(str2);
        } catch (ParseException e) {
            e.printStackTrace();
            return isBigger;
        }
        // Equal dates count as bigger. A parse failure of either string has already returned false
        // above.
        if (dt1.getTime() >= dt2.getTime()) {
            isBigger = true;
        } else if (dt1.getTime() < dt2.getTime()) {
            isBigger = false;
        }

        return isBigger;
    }

    public static boolean isDateOneBiggerDate(String str1, String str2) {
        boolean isBigger = false;
        // Compares at month precision. A full yyyy-MM-dd string is accepted too, because parsing
        // stops after the month, so two days in the same month compare as equal and return true.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(str1);
            dt2 = sdf.parse(str2);
        } catch (ParseException e) {
            e.printStackTrace();
            return isBigger;
        }
        if (dt1.getTime() >= dt2.getTime()) {
            isBigger = true;
        } else if (dt1.getTime() < dt2.getTime()) {
            isBigger = false;
        }

        return isBigger;
    }

    public static boolean isOneDateBigger(Date start, Date end) {

        boolean isBigger = false;
        // Plain millisecond comparison that is true when start is at or after end; a null argument
        // throws NullPointerException from getTime.
        if (start.getTime() >= end.getTime()) {
            isBigger = true;
        } else if (start.getTime() < end.getTime()) {
            isBigger = false;
        }
        return isBigger;
    }

    /**
     * 根据日期获取星期几，周一为1，周日为7
     *
     * @param beginTime
     * @return
     */
    public static int getWeek(String beginTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        int week = 0;
        try {
            // On a parse failure the calendar keeps the current time, so today's weekday number is
            // returned. The checks below remap Calendar's Sunday-first numbering to Monday 1
            // through Sunday 7.
            calendar.setTime(simpleDateFormat.parse(beginTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            week = 1;
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            week = 2;
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            week = 3;
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            week = 4;
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            week = 5;
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            week = 6;
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            week = 7;
        }
        return week;
    }

    /** 获得年 */
    public static int getNowYear() {
        Calendar calendar2 = Calendar.getInstance();
        // YEAR accessed through the instance is the static constant Calendar.YEAR; the value is
        // the current year in the default time zone.
        return calendar2.get(calendar2.YEAR);
    }
    /** 获得月份 */
    public static int getNowMonth() {
        Calendar calendar2 = Calendar.getInstance();
        // Calendar months are 0-based, so January returns 0 and December 11, unlike the 1-based
        // text from getCurrentMonth.
        return calendar2.get(calendar2.MONTH);
    }

    /** 获得当前天 */
    public static int getNowDay() {
        Calendar calendar2 = Calendar.getInstance();
        // Day of the month, from 1 to 31, without padding.
        return calendar2.get(calendar2.DAY_OF_MONTH);
    }

    /**
     * 获取在线检测记录是否为当天记录
     * @param recordDate
     * @return
     */
    public  static boolean isToday(String recordDate) {
        // TextUtils.isEmpty rejects null and empty strings before any parsing.
        if (TextUtils.isEmpty(recordDate)) return false;
        String format = "yyyy-MM-dd";
        // Parses with a fixed Locale.CHINA instead of the device locale; the time zone is still
        // the device default.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
        try {
            java.util.Date parse = dateFormat.parse(recordDate);

        Calendar todayCalendar = Calendar.getInstance();
        if (parse != null) {
                todayCalendar.setTime(parse);
                int i_year = todayCalendar.get(Calendar.YEAR);
                int i_month = todayCalendar.get(Calendar.MONTH) + 1;
                int i_day = todayCalendar.get(Calendar.DAY_OF_MONTH);
                Calendar nowTime = Calendar.getInstance();
                nowTime.setTime(new java.util.Date());
                int now_year = nowTime.get(Calendar.YEAR);
                int now_month = nowTime.get(Calendar.MONTH) + 1;
                int now_day = nowTime.get(Calendar.DAY_OF_MONTH);
                // Year, month and day are compared field by field. The +1 on both months cancels
                // out, so only the calendar day matters, and a record from earlier today returns
                // true.
                return i_year == now_year && i_month == now_month && i_day == now_day;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }
}
