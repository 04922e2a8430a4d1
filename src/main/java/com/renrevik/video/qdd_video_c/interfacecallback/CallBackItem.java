package com.renrevik.video.qdd_video_c.interfacecallback;

/**
 * Generic item callback; receivers must cast the Object payload themselves.
 */
public interface CallBackItem {

    /**
     * 回调带position和数据的方法
     *
     * @param position 条目索引
     * @param object   事件携带的对象
     */
    void callBackPosition(int position, Object object);

}
