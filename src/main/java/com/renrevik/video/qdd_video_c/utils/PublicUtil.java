package com.renrevik.video.qdd_video_c.utils;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Click guards and the device temperature shown while streaming.
 */
public class PublicUtil {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;
    private static long lastClickTime2;

    /**
     * True when at least a second has passed since the last accepted click, so the click may act.
     */
    public static synchronized boolean isClickEnabled() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /**
     * Same rule with its own clock, for a second control that must not share the first one's.
     */
    public static synchronized boolean isClickEnabled2() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime2 >= MIN_CLICK_DELAY_TIME) {
            lastClickTime2 = now;
            return true;
        }
        return false;
    }

    /**
     * The first thermal zone's temperature in degrees Celsius (the kernel gives millidegrees), or
     * 0 when the device does not tell.
     */
    public static double getTemperatureDouble() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/sys/class/thermal/thermal_zone0/temp"))) {
            String line = reader.readLine();
            if (line == null) {
                return 0;
            }
            double value = Double.parseDouble(line.trim());
            return value > 1000 ? value / 1000 : value;
        } catch (Exception e) {
            return 0;
        }
    }
}
