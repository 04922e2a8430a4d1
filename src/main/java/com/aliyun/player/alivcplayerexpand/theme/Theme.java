package com.aliyun.player.alivcplayerexpand.theme;

import android.graphics.Color;

/**
 * Colour themes of the player's controls: the played part of the seek bar and the chosen speed
 * take the theme's colour.
 */
public enum Theme {
    Blue("#00C1DE"), Green("#2AC563"), Orange("#F5A623"), Red("#F1242E");

    private final int color;

    Theme(String color) {
        this.color = Color.parseColor(color);
    }

    public int getColor() {
        return color;
    }
}
