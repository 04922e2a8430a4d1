/*
 * Holds one message payload as a Gson-mapped, Serializable data object. The outer object carries
 * sender, receiver, room and state fields. Its content field holds a ContentBean with the message
 * body and counters, and that bean can hold a GoodsBean describing one product. Nearly every
 * value, flags and counts included, is kept as the raw String from the payload, so callers compare
 * or parse it themselves. Each accessor only reads or writes its own field: the types share no
 * state and need no call order.
 */
package com.dallalor.mclibrary.bean.Live.livemessage;

import com.google.gson.annotations.SerializedName;
import com.dallalor.mclibrary.bean.LiveInviterUserChangeBean;

import java.io.Serializable;
import java.util.List;

/**
 * Outer message envelope. Most field names are snake_case to match payload keys directly, but
 * isRoadShow, onlineState and isDeliverAcked are camelCase, so Gson fills them only from keys
 * spelled exactly that way.
 */
public class LiveMessageIntrinsicModel implements Serializable {

    /**
     * Starts as an empty string, not null. If the object is built through its no-arg constructor
     * and the payload omits the key, getAnonymousStatus returns "" rather than null.
     */
    private String anonymous_status= "";

    /**
     * The camelCase accessor name does not affect mapping, because Gson reads and writes the field
     * anonymous_status directly.
     */
    public String getAnonymousStatus() {
        return anonymous_status;
    }

    public void setAnonymousStatus(String anonymousStatus) {
        anonymous_status = anonymousStatus;
    }

    /**
     * Nested message body. It is null when the payload has no content object, so check it before
     * reading through it.
     */
    private ContentBean content;
    private String is_read;
    private String sender_key;
    private String sender_user_nickname;
    /**
     * This is a primitive long, so an absent key leaves it at 0 rather than null. It is
     * independent of the String send_time below, and nothing here keeps the two in step.
     */
    private long system_send_time;
    private String msg_type;
    private String msg_id;
    private String send_time;
    private String receiver_key;
    private String status;
    private String room_type;
    private String is_all_read;
    private String room_no;
    /**
     * Gson fills this only from a key spelled isRoadShow. Its accessor isIsRoadShow hands back the
     * stored String unchanged.
     */
    private String isRoadShow;
    /*        未读人数
     */
    private String un_read_user_num;
    private String onlineState;
    /**
     * Stored as received. Nothing in this class resolves it against msg_id or any other message.
     */
    private String ref_msg_id;

    public String getRef_msg_id() {
        return ref_msg_id;
    }

    public void setRef_msg_id(String ref_msg_id) {
        this.ref_msg_id = ref_msg_id;
    }

    public long getSystem_send_time() {
        return system_send_time;
    }

