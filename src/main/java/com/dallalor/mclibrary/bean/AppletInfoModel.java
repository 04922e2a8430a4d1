/*
 * Holds image strings and a description. img_list starts empty rather than null until a value is
 * written into it.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppletInfoModel implements Serializable {
    private List<String> img_list = new ArrayList<>();
    private String desc;

    public List<String> getImg_list() {
        return img_list;
    }

    public String getDesc() {
        return desc;
    }
}
