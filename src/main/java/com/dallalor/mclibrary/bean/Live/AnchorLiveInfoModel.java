/*
 * Read-only snapshot of a live room for its anchor: identifiers, push URL, counters and status as
 * Strings, with nested lists for resolutions, pull URLs and pinned comments, plus a share block.
 * Most names are snake_case while userChangeBeans and pullUrlList are camelCase, so a reflection
 * mapper reads keys spelled exactly as declared. TopCommentBean is also used by
 * LiveInitDetailModel, so changing it changes how both classes read their comment lists.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnchorLiveInfoModel implements Serializable {
    private String user_key;
    private String tip;
    private String share_tip;
    /**
     * The list fields start as empty ArrayLists, which a deserializer using the no-argument
     * constructor keeps when the key is missing. The getters return the live list itself.
     */
    private List<ResolutionListBean> resolution_list = new ArrayList<>();
    private String is_yp;
    private ShareBean share;
    private List<TopCommentBean> top_comment_list = new ArrayList<>();
    private String customer_tel;
    private String tx_room_no;
    private String nickname;
    private String im_room_no;
    /**
     * resolution and resolution_list are separate values; nothing here checks that the chosen key
     * matches an entry whose is_selected is set.
     */
    private String resolution;
    private String push_url;
    private String status;
    private String avatar;
    /**
     * zan_num and person_num are counts held as Strings, so comparing them as text orders "10"
     * before "9"; parse them before comparing.
     */
    private String zan_num;
    private String person_num;
    private String forbidden_speeck;
    /**
     * The element type is referenced by its full name because it lives in the parent bean package
     * rather than this one.
     */
    private List<com.dallalor.mclibrary.bean.LiveInviterUserChangeBean> userChangeBeans = new ArrayList<>();
    private String screen_type;
    private List<PullUrlListBean> pullUrlList = new ArrayList<>();

    public String getUser_key() {
        return user_key;
    }

    public String getTip() {
        return tip;
    }

    public String getShare_tip() {
        return share_tip;
    }

    public List<ResolutionListBean> getResolution_list() {
        return resolution_list;
    }

    public String getIs_yp() {
        return is_yp;
    }

    public ShareBean getShare() {
        return share;
    }

    public List<TopCommentBean> getTop_comment_list() {
        return top_comment_list;
    }

    public String getCustomer_tel() {
        return customer_tel;
    }

    public String getTx_room_no() {
        return tx_room_no;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIm_room_no() {
        return im_room_no;
    }

    public String getResolution() {
        return resolution;
    }

    public String getPush_url() {
        return push_url;
    }

    public String getStatus() {
        return status;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getZan_num() {
        return zan_num;
    }

    public String getPerson_num() {
        return person_num;
    }

    public String getForbidden_speeck() {
        return forbidden_speeck;
    }

    public List<com.dallalor.mclibrary.bean.LiveInviterUserChangeBean> getUserChangeBeans() {
        return userChangeBeans;
    }

    public String getScreen_type() {
        return screen_type;
    }

    public List<PullUrlListBean> getPullUrlList() {
        return pullUrlList;
    }

    public static class TopCommentBean implements Serializable {
        private String key;
        private String nickname;
        private String msg;

        public String getKey() {
            return key;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMsg() {
            return msg;
        }
    }

    public static class ShareBean implements Serializable {
        private String nickname;
        private String avatar;
        private String title;
        private String sub_title;
        private String poster_desc;
        private String image;
        private String url;
        private String qrcode;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getPoster_desc() {
            return poster_desc;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public String getQrcode() {
            return qrcode;
        }
    }

    /**
     * is_selected is a String flag rather than a boolean, so selection tests are string
     * comparisons.
     */
    public static class ResolutionListBean implements Serializable {
        private String key;
        private String title;
        private String is_selected;

        public String getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }

        public String getIs_selected() {
            return is_selected;
        }
    }

    /**
     * Its keys are is_selected and url, unlike LiveInitDetailModel.PullUrlListBean, which reads
     * isSelected. The two classes are not interchangeable for the same JSON.
     */
    public static class PullUrlListBean implements Serializable {
        private String is_selected;
        private String url;

        public String getIs_selected() {
            return is_selected;
        }

        public String getUrl() {
            return url;
        }
    }
}
