/*
 * Holds order counters and an order-type flag for the home screen as Strings, with plain accessors
 * and no parsing.
 */
package com.dallalor.mclibrary.bean.mall;

import java.io.Serializable;

public class HomeOrderInfoModel implements Serializable {
    private String wait_eva_order_num;//精选商品 待评价
    private String featured_eva_order_num;//飞行兄弟 待评价
    /**
     * Set to "0" on construction, so the getter returns "0" instead of null until a setter stores
     * something else, including null.
     */
    private String is_yudou_order="0";//是否为宇斗订单 0否 1是

    public String getWait_eva_order_num() {
        return wait_eva_order_num;
    }

    public void setWait_eva_order_num(String wait_eva_order_num) {
        this.wait_eva_order_num = wait_eva_order_num;
    }

    public String getFeatured_eva_order_num() {
        return featured_eva_order_num;
    }

    public void setFeatured_eva_order_num(String featured_eva_order_num) {
        this.featured_eva_order_num = featured_eva_order_num;
    }

    public String getIs_yudou_order() {
        return is_yudou_order;
    }

    public void setIs_yudou_order(String is_yudou_order) {
        this.is_yudou_order = is_yudou_order;
    }
}
