package com.aliyun.player.alivcplayerexpand.util;

/**
 * Whether the player fills the screen (Full) or sits in its place in the page (Small).
 */
public enum AliyunScreenMode {
    Small, Full
}
