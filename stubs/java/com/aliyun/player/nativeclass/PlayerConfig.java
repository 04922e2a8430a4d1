/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player.nativeclass, not served): buffering
 * settings, kept and handed back; the stand-in player does not buffer.
 */
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mMaxDelayTime = 5000;
    public int mHighBufferDuration = 3000;
    public int mStartBufferDuration = 500;
    public int mMaxBufferDuration = 50000;
    public int mNetworkTimeout = 15000;
    public int mNetworkRetryCount = 2;
    public boolean mClearFrameWhenStop = false;
}
