/*
 * Initial state of a live room: role, speech and black-list status, follow state, counters, pull
 * URLs, invite avatars and pinned comments, all read-only. Names mix camelCase with snake_case
 * (user_view_auth, need_pwd, pwd_status, top_comment_list). A reflection mapper reads each under
 * its exact spelling, so the JSON must use both styles.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveInitDetailModel implements Serializable {
    /**
     * Reuses AnchorLiveInfoModel.TopCommentBean, so comment rows here read the same key, nickname
     * and msg fields as the anchor model.
     */
    private List<AnchorLiveInfoModel.TopCommentBean> top_comment_list = new ArrayList<>();
    private String userRole;
    private String anonymousStatus;
    /**
     * forbiddenSpeeck is the camelCase counterpart of AnchorLiveInfoModel's forbidden_speeck; the
     * two classes read different JSON keys for it.
     */
    private String forbiddenSpeeck;
    private String userSpeechStatus;
    private String imRoomNo;
    private String anchorUserId;
    private String status;
    private String leaveType;
    private String avatar;
    private String screenType;
    private String followStatus;
    /**
     * Uses this class's own PullUrlListBean with an isSelected key, not the anchor model's
     * is_selected variant.
     */
    private List<PullUrlListBean> pullUrlList = new ArrayList<>();
    private String zanNum;
    private String personNum;
    private List<InviteListBean> inviteList = new ArrayList<>();
    private String screenStatus;
    private String user_view_auth;
    private String need_pwd;
    /**
     * need_pwd and pwd_status are two separate Strings, and nothing in this class relates them.
     */
    private String pwd_status;
    private String userBlackStatus;

    public List<AnchorLiveInfoModel.TopCommentBean> getTop_comment_list() {
        return top_comment_list;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getAnonymousStatus() {
        return anonymousStatus;
    }

    public String getForbiddenSpeeck() {
        return forbiddenSpeeck;
    }

    public String getUserSpeechStatus() {
        return userSpeechStatus;
    }

    public String getImRoomNo() {
        return imRoomNo;
    }

    public String getAnchorUserId() {
        return anchorUserId;
    }

    public String getStatus() {
        return status;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getScreenType() {
        return screenType;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public List<PullUrlListBean> getPullUrlList() {
        return pullUrlList;
    }

    public String getZanNum() {
        return zanNum;
    }

    public String getPersonNum() {
        return personNum;
    }

    public List<InviteListBean> getInviteList() {
        return inviteList;
    }

    public String getScreenStatus() {
        return screenStatus;
    }

    public String getUser_view_auth() {
        return user_view_auth;
    }

    public String getNeed_pwd() {
        return need_pwd;
    }

    public String getPwd_status() {
        return pwd_status;
    }

    public String getUserBlackStatus() {
        return userBlackStatus;
    }

    public static class PullUrlListBean implements Serializable {
        private String isSelected;
        private String url;

        public String getIsSelected() {
            return isSelected;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class InviteListBean implements Serializable {
        private String userAvatar;

        public String getUserAvatar() {
            return userAvatar;
        }
    }
}
