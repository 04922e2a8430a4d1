/*
 * Represents a mixed feed. Each list entry has a type string plus four payload references: video,
 * alliance card, privilege card and goods, each a nested class with its own fields. Nothing here
 * links the type string to which payload is filled, so a reader chooses a payload by type and
 * still has to null-check it. The goods, privilege-card and alliance-card payloads share sale_num,
 * tag, price and id, and privilege cards and goods also carry distance. All prices, counts and
 * distances are strings.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NearbyMerchantsGoodsBean implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /**
         * type is stored as given. No code in this class checks it against which payload is
         * non-null.
         */
        private String type;
        /**
         * video, alliance_card, privilege_card and goods have no initializers, so any payload left
         * unset stays null and its getter returns null.
         */
        private ListBean.VideoBean video;
        private ListBean.AllianceCardBean alliance_card;
        private ListBean.PrivilegeCardBean privilege_card;
        private ListBean.GoodsBean goods;

        public String getType() {
            return type;
        }

        public ListBean.VideoBean getVideo() {
            return video;
        }

        public ListBean.AllianceCardBean getAlliance_card() {
            return alliance_card;
        }

        public ListBean.PrivilegeCardBean getPrivilege_card() {
            return privilege_card;
        }

        public ListBean.GoodsBean getGoods() {
            return goods;
        }

        /**
         * view_num is a string, so numeric sorting or arithmetic needs parsing first. As text, "9"
         * sorts after "10".
         */
        public static class VideoBean implements Serializable {
            private String thumb;
            private String title;
            private String nickname;
            private String view_num;
            private String avatar;
            private String id;

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public String getNickname() {
                return nickname;
            }

            public String getView_num() {
                return view_num;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * The picture field names differ across payloads: image here, thumb in the video and
         * privilege-card payloads, and thumbnail_image in goods. Rendering code must call the
         * matching getter for each payload.
         */
        public static class AllianceCardBean implements Serializable {
            private String image;
            private String sale_num;
            private String tag;
            private String package_name;
            private String price;
            private String id;

            public String getImage() {
                return image;
            }

            public String getSale_num() {
                return sale_num;
            }

            public String getTag() {
                return tag;
            }

            public String getPackage_name() {
                return package_name;
            }

            public String getPrice() {
                return price;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * Holds both money and price as separate strings. This class does not compute one from the
         * other or compare them.
         */
        public static class PrivilegeCardBean implements Serializable {
            private String thumb;
            private String money;
            private String sale_num;
            private String tag;
            private String title;
            private String price;
            /**
             * distance is a string in both this payload and GoodsBean. Sorting by it as text puts
             * "12" before "9", so parse it for numeric order.
             */
            private String distance;
            private String id;

            public String getThumb() {
                return thumb;
            }

            public String getMoney() {
                return money;
            }

            public String getSale_num() {
                return sale_num;
            }

            public String getTag() {
                return tag;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getDistance() {
                return distance;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * market_price and price are separate strings. Showing a reduction requires parsing both;
         * for example, "59.00" and "39.00" give a difference of 20.00. As text, "9.00" would
         * compare greater than "10.00".
         */
        public static class GoodsBean implements Serializable {
            private String thumbnail_image;
            private String market_price;
            private String sale_num;
            private String tag;
            private String name;
            private String price;
            private String distance;
            private String id;

            public String getThumbnail_image() {
                return thumbnail_image;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getSale_num() {
                return sale_num;
            }

            public String getTag() {
                return tag;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getDistance() {
                return distance;
            }

            public String getId() {
                return id;
            }
        }
    }
}
