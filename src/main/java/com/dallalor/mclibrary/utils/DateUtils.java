/*
 * Converts between Date and millisecond timestamps and formats dates, including a relative form
 * with Chinese labels for chat-style lists. getTimeStringAutoShort compares a timestamp with the
 * current time in the default time zone and picks a label in the following order: same day,
 * yesterday, the day before, within seven days, then a full date. It formats through
 * getTimeString, which turns any formatting failure into an empty string.
 */
package com.dallalor.mclibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * 功能描述: 时间工具类
 */

public class DateUtils {
    // 将时间转化为时间戳，为空时取当前时间
    public static long getDateToTimeStamp(Date dateTime) {
        // A null input means now, so the result is the current epoch milliseconds.
        Date date = dateTime != null ? dateTime : new Date();
        return date.getTime();
    }

    // 将时间戳转化为时间
    public static Date getTimeStampToDate(long timeStamp) {
        return new Date(timeStamp);
    }

    //时间格式化
    public static String getTimeString(Date date, String timeFormat){
        try {
            // A new formatter is built on each call, so concurrent callers share no formatter
            // state. An invalid pattern or a null date throws inside the try and gives "".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timeFormat);
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            return simpleDateFormat.format(date);
        }catch (Exception e){
            return "";
        }


    }


    /**
     * 根据时间戳返回 刚刚、N分钟前、昨天、前天、星期几 或具体日期 等
     * @param currentTime 毫秒时间戳字符串
     * @param mustIncludeTime 是否在日期后附加 HH:mm
     * @return
     */
    public static String getTimeStringAutoShort(String currentTime, boolean mustIncludeTime)
    {
        // Null or blank input returns "" before any parsing.
        if(StringUtils.isBlank(currentTime))
        {
            return "";
        }

        //要显示的时间戳
        long longCurrentTime = Long.parseLong(currentTime);

        String result = "";
        // The timestamp is parsed before this try, so a non-numeric string throws
        // NumberFormatException to the caller. Failures inside the try instead leave result as "".
        try
        {
            //要显示的时间对象
            Date dateTimeShow = new Date(longCurrentTime);

            //当前时间
            Calendar calendar = new GregorianCalendar();
            // Both calendars use the default time zone and locale, so "same day" means the same
            // calendar day on this device.
            calendar.setTime(new Date());
            //当前年
            int year = calendar.get(Calendar.YEAR);
            //当前月(实际加一）
            int month = calendar.get(Calendar.MONTH) + 1;
            //当前日
            int day = calendar.get(Calendar.DATE);

            //对比的时间
            Calendar showCalendar = new GregorianCalendar();
            showCalendar.setTime(dateTimeShow);
            //比较时间的年
            int curyear = showCalendar.get(Calendar.YEAR);
            //比较时间的月（实际加一）
            int curmonth = showCalendar.get(Calendar.MONTH) + 1;
            //比较时间的日
            int curdate = showCalendar.get(Calendar.DATE);

            //时间段
            String timeSection = "";
            // The HH:mm suffix is appended only to the yesterday, day-before, weekday and
            // full-date labels; same-day labels ignore it.
            if(mustIncludeTime)
            {
                timeSection = " " + getTimeString(dateTimeShow, "HH:mm");
            }

            //同一年
            if (year == curyear)
            {
                //时间差
                long timeDiff = calendar.getTimeInMillis() - showCalendar.getTimeInMillis();

                //同一天
                if (month == curmonth && day == curdate)
                {
                    //一分钟内
                    if(timeDiff < 60 * 1000)
                    {
                        // A timestamp later than now gives a negative difference, which also lands
                        // here on the same day.
                        result = "刚刚";
                    }
                    //1小时内
                    else if(timeDiff >= 60 * 1000 && timeDiff < 60 * 60 * 1000)
                    {
                        // Integer division floors the value, for example 150000 ms / 60 / 1000
                        // gives 2 and the label "2分钟前".
                        result = timeDiff / 60 / 1000 + "分钟前";
                    }
                    //超过1小时
                    else
                    {
                        // One hour or more earlier on the same day shows only the clock time,
                        // without a "前" suffix.
                        result = getTimeString(dateTimeShow, "HH:mm");
                    }
                }
                //不同天
                else
                {
                    //昨天
                    Calendar yesterdayCal = new GregorianCalendar();
                    //减一天
                    yesterdayCal.add(Calendar.DAY_OF_MONTH, -1);
                    //前天
                    Calendar beforeYesterdayCal = new GregorianCalendar();
                    //减二天
                    beforeYesterdayCal.add(Calendar.DAY_OF_MONTH, -2);
                    // Only month and day are compared, because the year has already matched. On
                    // the first day of a year, yesterday's timestamp is in a different year and
                    // shows as a full date.
                    if(curmonth == yesterdayCal.get(Calendar.MONTH) + 1 && curdate == yesterdayCal.get(Calendar.DATE))
                    {
                        result = "昨天" + timeSection;
                    }
                    //前天
                    else if(curmonth == beforeYesterdayCal.get(Calendar.MONTH) + 1 && curdate == beforeYesterdayCal.get(Calendar.DATE))
                    {
                        // Failing that, a gap of fewer than 168 whole hours shows the weekday
                        // name. DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so
                        // subtracting one indexes the array. Longer gaps show as yyyy/M/d.
                        result = "前天" + timeSection;
                    }
                    //七日内
                    else if(timeDiff / 3600 / 1000 < 7 * 24)
                    {
                        //WEEKDAY代表一周七天
                        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
                        //得到是否第几个日期
                        int index = showCalendar.get(Calendar.DAY_OF_WEEK) - 1;
                        //取出日期标示
                        result = weekDays[index] + timeSection;
                    }
                    //超过七天
                    else
                    {
                        //直接显示日期
                        result = getTimeString(dateTimeShow, "yyyy/M/d") + timeSection;
                    }

                }
            }
            //不是同一年
            else
            {
                //直接显示日期
                result = getTimeString(dateTimeShow, "yyyy/M/d") + timeSection;
            }
        }
        catch (Exception e)
        {
            //打印具体的异常信息
            System.err.println("【DEBUG-getTimeStringAutoShort】计算出错：" + e.getMessage() + " 【NO】");
        }
        // When an exception was caught, the result is still the initial "".
        return result;
    }
}
