/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player.bean, not served): kinds of info report.
 */
package com.aliyun.player.bean;

public enum InfoCode {
    Unknown, LoopingStart, BufferedPosition, CurrentPosition, AutoPlayStart, SwitchToSoftwareVideoDecoder
}
