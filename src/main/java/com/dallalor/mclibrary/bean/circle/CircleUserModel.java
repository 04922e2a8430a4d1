/*
 * Models a list of circle members: a count plus a list of ListBean entries. Each entry holds one
 * member's ids, contact fields, role and notice flags, join time, display texts and pinyin
 * initial, all as Strings. Each ListBean also carries two public int fields, isCheck and isAdd,
 * which start at 0 and are changed directly rather than through setters. toString prints every
 * field in declaration order. Nothing in the class ties count to the list's size.
 */
package com.dallalor.mclibrary.bean.circle;

import java.io.Serializable;
import java.util.List;

/**
 * The serialVersionUID is computed by the JVM, so a field change here or in ListBean breaks
 * reading of copies serialized earlier.
 */
public class CircleUserModel implements Serializable {

    /**
     * Held apart from list, and nothing here keeps it equal to list.size(). Read it as its own
     * value and parse it before any arithmetic.
     */
    private String count;

    /**
     * Null until a parser or setList fills it. getList returns this same reference, so a caller
     * that adds or removes members changes this model's list.
     */
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One member row. It is Serializable like its container, so the whole list can be written with
     * Java serialization.
     */
    public static class ListBean implements Serializable {
        private String circle_user_id; //圈子成员ID

        private String user_id;//员工用户号

        private String nickname;//员工昵称

        private String mobile;//员工手机号

        private String avatar;//员工头像

        private String is_founder;//0是否圈主 0否 1是

        private String role; //members成员 manager管理员

        private String notice_status;//是否接收圈子通知 1是  0否

        private String boss_status;//是否接收直播通知  1是  0否

        private String status;//	'正常状态'

        /**
         * verify_time and verify_time_text are independent fields; setting one does not update the
         * other, so both must be kept in step when either changes.
         */
        private String verify_time;//圈子入圈时间

        /**
         * The same holds for status and status_text: they are two separate fields with no link
         * between them in code.
         */
        private String status_text;//正常

        private String verify_time_text;//入圈时间文本

        private String is_boss; //0否，1是
        private String role_type; //mine:我加入的	 join:加入的	 predefined:预定义	 contact:联系人
        private String role_type_text;
        /**
         * Kept exactly as sent. Nothing here derives it from nickname, so a changed nickname
         * leaves it stale unless this field is set as well.
         */
        private String first_nickname_pinyin; //首字母
        private String user_key; //圈业号

        /**
         * Public and mutable, with no getter or setter. Because it is not transient, Java
         * serialization writes it, and a reflection-based JSON mapper would also read or write it
         * under the key isCheck.
         */
        public int isCheck = 0; //0 圈业-默认 1-圈主 2-管理员
        /**
         * Treated the same way as isCheck; the explicit 0 is the same as Java's default for an int
         * field.
         */
        public int isAdd = 0; //0非新增 1新增

        /**
         * Builds the text by concatenation, so a null String field prints as the word null. The
         * two int fields print bare while each String sits in single quotes, for example isCheck=0
         * next to user_id='12'.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "circle_user_id='" + circle_user_id + '\'' +
                    ", user_id='" + user_id + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", is_founder='" + is_founder + '\'' +
                    ", role='" + role + '\'' +
                    ", notice_status='" + notice_status + '\'' +
                    ", boss_status='" + boss_status + '\'' +
                    ", status='" + status + '\'' +
                    ", verify_time='" + verify_time + '\'' +
                    ", status_text='" + status_text + '\'' +
                    ", verify_time_text='" + verify_time_text + '\'' +
                    ", is_boss='" + is_boss + '\'' +
                    ", role_type='" + role_type + '\'' +
                    ", role_type_text='" + role_type_text + '\'' +
                    ", first_nickname_pinyin='" + first_nickname_pinyin + '\'' +
                    ", user_key='" + user_key + '\'' +
                    ", isCheck=" + isCheck +
                    ", isAdd=" + isAdd +
                    '}';
        }

        public String getUser_key() {
            return user_key;
        }

        public void setUser_key(String user_key) {
            this.user_key = user_key;
        }

        public String getFirst_nickname_pinyin() {
            return first_nickname_pinyin;
        }

        public void setFirst_nickname_pinyin(String first_nickname_pinyin) {
            this.first_nickname_pinyin = first_nickname_pinyin;
        }


        public String getCircle_user_id() {
            return circle_user_id;
        }

        public void setCircle_user_id(String circle_user_id) {
            this.circle_user_id = circle_user_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getIs_founder() {
            return is_founder;
        }

        public void setIs_founder(String is_founder) {
            this.is_founder = is_founder;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getNotice_status() {
            return notice_status;
        }

        public void setNotice_status(String notice_status) {
            this.notice_status = notice_status;
        }

        public String getBoss_status() {
            return boss_status;
        }

        public void setBoss_status(String boss_status) {
            this.boss_status = boss_status;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getVerify_time() {
            return verify_time;
        }

        public void setVerify_time(String verify_time) {
            this.verify_time = verify_time;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getVerify_time_text() {
            return verify_time_text;
        }

        public void setVerify_time_text(String verify_time_text) {
            this.verify_time_text = verify_time_text;
        }

        public String getIs_boss() {
            return is_boss;
        }

        public void setIs_boss(String is_boss) {
            this.is_boss = is_boss;
        }

        public String getRole_type() {
            return role_type;
        }

        public void setRole_type(String role_type) {
            this.role_type = role_type;
        }

        public String getRole_type_text() {
            return role_type_text;
        }

        public void setRole_type_text(String role_type_text) {
            this.role_type_text = role_type_text;
        }
    }
}
