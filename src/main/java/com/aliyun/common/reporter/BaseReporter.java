/*
 * Wraps one AlivcEventReporter for subclasses: sendEvent uses the stored eventId, while
 * sendEventWithId takes an explicit id, and both log and return the reporter's result. The
 * released and shared flags decide what release tears down.
 */
package com.aliyun.common.reporter;

import android.util.Log;

import com.aliyun.svideosdk.conan.event.AlivcEventReporter;

import java.util.HashMap;

public class BaseReporter {

    protected int eventId;
    protected AlivcEventReporter reporter;
    protected boolean released = false;
    protected boolean shared = false;

    protected int sendEventWithId(int eventId, HashMap<String, String> kv) {
        if (reporter == null) {
            return -4; // no reporter available
        }
        int result = reporter.a(eventId, kv);
        Log.d("AlivcReporter", "sendEvent " + eventId + " result is " + result);
        return result;
    }

    protected int sendEvent(HashMap<String, String> kv) {
        if (reporter == null) {
            return -4; // no reporter available
        }

        int result = reporter.a(eventId, kv);
        Log.d("AlivcReporter", "sendEvent result is " + result);
        return result;
    }

    /**
     * Yields 0 when no reporter is held, which includes after a non-shared release.
     */
    public long getSessionTime() {
        if (reporter != null) {
            return reporter.a();
        }
        return 0;
    }

    public void release() {
        released = true;
        // A shared reporter is left alive and still referenced, although released is still set to
        // true.
        if (reporter != null && !shared) {
            reporter.destory();
            reporter = null;
        }
    }
}