    public void setSystem_send_time(long system_send_time) {
        this.system_send_time = system_send_time;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getRoom_no() {
        return room_no;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    /**
     * The is-prefix normally marks a boolean getter. This one returns a String, so bean
     * introspection will not treat it as the read method of a property.
     */
    public String isIsRoadShow() {
        return isRoadShow;
    }

    public void setIsRoadShow(String isRoadShow) {
        this.isRoadShow = isRoadShow;
    }


    /**
     * The count arrives as a String and is null when the key is absent, so parse it and check for
     * null before doing arithmetic with it.
     */
    public String getUn_read_user_num() {
        return un_read_user_num;
    }

    public void setUn_read_user_num(String un_read_user_num) {
        this.un_read_user_num = un_read_user_num;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    /**
     * Returns the same ContentBean instance held here, so changes made through it alter this
     * message.
     */
    public ContentBean getContent() {
         return content;
     }

     public void setContent(ContentBean content) {
         this.content = content;
     }

     public String getSender_key() {
         return sender_key;
     }

     public void setSender_key(String sender_key) {
         this.sender_key = sender_key;
     }

     public String isIs_all_read() {
         return is_all_read;
     }

     public void setIs_all_read(String is_all_read) {
         this.is_all_read = is_all_read;
     }

     public String getMsg_id() {
         return msg_id;
     }

     public void setMsg_id(String msg_id) {
         this.msg_id = msg_id;
     }

     public String getRoom_type() {
         return room_type;
     }

     public void setRoom_type(String room_type) {
         this.room_type = room_type;
     }

    /**
     * Field declarations are interleaved with accessors. Their position has no effect on Gson
     * mapping or on Java serialization.
     */
    private String is_listen;
    /**
     * Like the other is-prefixed accessors, this returns the raw String stored from the key
     * isDeliverAcked.
     */
    public String isIsDeliverAcked() {
        return isDeliverAcked;
    }

    public void setIsDeliverAcked(String isDeliverAcked) {
        this.isDeliverAcked = isDeliverAcked;
    }

    private String isDeliverAcked;

    public String isIs_listen() {
         return is_listen;
     }

     public void setIs_listen(String is_listen) {
         this.is_listen = is_listen;
     }

     public String isIs_revocation() {
         return is_revocation;
     }

     public void setIs_revocation(String is_revocation) {
         this.is_revocation = is_revocation;
     }

     public String getReceiver_key() {
         return receiver_key;
     }

     public void setReceiver_key(String receiver_key) {
         this.receiver_key = receiver_key;
     }

     public String isIs_read() {
         return is_read;
     }

     public void setIs_read(String is_read) {
         this.is_read = is_read;
     }

     public String getSender_user_nickname() {
         return sender_user_nickname;
     }

     public void setSender_user_nickname(String sender_user_nickname) {
         this.sender_user_nickname = sender_user_nickname;
     }

     public String getStatus() {
         return status;
     }

     public void setStatus(String status) {
         this.status = status;
     }
    /**
     * Declared after the accessors that use it, which Java permits for instance fields referenced
     * inside methods.
     */
    private String is_revocation;

    /**
     * Reads the camelCase field, which Gson fills only from the key onlineState.
     */
    public String isOnlineState() {
        return onlineState;
    }

    public void setOnlineState(String onlineState) {
        this.onlineState = onlineState;
    }

    /**
     * One class carries the fields for every body kind the payload can hold. A given payload fills
     * only the fields whose keys it contains and leaves the rest null, except circle_no, which
     * falls back to "". Being static, the class can be instantiated without an outer message
     * object.
     */
    public static class ContentBean implements Serializable {
         private String scene_sn;
         private String type;
         private String text_type;

         public String getBodyType() {
             return bodyType;
         }

         public void setBodyType(String bodyType) {
             this.bodyType = bodyType;
         }

         private String bodyType;

         public String getRole() {
              return role;
          }

          public void setRole(String role) {
              this.role = role;
          }

          public String getMsg() {
              return msg;
          }

          public void setMsg(String msg) {
              this.msg = msg;
          }

          private String msg;
           private String role;
         /**
          * Separate from GoodsBean.limit_text. The two come from different JSON levels, and
          * nothing here copies one into the other.
          */
         private String limit_text;

        public String getCircle_no() {
            return circle_no;
        }

        public void setCircle_no(String circle_no) {
            this.circle_no = circle_no;
        }

        /**
         * Defaults to "" in the same way as anonymous_status, so an absent key yields an empty
         * string instead of null.
         */
        private String circle_no= "";

        public String getLimit_text() {
            return limit_text;
        }

        public void setLimit_text(String limit_text) {
            this.limit_text = limit_text;
        }

        public String getIs_explain() {
             return is_explain;
         }

         public void setIs_explain(String is_explain) {
             this.is_explain = is_explain;
         }

         private String is_explain;
         /**
          * Independent of the outer msg_id. Both can be present with different values, and this
          * class never reconciles them.
          */
         private String msg_id;

         public String getMsg_id() {
             return msg_id;
         }

         public void setMsg_id(String msg_id) {
             this.msg_id = msg_id;
         }
         /**
          * Separate from the outer status and from GoodsBean.status. Each is filled from its own
          * nesting level.
          */
         private String status;
          private String user_key;
          private String goods_id;
          private String goods_type;
          private String key;
          private String click_num;
          /**
           * Filled from the JSON key list, not userChangeBeans. Renaming the Java field keeps the
           * mapping, but changing the annotation value breaks it.
           */
          @SerializedName("list")
          private List<LiveInviterUserChangeBean> userChangeBeans;
          private String all_num;
          private String close_type;

          public String getModel() {
              return model;
          }

          public void setModel(String model) {
              this.model = model;
          }

          private String model;
          /**
           * A nested product object. It stays null unless the body contains a goods object.
           */
          private GoodsBean goods;
          /**
           * The annotation repeats the field name. It changes nothing now, but it pins the key if
           * the field is ever renamed.
           */
          @SerializedName("num")
          private String num;
          /**
           * Counters are kept as Strings exactly as sent. Parse them before comparing or adding,
           * and expect null when the key is missing.
           */
          private String like_num;
          private String visitor_num;
          public String getNum() {
              return num;
          }

          public void setNum(String num) {
              this.num = num;
          }
          public String getClick_num() {
              return click_num;
          }

          public void setClick_num(String click_num) {
              this.click_num = click_num;
          }
          public String getGoods_id() {
              return goods_id;
          }

          public void setGoods_id(String goods_id) {
              this.goods_id = goods_id;
          }

          public String getGoods_type() {
              return goods_type;
          }

          public void setGoods_type(String goods_type) {
              this.goods_type = goods_type;
          }

          public String getKey() {
              return key;
          }

          public void setKey(String key) {
              this.key = key;
          }
          public String getVisitor_num() {
              return visitor_num;
          }

          public void setVisitor_num(String visitor_num) {
              this.visitor_num = visitor_num;
          }

          public String getLike_num() {
              return like_num;
          }

          public void setLike_num(String like_num) {
              this.like_num = like_num;
          }
          public String getAll_num() {
              return all_num;
          }

          public void setAll_num(String all_num) {
              this.all_num = all_num;
          }
          public String getClose_type() {
              return close_type;
          }

          public void setClose_type(String close_type) {
              this.close_type = close_type;
          }
          /**
           * Returns the stored list reference, which is null when the payload has no list key.
           * Null-check it before iterating.
           */
          public List<LiveInviterUserChangeBean> getUserChangeBeans() {
              return userChangeBeans;
          }

          public void setUserChangeBeans(List<LiveInviterUserChangeBean> userChangeBeans) {
              this.userChangeBeans = userChangeBeans;
          }

          public GoodsBean getGoods() {
              return goods;
          }

          public void setGoods(GoodsBean goods) {
              this.goods = goods;
          }
          public String getUser_key() {
              return user_key;
          }

          public void setUser_key(String user_key) {
              this.user_key = user_key;
          }

          public String getStatus() {
              return status;
          }

          public void setStatus(String status) {
              this.status = status;
          }

         public String getScene_sn() {
            return scene_sn;
        }

        public void setScene_sn(String scene_sn) {
            this.scene_sn = scene_sn;
        }
        public String getType() {
             return type;
         }

         public void setType(String type) {
             this.type = type;
         }

         public String getText_type() {
             return text_type;
         }

         public void setText_type(String text_type) {
             this.text_type = text_type;
         }
     }


        /**
         * Product object nested under content.goods. It is static, so Gson and Java
         * deserialization can create it without an enclosing instance. Several of its fields
         * (limit_text, model, status, goods_id, goods_type) share names with ContentBean fields
         * but hold separate values.
         */
        public static class GoodsBean implements Serializable {

            public String getLimit_text() {
                return limit_text;
            }

            public void setLimit_text(String limit_text) {
                this.limit_text = limit_text;
            }

            private String limit_text;
             private String model;
             private String live_user_limit_num;
             private String stock;
             private String goods_new_type;
             private String live_goods_id;

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getLive_user_limit_num() {
                return live_user_limit_num;
            }

            public void setLive_user_limit_num(String live_user_limit_num) {
                this.live_user_limit_num = live_user_limit_num;
            }
            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }


         public String getGoods_new_type() {
             return goods_new_type;
         }

         public void setGoods_new_type(String goods_new_type) {
             this.goods_new_type = goods_new_type;
         }

         public String getLive_goods_id() {
             return live_goods_id;
         }

         public void setLive_goods_id(String live_goods_id) {
             this.live_goods_id = live_goods_id;
         }

         public String getSeNum() {
                return seNum;
            }

            public void setSeNum(String seNum) {
                this.seNum = seNum;
            }

            /**
             * Filled from the key se_num. The annotation is needed because the field name differs
             * from the key.
             */
            @SerializedName("se_num")
         private String seNum ;
            
            /**
             * This and the following annotations only repeat the field names. They fix the JSON
             * keys so that renaming a field does not break mapping.
             */
            @SerializedName("goods_id")
            private String goods_id ;



            @SerializedName("goods_type")
            private String goods_type;
            @SerializedName("thumb")
            private String thumb;
            @SerializedName("name")
            private String name;
            @SerializedName("room_no")
            private String room_no;
            @SerializedName("link_type")
            private String link_type;
            /**
             * 商品单价
             */
            @SerializedName("goods_price")
            private String goods_price;
            /**
             * 市场价格
             */
            @SerializedName("market_price")
            private String market_price;
            /**
             * 拼接的小程序link
             */
            @SerializedName("mp_link_path")
            private String mp_link_path;
            /**
             * 小程序 app id
             */
            @SerializedName("mp_app_id")
            private String mp_app_id;
            /**
             * 小程序原始 id
             */
            @SerializedName("mp_origin_id")
            private String mp_origin_id;

            /**
             * This field has no annotation, so with Gson's default naming it maps from the key
             * status.
             */
            private String status;

            public String getLink_type() {
                return link_type;
            }

            public void setLink_type(String link_type) {
                this.link_type = link_type;
            }

            public String getMp_link_path() {
                return mp_link_path;
            }

            public void setMp_link_path(String mp_link_path) {
                this.mp_link_path = mp_link_path;
            }

            public String getMp_app_id() {
                return mp_app_id;
            }

            public void setMp_app_id(String mp_app_id) {
                this.mp_app_id = mp_app_id;
            }

            public String getMp_origin_id() {
                return mp_origin_id;
            }

            public void setMp_origin_id(String mp_origin_id) {
                this.mp_origin_id = mp_origin_id;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }


            public String getGoods_id() {
                return goods_id;
            }
            
            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }
            
            public String getGoods_type() {
                return goods_type;
            }

            public void setGoods_type(String goods_type) {
                this.goods_type = goods_type;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRoom_no() {
                return room_no;
            }

            public void setRoom_no(String room_no) {
                this.room_no = room_no;
            }

            /**
             * 商品单价
             */
            public String getGoods_price() {
                // The price is returned as the String from the payload, so it displays exactly as
                // sent. Convert it before doing any arithmetic, and expect null when the key is
                // absent.
                return goods_price;
            }

               /**
                 * 商品单价
                 */
            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            /**
             * 市场价格
             */
            public String getMarket_price() {
                return market_price;
            }

              /**
                 * 市场价格
                 */
            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }
        }
    }
