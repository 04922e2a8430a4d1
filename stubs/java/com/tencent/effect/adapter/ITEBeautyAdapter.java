// Stand-in for Tencent Effect beauty adapter (not served): joins a beauty kit to a pusher.
package com.tencent.effect.adapter;

import android.content.Context;

import com.tencent.effect.beautykit.TEBeautyKit;

public interface ITEBeautyAdapter<T> {
    void bind(Context context, T pusher, CallBack callBack);

    void unbind();

    void notifyScreenOrientationChanged(int orientation);

    void notifyCameraChanged(boolean frontCamera, boolean landscape);

    interface CallBack {
        void onCreatedTEBeautyKit(TEBeautyKit beautyKit);

        void onDestroyTEBeautyKit();
    }
}
