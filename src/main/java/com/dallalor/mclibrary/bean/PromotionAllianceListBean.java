/*
 * Models one page of sold promotion cards from JSON: an overall count, three per-state tallies and
 * a list of ListBean records, each covering a buyer, an order, the promoter who sold it, the
 * card's source merchant and the profit state. Every field is bound with @SerializedName, so Java
 * names can change but the quoted keys must match the server. Neither class implements
 * Serializable, so Java object serialization of an instance throws NotSerializableException. All
 * values, amounts and codes included, are Strings.
 */
package com.dallalor.mclibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromotionAllianceListBean {

    /**
     * count and the three tallies are separate strings from the server; nothing here adds
     * usingNum, refundNum and expireNum or checks them against count or list.size().
     */
    @SerializedName("count")
    private String count;
    @SerializedName("using_num") // 使用中卡片数量
    private String usingNum;
    @SerializedName("refund_num") // 退款中数量
    private String refundNum;
    @SerializedName("expire_num") // 过期中数量
    private String expireNum;
    /**
     * list is null when the key is absent and empty when the server sends an empty array, so
     * callers iterating it should handle both.
     */
    @SerializedName("list")
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getUsingNum() {
        return usingNum;
    }

    public void setUsingNum(String usingNum) {
        this.usingNum = usingNum;
    }

    public String getRefundNum() {
        return refundNum;
    }

    public void setRefundNum(String refundNum) {
        this.refundNum = refundNum;
    }

    public String getExpireNum() {
        return expireNum;
    }

    public void setExpireNum(String expireNum) {
        this.expireNum = expireNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each record joins three parties: the buyer (user_id, nickname, avatar, mobile), the promoter
     * through the extension_* fields and the card's origin through the source_* fields. Gson reads
     * the order amounts from the quoted keys pay_money and pay_money_dollar below.
     */
    public static class ListBean {

        //id	                    string	卡片ID
        //nickname	            string	买家
        //avatar	                string	买家头像
        //mobile	                string	买家联系方式
        //status_text	        string	状态  使用中/待使用/退款中/已退款/过期中/已过期
        //status	                string	1使用中  15待使用 2退款中 3已退款  4过期中 5已过期
        //expire_time           string  过期前   时间戳
        //expire_time_text	    string	过期时间格式  有效期至XXX XX 23：59：59
        //refund_time_text      string  退款中/已退款  申请时间格式  申请XXX退款
        //order_sn	            string	订单号
        //payMoney	            string	订单金额
        //payMoneyDollar	    string	美元订单金额
        //pay_time_text	        string	下单时间格式  XXX XX购买该卡片
        //extension_creator_id	string	推广者ID
        //extension_role	        string	推广者角色
        //extension_nickname	string	推广者昵称
        //extension_name      	string	推广者名称
        //extension_store_name	string	推广者门店名称
        //package_name	        string	卡片名称
        //profit_status	        string	收益状态 1待结算  2已结算


        @SerializedName("id")
        private String id;
        /**
         * id and orderSn come from distinct keys, so a lookup by card and a lookup by order must
         * use the matching field.
         */
        @SerializedName("order_sn")
        private String orderSn;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("mobile")
        private String mobile;
        /**
         * payTime holds the raw pay_time value while payTimeText further down carries a ready-made
         * display string; the class does not derive one from the other, so both must come from the
         * server.
         */
        @SerializedName("pay_time")
        private String payTime;
        /**
         * extensionStoreId and extensionStoreName describe the promoter's store;
         * extension_user_id, extension_creator_id and extension_member_id are three separate IDs,
         * any of which stays null when its key is not sent.
         */
        @SerializedName("extension_store_id")
        private String extensionStoreId;
        @SerializedName("extension_store_name")
        private String extensionStoreName;
        @SerializedName("extension_user_id") // 分销者 id
        private String extensionUserId;
        @SerializedName("extension_creator_id") // 创建者 id
        private String extensionCreatorId;
        @SerializedName("extension_member_id") // 店员id
        private String extensionMemberId;
        @SerializedName("package_name") // 卡片名称
        private String packageName;
        /**
         * status is the state code as text and statusText its label, both sent separately, so code
         * that branches on state compares status with equals, for example "15".equals(getStatus())
         * for the waiting-to-use case in the header.
         */
        @SerializedName("status") // 状态值
        private String status;
        /**
         * expireTime is the raw timestamp string and expireTimeText the formatted deadline; parse
         * expireTime before any date comparison.
         */
        @SerializedName("expire_time")
        private String expireTime;
        /**
         * profitMoney is a String amount, so summing several records needs parsing first: joining
         * "1.10" and "2.20" as strings gives "1.102.20", not 3.30.
         */
        @SerializedName("profit_money") // 收益
        private String profitMoney;
        /**
         * profitStatus is again a String code; comparing it with "1" or "2" through equals avoids
         * Integer.parseInt, which throws NumberFormatException on null or empty text.
         */
        @SerializedName("profit_status") //  收益状态   1 待结算  2 已结算
        private String profitStatus;
        /**
         * The source_* group describes where the card came from: creator, member and merchant IDs
         * here, and store and user names further down under source_store_name,
         * source_user_nickname and source_user_name.
         */
        @SerializedName("source_creator_id") //  被推广人创建者id
        private String sourceCreatorId;
        @SerializedName("source_member_id")  //  店员id
        private String sourceMemberId;
        @SerializedName("source_merchant_id")  //  商家id
        private String sourceMerchantId;
        /**
         * payMoney and payMoneyDollar are two independent strings; no conversion between them
         * happens in this class.
         */
        @SerializedName("pay_money")
        private String payMoney;
        @SerializedName("pay_money_dollar")
        private String payMoneyDollar;
        @SerializedName("pay_time_text")
        private String payTimeText;
        /**
         * extension_nickname, extension_name and extension_role give display data for the promoter
         * whose IDs appear above; extensionRole is kept as raw text.
         */
        @SerializedName("extension_nickname")
        private String extensionNickname;
        @SerializedName("extension_name")
        private String extensionName;
        @SerializedName("extension_role")
        private String extensionRole;
        @SerializedName("status_text")
        private String statusText;
        @SerializedName("source_store_name") //  卡片所属store
        private String sourceStoreName;
        @SerializedName("source_user_nickname") //  商家昵称
        private String sourceUserNickname;
        @SerializedName("source_user_name") //  商家名称
        private String sourceUserName;
        /**
         * Both are display strings built by the server; refundTimeText has no paired raw
         * refund-time field in this class.
         */
        @SerializedName("expire_time_text")
        private String expireTimeText;
        @SerializedName("refund_time_text")
        private String refundTimeText;

        public String getExpireTimeText() {
            return expireTimeText;
        }

        public void setExpireTimeText(String expireTimeText) {
            this.expireTimeText = expireTimeText;
        }

        public String getRefundTimeText() {
            return refundTimeText;
        }

        public void setRefundTimeText(String refundTimeText) {
            this.refundTimeText = refundTimeText;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getExtensionStoreId() {
            return extensionStoreId;
        }

        public void setExtensionStoreId(String extensionStoreId) {
            this.extensionStoreId = extensionStoreId;
        }

        public String getExtensionStoreName() {
            return extensionStoreName;
        }

        public void setExtensionStoreName(String extensionStoreName) {
            this.extensionStoreName = extensionStoreName;
        }

        public String getExtensionUserId() {
            return extensionUserId;
        }

        public void setExtensionUserId(String extensionUserId) {
            this.extensionUserId = extensionUserId;
        }

        public String getExtensionCreatorId() {
            return extensionCreatorId;
        }

        public void setExtensionCreatorId(String extensionCreatorId) {
            this.extensionCreatorId = extensionCreatorId;
        }

        public String getExtensionMemberId() {
            return extensionMemberId;
        }

        public void setExtensionMemberId(String extensionMemberId) {
            this.extensionMemberId = extensionMemberId;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getProfitMoney() {
            return profitMoney;
        }

        public void setProfitMoney(String profitMoney) {
            this.profitMoney = profitMoney;
        }

        public String getProfitStatus() {
            return profitStatus;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }

        public String getSourceCreatorId() {
            return sourceCreatorId;
        }

        public void setSourceCreatorId(String sourceCreatorId) {
            this.sourceCreatorId = sourceCreatorId;
        }

        public String getSourceMerchantId() {
            return sourceMerchantId;
        }

        public void setSourceMerchantId(String sourceMerchantId) {
            this.sourceMerchantId = sourceMerchantId;
        }

        public String getSourceMemberId() {
            return sourceMemberId;
        }

        public void setSourceMemberId(String sourceMemberId) {
            this.sourceMemberId = sourceMemberId;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getPayMoneyDollar() {
            return payMoneyDollar;
        }

        public void setPayMoneyDollar(String payMoneyDollar) {
            this.payMoneyDollar = payMoneyDollar;
        }

        public String getPayTimeText() {
            return payTimeText;
        }

        public void setPayTimeText(String payTimeText) {
            this.payTimeText = payTimeText;
        }

        public String getExtensionNickname() {
            return extensionNickname;
        }

        public void setExtensionNickname(String extensionNickname) {
            this.extensionNickname = extensionNickname;
        }

        public String getExtensionName() {
            return extensionName;
        }

        public void setExtensionName(String extensionName) {
            this.extensionName = extensionName;
        }

        public String getExtensionRole() {
            return extensionRole;
        }

        public void setExtensionRole(String extensionRole) {
            this.extensionRole = extensionRole;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public String getSourceStoreName() {
            return sourceStoreName;
        }

        public void setSourceStoreName(String sourceStoreName) {
            this.sourceStoreName = sourceStoreName;
        }

        public String getSourceUserNickname() {
            return sourceUserNickname;
        }

        public void setSourceUserNickname(String sourceUserNickname) {
            this.sourceUserNickname = sourceUserNickname;
        }

        public String getSourceUserName() {
            return sourceUserName;
        }

        public void setSourceUserName(String sourceUserName) {
            this.sourceUserName = sourceUserName;
        }
    }

}
