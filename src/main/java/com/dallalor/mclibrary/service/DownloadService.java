/*
 * Background service that takes download jobs and sends notification button clicks on to
 * DownloadServiceUtils. Each start intent carries id, url and title extras, which go to
 * addToNotification. A private receiver takes broadcasts with the update action and passes their
 * item index to updateView. It is registered in onCreate, after the utils instance is created, and
 * unregistered in onDestroy.
 */
package com.dallalor.mclibrary.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.dallalor.mclibrary.utils.function.DownloadServiceUtils;

public class DownloadService extends Service {

    private String BROADCAST_ACTION_CLICK = "com.mcbn.download.update";

    MyBroadcastReceiver myBroadcastReceiver;
    DownloadServiceUtils utils;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is only started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        utils = new DownloadServiceUtils(this);
        registerBroadCast();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // A null intent carries no job data, so nothing is queued.
        if (intent == null) return;
        String id=intent.getStringExtra("id");
        String feeUrl=intent.getStringExtra("url");
        String title=intent.getStringExtra("title");
        utils.addToNotification(id,title,feeUrl);
    }


    private void registerBroadCast() {
        myBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST_ACTION_CLICK);
        // The receiver only hears this app's own notification buttons; from Android 14 an
        // unflagged registration is refused.
        ContextCompat.registerReceiver(this, myBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        if (myBroadcastReceiver != null) {
            unregisterReceiver(myBroadcastReceiver);
        }
        super.onDestroy();
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BROADCAST_ACTION_CLICK)) {
                // A missing item extra arrives as -1 and is still passed to updateView.
                int item = intent.getIntExtra("item", -1);
                utils.updateView(item);
            }
        }
    }
}
