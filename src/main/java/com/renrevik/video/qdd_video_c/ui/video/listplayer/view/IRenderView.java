package com.renrevik.video.qdd_video_c.ui.video.listplayer.view;

import android.view.Surface;
import android.view.View;

/**
 * The surface a player draws on; callbacks report when it is created, resized and destroyed.
 */
public interface IRenderView {

    public interface IRenderCallback {

        /**
         * SurfaceView创建
         *
         * @param surface 持有的surface
         */
        void onSurfaceCreate(Surface surface);

        /**
         * surface尺寸变化
         *
         * @param width  宽度
         * @param height 高度
         */
        void onSurfaceChanged(final int width, final int height);

        /**
         * Surface销毁
         */
        void onSurfaceDestroyed();
    }
    /**
     * 添加surface兼听
     * @param renderCallback
     */
    void addRenderCallback(IRenderCallback renderCallback);

    /**
     * The view to place in the layout for this surface.
     */
    View getView();
}
