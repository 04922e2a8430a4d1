/*
 * Generic list response: a status code and message wrapping one page of items plus a count.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.util.List;

/**
 * 描述：列表对象封装
 */
public class BaseListModel<T> {

    public int status;
    public String msg;
    public ListModel<T> content;

    public static class ListModel<T> {
        public List<T> content;
        public int count;
    }

}
