/*
 * Callbacks that MinPreSenter and the pages using it invoke with each parsed reply. Implementers
 * must supply every abstract method. The two default methods are empty, so a page that doesn't
 * override them silently ignores homepage-load failures and the mall link.
 */
package com.renrevik.video.qdd_video_c.presenter;

import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.MationInfoModel;
import com.dallalor.mclibrary.bean.TeenInfoBean;
import com.dallalor.mclibrary.bean.UserAuthBean;
import com.dallalor.mclibrary.bean.circle.CircleEquityInfoBean;
import com.renrevik.video.qdd_video_c.bean.CustomServiceBean;
import com.renrevik.video.qdd_video_c.bean.MallBaseSettings;
import com.renrevik.video.qdd_video_c.bean.UserBean;

/**
 * 我的页面 / 个人主页 回调。apiUserHomeInfoErro 与 onIntegralMallUrl 默认空实现，
 * 只有需要的页面才覆写。
 */
public interface MinPreView extends BaseView {

    /**
     * Receives the UserBean decrypted by MinPreSenter.apiUserHomeInfo, for either the caller's own
     * homepage or another user's.
     */
    void apiUserHomeInfo(UserBean mUserInfoModel);

    /**
     * 个人中心信息请求失败
     */
    default void apiUserHomeInfoErro() {
    }

    void apiUserAuth(UserAuthBean mUserAuthBean);

    void onService(CustomServiceBean mService);

    void apiGetInformation(MationInfoModel mationInfoModel);

    void apiTeenInfo(TeenInfoBean mModel);

    /**
     * mScene is the value the page passed to apiCircleEquityInfo, returned unchanged.
     */
    void apiCircleEquityInfo(CircleEquityInfoBean mEquityInfoModel, String mScene);

    void onJiFenMall(MallBaseSettings mallBaseSettings);

    /**
     * 积分（购物券）商城链接
     */
    default void onIntegralMallUrl(String integralMallUrl) {
    }
}
