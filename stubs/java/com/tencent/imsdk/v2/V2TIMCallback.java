// Stand-in for Tencent IM SDK v2 (the served imsdk 5.1.62 lacks the add*Listener calls the app makes): result of a call.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
