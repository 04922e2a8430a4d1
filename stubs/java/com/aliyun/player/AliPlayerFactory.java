/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player, not served): makes the clock-driven
 * player of this stand-in.
 */
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new ClockPlayer(context);
    }
}
