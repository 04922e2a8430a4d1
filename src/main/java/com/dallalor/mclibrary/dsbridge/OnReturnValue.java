/*
 * Single callback that receives a returned value of type T.
 */
package com.dallalor.mclibrary.dsbridge;

/**
 * js的返回值回调接口
 *
 */

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
