/*
 * Flat record of one user's figures: user key, nickname, avatar, a count, a paid amount, a rank,
 * and gap values in count and money. Every value is a string with only a getter. A figure must be
 * parsed before arithmetic, and parsing a null or empty value throws.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;

public class UserSceneShareModel implements Serializable {
    private String user_key;
    private String nickname;
    private String avatar;
    private String num;
    private String pay_money;
    /**
     * rank_num, gap_num and gap_money are stored as received; no rank or gap is computed here.
     */
    private String rank_num;
    private String gap_num;
    private String gap_money;

    public String getUser_key() {
        return user_key;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNum() {
        return num;
    }

    public String getPay_money() {
        return pay_money;
    }

    public String getRank_num() {
        return rank_num;
    }

    public String getGap_num() {
        return gap_num;
    }

    public String getGap_money() {
        return gap_money;
    }
}
