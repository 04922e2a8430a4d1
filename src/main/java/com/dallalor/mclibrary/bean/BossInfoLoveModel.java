/*
 * Wraps one list of hobby entries that reuses BossProfileInfoBean.HobbyListBean, so its element
 * shape follows that class. The list stays null until set.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.List;

public class BossInfoLoveModel implements Serializable {

    private List<BossProfileInfoBean.HobbyListBean> list; //兴趣爱好

    public List<BossProfileInfoBean.HobbyListBean> getList() {
        return list;
    }

    public void setList(List<BossProfileInfoBean.HobbyListBean> list) {
        this.list = list;
    }
}
