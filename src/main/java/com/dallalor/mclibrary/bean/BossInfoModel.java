/*
 * Holds one person's full profile: identity and company text, location, share and poster fields,
 * two hobby lists, a resource_info block of offered and needed industries, referral images and
 * profile sections. Every collection field starts as an empty ArrayList, so a new instance returns
 * an empty list rather than null. The nested types reuse one another: NeedBean borrows
 * OfferBean.SecondIndustryBean, and both hobby lists hold BossProfileInfoBean.HobbyListBean.
 * setIs_collect is the only outer setter, so the collect state is the one top-level field a caller
 * can change after the object is filled.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BossInfoModel implements Serializable {
    /**
     * is_self and the other is_ fields are strings. Nothing here turns them into booleans, so
     * callers compare their text.
     */
    private String is_self;
    /**
     * A single nested object rather than a list, so getResource_info returns null when it was
     * never set; check it before calling getOffer or getNeed.
     */
    private ResourceInfoBean resource_info;
    /**
     * Each ReferraListBean carries its own share url, qrcode and image size, separate from the
     * outer share fields.
     */
    private List<ReferraListBean> referra_list = new ArrayList<>();
    private String nickname;
    private String referra_share_avatar;
    private String referra_share_title;
    private String referra_share_desc;
    private String referra_share_img;
    private String share_url;
    private String is_resource_info;
    /**
     * hobby_data and hobby_list have the same element type, whose public isCheck and setters let
     * entries be edited in place. They start as two separate lists, so editing the membership of
     * one leaves the other unchanged.
     */
    private List<BossProfileInfoBean.HobbyListBean> hobby_data = new ArrayList<>();
    /**
     * lat and lng are strings, so location code must parse them; Double.parseDouble throws
     * NumberFormatException on empty or non-numeric text.
     */
    private String lat;
    private String lng;
    private String address;
    private String company_url;
    private String is_show_default_tpl;
    private List<ProfileListBean> profile_list = new ArrayList<>();
    private String person_url;
    private String is_collect;
    private String name;
    private String job_name;
    private String company_name;
    private String view_num;
    private String is_know;
    private String receive_boss_img;
    private String resource_default_img;
    private List<BossProfileInfoBean.HobbyListBean> hobby_list = new ArrayList<>();
    private String scope_letter;
    private String scope_letter_msg;
    private String scope_letter_desc;
    private String home_video_img;
    private String avatar;
    private String share_avatar;
    private String share_title;
    private String share_desc;
    private String share_img;
    private String poster_qrcode;

    public String getIs_self() {
        return is_self;
    }

    public ResourceInfoBean getResource_info() {
        return resource_info;
    }

    public List<ReferraListBean> getReferra_list() {
        return referra_list;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReferra_share_avatar() {
        return referra_share_avatar;
    }

    public String getReferra_share_title() {
        return referra_share_title;
    }

    public String getReferra_share_desc() {
        return referra_share_desc;
    }

    public String getReferra_share_img() {
        return referra_share_img;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getIs_resource_info() {
        return is_resource_info;
    }

    public List<BossProfileInfoBean.HobbyListBean> getHobby_data() {
        return hobby_data;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getAddress() {
        return address;
    }

    public String getCompany_url() {
        return company_url;
    }

    public String getIs_show_default_tpl() {
        return is_show_default_tpl;
    }

    public List<ProfileListBean> getProfile_list() {
        return profile_list;
    }

    public String getPerson_url() {
        return person_url;
    }

    public String getIs_collect() {
        return is_collect;
    }

    /**
     * Lets a caller record a collect or uncollect on this object. It only changes the field and
     * sends nothing anywhere.
     */
    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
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

    public String getView_num() {
        return view_num;
    }

    public String getIs_know() {
        return is_know;
    }

    public String getReceive_boss_img() {
        return receive_boss_img;
    }

    public String getResource_default_img() {
        return resource_default_img;
    }

    public List<BossProfileInfoBean.HobbyListBean> getHobby_list() {
        return hobby_list;
    }

    public String getScope_letter() {
        return scope_letter;
    }

    public String getScope_letter_msg() {
        return scope_letter_msg;
    }

    public String getScope_letter_desc() {
        return scope_letter_desc;
    }

    public String getHome_video_img() {
        return home_video_img;
    }

    public String getAvatar() {
        return avatar;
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

    public String getShare_img() {
        return share_img;
    }

    public String getPoster_qrcode() {
        return poster_qrcode;
    }

    public static class ReferraListBean implements Serializable {
        private String share_url;
        private String referra_qrcode;
        private String width;
        private String height;
        private String img_url;

        public String getShare_url() {
            return share_url;
        }

        public String getReferra_qrcode() {
            return referra_qrcode;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public String getImg_url() {
            return img_url;
        }
    }

    /**
     * Groups what the person offers and needs, plus a flat all_industry list. NeedBean has no
     * title, while OfferBean has a title setter but no getter.
     */
    public static class ResourceInfoBean implements Serializable {
        private ResourceInfoBean.OfferBean offer;
        private ResourceInfoBean.NeedBean need;
        private List<ResourceInfoBean.AllIndustryBean> all_industry = new ArrayList<>();

        public ResourceInfoBean.OfferBean getOffer() {
            return offer;
        }

        public ResourceInfoBean.NeedBean getNeed() {
            return need;
        }

        public List<ResourceInfoBean.AllIndustryBean> getAll_industry() {
            return all_industry;
        }

        public static class OfferBean implements Serializable {
            private String desc;
            /**
             * The element type SecondIndustryBean is shared with NeedBean.second_industry, so code
             * that renders one of these lists can also take the other.
             */
            private List<ResourceInfoBean.OfferBean.SecondIndustryBean> second_industry = new ArrayList<>();
            private String title;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public List<ResourceInfoBean.OfferBean.SecondIndustryBean> getSecond_industry() {
                return second_industry;
            }

            /**
             * Replaces the list reference itself, so the new list is used from then on rather than
             * being copied into the old one.
             */
            public void setSecond_industry(List<ResourceInfoBean.OfferBean.SecondIndustryBean> second_industry) {
                this.second_industry = second_industry;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public static class SecondIndustryBean implements Serializable {
                private String name;
                /**
                 * A stored boolean read through isEmpty; it is not a check on the length of name.
                 */
                private boolean empty;

                public String getName() {
                    return name;
                }

                public boolean isEmpty() {
                    return empty;
                }
            }
        }

        public static class AllIndustryBean implements Serializable {
            private String sname;
            /**
             * Holds the same kind of stored empty flag as SecondIndustryBean, here next to sname
             * instead of name.
             */
            private boolean empty;

            public String getSname() {
                return sname;
            }

            public boolean isEmpty() {
                return empty;
            }
        }

        public static class NeedBean implements Serializable {
            private List<ResourceInfoBean.OfferBean.SecondIndustryBean> second_industry = new ArrayList<>();
            private String desc;

            public List<ResourceInfoBean.OfferBean.SecondIndustryBean> getSecond_industry() {
                return second_industry;
            }

            public String getDesc() {
                return desc;
            }
        }
    }

    /**
     * One profile section with a type, title, content and a list of sized images; type is a string
     * left uninterpreted here.
     */
    public static class ProfileListBean implements Serializable {
        private String type;
        private String title;
        private String content;
        private List<ProfileListBean.img_listBean> img_list = new ArrayList<>();

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public List<ProfileListBean.img_listBean> getImg_list() {
            return img_list;
        }

        /**
         * The lowercase class name is used as it stands. Its width and height are strings that
         * need parsing before an image can be sized.
         */
        public static class img_listBean implements Serializable {
            private String width;
            private String height;
            private String img_url;

            public String getWidth() {
                return width;
            }

            public String getHeight() {
                return height;
            }

            public String getImg_url() {
                return img_url;
            }
        }
    }

    /**
     * Holds a single img string.
     */
    public static class AdvListBean implements Serializable {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
