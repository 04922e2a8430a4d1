/*
 * Describes one detail record: prices, share texts and image, contact numbers, coordinates and
 * description as strings, plus eight nested status objects that each pair a status string with a
 * content object. The view, alliance info and share status types reuse
 * BuyerScrollStatusBean.ContentBean as their content, while the join-user, share-rank, store and
 * head-image types each define their own content holding a list of avatars, logos or images. No
 * field has a setter, so values arrive only through reflection-based population. Every nested type
 * is Serializable because Java serialization descends through the whole tree.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnionDetModel implements Serializable {
    /**
     * Money values such as this and share_dollar are strings; a caller that compares or sums them
     * must parse first, and parsing null or non-numeric text throws.
     */
    private String price_dollar;
    /**
     * Status objects like this one have no default, so their getters return null until assigned;
     * only the lists inside content objects start out empty.
     */
    private JoinUserStatusBean join_user_status;
    private String share_dollar;
    private String nickname;
    private String avatar;
    private String share_title;
    private String share_desc;
    private String package_name;
    private String share_poster_title;
    private String share_image;
    private String share_url;
    private String poster_qrcode;
    private String phone;
    private String ts_phone;
    /**
     * lat and lng are held as text; Double.parseDouble on them throws NullPointerException when
     * unset and NumberFormatException on non-numeric text.
     */
    private String lat;
    private String lng;
    private String is_bug;
    private String instructions;
    private String desc;
    /**
     * Flags such as is_bug and is_collect are strings, so a check compares text, and an unset flag
     * is null, not false.
     */
    private String is_collect;
    private BuyerScrollStatusBean buyer_scroll_status;
    private ViewStatusBean view_status;
    private HeadImgStatusBean head_img_status;
    private AllianceInfoBean alliance_info;
    /**
     * shareStatus and shareRankStatus are camelCase while their neighbours are snake_case, so
     * anything that maps by field name must match these exact spellings.
     */
    private ShareStatusBean shareStatus;
    private ShareRankStatusBean shareRankStatus;
    private StoreStatusBean store_status;

    public String getPrice_dollar() {
        return price_dollar;
    }

    /**
     * Each getter returns the stored reference, so changes a caller makes to a nested object's
     * lists are shared with this model.
     */
    public JoinUserStatusBean getJoin_user_status() {
        return join_user_status;
    }

    public String getShare_dollar() {
        return share_dollar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getShare_poster_title() {
        return share_poster_title;
    }

    public String getShare_image() {
        return share_image;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getPoster_qrcode() {
        return poster_qrcode;
    }

    public String getPhone() {
        return phone;
    }

    public String getTs_phone() {
        return ts_phone;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getIs_bug() {
        return is_bug;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getDesc() {
        return desc;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public BuyerScrollStatusBean getBuyer_scroll_status() {
        return buyer_scroll_status;
    }

    public ViewStatusBean getView_status() {
        return view_status;
    }

    public HeadImgStatusBean getHead_img_status() {
        return head_img_status;
    }

    public AllianceInfoBean getAlliance_info() {
        return alliance_info;
    }

    public ShareStatusBean getShareStatus() {
        return shareStatus;
    }

    public ShareRankStatusBean getShareRankStatus() {
        return shareRankStatus;
    }

    public StoreStatusBean getStore_status() {
        return store_status;
    }

    /**
     * Its ContentBean is also the content type of ViewStatusBean, AllianceInfoBean and
     * ShareStatusBean, so a field added or renamed there changes all four.
     */
    public static class BuyerScrollStatusBean implements Serializable {
        private String status;
        private BuyerScrollStatusBean.ContentBean content;

        public String getStatus() {
            return status;
        }

        public BuyerScrollStatusBean.ContentBean getContent() {
            return content;
        }

        /**
         * Bundles counts and amounts as strings, a share image and a list of nickname-and-avatar
         * entries. Because four status types share it, a given instance may have fields its owner
         * never fills, and those read as null.
         */
        public static class ContentBean implements Serializable {
            private String view_num;
            private String buyer_num;
            private String merchant_count;
            private String coupons_num;
            private String money_dollar;
            private String price_dollar;
            private String shareImage;
            /**
             * Starts as an empty ArrayList, and getList returns it by reference, so adding entries
             * changes this content object.
             */
            private List<BuyerScrollStatusBean.ContentBean.ListBean> list = new ArrayList<>();

            public String getView_num() {
                return view_num;
            }

            public String getBuyer_num() {
                return buyer_num;
            }

            public String getMerchant_count() {
                return merchant_count;
            }

            public String getCoupons_num() {
                return coupons_num;
            }

            public String getMoney_dollar() {
                return money_dollar;
            }

            public String getPrice_dollar() {
                return price_dollar;
            }

            public String getShareImage() {
                return shareImage;
            }

            public List<BuyerScrollStatusBean.ContentBean.ListBean> getList() {
                return list;
            }

            public static class ListBean implements Serializable {
                private String nickname;
                private String avatar;

                public String getNickname() {
                    return nickname;
                }

                public String getAvatar() {
                    return avatar;
                }
            }
        }
    }

    /**
     * Its content pairs a count string with a list of avatar-only entries; nothing here ties the
     * count to the list's size, so the two are read independently.
     */
    public static class JoinUserStatusBean implements Serializable {
        private String status;
        private JoinUserStatusBean.ContentBean content;

        public String getStatus() {
            return status;
        }

        public JoinUserStatusBean.ContentBean getContent() {
            return content;
        }

        public static class ContentBean implements Serializable {
            private String count;
            /**
             * This and the other content lists below start as empty ArrayLists and are returned by
             * reference, not copied.
             */
            private List<JoinUserStatusBean.ContentBean.ListBean> list = new ArrayList<>();

            public String getCount() {
                return count;
            }

            public List<JoinUserStatusBean.ContentBean.ListBean> getList() {
                return list;
            }

            public static class ListBean implements Serializable {
                private String avatar;

                public String getAvatar() {
                    return avatar;
                }
            }
        }
    }

    /**
     * Its entries add a nickname and commissionAmountDollar to the avatar; that amount is a
     * camelCase string, unlike the snake_case money fields elsewhere.
     */
    public static class ShareRankStatusBean implements Serializable {
        private String status;
        private ShareRankStatusBean.ContentBean content;

        public String getStatus() {
            return status;
        }

        public ShareRankStatusBean.ContentBean getContent() {
            return content;
        }

        public static class ContentBean implements Serializable {
            private String count;
            private List<ShareRankStatusBean.ContentBean.ListBean> list = new ArrayList<>();

            public String getCount() {
                return count;
            }

            public List<ShareRankStatusBean.ContentBean.ListBean> getList() {
                return list;
            }

            public static class ListBean implements Serializable {
                private String avatar;
                private String nickname;
                private String commissionAmountDollar;

                public String getAvatar() {
                    return avatar;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getCommissionAmountDollar() {
                    return commissionAmountDollar;
                }
            }
        }
    }

    /**
     * Its content holds a count and a list of logo-only entries.
     */
    public static class StoreStatusBean implements Serializable {
        private String status;
        private StoreStatusBean.ContentBean content;

        public String getStatus() {
            return status;
        }

        public StoreStatusBean.ContentBean getContent() {
            return content;
        }

        public static class ContentBean implements Serializable {
            private String count;
            private List<StoreStatusBean.ContentBean.ListBean> list = new ArrayList<>();

            public String getCount() {
                return count;
            }

            public List<StoreStatusBean.ContentBean.ListBean> getList() {
                return list;
            }

            public static class ListBean implements Serializable {
                private String logo;

                public String getLogo() {
                    return logo;
                }
            }
        }
    }

    /**
     * Unlike the other status content types, its content has no count, only a list of head_img
     * entries.
     */
    public static class HeadImgStatusBean implements Serializable {
        private String status;
        private HeadImgStatusBean.ContentBean content;

        public String getStatus() {
            return status;
        }

        public HeadImgStatusBean.ContentBean getContent() {
            return content;
        }

        public static class ContentBean implements Serializable {
            private List<HeadImgStatusBean.ContentBean.ListBean> list = new ArrayList<>();

            public List<HeadImgStatusBean.ContentBean.ListBean> getList() {
                return list;
            }

            public static class ListBean implements Serializable {
                private String head_img;

                public String getHead_img() {
                    return head_img;
                }
            }
        }
    }

    /**
     * Has the same two fields and the same content type as BuyerScrollStatusBean yet stays a
     * separate class, so the two are not assignable to each other.
     */
    public static class ViewStatusBean implements Serializable {
        private String status;
        private BuyerScrollStatusBean.ContentBean content;

        public String getStatus() {
            return status;
        }

        public BuyerScrollStatusBean.ContentBean getContent() {
            return content;
        }
    }

    /**
     * Another status wrapper over BuyerScrollStatusBean.ContentBean; getAlliance_info on the outer
     * model returns it.
     */
    public static class AllianceInfoBean implements Serializable {
        private String status;
        private BuyerScrollStatusBean.ContentBean content;

        public String getStatus() {
            return status;
        }

        public BuyerScrollStatusBean.ContentBean getContent() {
            return content;
        }
    }

    /**
     * Status wrapper over the shared BuyerScrollStatusBean.ContentBean, reached through
     * getShareStatus.
     */
    public static class ShareStatusBean implements Serializable {
        private String status;
        private BuyerScrollStatusBean.ContentBean content;

        public String getStatus() {
            return status;
        }

        public BuyerScrollStatusBean.ContentBean getContent() {
            return content;
        }
    }
}
