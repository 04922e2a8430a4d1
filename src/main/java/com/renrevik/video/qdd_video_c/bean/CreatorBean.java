/*
 * Plain holder for a creator flag and a shop id; the accessors copy values straight through with
 * no checks.
 */
package com.renrevik.video.qdd_video_c.bean;

public class CreatorBean {

    private int is_creator;
    private String merchant_id;// 店铺ID

    public int getIs_creator() {
        return is_creator;
    }

    public void setIs_creator(int is_creator) {
        this.is_creator = is_creator;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }
}
