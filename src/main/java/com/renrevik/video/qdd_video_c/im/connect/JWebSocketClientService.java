/*
 * Keeps a WebSocket connection to the messaging server alive inside a sticky foreground service
 * that also holds a partial wake lock. Each start command closes any current client, builds a new
 * one for the stored user key, and connects on a background thread. Incoming messages are parsed
 * twice with Gson (the outer BaseModel, then its content as IMReceiveBaseModel). Messages whose
 * type contains one of the listed keywords are rebroadcast inside the app package, shown as a
 * notification and announced on the event bus. After each successful open, a Handler heartbeat
 * runs every ten seconds: it pings while the link is open, reconnects once it has closed, and
 * rebuilds the client if there is none. Bound callers reach the service through the binder and
 * send text with sendMsg.
 */
package com.renrevik.video.qdd_video_c.im.connect;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.dallalor.mclibrary.Interface.Constant;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveBaseModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveTextModel;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;
import com.renrevik.video.qdd_video_c.im.util.ImSendBodyUtil;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.java_websocket.enums.ReadyState;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClientService extends Service {
    /**
     * The current connection. closeConnect sets it to null and initSocketClient replaces it; the
     * heartbeat, connect and sendMsg all read it.
     */
    public JWebSocketClient client;
    private JWebSocketClientBinder mBinder = new JWebSocketClientBinder();
    /**
     * Notification id used for the blank foreground notification before Android O, and by
     * GrayInnerService.
     */
    private final static int GRAY_SERVICE_ID = 1001;
    /**
     * Static, so it is shared by every instance. onStartCommand sets it to true and onDestroy sets
     * it to false, and setIsRunning lets other code overwrite it.
     */
    private static boolean isRunning;
    private Handler mHandler = new Handler();
    /**
     * Held in milliseconds because Handler.postDelayed takes milliseconds: 10 * 1000 = 10000.
     */
    private static final long HEART_BEAT_RATE = 10 * 1000;//每隔10秒进行一次对长连接的心跳检测

    PowerManager.WakeLock wakeLock;

    /**
     * The lock is created and acquired only while the field is null, so repeated start commands do
     * not stack locks. It is held with no timeout until onDestroy releases it.
     */
    private void acquireWakeLock() {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            // PARTIAL_WAKE_LOCK keeps the CPU running with the screen off, so the socket and the
            // heartbeat keep working.
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
            if (wakeLock != null) {
                wakeLock.acquire();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.i("qwsdesd====33333333333333" + client);
        // Every bind returns the same binder instance.
        return mBinder;
    }

    @Override
    public void onCreate() {
        LogUtils.i("qwsdesd====4444444444" + client);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.i("qwsdesd====5555555555555" + client);
        isRunning = true;
        // Any previous client is closed before a new one is built, so a second start command does
        // not leave two connections open.
        closeConnect();
        initSocketClient();
        // From Android O a foreground service must post its notification on a channel. The empty
        // message gives a notification with empty text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startMyOwnForeground("");
        } else {
            startForeground(GRAY_SERVICE_ID, new Notification());
        }
        acquireWakeLock();
        // START_STICKY asks the system to recreate the service after it is killed. The intent may
        // then be null, which is harmless because it is never read.
        return START_STICKY;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The heartbeat is removed first because, when the client is null, it would call
        // initSocketClient and open a new connection after the service is gone.
        mHandler.removeCallbacks(heartBeatRunnable);
        closeConnect();
        isRunning = false;
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    public static boolean isRunning() {
        return isRunning;
    }

    public static void setIsRunning(boolean isRunning) {
        JWebSocketClientService.isRunning = isRunning;
    }

    /**
     * 初始化websocket连接
     */
    private void initSocketClient() {
        // The URI is the base address with the user key appended directly, followed by the source
        // parameter. URI.create throws IllegalArgumentException if the result is not a valid URI.
        URI uri = URI.create(Constant.ws+IMBaseUtil.getInstance().USER_KEY+"&source=2");
        LogUtils.i("JWebSocketClientServiceurl：" + uri);
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                Log.e("JWebSocketClientService", "收到的消息：" + message);
                // The content field of the outer model is turned back into a string and parsed
                // again, which reads msgType from the inner payload.
                BaseModel mBaseModel = new Gson().fromJson(message, BaseModel.class);
                IMReceiveBaseModel mBody = new Gson().fromJson(StringUtils.Object2String(mBaseModel.content), IMReceiveBaseModel.class);
                if (!StringUtils.isBlank(mBody.getMsgType())) {
                    // These are substring tests, not equality tests. For example, a type
                    // "group_image" passes through "image". Types matching none of the keywords
                    // are ignored without any output.
                    if (mBody.getMsgType().contains("connect")
                            || mBody.getMsgType().contains("single")
                            || mBody.getMsgType().contains("system")
                            || mBody.getMsgType().contains("event")
                            || mBody.getMsgType().contains("merge")
                            || mBody.getMsgType().contains("solitaire")
                            || mBody.getMsgType().contains("text")
                            || mBody.getMsgType().contains("video")
                            || mBody.getMsgType().contains("card")
                            || mBody.getMsgType().contains("audio")
                            || mBody.getMsgType().contains("image")
                            || mBody.getMsgType().contains("live")) {
                        Intent intent = new Intent();
                        intent.setAction("com.xch.servicecallback.content");
                        // setPackage limits delivery to receivers in this app. The raw JSON
                        // travels under the "message" extra.
                        intent.setPackage(getPackageName());
                        intent.putExtra("message", message);
                        sendBroadcast(intent);
                        // The notification is posted by calling startForeground again, not through
                        // NotificationManager.notify.
                        checkLockAndShowNotification(message);
                        EventInfEntity entity = new EventInfEntity();
                        // The event carries only this id. Listeners have to take the message text
                        // from the broadcast.
                        entity.id = R.id.im_receive_im;
                        EventBusManager.getInstance().postEvent(entity);
                    }

                }
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                Log.e("JWebSocketClientService", "websocket连接成功");
                // Every successful open drops any queued heartbeat run and posts one ten seconds
                // later, and the heartbeat then re-posts itself.
                mHandler.removeCallbacks(heartBeatRunnable);
                mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);//开启心跳检测
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                Log.e("JWebSocketClientService", code + "====:" + reason + "====" + remote);
                super.onClose(code, reason, remote);
            }

            @Override
            public void onError(Exception ex) {
                Log.e("JWebSocketClientService", ex.getMessage().toString());
                super.onError(ex);
            }
        };
        // Connecting is handed to a background thread, so this returns before the handshake has
        // finished.
        connect();
    }

    /**
     * 连接websocket
     */
    private void connect() {
        // A null client means closeConnect ran, so there is nothing to connect.
        if (client == null) {
            return;
        }
        //判断连接状态
        if (!client.isOpen()) {
            //确认连接状态
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // A fresh client is NOT_YET_CONNECTED and uses connectBlocking. A client that
                    // is closing or closed is reused through reconnectBlocking. Any other state,
                    // such as OPEN, does nothing.
                    if (client.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
                        try {
                            // connectBlocking waits for the handshake, which is why it runs on its
                            // own thread rather than the main thread.
                            client.connectBlocking();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (client.getReadyState().equals(ReadyState.CLOSING) || client.getReadyState().equals(ReadyState.CLOSED)) {
                        try {

                            client.reconnectBlocking();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();

        }
    }

    /**
     * 发送消息
     */
    public void sendMsg(String msg) {
        try {
            // With no client the message is silently skipped.
            if (null != client) {
                Log.e("JWebSocketClientService", "发送的消息：" + msg);
                // Sending on a connection that is not open throws. The catch below only prints the
                // exception, so the message is lost.
                client.send(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 断开连接
     */
    private void closeConnect() {
        try {
            if (null != client) {
                // The field is cleared in finally, so it becomes null even when close throws, and
                // the next initSocketClient starts clean.
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            client = null;
        }
    }

//-----------------------------消息通知--------------------------------------------------------

    private void checkLockAndShowNotification(String message) {
        //管理锁屏的一个服务
        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // True while the lock screen is showing. Both branches end in sendNotification, and only
        // the locked path may first light the screen.
        if (km.inKeyguardRestrictedInputMode()) {//锁屏
            //获取电源管理器对象
            PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
            if (!pm.isScreenOn()) {
                // Acquiring with ACQUIRE_CAUSES_WAKEUP turns the screen on. Releasing it straight
                // away hands the screen back to its normal timeout.
                @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP |
                        PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
                wl.acquire();
                wl.release();
            }
            sendNotification(message);
        } else {
            sendNotification(message);
        }
    }

    /**
     * Before Android O this re-posts a blank Notification under GRAY_SERVICE_ID, so the message
     * text is shown only on O and later.
     */
    private void sendNotification(String message) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startMyOwnForeground(message);

        } else {
            startForeground(GRAY_SERVICE_ID, new Notification());
        }
    }

    /**
     * Android O上启动前台服务
     */
    private void startMyOwnForeground(String message) {
        // The channel id is fixed. Calling createNotificationChannel again with an existing id
        // keeps the channel that is already there.
        String NOTIFICATION_CHANNEL_ID = "com.example.recyclerviewtest.N1";
        String channelName = "TEST";
        NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        String text = "";
        Intent intent = new Intent();
        intent.setClass(JWebSocketClientService.this, MainProgramActivity.class);
        PendingIntent pendingIntent = null;
        // Android S requires a mutability flag: S and later use an immutable, updatable intent,
        // and older versions use a one-shot intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        // An empty message, as passed from onStartCommand, leaves the text empty. Otherwise the
        // message is parsed the same way as in onMessage.
        if (!TextUtils.isEmpty(message)) {
            BaseModel mModel = new Gson().fromJson(message, BaseModel.class);
            IMReceiveBaseModel mBody = new Gson().fromJson(StringUtils.Object2String(mModel.content), IMReceiveBaseModel.class);
            // The first matching branch wins. For example, a type containing both "text" and
            // "image" shows the text, and types such as "single" or "system" alone show "[其他]".
            if (mBody.getMsgType().contains("connect")) {
                text = "";
            } else if (mBody.getMsgType().contains("close")) {
                text = "连接断开";
            } else if (mBody.getMsgType().contains("text")) {
                // For text types the content is parsed a third time, as IMReceiveTextModel, to
                // reach the text body.
                IMReceiveTextModel mModel1 = new Gson().fromJson(StringUtils.Object2String(mModel.content), IMReceiveTextModel.class);
                text = mModel1.getContent().getText();
            } else if (mBody.getMsgType().contains("card")) {
                text = "[卡券、商品、分享视频等]";
            } else if (mBody.getMsgType().contains("image")) {
                text = "[图片]";
            } else if (mBody.getMsgType().contains("video")) {
                text = "[视频]";
            } else if (mBody.getMsgType().contains("audio")) {
                text = "[语音]";
            } else if (mBody.getMsgType().contains("live")) {
                text = "[直播]";
            } else {
                text = "[其他]";
            }
        }
        Notification notification = builder.setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX) //channel等级
                .setSmallIcon(R.mipmap.logo_black_gode)
                .setContentTitle("示例应用")
                .setContentText(text)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .build();
        // Id 345 differs from GRAY_SERVICE_ID. The service stays in foreground and this
        // notification remains shown.
        startForeground(345, notification);
    }

    /**
     * 重连websocket
     */
    private void reconnectWs() {
        // Removes queued heartbeat runs. When the heartbeat itself calls this, that run still
        // re-posts itself afterwards, and a later successful open replaces that queued run.
        mHandler.removeCallbacks(heartBeatRunnable);
        // reconnectBlocking blocks, so it runs on a new thread. It reuses the existing client
        // object rather than building a new one.
        new Thread() {
            @Override
            public void run() {
                try {
                    Log.e("JWebSocketClientService", "开启重连");
                    client.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 心跳检测(每隔一段时间检测websocket的连接状态，若已断开，重新连接)
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("JWebSocketClientService", "心跳包检测websocket连接状态");
            // There are three outcomes: a closed client is reconnected, a live client is pinged,
            // and a missing client is rebuilt.
            if (client != null) {
                if (client.isClosed()) {
                    // Without a user key there is nothing to log in with, so a closed connection
                    // is left closed, but the heartbeat keeps running.
                    if (!TextUtils.isEmpty(IMBaseUtil.getInstance().USER_KEY)) {
                        reconnectWs();
                    }
                } else {
                    // The ping is a system-message request whose only field is msg_type = "ping".
                    // It goes through sendMsg, so a failed send is only logged.
                    Map<String, Object> map = new HashMap<>();
                    map.put("msg_type", "ping");
                    String bodyData = ImSendBodyUtil.createRequestBody("UsersMessage/sendSystemMessage", map);
                    sendMsg(bodyData);
                }
            } else {
                //如果client已为空，重新初始化websocket
                client = null;
                // This builds a new client and connects it. Its onOpen later replaces this queued
                // heartbeat with a fresh one.
                initSocketClient();
            }
            //每隔一定的时间，对长连接进行一次心跳检测
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /**
     * 灰色保活
     */
    public class GrayInnerService extends Service {

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // Enters the foreground, then at once leaves it with the notification removed, and
            // stops itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startMyOwnForeground("");

            } else {
                startForeground(GRAY_SERVICE_ID, new Notification());
            }
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }


    /**
     * getService returns the outer service itself, so a bound component can call sendMsg directly.
     */
    public class JWebSocketClientBinder extends Binder {
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }

}
