/*
 * Divides doubles through BigDecimal, so the quotient avoids binary floating-point error.
 */
package com.dallalor.mclibrary.utils.function;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic.
 */
public class ArithUtils {
    private static final int DEF_DIV_SCALE = 10;

    /**
     * v1 / v2 rounded half-up to 10 decimals.
     */
    public static double div(double v1, double v2) {
        // valueOf takes each double's shortest decimal text, so 0.1 stays 0.1 rather than its
        // exact binary expansion.
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.divide(b2, DEF_DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }
}
