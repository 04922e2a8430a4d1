/*
 * Carries a set of account status strings next to a two-level list. The top-level entries have a
 * type, sub-type, image, title and description, and each entry holds its own list of advance
 * entries with image, title, time text and id. Every status and flag is a string, so callers
 * compare or parse the values themselves. The lists start empty, while scalar fields stay null
 * until something outside this class sets them.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveTypeModel implements Serializable {
    /**
     * getList returns this list object itself, so any change a caller makes to it is seen by every
     * other holder of this model.
     */
    private List<ListBean> list = new ArrayList<>();
    private String banned_status;
    private String banned_status_text;
    private String auth_status;
    private String live_status;
    /**
     * is_bind_qst and is_qst_anchor are strings, not booleans, so a check must compare against the
     * exact text received. Each is null when it was never set.
     */
    private String is_bind_qst;
    private String is_qst_anchor;
    private String qst_original_id;
    private String qst_path;
    /**
     * flow_status/flow_msg and storage_status/storage_msg are read through separate getters.
     * Nothing here keeps a status consistent with its message.
     */
    private String flow_status;
    private String storage_status;
    private String flow_msg;
    private String storage_msg;
    private String storage_tip;

    public List<ListBean> getList() {
        return list;
    }

    public String getBanned_status() {
        return banned_status;
    }

    public String getBanned_status_text() {
        return banned_status_text;
    }

    public String getAuth_status() {
        return auth_status;
    }

    public String getLive_status() {
        return live_status;
    }

    public String getIs_bind_qst() {
        return is_bind_qst;
    }

    public String getIs_qst_anchor() {
        return is_qst_anchor;
    }

    public String getQst_original_id() {
        return qst_original_id;
    }

    public String getQst_path() {
        return qst_path;
    }

    public String getFlow_status() {
        return flow_status;
    }

    public String getStorage_status() {
        return storage_status;
    }

    public String getFlow_msg() {
        return flow_msg;
    }

    public String getStorage_msg() {
        return storage_msg;
    }

    public String getStorage_tip() {
        return storage_tip;
    }

    public static class ListBean implements Serializable {
        /**
         * Each entry gets its own empty advance_list, so iterating it on an entry that has no
         * advance items needs no null check.
         */
        private List<ListBean.AdvanceListBean> advance_list = new ArrayList<>();
        private String type;
        private String sub_type;
        private String image;
        private String desc;
        private String title;

        public List<ListBean.AdvanceListBean> getAdvance_list() {
            return advance_list;
        }

        public String getType() {
            return type;
        }

        public String getSub_type() {
            return sub_type;
        }

        public String getImage() {
            return image;
        }

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        /**
         * live_time_text is held as plain text. This class does no date parsing or formatting.
         */
        public static class AdvanceListBean implements Serializable {
            private String image;
            private String title;
            private String live_time_text;
            private String id;

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public String getLive_time_text() {
                return live_time_text;
            }

            public String getId() {
                return id;
            }
        }
    }
}
