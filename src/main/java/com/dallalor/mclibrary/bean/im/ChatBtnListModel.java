/*
 * Holds a list of buttons, each with a name and an image, plus one flag kept as text.
 */
package com.dallalor.mclibrary.bean.im;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatBtnListModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();
    /**
     * Kept as a String rather than a boolean, so callers compare its text; it stays null when
     * nothing sets it.
     */
    private String isShowScript;

    public List<ListBean> getList() {
        return list;
    }

    public String getIsShowScript() {
        return isShowScript;
    }

    public static class ListBean implements Serializable {
        private String name;
        private String img;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
