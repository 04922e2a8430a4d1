/*
 * Lazily created singleton that forwards register, unregister, post and sticky post calls to the
 * default greenrobot EventBus. Registration is checked first, so repeated register or unregister
 * calls have no effect.
 */
package com.dallalor.mclibrary.eventbus;

import de.greenrobot.event.EventBus;

/**
 * 功能：事件管理
 */

public class EventBusManager {
    /**
     * The field is volatile so that the double-checked locking in getInstance cannot publish a
     * partly constructed instance.
     */
    private volatile static EventBusManager mInstance;

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        if (mInstance == null) {
            synchronized (EventBusManager.class) {
                if (mInstance == null) {
                    mInstance = new EventBusManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 注册事件订阅
     */
    public void registerEvent(Object mContext) {
        // EventBus throws if the same subscriber is registered twice, which this check prevents.
        if (!EventBus.getDefault().isRegistered(mContext)) {
            EventBus.getDefault().register(mContext);
        }
    }

    /**
     * 解绑事件订阅
     */
    public void unRegisterEvent(Object mContext) {
        if (EventBus.getDefault().isRegistered(mContext)) {
            EventBus.getDefault().unregister(mContext);
        }
    }

    /**
     * 发布普通事件消息
     */
    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }


    /**
     * 发布粘性消息
     */
    public void postStickEvent(Object message) {
        // Sticky events are kept by EventBus and also delivered to subscribers that register
        // later.
        EventBus.getDefault().postSticky(message);
    }


}
