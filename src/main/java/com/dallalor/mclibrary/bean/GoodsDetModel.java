/*
 * Describes one product in four parts: goods_info with its default SKU and minimum purchase count,
 * a list of spec groups with their values, a list of SKUs, and a list of delivery options with
 * addresses. SKUs carry attr_ids and the default SKU carries ids, both as plain strings, so
 * matching chosen spec values to a SKU is left to callers; this class does no lookup. goods_info
 * and default_sku are not initialised and may be null, while every list starts empty. Spec values
 * carry a public isCheck int that callers set directly.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetModel implements Serializable {
    /**
     * Left uninitialised, so getGoods_info returns null unless the data contained it.
     */
    private GoodsInfoBean goods_info;
    private List<SpecListBean> spec_list = new ArrayList<>();
    private List<SkuListBean> sku_list = new ArrayList<>();
    private List<GoodsDeliveryBean> goods_delivery = new ArrayList<>();

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public List<SpecListBean> getSpec_list() {
        return spec_list;
    }

    public List<SkuListBean> getSku_list() {
        return sku_list;
    }

    public List<GoodsDeliveryBean> getGoods_delivery() {
        return goods_delivery;
    }

    public static class SpecListBean implements Serializable {
        private List<SpecListBean.ValueBean> value = new ArrayList<>();
        private String name;

        public List<SpecListBean.ValueBean> getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public static class ValueBean implements Serializable {
            /**
             * Starts at 0 for each value. It is public, so callers set it directly.
             */
            public int isCheck;
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }

    public static class SkuListBean implements Serializable {
        private String attr_ids;
        private String id;
        private String thumbnail_image_url;
        private String goods_price_dollar;
        /**
         * Stock is a string, so checking availability needs parsing, and the caller must handle
         * null or non-numeric text.
         */
        private String stock;

        public String getAttr_ids() {
            return attr_ids;
        }

        public String getId() {
            return id;
        }

        public String getThumbnail_image_url() {
            return thumbnail_image_url;
        }

        public String getGoods_price_dollar() {
            return goods_price_dollar;
        }

        public String getStock() {
            return stock;
        }
    }

    public static class GoodsDeliveryBean implements Serializable {
        private String poster_id;
        private String type;
        private List<GoodsDeliveryBean.AddressListBean> address_list = new ArrayList<>();
        private String title;
        /**
         * A stored flag read by isEmpty. It is not computed from address_list, so it can be false
         * while that list is empty, and it defaults to false.
         */
        private boolean empty;

        public String getPoster_id() {
            return poster_id;
        }

        public String getType() {
            return type;
        }

        public List<GoodsDeliveryBean.AddressListBean> getAddress_list() {
            return address_list;
        }

        public String getTitle() {
            return title;
        }

        public boolean isEmpty() {
            return empty;
        }

        public static class AddressListBean implements Serializable {
            private String address;
            private String lat;
            private String lng;

            public String getAddress() {
                return address;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }
    }

    public static class GoodsInfoBean implements Serializable {
        private String default_sku_id;
        /**
         * Not initialised, so getDefault_sku can return null even when goods_info is present.
         */
        private GoodsInfoBean.DefaultSkuBean default_sku;
        /**
         * A string; a caller enforcing a minimum quantity must parse it first.
         */
        private String min_buy_num;

        public String getDefault_sku_id() {
            return default_sku_id;
        }

        public GoodsInfoBean.DefaultSkuBean getDefault_sku() {
            return default_sku;
        }

        public String getMin_buy_num() {
            return min_buy_num;
        }

        public static class DefaultSkuBean implements Serializable {
            private String name;
            private String ids;

            public String getName() {
                return name;
            }

            public String getIds() {
                return ids;
            }
        }
    }
}
