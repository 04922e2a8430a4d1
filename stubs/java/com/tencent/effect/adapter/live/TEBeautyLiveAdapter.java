// Stand-in for Tencent Effect live adapter (not served): binding makes a beauty kit for the pusher
// and hands it to the callback on the main thread; unbinding destroys it.
package com.tencent.effect.adapter.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.effect.adapter.ITEBeautyAdapter;
import com.tencent.effect.beautykit.TEBeautyKit;
import com.tencent.live2.V2TXLivePusher;

public class TEBeautyLiveAdapter implements ITEBeautyAdapter<V2TXLivePusher> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private V2TXLivePusher pusher;
    private CallBack callBack;
    private TEBeautyKit beautyKit;
    private int orientation;
    private boolean frontCamera = true;

    @Override
    public void bind(Context context, V2TXLivePusher pusher, CallBack callBack) {
        this.pusher = pusher;
        this.callBack = callBack;
        mainHandler.post(() -> {
            if (this.callBack == null) return;
            beautyKit = new TEBeautyKit();
            this.callBack.onCreatedTEBeautyKit(beautyKit);
        });
    }

    @Override
    public void unbind() {
        pusher = null;
        if (beautyKit != null) {
            beautyKit.onDestroy();
            beautyKit = null;
            if (callBack != null) callBack.onDestroyTEBeautyKit();
        }
        callBack = null;
    }

    @Override
    public void notifyScreenOrientationChanged(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public void notifyCameraChanged(boolean frontCamera, boolean landscape) {
        this.frontCamera = frontCamera;
    }

    /** Warnings of the bound pusher; subclasses show them. */
    public void onWarning(int code, String msg, Bundle extraInfo) {
    }
}
