/*
 * Flat record of a user's avatar and nickname with share and count totals: shareCount,
 * shareProfit, shareAllianceCount and all/today/week/month counts, all strings with getters only.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class PromotionSumModel implements Serializable {
    private String avatar;
    private String nickname;
    private String shareCount;
    private String shareProfit;
    private String shareAllianceCount;
    /**
     * allCount, todayCount, weekCount and monthCount are stored independently. Nothing here checks
     * how they relate, and each must be parsed before arithmetic.
     */
    private String allCount;
    private String todayCount;
    private String weekCount;
    private String monthCount;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getShareCount() {
        return shareCount;
    }

    public String getShareProfit() {
        return shareProfit;
    }

    public String getShareAllianceCount() {
        return shareAllianceCount;
    }

    public String getAllCount() {
        return allCount;
    }

    public String getTodayCount() {
        return todayCount;
    }

    public String getWeekCount() {
        return weekCount;
    }

    public String getMonthCount() {
        return monthCount;
    }
}
