/*
 * Holds a list of adviser messages, each with a description, a send time text and an extend block
 * carrying need_target_jump and id.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdviserMsgModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String desc;
        private String send_time_text;
        private ListBean.ExtendBean extend;

        public String getDesc() {
            return desc;
        }

        public String getSend_time_text() {
            return send_time_text;
        }

        /**
         * Returns null when no extend block was set, so check it before reading need_target_jump
         * or id.
         */
        public ListBean.ExtendBean getExtend() {
            return extend;
        }

        /**
         * ExtendBean is nested inside ListBean and is also Serializable, as every object reachable
         * from a serialized message must be.
         */
        public static class ExtendBean implements Serializable {
            private String need_target_jump;
            private String id;

            public String getNeed_target_jump() {
                return need_target_jump;
            }

            public String getId() {
                return id;
            }
        }
    }
}
