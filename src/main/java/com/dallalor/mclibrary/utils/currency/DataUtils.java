package com.dallalor.mclibrary.utils.currency;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number and distance display.
 */
public class DataUtils {

    /**
     * Counts for display: below 10 000 as they are, then in 万 (10 000) and 亿 (100 000 000) with
     * one decimal ("1.2万"); with isShowW false a whole 万 count drops the ".0" ("3万").
     * A value that is not a number is returned as given ("" for null).
     */
    public static String formatNum(String num, boolean isShowW) {
        if (num == null || num.trim().isEmpty()) {
            return "0";
        }
        BigDecimal value;
        try {
            value = new BigDecimal(num.trim());
        } catch (NumberFormatException e) {
            return num;
        }
        BigDecimal wan = new BigDecimal(10000);
        BigDecimal yi = new BigDecimal(100000000);
        if (value.compareTo(wan) < 0) {
            return value.stripTrailingZeros().toPlainString();
        }
        String unit;
        BigDecimal scaled;
        if (value.compareTo(yi) < 0) {
            unit = "万";
            scaled = value.divide(wan, 1, RoundingMode.DOWN);
        } else {
            unit = "亿";
            scaled = value.divide(yi, 1, RoundingMode.DOWN);
        }
        String text = scaled.toPlainString();
        if (!isShowW && text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        return text + unit;
    }

    /**
     * Metres for display: below 1000 as "Nm", else kilometres with one decimal ("1.5km").
     */
    public static String getDistanceStr(int distance) {
        if (distance < 1000) {
            return distance + "m";
        }
        return new BigDecimal(distance).divide(new BigDecimal(1000), 1, RoundingMode.HALF_UP).toPlainString() + "km";
    }
}
