/*
 * Keeps one process-wide bridge between the Tencent IM V2 SDK and the app's login screens,
 * handling login and logout and fanning SDK connection and sync events out to app listeners. The
 * first getInstance call builds the wrapper, whose constructor creates one SDK listener and one
 * conversation listener and registers both with V2TIMManager. Each of those listeners forwards its
 * event to every AppLoginListener held in appLoginObservers. Observers join and leave that list
 * through ThreadUtils.runOnUiThread. loginIMSDK reads the SDK login status to decide whether a
 * logout must come before the new login.
 */
package com.renrevik.video.qdd_video_c.ui.Live.livemessage.wrapper;

import android.content.Context;
import android.util.Log;

import com.dallalor.mclibrary.utils.ThreadUtils;
import com.renrevik.video.qdd_video_c.ui.Live.interfaces.LoginCallback;
import com.renrevik.video.qdd_video_c.ui.Live.interfaces.LoginOutCallback;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;

import java.util.ArrayList;
import java.util.List;

public class LoginTxImWrapper {

    private static final String TAG = LoginTxImWrapper.class.getSimpleName();

    /**
     * Shared by all forwarding callbacks below; it is changed only inside runnables handed to
     * ThreadUtils.runOnUiThread, and addAppLoginObserver keeps each listener in it at most once.
     */
    private List<AppLoginListener> appLoginObservers = new ArrayList<>();
    private V2TIMSDKListener v2TIMSDKListener;
    private V2TIMConversationListener v2TIMConversationListener;

    /**
     * Holder idiom: LoginWrapperHolder is initialized on the first call, so the instance is
     * created and the SDK listeners are registered at that moment and not before.
     */
    public static LoginTxImWrapper getInstance() {
        return LoginWrapperHolder.loginInstance;
    }

    /**
     * 初始化单例
     */
    private LoginTxImWrapper() {
        //初始化监听回调
        initIMSDKObserver();
    }

    /**
     * 初始化登陆回调监听
     */
    private void initIMSDKObserver(){
        // The null checks build each listener only if none exists; since only the constructor
        // calls this method, each listener is built once.
        if (v2TIMSDKListener==null){
            v2TIMSDKListener = new V2TIMSDKListener() {

                @Override
                public void onConnecting() {
                    // Every forwarding method walks appLoginObservers in insertion order and calls
                    // the same-named AppLoginListener method, passing error code and message
                    // through unchanged for onConnectFailed.
                    for (AppLoginListener listener : appLoginObservers) {
                        listener.onConnecting();
                    }
                }

                @Override
                public void onConnectSuccess() {
                    for (AppLoginListener listener : appLoginObservers) {
                        listener.onConnectSuccess();
                    }
                }

                @Override
                public void onConnectFailed(int error, String errorMsg) {
                    for (AppLoginListener listener : appLoginObservers) {
                        listener.onConnectFailed(error, errorMsg);
                    }
                }

                @Override
                public void onUserSigExpired() {
                    for (AppLoginListener listener : appLoginObservers) {
                        listener.onUserSigExpired();
                    }
                }
            };
        }

        if (v2TIMConversationListener==null){
            v2TIMConversationListener = new V2TIMConversationListener() {
                @Override
                public void onSyncServerStart() {
                    for (AppLoginListener listener : appLoginObservers) {
                        listener.onSyncServerStart();
                    }
                }

                @Override
                public void onSyncServerFinish() {
                    for (AppLoginListener listener : appLoginObservers) {
                        listener.onSyncServerFinish();
                    }
                }

                @Override
                public void onSyncServerFailed() {
                    for (AppLoginListener listener : appLoginObservers) {
                        listener.onSyncServerFailed();
                    }
                }

            };
        }
        // Both listeners stay registered for the life of the singleton, because nothing in this
        // class removes them.
        V2TIMManager.getInstance().addIMSDKListener(v2TIMSDKListener);
        V2TIMManager.getConversationManager().addConversationListener(v2TIMConversationListener);
    }

    /**
     * Null is ignored; the contains check runs inside the runnable, so calling this twice with the
     * same listener still leaves one entry, and each event reaches it once.
     */
    public void addAppLoginObserver(final AppLoginListener observer) {
        if (observer == null) {
            return;
        }
        ThreadUtils.runOnUiThread(()->{
            if (!appLoginObservers.contains(observer)) {
                appLoginObservers.add(observer);
            }
        });
    }

