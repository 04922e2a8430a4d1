/*
 * Describes one course and its purchase context as a tree: the top level holds course_info, a
 * share block, an activity list and several status strings. course_info holds chapters, and each
 * chapter holds videos. The object fields course_info and share are not initialised, so their
 * getters return null until deserialization fills them, whereas every list starts empty.
 * is_collect is the only top-level value with a setter, so it is the one a caller can change in
 * place after loading. Chapter and video entries instead carry public isExpanded and isCheck
 * fields that any caller can assign directly. Flags that come from the data, such as buy_status
 * and is_free, stay as strings.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseDetailModel implements Serializable {
    /**
     * Not initialised, so getCourse_info returns null when the data had no course block. Reading
     * chapters through it without a null check then throws NullPointerException.
     */
    private CourseInfoBean course_info;
    private String buy_status;
    private String is_allow_buy;
    /**
     * Also null by default, like course_info, so getShare().getShare_extension() needs a null
     * check at each step.
     */
    private ShareBean share;
    private String circle_goods_join;
    private List<ActivityListBean> activity_list = new ArrayList<>();
    private String is_collect;

    public CourseInfoBean getCourse_info() {
        return course_info;
    }

    public String getBuy_status() {
        return buy_status;
    }

    public String getIs_allow_buy() {
        return is_allow_buy;
    }

    public ShareBean getShare() {
        return share;
    }

    public String getCircle_goods_join() {
        return circle_goods_join;
    }

    public List<ActivityListBean> getActivity_list() {
        return activity_list;
    }

    public String getIs_collect() {
        return is_collect;
    }

    /**
     * Replaces is_collect with any string, null included, with no validation.
     */
    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public static class CourseInfoBean implements Serializable {
        /**
         * Starts empty. Chapters are reached only through this list, which getChapter_list returns
         * live.
         */
        private List<CourseInfoBean.ChapterListBean> chapter_list = new ArrayList<>();
        private String id;
        private String name;
        /**
         * price and market_price are strings, so comparing them needs parsing by the caller.
         */
        private String price;
        private String market_price;
        private String store_id;
        private String thumb;
        private String virtual_sign_num;
        private String virtual_view_num;
        private String market_rate;
        private String estimate_income;
        private String desc;
        private String content_desc;
        private String content;

        public List<CourseInfoBean.ChapterListBean> getChapter_list() {
            return chapter_list;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getVirtual_sign_num() {
            return virtual_sign_num;
        }

        public String getVirtual_view_num() {
            return virtual_view_num;
        }

        public String getMarket_rate() {
            return market_rate;
        }

        public String getEstimate_income() {
            return estimate_income;
        }

        public String getDesc() {
            return desc;
        }

        public String getContent_desc() {
            return content_desc;
        }

        public String getContent() {
            return content;
        }

        public static class ChapterListBean implements Serializable {
            private String title;
            /**
             * Public, and starts false for each chapter. No accessor wraps it, so any caller can
             * toggle it directly.
             */
            public boolean isExpanded;
            private List<CourseInfoBean.ChapterListBean.VideoListBean> video_list = new ArrayList<>();

            public String getTitle() {
                return title;
            }

            public List<CourseInfoBean.ChapterListBean.VideoListBean> getVideo_list() {
                return video_list;
            }

            public static class VideoListBean implements Serializable {
                private String title;
                private String time_text;
                private String is_free;
                /**
                 * Public int that starts at 0 for every video; nothing in this class reads or sets
                 * it.
                 */
                public int isCheck;
                private String video_id;
                private String section_id;

                public String getTitle() {
                    return title;
                }

                public String getTime_text() {
                    return time_text;
                }

                public String getIs_free() {
                    return is_free;
                }

                public String getVideo_id() {
                    return video_id;
                }

                public String getSection_id() {
                    return section_id;
                }
            }
        }
    }

    public static class ActivityListBean implements Serializable {
        private String desc;
        private String price;

        public String getDesc() {
            return desc;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class ShareBean implements Serializable {
        private String nickname;
        private String share_avatar;
        private String share_title;
        private String share_desc;
        private String share_image;
        /**
         * Not initialised, so getShare_extension can return null even when the share block exists.
         */
        private ShareBean.ShareExtensionBean share_extension;
        private String poster_qrcode;

        public String getNickname() {
            return nickname;
        }

        public String getShare_avatar() {
            return share_avatar;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public String getShare_image() {
            return share_image;
        }

        public ShareBean.ShareExtensionBean getShare_extension() {
            return share_extension;
        }

        public String getPoster_qrcode() {
            return poster_qrcode;
        }

        public static class ShareExtensionBean implements Serializable {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
