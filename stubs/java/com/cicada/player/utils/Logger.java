/*
 * Stand-in for the Cicada player log switch (com.cicada.player.utils, not served): keeps the level
 * and whether console output is on.
 */
package com.cicada.player.utils;

import android.content.Context;

public class Logger {
    public enum LogLevel { AF_LOG_LEVEL_NONE, AF_LOG_LEVEL_ERROR, AF_LOG_LEVEL_WARNING, AF_LOG_LEVEL_INFO, AF_LOG_LEVEL_DEBUG, AF_LOG_LEVEL_TRACE }

    private static final Logger INSTANCE = new Logger();
    private LogLevel level = LogLevel.AF_LOG_LEVEL_INFO;
    private boolean console = true;

    public static Logger getInstance(Context context) { return INSTANCE; }

    public void setLogLevel(LogLevel level) { this.level = level; }

    public LogLevel getLogLevel() { return level; }

    public void enableConsoleLog(boolean enable) { console = enable; }
}
