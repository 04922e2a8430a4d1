/*
 * Holds a page of person cards: is_boss, count and read_key strings plus a list of entries. Each
 * entry has contact flags, location, identity, hobby and industry lists, and a follow state. Its
 * nested HobbyListBean shares its simple name with BossProfileInfoBean.HobbyListBean but is a
 * different type that holds only a name, so an import picks one or the other.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BossSlideModel implements Serializable {
    private String is_boss;
    /**
     * count is a string, so parse it before treating it as a number.
     */
    private String count;
    private String read_key;
    private List<ListBean> list = new ArrayList<>();

    public String getIs_boss() {
        return is_boss;
    }

    public String getCount() {
        return count;
    }

    public String getRead_key() {
        return read_key;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /**
         * A public int with no accessor that starts at 0; code reads and writes it directly on
         * each card.
         */
        public int isKT;
        /**
         * is_mobile, is_email, is_wx and is_auth are strings. Nothing here converts them, so
         * callers compare their text.
         */
        private String is_mobile;
        private String is_email;
        private String is_wx;
        /**
         * lat here, and lng and addres below, are strings, so coordinates need parsing before any
         * distance math.
         */
        private String lat;
        private String avatar;
        private String is_auth;
        private String name;
        private String job_name;
        private String company_name;
        private List<ListBean.HobbyListBean> hobby_list = new ArrayList<>();
        private List<ListBean.OfferIndustryListBean> offer_industry_list = new ArrayList<>();
        private String offer_desc;
        private List<ListBean.NeedIndustryListBean> need_industry_list = new ArrayList<>();
        private String need_desc;
        /**
         * Unlike the string flags, is_follow is an int with a setter, so a follow change can be
         * stored on the card in place; it is 0 until a value is written.
         */
        private int is_follow;
        private String id;
        private String user_id;
        private String lng;
        private String addres;

        public String getIs_mobile() {
            return is_mobile;
        }

        public String getIs_email() {
            return is_email;
        }

        public String getIs_wx() {
            return is_wx;
        }

        public String getLat() {
            return lat;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIs_auth() {
            return is_auth;
        }

        public String getName() {
            return name;
        }

        public String getJob_name() {
            return job_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public List<ListBean.HobbyListBean> getHobby_list() {
            return hobby_list;
        }

        public List<ListBean.OfferIndustryListBean> getOffer_industry_list() {
            return offer_industry_list;
        }

        public String getOffer_desc() {
            return offer_desc;
        }

        public List<ListBean.NeedIndustryListBean> getNeed_industry_list() {
            return need_industry_list;
        }

        public String getNeed_desc() {
            return need_desc;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getLng() {
            return lng;
        }

        public String getAddres() {
            return addres;
        }

        /**
         * The three nested list types each hold only a name. Offer and need industries use
         * separate classes even though their fields match.
         */
        public static class NeedIndustryListBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class OfferIndustryListBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class HobbyListBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
