/*
 * Callback contract that delivers a response value, a success flag and an integer code.
 */
package com.renrevik.video.qdd_video_c.http;

public interface HttpRxListener<T> {
    void httpResponse(T data, boolean isSuccess, int code);
}