    /**
     * Removing a listener that was never added leaves the list unchanged, because List.remove just
     * returns false.
     */
    public void removeLoginObserver(AppLoginListener observer) {
        if (observer == null) {
            return;
        }
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                appLoginObservers.remove(observer);
            }
        });
    }



    /**
     * 登陆腾讯云
     * @param context
     * @param userId            用户ID
     * @param usersig           用户签名信息
     * @param loginCallback     登陆回调
     */
    public void loginIMSDK(final Context  context, String userId, String usersig, LoginCallback loginCallback){
        // Only the V2TIM_STATUS_LOGOUT status logs in directly; any other status goes through
        // logout first, so the session is replaced by the one for the given userId and usersig.
        if (V2TIMManager.getInstance().getLoginStatus()==V2TIMManager.V2TIM_STATUS_LOGOUT){
            V2TIMManager.getInstance().login(userId, usersig, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    if(loginCallback!=null){
                        loginCallback.onSuccess();
                    }
                    Log.i(TAG, "success");
                    Log.i(TAG, "登录成功的用户UserID" + V2TIMManager.getInstance().getLoginUser());
                    Log.i(TAG, "登录状态" + V2TIMManager.getInstance().getLoginStatus());
                }

                @Override
                public void onError(int code, String desc) {
                    if(loginCallback!=null){
                        loginCallback.onError(code,desc);
                    }
                    Log.i(TAG, "failure, code:" + code + ", desc:" + desc);
                }
            });
        }else{
            // Login is started from logout's onSuccess, so it runs only after the old session has
            // ended; if logout fails, the error is only logged and loginCallback is never called.
            V2TIMManager.getInstance().logout(new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    V2TIMManager.getInstance().login(userId, usersig, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            if(loginCallback!=null){
                                loginCallback.onSuccess();
                            }

                        }

                        @Override
                        public void onError(int code, String desc) {
                            if(loginCallback!=null){
                                loginCallback.onError(code,desc);
                            }
                            Log.i(TAG, "failure, code:" + code + ", desc:" + desc);
                        }
                    });
                    // This line is logged as soon as the new login has been started, before its
                    // result arrives.
                    Log.i(TAG, "Out_success");
                }

                @Override
                public void onError(int code, String desc) {
                    Log.i(TAG, "Out_failure, code:" + code + ", desc:" + desc);
                }
            });
        }


    }

    /**
     * 从腾讯云断开连接
     * @param loginOutCallback
     */
    public  void  loginOutIMSDK(Context context,LoginOutCallback loginOutCallback){
        // The logout result goes to loginOutCallback when it is non-null; the context parameter is
        // not read.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (loginOutCallback!=null){
                    loginOutCallback.onSuccess();
                }

                Log.i(TAG, "Out_success");
            }

            @Override
            public void onError(int code, String desc) {
                if (loginOutCallback!=null){
                    loginOutCallback.onError(code, desc);
                }
                Log.i(TAG, "Out_failure, code:" + code + ", desc:" + desc);
            }
        });
    }
    /**
     * 初始化单例实体
     */
    private static class LoginWrapperHolder {
        /**
         * The JVM initializes this holder class lazily and thread-safely, which makes the single
         * instance safe to create without locks.
         */
        private static final LoginTxImWrapper loginInstance = new LoginTxImWrapper();
    }

    /**
     * @brief 应用层监听同步情况
     */
    public  static  abstract class AppLoginListener {
        /**
         * @brief SDK 正在连接到服务器
         */
        public void onConnecting(){

        }

        /**
         * @brief SDK 已经成功连接到服务器
         */
        public void onConnectSuccess(){

        }

        /**
         * @brief SDK 连接服务器失败
         * @param error    错误码
         * @param errorMsg   错误信息
         */
        public  void onConnectFailed(int error, String errorMsg){

        }

        /**
         * @brief SDK 同步服务器数据开始
         */
        public  void onSyncServerStart(){

        }

        /**
         * @brief SDK 同步服务器数据成功
         */
        public void onSyncServerFinish(){

        }

        /**
         * @brief SDK 同步服务器数据失败
         */
        public void onSyncServerFailed(){

        }

        /**
         * @brief 用户 UserSig 已经过期
         */
        public void onUserSigExpired(){

        }
    }
}
