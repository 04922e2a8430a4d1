/*
 * Holds four statistic values for one user as Strings, each set and read through its own getter
 * and setter with no checks; unlike the other beans here it does not implement Serializable.
 */
package com.renrevik.video.qdd_video_c.bean;

public class UserStatisticsBean {
    /**
     * bean : 流量值
     * integral : 积分
     * total_money_dollar : 总日结
     * share_user_num : 分享员工数量
     */

    private String bean;
    /**
     * All four start null; numeric use needs parsing, which throws on null or non-numeric text.
     */
    private String integral;
    private String total_money_dollar;
    private String share_user_num;

    public String getBean() {
        return bean;
    }

    public void setBean(String bean) {
        this.bean = bean;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getTotal_money_dollar() {
        return total_money_dollar;
    }

    public void setTotal_money_dollar(String total_money_dollar) {
        this.total_money_dollar = total_money_dollar;
    }

    public String getShare_user_num() {
        return share_user_num;
    }

    public void setShare_user_num(String share_user_num) {
        this.share_user_num = share_user_num;
    }
}
