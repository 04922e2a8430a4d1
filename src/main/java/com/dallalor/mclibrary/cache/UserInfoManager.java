/*
 * Reads the login token, user type and user ID from TuoYuCache using the Context saved by
 * W_SDK.start, so start must run before any of these calls.
 */
package com.dallalor.mclibrary.cache;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dallalor.mclibrary.consts.W_SDK;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;

public class UserInfoManager {

    /**
     * 判断用户是否登录
     * 跳转登录页面 返回 false 未登录 true 已登录
     */
    public static boolean isLogin() {
        // Navigation to the login route happens before false is returned, so the login screen
        // opens even when the caller ignores the result.
        if (EmptyUtil.isEmpty(getToken())) {

            ARouter.getInstance().build("/app/LoginActivity").navigation();
            return false;
        }
        return true;
    }

    /**
     * 退出登录
     */
    public void logout() {
    }

    /**
     * 获取 Token
     */
    public static String getToken() {
        return TuoYuCache.getUserInfoData(W_SDK.getContext()).getUser_token();
    }

    /**
     * 获取 用户类型
     */
    public static String getUserType() {
        return TuoYuCache.getUserInfoData(W_SDK.getContext()).getUser_type();
    }

    /**
     * 获取 UID
     */
    public static String getUserId() {
        return TuoYuCache.getUserInfoData(W_SDK.getContext()).getUser_id();
    }
}
