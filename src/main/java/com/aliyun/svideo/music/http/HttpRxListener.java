/*
 * Callback that receives a typed response together with a success flag and an integer status.
 */
package com.aliyun.svideo.music.http;

public interface HttpRxListener<T> {
    void httpResponse(T response, boolean success, int status);
}
