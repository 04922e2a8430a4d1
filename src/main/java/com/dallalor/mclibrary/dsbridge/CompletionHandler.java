/*
 * Callbacks to finish with or without a value, or send progress.
 */
package com.dallalor.mclibrary.dsbridge;

/**
 * 回调给js的接口
 *
 */

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
