/*
 * Wraps one section object whose fields are separate lists of small item types, plus a single
 * nested object reached through getIntegral. The item types only expose getters, so their values
 * arrive through reflection-based population such as deserialization rather than through setters.
 * Every nested type implements Serializable because Java serialization of the outer object
 * descends into each list element and would otherwise throw NotSerializableException.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingMallAdvModel implements Serializable {
    /**
     * Unlike the inner lists this field has no default, so getList returns null until something
     * assigns it.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /**
         * Each list below starts as an empty ArrayList, so its getter gives an empty list rather
         * than null on a fresh instance; the getters return these same instances, not copies.
         */
        private List<ListBean.MallSelectiveBean> mall_selective = new ArrayList<>();
        private List<ListBean.MallSuperiorBean> mall_superior = new ArrayList<>();
        private List<ListBean.MallBannerBean> mall_banner = new ArrayList<>();
        private List<ListBean.MallCouponBean> mall_coupon = new ArrayList<>();
        /**
         * Declared with the banner element type rather than a type of its own, so mall_banner and
         * mall_recommend hold the same kind of item and a change to MallBannerBean affects both.
         */
        private List<ListBean.MallBannerBean> mall_recommend = new ArrayList<>();
        private List<ListBean.MallMonthTopBean> mall_month_top = new ArrayList<>();
        private List<ListBean.MallNewBean> mall_new = new ArrayList<>();
        private List<ListBean.MallHomeBean> mall_home = new ArrayList<>();
        /**
         * No default, so getIntegral may return null; check it before reading path or original_id.
         */
        private ListBean.IntegralBean integral;

        public List<ListBean.MallSelectiveBean> getMall_selective() {
            return mall_selective;
        }

        public List<ListBean.MallSuperiorBean> getMall_superior() {
            return mall_superior;
        }

        public List<ListBean.MallBannerBean> getMall_banner() {
            return mall_banner;
        }

        public List<ListBean.MallCouponBean> getMall_coupon() {
            return mall_coupon;
        }

        public List<ListBean.MallBannerBean> getMall_recommend() {
            return mall_recommend;
        }

        public List<ListBean.MallMonthTopBean> getMall_month_top() {
            return mall_month_top;
        }

        public List<ListBean.MallNewBean> getMall_new() {
            return mall_new;
        }

        public List<ListBean.MallHomeBean> getMall_home() {
            return mall_home;
        }

        public ListBean.IntegralBean getIntegral() {
            return integral;
        }

        public static class IntegralBean implements Serializable {
            private String path;
            private String original_id;

            public String getPath() {
                return path;
            }

            public String getOriginal_id() {
                return original_id;
            }
        }

        public static class MallBannerBean implements Serializable {
            private String thumb;
            private String link_type;
            private String title;
            private String key_id;
            /**
             * A primitive boolean, so it reads false unless set; isEmpty is its getter and does
             * not look at the other fields.
             */
            private boolean empty;

            public String getThumb() {
                return thumb;
            }

            public String getLink_type() {
                return link_type;
            }

            public String getTitle() {
                return title;
            }

            public String getKey_id() {
                return key_id;
            }

            public boolean isEmpty() {
                return empty;
            }
        }

        /**
         * MallSelectiveBean, MallSuperiorBean and MallHomeBean have the same two fields but are
         * distinct types, so an instance of one cannot be put in another's list.
         */
        public static class MallSelectiveBean implements Serializable {
            private String link_type;
            private String thumb;

            public String getLink_type() {
                return link_type;
            }

            public String getThumb() {
                return thumb;
            }
        }

        public static class MallSuperiorBean implements Serializable {
            private String link_type;
            private String thumb;

            public String getLink_type() {
                return link_type;
            }

            public String getThumb() {
                return thumb;
            }
        }

        /**
         * The coupon, month-top and new item types each carry only a thumbnail string.
         */
        public static class MallCouponBean implements Serializable {
            private String thumb;

            public String getThumb() {
                return thumb;
            }
        }

        public static class MallMonthTopBean implements Serializable {
            private String thumb;

            public String getThumb() {
                return thumb;
            }
        }

        public static class MallNewBean implements Serializable {
            private String thumb;

            public String getThumb() {
                return thumb;
            }
        }

        public static class MallHomeBean implements Serializable {
            private String link_type;
            private String thumb;

            public String getLink_type() {
                return link_type;
            }

            public String getThumb() {
                return thumb;
            }
        }
    }
}
