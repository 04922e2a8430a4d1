/* Stand-in for the Aliyun UGSV common kit (com.aliyun.ugsv.common, not served): empty and blank checks. */
package com.aliyun.ugsv.common.utils;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }
}
