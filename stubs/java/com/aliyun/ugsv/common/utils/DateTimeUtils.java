/* Stand-in for the Aliyun UGSV common kit (com.aliyun.ugsv.common, not served): a time as a file-name-safe date string. */
package com.aliyun.ugsv.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {
    public static String getDateTimeFromMillisecond(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(new Date(millis));
    }
}
