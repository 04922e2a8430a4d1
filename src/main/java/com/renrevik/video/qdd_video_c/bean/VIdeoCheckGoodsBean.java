/*
 * Holds can_mount_goods and mount_goods_tip as two independent Strings, both null until set, each
 * read and written directly through its own accessor; the class implements Serializable.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;

public class VIdeoCheckGoodsBean implements Serializable {

    private String can_mount_goods;
    private String mount_goods_tip;

    public String getCan_mount_goods() {
        return can_mount_goods;
    }

    public void setCan_mount_goods(String can_mount_goods) {
        this.can_mount_goods = can_mount_goods;
    }

    public String getMount_goods_tip() {
        return mount_goods_tip;
    }

    public void setMount_goods_tip(String mount_goods_tip) {
        this.mount_goods_tip = mount_goods_tip;
    }
}
