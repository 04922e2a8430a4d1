/*
 * Turns connectivity broadcasts into listener callbacks about the device's active network type.
 * startWatch records the current type as a baseline and registers a receiver. Each broadcast reads
 * the type again, and onNetworkChanged compares it with the last one, so only real changes are
 * reported. NetChangeListener hears about wifi/mobile switches and loss; NetConnectedListener
 * hears about loss and regained connection. Both listeners are optional. The mWatching flag makes
 * repeated startWatch or stopWatch calls no-ops.
 */
package com.renrevik.video.qdd_video_c.ui.video.listplayer.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Watches the connectivity broadcasts between startWatch and stopWatch and tells its listeners
 * when the network moves between wifi and mobile, goes away, or comes back.
 */
public class NetWatchdog {

    /**
     * Holds the application context, so the watcher never keeps an Activity alive.
     */
    private final Context mContext;
    private NetChangeListener mNetChangeListener;
    private NetConnectedListener mNetConnectedListener;
    /**
     * Ensures the receiver is registered at most once between startWatch and stopWatch.
     */
    private boolean mWatching;
    /** The last kind of network seen: -1 none, otherwise a ConnectivityManager.TYPE_* value. */
    private int mLastType = -2;

    public NetWatchdog(Context context) {
        mContext = context.getApplicationContext();
    }

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }

    public interface NetConnectedListener {
        /**
         * @param isReconnect true when a network came back after none was there
         */
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public void setNetChangeListener(NetChangeListener listener) {
        mNetChangeListener = listener;
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        mNetConnectedListener = listener;
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onNetworkChanged(currentType());
        }
    };

    private int currentType() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Returns -1 when there is no ConnectivityManager, no active network, or the network is
        // not connected.
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    void onNetworkChanged(int type) {
        int last = mLastType;
        mLastType = type;
        // -2 means no baseline has been taken yet, so a first reading is only stored. An unchanged
        // type, such as wifi followed by wifi, reports nothing.
        if (last == -2 || last == type) {
            return;
        }
        if (type == -1) {
            if (mNetChangeListener != null) mNetChangeListener.onNetDisconnected();
            if (mNetConnectedListener != null) mNetConnectedListener.onNetUnConnected();
            return;
        }
        // isReconnect is true only when coming from -1. For example, -1 to wifi gives true and no
        // switch callback; wifi to mobile gives false followed by onWifiTo4G.
        if (mNetConnectedListener != null) mNetConnectedListener.onReNetConnected(last == -1);
        if (mNetChangeListener != null) {
            if (last == ConnectivityManager.TYPE_WIFI && type == ConnectivityManager.TYPE_MOBILE) {
                mNetChangeListener.onWifiTo4G();
            } else if (last == ConnectivityManager.TYPE_MOBILE && type == ConnectivityManager.TYPE_WIFI) {
                mNetChangeListener.on4GToWifi();
            }
        }
    }

    public void startWatch() {
        if (mWatching) return;
        mWatching = true;
        // The baseline is read before registering, so a broadcast arriving right after
        // registration with the same state reports nothing.
        mLastType = currentType();
        mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void stopWatch() {
        if (!mWatching) return;
        mWatching = false;
        try {
            // A receiver that is already unregistered throws IllegalArgumentException, which is
            // ignored here.
            mContext.unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException ignored) {
            // not registered any more
        }
    }
}
