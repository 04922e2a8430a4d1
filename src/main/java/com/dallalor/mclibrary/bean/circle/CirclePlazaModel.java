/*
 * Lists circles with location, member count and join fields, each carrying a two-level industry
 * tree: industry groups with a cate_name and a child list of entries that hold only a cate_name.
 * is_join is the single field with a setter; everything else comes in through reflection-based
 * population. Every level is Serializable, so the whole tree survives Java serialization.
 */
package com.dallalor.mclibrary.bean.circle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CirclePlazaModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String room_no;
        private String logo;
        private String name;
        private String city_name;
        private String user_num;
        private String is_join;
        /**
         * Starts empty and is returned by reference, so on a fresh instance an entry with no
         * industries gives an empty list rather than null.
         */
        private List<ListBean.IndustryListBean> industry_list = new ArrayList<>();
        private String join_verify;
        private String verify_status;

        public String getRoom_no() {
            return room_no;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getUser_num() {
            return user_num;
        }

        public String getIs_join() {
            return is_join;
        }

        /**
         * Stores the string as given, with no check against join_verify or verify_status.
         */
        public void setIs_join(String is_join) {
            this.is_join = is_join;
        }

        public List<ListBean.IndustryListBean> getIndustry_list() {
            return industry_list;
        }

        public String getJoin_verify() {
            return join_verify;
        }

        public String getVerify_status() {
            return verify_status;
        }

        public static class IndustryListBean implements Serializable {
            /**
             * Same empty default and by-reference return as the industry list; a group with no
             * children iterates zero times.
             */
            private List<ListBean.IndustryListBean.ChildListBean> child_list = new ArrayList<>();
            private String cate_name;

            public List<ListBean.IndustryListBean.ChildListBean> getChild_list() {
                return child_list;
            }

            public String getCate_name() {
                return cate_name;
            }

            public static class ChildListBean implements Serializable {
                private String cate_name;

                public String getCate_name() {
                    return cate_name;
                }
            }
        }
    }
}
