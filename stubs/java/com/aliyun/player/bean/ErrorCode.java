/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player.bean, not served): error codes.
 */
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN(0x20000000),
    ERROR_LOADING_TIMEOUT(0x20010001),
    ERROR_NETWORK_HTTP_404(0x20030003);

    private final int value;

    ErrorCode(int value) { this.value = value; }

    public int getValue() { return value; }
}
