/*
 * Groups string constants named as actions for re-login, payment result, download change, home
 * change and activation confirm notifications.
 */
package com.dallalor.mclibrary.app;

public class ACTION {
    /**
     * 重新登录
     */
    public static final String ACTION_LOGIN_AGAIN = "com.mcbn.login.again";
    /**
     * 支付结果通知
     */
    public static final String ACTION_PAY_RESULT = "com.mcbn.pay.result";
    public static final String ACTION_DOWNLOAD_CHANGE = "com.mcbn.audition.down.change";
    public static final String ACTION_HOME_CHANGE = "com.mcbn.audition";
    public static final String ACTION_ACTIVE_CONFIM = "com.mcbn.active";

}
