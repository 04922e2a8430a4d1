/*
 * Holds the mall home-page advertising payload as one serializable bean: a points entry plus six
 * ad lists, each with a plain getter and setter and no logic. The item types are reused from
 * classes nested in ShoppingMallAdvModel and NewArrivalsAndMonthAdvModel.
 */
package com.dallalor.mclibrary.bean.mall;

import com.dallalor.mclibrary.bean.NewArrivalsAndMonthAdvModel;
import com.dallalor.mclibrary.bean.ShoppingMallAdvModel;

import java.io.Serializable;
import java.util.List;

/**
 * 首页商城 广告
 */

public class FeaturedHomeAdModel implements Serializable {
    /**
     * Java serialization of this bean also writes every referenced item and list, so those bean
     * types and the list implementations must be Serializable too, or writeObject throws
     * NotSerializableException.
     */
    private ShoppingMallAdvModel.ListBean.IntegralBean integral;//积分数据
    private List<NewArrivalsAndMonthAdvModel.ListBean> banner;//轮播图
    private List<ShoppingMallAdvModel.ListBean.MallBannerBean> mall_entrance_adv;//金刚区
    private List<ShoppingMallAdvModel.ListBean.MallBannerBean> mall_recommend;// 平台推荐
    private List<NewArrivalsAndMonthAdvModel.ListBean> mall_month_top;//本月热销
    private List<NewArrivalsAndMonthAdvModel.ListBean> mall_new;//新品
    private List<NewArrivalsAndMonthAdvModel.ListBean> mall_today_recommend;//今日好物


    public ShoppingMallAdvModel.ListBean.IntegralBean getIntegral() {
        return integral;
    }

    public void setIntegral(ShoppingMallAdvModel.ListBean.IntegralBean integral) {
        this.integral = integral;
    }

    /**
     * Getters hand back the stored list itself, so edits made through the result change this
     * model; a field that no setter has filled stays null.
     */
    public List<NewArrivalsAndMonthAdvModel.ListBean> getBanner() {
        return banner;
    }

    public void setBanner(List<NewArrivalsAndMonthAdvModel.ListBean> banner) {
        this.banner = banner;
    }

    /**
     * The entrance and recommend lists hold ShoppingMallAdvModel's MallBannerBean items, while the
     * banner, monthly, new and today lists hold NewArrivalsAndMonthAdvModel.ListBean, so code
     * written for one group cannot take the other group's items.
     */
    public List<ShoppingMallAdvModel.ListBean.MallBannerBean> getMall_entrance_adv() {
        return mall_entrance_adv;
    }

    public void setMall_entrance_adv(List<ShoppingMallAdvModel.ListBean.MallBannerBean> mall_entrance_adv) {
        this.mall_entrance_adv = mall_entrance_adv;
    }

    public List<ShoppingMallAdvModel.ListBean.MallBannerBean> getMall_recommend() {
        return mall_recommend;
    }

    public void setMall_recommend(List<ShoppingMallAdvModel.ListBean.MallBannerBean> mall_recommend) {
        this.mall_recommend = mall_recommend;
    }

    public List<NewArrivalsAndMonthAdvModel.ListBean> getMall_month_top() {
        return mall_month_top;
    }

    public void setMall_month_top(List<NewArrivalsAndMonthAdvModel.ListBean> mall_month_top) {
        this.mall_month_top = mall_month_top;
    }

    public List<NewArrivalsAndMonthAdvModel.ListBean> getMall_new() {
        return mall_new;
    }

    public void setMall_new(List<NewArrivalsAndMonthAdvModel.ListBean> mall_new) {
        this.mall_new = mall_new;
    }

    public List<NewArrivalsAndMonthAdvModel.ListBean> getMall_today_recommend() {
        return mall_today_recommend;
    }

    public void setMall_today_recommend(List<NewArrivalsAndMonthAdvModel.ListBean> mall_today_recommend) {
        this.mall_today_recommend = mall_today_recommend;
    }
}
